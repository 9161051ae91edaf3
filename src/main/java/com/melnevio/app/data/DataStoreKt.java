/*
 * Provides one lazily created preferences DataStore for the process, backed by a file named
 * settings. getDataStore resolves it through a delegate held in a static field. The first call
 * builds the store under the delegate's lock from the application context, the migrations produced
 * for that context, a no-op corruption handler and the delegate's scope. Later calls return the
 * cached instance.
 */
package com.melnevio.app.data;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import H2.k_2;
import H2.p_2;
import H2.w_2;

import T2.y_2;

import android.content.Context;

import g1.M_2;
import g1.Q_2;

import java.util.List;

import app.ui2.o_2;

public abstract class DataStoreKt {
    static final O2.e_2[] delegatedProperties;

    private static final K2.a_2 dataStoreDelegate;

    static final androidx.datastore.core.DataStore getDataStore(Context context) {
        K2.a_2 delegate = dataStoreDelegate;
        O2.e_2 property = delegatedProperties[0];
        i1.b_2 singleton = (i1.b_2) delegate;
        singleton.getClass();
        k_2.e(context, "thisRef");
        k_2.e(property, "property");
        androidx.datastore.core.DataStore instance = singleton.d;
        // Double-checked creation: the unlocked read skips locking once the store exists, and the
        // check inside the lock stops two racing first callers from building two stores over one
        // file.
        if (instance == null) {
            // The store is created once, under the delegate's lock.
            synchronized (singleton.c) {
                if (singleton.d == null) {
                    // The application context is used rather than the caller's, so the cached
                    // store does not keep the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    G2.c_2 produceMigrations = singleton.a;
                    k_2.d(applicationContext, "applicationContext");
                    List list = (List) produceMigrations.f(applicationContext);
                    kotlinx.coroutines.CoroutineScope scope = singleton.b;
                    // The file name is fixed, so every caller shares one file however many
                    // contexts ask.
                    kotlin.jvm.functions.Function0 fileProducer = () -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, "settings");
                    k_2.e(list, "migrations");
                    Q_2 storage = new Q_2(new B0.b_2(22, fileProducer));
                    androidx.datastore.core.handlers.NoOpCorruptionHandler handler = new androidx.datastore.core.handlers.NoOpCorruptionHandler();
                    M_2 store = new M_2(storage, k2.c_2.l(new g1.d_2(list, null)), handler, scope);
                    singleton.d = new PreferenceDataStore(new PreferenceDataStore(store));
                }
                instance = singleton.d;
                k_2.b(instance);
            }
        }
        return instance;
    }

    static {
        // The property reference matches getDataStore's signature and is passed as the property on
        // each lookup.
        p_2 propertyReference = new p_2(H2.c_2.d, DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        w_2.a.getClass();
        delegatedProperties = new O2.e_2[]{propertyReference};
        dataStoreDelegate = new i1.b_2(i1.a_2.e, y_2.a(o_2.u(a3.d_2.f, y_2.c())));
    }
}

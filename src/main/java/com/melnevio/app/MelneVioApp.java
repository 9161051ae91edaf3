/*
 * Application entry point that builds one AppContainer and keeps it in a public field. It then
 * starts startup coroutines in the container's scope and registers an AudioLifecycleObserver built
 * from the same container.
 */
package com.melnevio.app;

import T2.y_2;

import app.navigation.AppContainer;
import app.navigation.AudioLifecycleObserver;
import app.StartupMainWork;
import app.StartupWork;

import Y2.o_2;

import android.app.Application;

import androidx.lifecycle.G_2;
import androidx.work.Configuration;

public final class MelneVioApp extends Application implements Configuration.Provider {
    public AppContainer container;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The container is assigned before either launch, since both coroutines and the observer
        // receive it.
        AppContainer container = new AppContainer(this);
        this.container = container;
        // StartupMainWork gets o_2.a as its context, while StartupWork below runs with the scope's
        // own context.
        y_2.s((Y2.d_2) container.scope, o_2.a, null, new StartupMainWork(container, null), 2);
        G_2.l.i.a(new AudioLifecycleObserver(container));
        y_2.s((Y2.d_2) container.scope, null, null, new StartupWork(container, null), 3);
    }

    /** WorkManager starts on first use with the default configuration (the daily reminder). */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}

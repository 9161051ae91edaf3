/*
 * Sets up the app's single activity. On create, it styles the system bars, logs an event when
 * launched from a reminder, then installs Compose content. The content goes into an existing f0_2
 * root view or into a new one whose decor view is tagged with this activity. On every resume, it
 * looks up the lifecycle's stored coroutine scope, or creates one and publishes it with
 * compare-and-set. It then launches ResumeWork in that scope.
 */
package com.melnevio.app;

import H2.k_2;

import J2.a_2;

import app.navigation.AppContainer;
import app.navigation.ComposeContentLambda;
import app.ResumeWork;
import app.support.WorkHelpers;

import analytics.AnalyticsClient;

import N2.d_2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.T_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.y_2;

import c.D_2;
import c.E_2;
import c.m_2;
import c.o_2;
import c.p_2;
import c.q;
import c.r_2;
import c.s_2;

import java.util.concurrent.atomic.AtomicReference;

import u0.f0_2;

import u2.u_2;


public final class MainActivity extends m_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        p_2 edgeToEdge;
        super.onCreate(bundle);
        // Both bar styles share D_2.e, which is also applied to the decor view's resources to get
        // the dark flag for each bar.
        E_2 statusBarStyle = new E_2(0, 0, D_2.e);
        E_2 navigationBarStyle = new E_2(o_2.a, o_2.b, D_2.e);
        View decorView = getWindow().getDecorView();
        k_2.d(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        k_2.d(resources, "view.resources");
        boolean statusBarDark = ((Boolean) D_2.e.f(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        k_2.d(resources2, "view.resources");
        boolean navigationBarDark = ((Boolean) D_2.e.f(resources2)).booleanValue();
        // Picks the implementation for the newest level the device reaches: SDK 29 gets r_2, SDK
        // 31 gets s_2, and SDK 27 falls through to p_2.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            edgeToEdge = new s_2();
        } else if (i >= 29) {
            edgeToEdge = new r_2();
        } else if (i >= 28) {
            edgeToEdge = new q();
        } else {
            edgeToEdge = new p_2();
        }
        Window window = getWindow();
        k_2.d(window, "window");
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        k_2.d(window2, "window");
        edgeToEdge.a(window2);
        Intent optionalIntent = getIntent();
        // A missing intent or a missing extra counts as false, so only launches flagged
        // from_reminder send notification_opened.
        if (optionalIntent != null && optionalIntent.getBooleanExtra("from_reminder", false)) {
            AppContainer container = WorkHelpers.getContainer(this);
            u_2 eventProperties = u_2.d;
            kotlin.ranges.IntRange eventSink = AnalyticsClient.SUCCESS_RANGE;
            ((AnalyticsClient) container.analytics).trackEvent("notification_opened", eventProperties);
        }
        ComposeContentLambda content = new ComposeContentLambda(2, this);
        Q.e_2 composable = new Q.e_2(-1861610753, content, true);
        // When the content root's first child is already an f0_2, it is reused and the early
        // return skips tagging and setContentView, so a second compose view is not added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        f0_2 existingView;
        if (childAt instanceof f0_2) {
            existingView = (f0_2) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        f0_2 composeView = new f0_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        // Each tag is set only when its lookup finds nothing, so an owner already attached to the
        // decor view is kept.
        View rootView = getWindow().getDecorView();
        // Register this activity as the view tree owner where none is set yet.
        if (T_2.d(rootView) == null) {
            rootView.setTag(2131230807, this);
        }
        if (T_2.e(rootView) == null) {
            rootView.setTag(2131230810, this);
        }
        if (a_2.X(rootView) == null) {
            rootView.setTag(2131230809, this);
        }
        setContentView(composeView, d.d_2.a);
    }

    @Override
    public final void onResume() {
        // The scope is stored in the lifecycle's atomic reference, so it is shared across resumes,
        // but each resume launches a fresh ResumeWork.
        super.onResume();
        y_2 lifecycle = this.d_3;
        k_2.e(lifecycle, "<this>");
        androidx.lifecycle.r_2 scope;
        // Reuse the stored scope, or create one and publish it if no other thread did.
        outer:
        while (true) {
            d0_2 holder = lifecycle.a;
            // A non-null value means an earlier resume or another thread already published the
            // scope, and that one is reused.
            scope = (androidx.lifecycle.r_2) ((AtomicReference) holder.a).get();
            if (scope != null) {
                break;
            }
            kotlinx.coroutines.CompletableJob job = T2.y_2.c();
            kotlin.coroutines.CoroutineContext context = k1.o_2.u(job, Y2.o_2.a.i);
            scope = new androidx.lifecycle.r_2(lifecycle, context);
            AtomicReference reference = (AtomicReference) holder.a;
            // If compareAndSet loses, it retries only while the slot is still empty; once another
            // thread's scope appears, the outer loop reads and uses it and this new one is
            // dropped.
            do {
                if (reference.compareAndSet(null, scope)) {
                    // Only the thread that stored the scope launches androidx.lifecycle.q on it,
                    // so this runs once per stored scope.
                    T2.y_2.s(scope, Y2.o_2.a.i, null, new androidx.lifecycle.q(scope, null), 2);
                    break outer;
                }
            } while (reference.get() == null);
        }
        T2.y_2.s(scope, null, null, new ResumeWork(this, null), 3);
    }
}

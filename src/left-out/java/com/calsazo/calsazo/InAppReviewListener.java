/*
 * Continues the in-app review sequence once the review request completes. If request.k() holds, it
 * either takes a ready task from j5_2.L or starts the Play Core dialog activity. It then hands the
 * resulting task a kind-0 CallbackDispatcher so the outer task's value gets logged. Otherwise it
 * logs a failure. request, manager and activity are captured at construction, and each call checks
 * that they are non-null.
 */
package com.calsazo.calsazo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.calsazo.common.log.repository.LogRepository;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.net.params.j5_2;

import oc.h_2;
import oc.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewListener implements oc.c_2 {
    public final Task request;
    public final y5.c_2 manager;
    public final Activity activity;

    public InAppReviewListener(final n_2 request, final y5.c_2 manager, final j.n_2 activity) {
        this.request = request;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void a(final Task task) {
        final Task request = this.request;
        Intrinsics.checkNotNullParameter(request, "$request");
        final y5.c_2 manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "task");
        if (request.k()) {
            final td.b_2 reviewInfo = (td.b_2) (td.a_2) request.h();
            n_2 flowTask;
            // When reviewInfo.B is set, no dialog is launched and flowTask comes from
            // j5_2.L(null).
            if (reviewInfo.B) {
                flowTask = j5_2.L(null);
            }
            else {
                // Launches the review flow through the Play Core dialog activity.
                final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.A);
                // Copies the caller's decor-view system UI visibility flags into the intent.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final h_2 completionSource = new h_2();
                // The result receiver is built from the Handler held in manager.C and from
                // completionSource. That source's task, completionSource.a, becomes flowTask.
                intent.putExtra("result_receiver", new td.c_2((Handler) manager.C, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            Intrinsics.checkNotNullExpressionValue(flowTask, "launchReviewFlow(...)");
            // Gives flowTask.b a kind-0 dispatcher holding the outer task, whose value that
            // dispatcher logs.
            flowTask.b(new CallbackDispatcher(task, 0));
        }
        else {
            CalsazoApplication.Companion.getClass();
            LogRepository.DefaultImpls.log(CalsazoApplication.Companion.getLogRepository(), "in app review failed", null, null, 6);
        }
    }
}

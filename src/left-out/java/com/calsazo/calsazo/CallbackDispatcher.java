/*
 * Routes one completion callback to one of several actions, chosen by an integer kind fixed at
 * construction, with target holding the object that action works on. Kind 0 logs an in-app review
 * result, kind 1 passes an Intent to c0_2.b, kind 2 calls d(null) on a field of a pending e0_2,
 * and kind 3 cancels a ScheduledFuture. Any other kind delivers an FCM token or an error to a
 * dj.a_2 handler.
 */
package com.calsazo.calsazo;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

import app.chat.tasks.c0_2;
import app.chat.tasks.d0_2;
import app.chat.tasks.e0_2;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements oc.c_2 {
    /**
     * Selects the branch in a(), and that branch decides the cast applied to target. A kind paired
     * with the wrong target type fails with ClassCastException only when the callback fires.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final Task task) {
        switch (this.kind) {
            // Covers every kind other than 0 to 3. target may be null here, in which case nothing
            // is delivered and the failure path only logs.
            default: {
                // Hands the FCM registration token, or the failure, to the handler.
                final dj.a_2 tokenHandler = (dj.a_2) this.target;
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.k()) {
                    Log.w("FCM", "Fetching FCM registration token failed", task.g());
                    final Exception exception = task.g();
                    // When task.g() yields no exception, a fixed message with code 800220 is sent
                    // instead, so a non-null handler still receives an error object on this path.
                    if (exception != null) {
                        if (tokenHandler != null) {
                            tokenHandler.p(new yg.c_2(0, exception), null);
                        }
                    }
                    else if (tokenHandler != null) {
                        tokenHandler.p(new yg.c_2("FCM token access failure.", 800220), null);
                    }
                }
                else {
                    final String token = (String) task.h();
                    if (tokenHandler != null) {
                        tokenHandler.p(null, token);
                    }
                }
                return;
            }
            case 3: {
                ((ScheduledFuture) this.target).cancel(false);
                return;
            }
            case 2: {
                final e0_2 pending = (e0_2) this.target;
                int ignored = d0_2.B;
                pending.b.d(null);
                return;
            }
            case 1: {
                c0_2.b((Intent) this.target);
                return;
            }
            case 0: {
                final Task reviewTask = (Task) this.target;
                // target is the outer task captured by InAppReviewListener. The parameter task is
                // only null-checked, and the logged value comes from reviewTask.h() under tag
                // df_log.
                Intrinsics.checkNotNullParameter(reviewTask, "$task");
                Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
                CalsazoApplication.Companion.getClass();
                CalsazoApplication.Companion.getLogRepository().log("in app review success: " + reviewTask.h(), "df_log");
                return;
            }
        }
    }
}

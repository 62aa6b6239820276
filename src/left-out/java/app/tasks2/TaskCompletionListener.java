/*
 * Bridges a finished Play services Task to a ServiceComponent. An exception completes it with a
 * failure value, a canceled task cancels it, and otherwise it completes with the task's result.
 */
package app.tasks2;

import com.google.android.gms.tasks.Task;

import results.Failures;

import async.ServiceComponent;
import async.ServiceComponentImpl;

import tasks.CompletionListener;
import tasks.TaskResult;

public final class TaskCompletionListener implements CompletionListener {
    public final ServiceComponent completer;

    public TaskCompletionListener(ServiceComponentImpl completer) {
        this.completer = completer;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception == null) {
            // Cancellation is checked only when no exception is present, and the cast throws
            // unless the task is a TaskResult.
            if (((TaskResult) task).canceled) {
                this.completer.cancel(null);
            } else {
                this.completer.complete(task.getResult());
            }
        } else {
            this.completer.complete(Failures.createFailure(exception));
        }
    }
}

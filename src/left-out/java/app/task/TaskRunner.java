/*
 * Runs work on one shared cached thread pool, which adds threads when all are busy and reuses idle
 * ones. Both methods wrap the work in a TaskCallable and return its Future; submitTask takes the
 * LoaderTask owned by an AsyncTask.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import exec.TaskCallable;

import kotlin.jvm.internal.Intrinsics;

import work.CoroutineScopeKt;

public abstract class TaskRunner {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static final Future submitTask(AsyncTask task) {
        LoaderTask loaderTask = task.task;
        // getClass() forces a NullPointerException here if the task's LoaderTask is null.
        loaderTask.getClass();
        TaskCallable callable = new TaskCallable(loaderTask, 11);
        Future futureSubmit = executor.submit(callable);
        Intrinsics.checkNotNull(futureSubmit, "taskExecutor.submit(task.callable)");
        return futureSubmit;
    }

    public static final Future submitCallable(CoroutineScopeKt task) {
        TaskCallable callable = new TaskCallable(task, 11);
        Future futureSubmit = executor.submit(callable);
        Intrinsics.checkNotNull(futureSubmit, "taskExecutor.submit(task.callable)");
        return futureSubmit;
    }
}

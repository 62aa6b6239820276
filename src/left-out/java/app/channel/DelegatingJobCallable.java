/*
 * Packages a repository job as a Callable so it can be handed to an executor. call() checks that
 * owner and job are non-null, then passes the job and its stored argument to the owner's runJob
 * and returns that result. Both taskType branches take this same path.
 */
package app.channel;

import java.io.Serializable;
import java.util.concurrent.Callable;

import repository.ChannelRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingJobCallable implements Callable {
    public final int taskType;
    public final ChannelRepository owner;
    public final Task2 job;
    public final Object argument;

    public DelegatingJobCallable(ChannelRepository owner, Task2 job, Serializable argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.job = job;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.job, "$job");
                return this.owner.runJob(this.job, this.argument);
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.job, "$job");
                return this.owner.runJob(this.job, this.argument);
        }
    }
}

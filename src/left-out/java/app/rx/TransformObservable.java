/*
 * Subscribes an upstream CollectionUtils through a MultiModeObserver using the Scheduler one of
 * two ways: mode 0 subscribes at once and moves terminal signals onto the scheduler, while other
 * modes schedule the subscription itself.
 */
package app.rx;

import disposable.Disposable;
import disposable.SerialDisposable;

import disposal.DisposableState;

import reactive.CompletionObserver;
import reactive.Scheduler;

import stream.CollectionUtils;

public final class TransformObservable extends CollectionUtils {
    public final int mode;
    public final CollectionUtils upstream;
    public final Scheduler transformer;

    public TransformObservable(CollectionUtils upstream, Scheduler transformer, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Override // stream.CollectionUtils
    public final void subscribeActual(CompletionObserver observer) {
        Scheduler scheduler = this.transformer;
        CollectionUtils upstreamSource = this.upstream;
        switch (this.mode) {
            case 0:
                upstreamSource.subscribe(new MultiModeObserver(observer, scheduler));
                break;
            default:
                MultiModeObserver multiModeObserver = new MultiModeObserver(upstreamSource, observer);
                // Downstream gets the disposable first, so it can cancel before upstream is
                // subscribed.
                observer.onSubscribe(multiModeObserver);
                SerialDisposable serialDisposable = (SerialDisposable) multiModeObserver.resource;
                Disposable scheduled = scheduler.schedule(multiModeObserver);
                // getClass() throws if the serial disposable is null; the scheduled Disposable
                // then goes into it, so disposing the observer cancels the scheduled task.
                serialDisposable.getClass();
                DisposableState.replace(serialDisposable, scheduled);
                break;
        }
    }
}

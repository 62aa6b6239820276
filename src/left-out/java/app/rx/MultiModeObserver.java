/*
 * Completion observer with two behaviours set by its constructor. Mode 0 receives upstream events
 * and re-delivers onComplete or onError on the Scheduler in resource by scheduling itself as the
 * Runnable. Mode 1 is itself scheduled, and its run subscribes the upstream source to it; events
 * then pass straight through, and its SerialDisposable holds the scheduled task. The object's own
 * AtomicReference holds the current upstream or scheduled Disposable.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import disposable.Disposable;
import disposable.SerialDisposable;

import disposal.DisposableState;

import reactive.CompletionObserver;
import reactive.Scheduler;

import stream.CollectionUtils;

public final class MultiModeObserver extends AtomicReference implements CompletionObserver, Disposable, Runnable {
    public final int mode;
    public final CompletionObserver downstream;
    /**
     * Scheduler in mode 0, SerialDisposable in mode 1.
     */
    public final Object resource;
    /**
     * Reused per mode: the pending Throwable in mode 0, the upstream CollectionUtils in mode 1.
     */
    public Object error;

    @Override // disposable.Disposable
    public final void dispose() {
        switch (this.mode) {
            case 0:
                DisposableState.dispose(this);
                break;
            default:
                DisposableState.dispose(this);
                ((SerialDisposable) this.resource).dispose();
                break;
        }
    }

    @Override // reactive.CompletionObserver
    public final void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0:
                if (DisposableState.setOnce(this, disposable)) {
                    this.downstream.onSubscribe(this);
                    break;
                }
                break;
            default:
                // Mode 1 does not forward onSubscribe, since TransformObservable has already
                // passed this object to downstream.
                DisposableState.setOnce(this, disposable);
                break;
        }
    }

    @Override // reactive.CompletionObserver
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                // The scheduled task's Disposable replaces the upstream one, so dispose() now
                // reaches the pending delivery.
                DisposableState.replace(this, ((Scheduler) this.resource).schedule(this));
                break;
            default:
                this.downstream.onComplete();
                break;
        }
    }

    @Override // reactive.CompletionObserver
    public final void onError(Throwable ex) {
        switch (this.mode) {
            case 0:
                this.error = ex;
                // The error is stored before scheduling so run, on the scheduler's thread, can
                // tell an error from completion.
                DisposableState.replace(this, ((Scheduler) this.resource).schedule(this));
                break;
            default:
                this.downstream.onError(ex);
                break;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Throwable pending = (Throwable) this.error;
                CompletionObserver observer = this.downstream;
                if (pending != null) {
                    this.error = null;
                    observer.onError(pending);
                    break;
                } else {
                    observer.onComplete();
                    break;
                }
            default:
                ((CollectionUtils) this.error).subscribe(this);
                break;
        }
    }

    public MultiModeObserver(CompletionObserver downstream, Scheduler scheduler) {
        super();
        this.mode = 0;
        this.downstream = downstream;
        this.resource = scheduler;
    }

    public MultiModeObserver(CollectionUtils upstream, CompletionObserver downstream) {
        super();
        this.mode = 1;
        this.downstream = downstream;
        this.error = upstream;
        this.resource = new SerialDisposable();
    }
}

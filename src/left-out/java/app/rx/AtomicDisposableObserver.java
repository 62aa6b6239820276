/*
 * Single-shot emitter handed to a source: its own AtomicReference holds the upstream Disposable,
 * and at most one terminal signal reaches downstream. Each terminal path atomically swaps in
 * DisposableState.DISPOSED, and only the caller that saw a live previous value calls downstream,
 * then disposes that previous resource. Mode 0 expects a CompletionObserver downstream and other
 * modes a ResultObserver; an error arriving after termination goes to Intrinsics.reportError.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import disposable.Disposable;

import disposal.DisposableState;

import reactive.CompletionEmitter;
import reactive.CompletionObserver;
import reactive.ResultEmitter;
import reactive.ResultObserver;

import runtime.Intrinsics;

public final class AtomicDisposableObserver extends AtomicReference implements CompletionEmitter, Disposable, ResultEmitter {
    /**
     * 0 makes tryError cast downstream to CompletionObserver; any other value casts to
     * ResultObserver.
     */
    public final int mode;
    public final Object downstream;

    public AtomicDisposableObserver(Object downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override // disposable.Disposable
    public final void dispose() {
        switch (this.mode) {
            case 0:
                DisposableState.dispose(this);
                break;
            default:
                DisposableState.dispose(this);
                break;
        }
    }

    /**
     * Relies on tryError: when the emitter is already disposed or terminated, the error is
     * reported instead.
     */
    public final void emitError(Throwable error) {
        switch (this.mode) {
            case 0:
                if (!tryError(error)) {
                    Intrinsics.reportError(error);
                }
                break;
            default:
                if (!tryError(error)) {
                    Intrinsics.reportError(error);
                }
                break;
        }
    }

    public final void onSuccess(Object value) {
        // The plain get() skips the write once disposed, while getAndSet settles races so
        // concurrent terminal calls deliver once. The previous Disposable is released in finally,
        // even if downstream throws. This path always casts to ResultObserver.
        if (get() != DisposableState.DISPOSED) {
            Disposable previous = (Disposable) getAndSet(DisposableState.DISPOSED);
            if (previous != DisposableState.DISPOSED) {
                try {
                    ((ResultObserver) this.downstream).onSuccess(value);
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    /**
     * Returns true only when this call delivered ex; false means it was already disposed or
     * terminated, and the caller must handle ex.
     */
    public final boolean tryError(Throwable ex) {
        boolean delivered = false;
        switch (this.mode) {
            case 0:
                if (get() != DisposableState.DISPOSED) {
                    Disposable previous = (Disposable) getAndSet(DisposableState.DISPOSED);
                    if (previous != DisposableState.DISPOSED) {
                        try {
                            ((CompletionObserver) this.downstream).onError(ex);
                        } finally {
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                        delivered = true;
                    }
                }
                return delivered;
            default:
                if (get() != DisposableState.DISPOSED) {
                    Disposable previousResult = (Disposable) getAndSet(DisposableState.DISPOSED);
                    if (previousResult != DisposableState.DISPOSED) {
                        try {
                            ((ResultObserver) this.downstream).onError(ex);
                        } finally {
                            if (previousResult != null) {
                                previousResult.dispose();
                            }
                        }
                        delivered = true;
                    }
                }
                return delivered;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return String.format("%s{%s}", AtomicDisposableObserver.class.getSimpleName(), super.toString());
            default:
                return String.format("%s{%s}", AtomicDisposableObserver.class.getSimpleName(), super.toString());
        }
    }
}

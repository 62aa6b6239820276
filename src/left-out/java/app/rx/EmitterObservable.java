/*
 * Adapts a callback source into a CompletionObserver subscription: each subscriber gets a fresh
 * mode-0 AtomicDisposableObserver, passed to onSubscribe before the source runs so the subscriber
 * can dispose early.
 */
package app.rx;

import com.google.android.gms.internal.play_billing.j0_2;
import com.sendbird.uikit.fragments.h0_2;

import reactive.CompletionObserver;

import stream.CollectionUtils;

public final class EmitterObservable extends CollectionUtils {
    public final h0_2 source;

    public EmitterObservable(h0_2 source) {
        this.source = source;
    }

    @Override // stream.CollectionUtils
    public final void subscribeActual(CompletionObserver observer) {
        AtomicDisposableObserver atomicDisposableObserver = new AtomicDisposableObserver(observer, 0);
        observer.onSubscribe(atomicDisposableObserver);
        try {
            this.source.d(atomicDisposableObserver);
        } catch (Throwable e) {
            j0_2.F(e);
            // A throw from the source becomes an error signal, delivered only if nothing terminal
            // went out.
            atomicDisposableObserver.emitError(e);
        }
    }
}

/*
 * Turns a permission result into one success emission on the held observer. A grant and a denial
 * both call onSuccess with a PermissionState.
 */
package app.callback2;

import java.util.List;

import app.permission.PermissionListener;
import app.permission.PermissionState;
import app.reactive.Emitter;
import app.rx.AtomicDisposableObserver;

public final class CallbackAdapter implements PermissionListener {
    public final Emitter callback;

    public CallbackAdapter(AtomicDisposableObserver callback) {
        this.callback = callback;
    }

    @Override
    public final void onGranted() {
        // A grant builds the state from a null list, while a denial passes the denied list on
        // unchanged.
        PermissionState state = new PermissionState(null);
        ((AtomicDisposableObserver) callback).onSuccess(state);
    }

    @Override
    public final void onDenied(List list) {
        PermissionState state = new PermissionState(list);
        ((AtomicDisposableObserver) callback).onSuccess(state);
    }
}

/*
 * Adapts a UserCallback result to a UserEventHandler by forwarding the user and error unchanged.
 * The handler is called synchronously on the thread that delivers onUserResult, and a null handler
 * makes the call do nothing.
 */
package app.connect;

import app.dispatch.Dispatcher;
import app.executor.BackgroundExecutor;
import app.user.User2;

import callbacks.UserCallback;

import callbacks.UserEventHandler;

import net.gardanex.ApiException;

public final class ListenerAdapter implements UserCallback {
	public final int kind;
	public final UserEventHandler listener;

	public ListenerAdapter(UserEventHandler listener, int kind) {
		this.kind = kind;

		this.listener = listener;
	}

	@Override
	public void onUserResult(User2 user, ApiException error) {
		int mode = this.kind;
		UserEventHandler listener1 = this.listener;
		UserEventHandler handler;
		// Both branches behave alike: a non-null listener receives the same user and error,
		// whatever kind holds.
		switch (mode) {
			case 0:
				handler = listener1;
				if (listener1 != null) {
					handler.onUserEvent(user, error);
				}
				break;
			default:
				final Dispatcher dispatcher = BackgroundExecutor.dispatcher;
				handler = listener1;
				if (listener1 != null) {
					handler.onUserEvent(user, error);
				}
		}
	}
}

/*
 * Forwards a user lookup result to the owning ChatMain's setupLocalCachingDataAndNotify2, together
 * with a user id, connect id and callback fixed at construction. The kind given at construction
 * picks the branch taken in onUserResult. ConnectTask creates this handler with kind 0 and passes
 * it as the listener for its connect call.
 */
package app.connect;

import app.logging.Logger;
import app.user.User2;

import callbacks.UserCallback;

import net.gardanex.ApiException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind passes the result to owner unchanged. Kind 1 also logs the user and error first.
 */
public final class ConnectResultHandler implements UserCallback {
	public final int kind;
	public final ChatMain owner;
	public final String userId;
	public final String connectId;
	public final UserCallback callback;

	public ConnectResultHandler(ChatMain owner, String userId, String connectId, UserCallback callback, int kind) {
		this.kind = kind;

		this.owner = owner;
		this.userId = userId;
		this.connectId = connectId;
		this.callback = callback;
	}

	@Override
	public void onUserResult(User2 user, ApiException error) {
		final int mode = this.kind;
		final String handler = this.connectId;
		final ChatMain main1 = this.owner;
		UserCallback cb;
		String userIdValue = null;
		switch (mode) {
			case 0:
				userIdValue = this.userId;
				cb = this.callback;
				// Throws before anything is forwarded if owner or connectId is null, so a handler
				// built with a missing value fails here and the owner is never called with it.
				Intrinsics.checkNotNullParameter(main1, "this$0");
				Intrinsics.checkNotNullParameter(handler, "$connectId");
				// The owner receives the stored userId, connectId and callback along with this
				// result.
				main1.setupLocalCachingDataAndNotify2(user, userIdValue, error, handler, cb);
				break;
			case 1:
				userIdValue = this.userId;
				cb = this.callback;
				Intrinsics.checkNotNullParameter(main1, "this$0");
				Intrinsics.checkNotNullParameter(handler, "$connectId");
				// The log line is written before the owner is called, so it appears even if the
				// owner's handling of the result later throws.
				Logger.log("connect result : " + user + ", e: " + error);
				main1.setupLocalCachingDataAndNotify2(user, userIdValue, error, handler, cb);
				break;
			default:
				userIdValue = this.userId;
				cb = this.callback;
				Intrinsics.checkNotNullParameter(main1, "this$0");
				Intrinsics.checkNotNullParameter(handler, "$connectId");
				main1.setupLocalCachingDataAndNotify2(user, userIdValue, error, handler, cb);
		}
	}
}

/*
 * When run, releases the previous client, has the owner build a new connection manager for the
 * user id, stores that manager on the owner, and starts a connect to the given host and path. The
 * result goes to a kind-0 ConnectResultHandler, which passes it to the owner without logging.
 */
package app.connect;

import app.connection.ChatCallbacks;

import callbacks.Action;
import callbacks.UserCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectTask implements Action {
	public final ChatCallbacks client;
	public final ChatMain owner;
	public final String userId;
	public final String host;
	public final String path;
	public final String connectId;
	public final String token;
	public final UserCallback callback;

	public ConnectTask(ChatCallbacks client, ChatMain owner, String userId, String host, String path, String connectId, String token, UserCallback callback) {
		this.client = client;
		this.owner = owner;
		this.userId = userId;
		this.host = host;
		this.path = path;
		this.connectId = connectId;
		this.token = token;
		this.callback = callback;
	}

	@Override
	public final void run() {
		String token1 = this.token;
		UserCallback callback2 = this.callback;
		final ChatMain owner1 = this.owner;
		// These checks come before release, so a null owner, userId or connectId throws while the
		// old client is still untouched.
		Intrinsics.checkNotNullParameter(owner1, "this$0");
		String userId1 = this.userId;
		Intrinsics.checkNotNullParameter(userId1, "$userId");
		String connectId1 = this.connectId;
		Intrinsics.checkNotNullParameter(connectId1, "$connectId");
		ChatCallbacks client1 = this.client;
		// The old client is released before the replacement exists, so the release has already
		// happened even if creating or connecting the new manager fails.
		client1.release();
		// Assigned to the owner before connect, so the owner already holds this manager by the
		// time any result arrives.
		ChatCallbacks connectionManager = owner1.connectionStateManager = owner1.createConnectionManager(userId1);
		final ConnectResultHandler handler = new ConnectResultHandler(owner1, token1, connectId1, callback2, 0);
		connectionManager.connect(this.host, this.path, connectId1, handler);
	}
}

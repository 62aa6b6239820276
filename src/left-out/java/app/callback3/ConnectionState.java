/*
 * Contract for one state of the connection state machine. Every lifecycle, network, socket and
 * login event arrives as a method that takes the shared ChatCallbacks context. The implementations
 * shown use that context to post callbacks, dispatch events and swap in the next state through
 * setState.
 */
package app.callback3;

import app.command.receive.LoginBaseCommand;
import app.network2.DnsStatus;
import callbacks.DisconnectHandler;
import callbacks.UserCallback;
import chat.ChatCallbacks;
import chat.SessionEvent;
import net.gardanex.ApiException;

public interface ConnectionState {
    void onBackgrounded(ChatCallbacks chatCallbacks);

    void onDestroy(ChatCallbacks chatCallbacks);

    void onDisconnect(ChatCallbacks context, SessionEvent event, DisconnectHandler handler);

    void onEnter(ChatCallbacks context);

    void onError(ChatCallbacks context, ApiException error);

    void onExit(ChatCallbacks context);

    void onForeground(ChatCallbacks context);

    void onMessage(ChatCallbacks context, LoginBaseCommand command);

    void onNetworkChanged(ChatCallbacks context, boolean available);

    void onOpened(ChatCallbacks context);

    void onPause(ChatCallbacks context);

    void onRequest(ChatCallbacks context, UserCallback callback);

    void onSocketClosed(ChatCallbacks context);

    void onSocketFailed(ChatCallbacks context, DnsStatus status, ApiException error);

    void onStart(ChatCallbacks context);

    void onStop(ChatCallbacks context);

    void onTimeout(ChatCallbacks context);

    /**
     * Implementations shown return their own simple class name, which their log lines also use.
     */
    String getName();
}

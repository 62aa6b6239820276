/*
 * Reacts to connection commands by creating, refreshing and clearing the user's Session and its
 * SessionRefresher, and answers state queries from that session. A ConnectedEvent builds a fresh
 * session and refresher. An AuthenticationCommand feeds the new key into the session, an
 * ExpiredSessionCommand queues a refresh, and a ResetEvent tears both down and wipes the stored
 * preferences. session and sessionRefresher are replaced together under this object's monitor,
 * while the query methods read them without locking.
 */
package chat.session;

import java.util.concurrent.Future;

import app.command.receive.ExpiredSessionCommand;
import app.connect.ChatMain;
import app.connect.SdkClient;
import app.connect.SdkHandle;
import app.event.EventListener;
import app.logging.Logger;
import app.navigation.DispatchLambda;
import app.net.params.JsonUtils;

import auth.SessionEvent;

import command.Command;

import connection.AuthenticationCommand;
import connection.ConnectedEvent;
import connection.ConnectingEvent;
import connection.DisconnectedEvent;
import connection.ReconnectedEvent;
import connection.ReconnectingEvent;
import connection.ResetEvent;

import helper.SessionUtils;

import ln.m_2;

import mn.u_2;

import service.ServiceType;

import kotlin.jvm.internal.Intrinsics;

import xn.a_2;

public final class SessionManagerImpl implements EventListener, SdkHandle {

    public final SdkClient context;

    public Session session;

    public SessionRefresher sessionRefresher;
    /**
     * Holds the SessionKeyStore shared by every session this manager creates; it is read through
     * getValue at each use.
     */
    public final m_2 sessionKeyStore;
    public ChatMain sessionListener;

    public SessionManagerImpl(SdkClient sdkClient) {
        this.context = sdkClient;
        this.sessionKeyStore = new m_2(new DispatchLambda(this, 18));
    }

    @Override
    public final String getSessionId() {
        Session session = this.session;
        SessionKeyInfo sessionKeyInfo = session != null ? session.sessionKeyInfo : null;
        if (sessionKeyInfo != null) {
            return sessionKeyInfo.sessionKey;
        }
        return null;
    }

    @Override
    public final boolean isActive() {
        String sessionId = getSessionId();
        return !(sessionId == null || sessionId.length() == 0);
    }

    @Override
    public final boolean isConnected() {
        return ((SessionKeyStore) this.sessionKeyStore.getValue()).getPreferences().getString("PREFERENCE_KEY_SESSION_KEY", null) != null;
    }

    public final boolean isFeedSession() {
        Session session = this.session;
        SessionKeyInfo sessionKeyInfo = session != null ? session.sessionKeyInfo : null;
        // Returns true only when u_2.m1 applied to the current service list yields
        // ServiceType.Feed.
        return sessionKeyInfo != null && sessionKeyInfo.services != null && u_2.m1(sessionKeyInfo.services) == ServiceType.Feed;
    }

    /**
     * Drops the session and destroys any refresher, passing the flag on so that destroy can choose
     * between an immediate and a graceful shutdown.
     */
    public final synchronized void clearSession(boolean interruptRefresher) {
        Logger.debug("clearSession(interruptRefresher=" + interruptRefresher + ")");
        this.session = null;
        SessionRefresher sessionRefresher = this.sessionRefresher;
        if (sessionRefresher != null) {
            sessionRefresher.destroy(interruptRefresher);
        }
        this.sessionRefresher = null;
    }

    @Override
    public final Future refreshSession(int code) {
        Logger.devFormat("refreshSession: " + code + ", session null: " + (this.session == null) + '.');
        SessionRefresher sessionRefresher = this.sessionRefresher;
        Future future;
        if (sessionRefresher != null) {
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (sessionRefresher) {
                Logger.debug("submitRefreshTask. code: " + code + ", requestTs: " + currentTimeMillis);
                future = JsonUtils.submitTask(sessionRefresher.executor, new RefreshTask(sessionRefresher, code, currentTimeMillis));
            }
        } else {
            future = null;
        }
        return future;
    }

    @Override
    public final void onEvent(Command command, a_2 callback) {
        Logger.devFormat("onEvent(command: " + command + ')');
        if (command instanceof AuthenticationCommand) {
            Logger.devFormat("AuthenticationCommand " + command.getClass());
            Logger.debug("_____ connected session=" + (this.session != null));
            AuthenticationCommand authenticationCommand = (AuthenticationCommand) command;
            String sessionKey = authenticationCommand.getSessionKey();
            // A command with no session key returns here, before callback.invoke runs.
            if (sessionKey == null) {
                return;
            }
            SessionKeyInfo sessionKeyInfo = new SessionKeyInfo(sessionKey, authenticationCommand.getServices());
            Session session = this.session;
            // Without a session, the key is dropped; setSessionKey may also decline it on service
            // weight.
            if (session != null) {
                session.setSessionKey(sessionKeyInfo);
            }
        } else if (command instanceof ConnectedEvent) {
            ConnectedEvent connectedEvent = (ConnectedEvent) command;
            // Clearing and recreating under one lock keeps other synchronized callers from seeing
            // the old refresher paired with the new session.
            synchronized (this) {
                Logger.debug("createNewSession: " + connectedEvent.getUserId());
                clearSession(true);
                this.session = SessionUtils.createSession(connectedEvent.getUserId(), (SessionKeyStore) this.sessionKeyStore.getValue());
                this.sessionRefresher = new SessionRefresher(this.context, connectedEvent.getAuthToken(), this);
            }
        } else if (command instanceof ResetEvent) {
            SessionEvent sessionEvent = ((ResetEvent) command).reason;
            Logger.debug(">> SessionManagerImpl::logoutSession(" + sessionEvent + ")");
            // The refresher is interrupted for every reason except SESSION_TOKEN_REVOKED, which
            // instead lets it shut down gracefully.
            clearSession(sessionEvent != SessionEvent.SESSION_TOKEN_REVOKED);
            ((SessionKeyStore) this.sessionKeyStore.getValue()).getPreferences().edit().clear().apply();
        } else if (!(command instanceof ConnectingEvent) && !(command instanceof ReconnectedEvent)) {
            if (!Intrinsics.areEqual(command, DisconnectedEvent.INSTANCE)) {
                if (!(command instanceof ReconnectingEvent) && command instanceof ExpiredSessionCommand) {
                    // The returned Future is not kept, so the caller does not wait for the
                    // refresh.
                    refreshSession(((ExpiredSessionCommand) command).reason);
                }
            }
        }
        callback.invoke();
    }

    @Override
    public final boolean isPaused() {
        Session session = this.session;
        SessionKeyInfo sessionKeyInfo = session != null ? session.sessionKeyInfo : null;
        if (sessionKeyInfo != null && sessionKeyInfo.services != null && sessionKeyInfo.services.contains(ServiceType.Chat)) {
            return true;
        }
        return false;
    }
}

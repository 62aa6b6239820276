package chat.session;

/**
 * The outcome of a session refresh: SessionRefreshed, SessionRefreshError or SessionRevoked.
 */
public abstract class SessionRefreshResult {
}

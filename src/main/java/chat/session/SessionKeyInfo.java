/*
 * Holds a session key and the raw list of ServiceType entries that Session compares by weight.
 */
package chat.session;

import java.util.List;

public final class SessionKeyInfo {

    public final String sessionKey;
    public final List services;

    public SessionKeyInfo(String sessionKey, List services) {
        this.sessionKey = sessionKey;
        this.services = services;
    }
}

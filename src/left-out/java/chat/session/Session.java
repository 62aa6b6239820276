/*
 * Holds one user's current session key and service list, and persists each accepted key through a
 * SessionKeyStore. setSessionKey is the only path that replaces the key. It first compares the
 * highest service weight of the current key with that of the new key, and it refuses a new key
 * whose best weight is lower. The method is synchronized, so concurrent updates are compared and
 * written one at a time.
 */
package chat.session;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import mn.w_2;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

import service.ServiceType;

public final class Session {

    public final String userId;

    /**
     * Mutable, and replaced only by setSessionKey; null until a first key is accepted.
     */
    public SessionKeyInfo sessionKeyInfo;

    public final SessionKeyStore sessionKeyPrefs;

    public Session(String userId, SessionKeyInfo sessionKeyInfo, SessionKeyStore sessionKeyPrefs) {
        this.userId = userId;
        this.sessionKeyInfo = sessionKeyInfo;
        this.sessionKeyPrefs = sessionKeyPrefs;
    }

    /**
     * Returns true when the key was taken and saved, and false when it was skipped. For example, a
     * current weight set of {1, 3} has a maximum of 3 and a new set of {2} has a maximum of 2;
     * because 3 > 2 the call returns false. Equal maxima are accepted.
     */
    public final synchronized boolean setSessionKey(SessionKeyInfo sessionKeyInfo) {
        int maxWeight;
        int comparedWeight;
        StringBuilder builder = new StringBuilder(">> Session::setSessionKey(), current service=");
        SessionKeyInfo currentInfo = this.sessionKeyInfo;
        builder.append(currentInfo != null ? currentInfo.services : null);
        builder.append(", new service=");
        builder.append(sessionKeyInfo.services);
        Logger.debug(builder.toString());
        // With no current key, the comparison is skipped and any new key is accepted.
        if (this.sessionKeyInfo != null) {
            Iterator iterator = this.sessionKeyInfo.services.iterator();
            // An empty current service list makes this throw NoSuchElementException instead of
            // comparing.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            maxWeight = ((ServiceType) iterator.next()).getWeight();
            while (iterator.hasNext()) {
                int weight = ((ServiceType) iterator.next()).getWeight();
                if (maxWeight < weight) {
                    maxWeight = weight;
                }
            }
            SessionKeyInfo latestInfo = sessionKeyInfo;
            List services = latestInfo != null ? latestInfo.services : null;
            if (services == null) {
                services = w_2.A;
            }
            Iterator otherIterator = services.iterator();
            // Likewise, an empty service list on the new key throws here, before anything is
            // stored.
            if (!otherIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            comparedWeight = ((ServiceType) otherIterator.next()).getWeight();
            while (otherIterator.hasNext()) {
                int weight = ((ServiceType) otherIterator.next()).getWeight();
                if (comparedWeight < weight) {
                    comparedWeight = weight;
                }
            }
            if (maxWeight > comparedWeight) {
                Logger.debug("Current service priority is higher than new one. Skip setting session key.");
                return false;
            }
        }
        // The key is stored in memory first and then persisted; a save error is handled inside
        // saveSessionKey and does not undo the in-memory change.
        this.sessionKeyInfo = sessionKeyInfo;
        SessionKeyStore sessionKeyStore = this.sessionKeyPrefs;
        String userId = this.userId;
        sessionKeyStore.saveSessionKey(userId, sessionKeyInfo);
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        if (!Intrinsics.areEqual(this.userId, session.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionKeyInfo, session.sessionKeyInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionKeyPrefs, session.sessionKeyPrefs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (userId.hashCode() * 31 + infoHash) * 31 + prefs hash, where a null
        // sessionKeyInfo counts as 0. It changes whenever setSessionKey replaces the key.
        int hash = this.userId.hashCode() * 31;
        SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
        return this.sessionKeyPrefs.hashCode() + ((hash + (sessionKeyInfo == null ? 0 : sessionKeyInfo.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Session(userId=" + this.userId + ", sessionKeyInfo=" + this.sessionKeyInfo + ", sessionKeyPrefs=" + this.sessionKeyPrefs + ")";
    }
}

/*
 * Refresh outcome that carries one firstRefresh flag; equality compares only that flag.
 */
package chat.session;

public final class SessionRefreshed extends SessionRefreshResult {

    public final boolean firstRefresh;

    public SessionRefreshed(boolean firstRefresh) {
        this.firstRefresh = firstRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionRefreshed) {
            if (this.firstRefresh == ((SessionRefreshed) obj).firstRefresh) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so the two possible values hash distinctly and
        // consistently with equals.
        int value = this.firstRefresh ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionRefreshed(firstRefresh=").append(this.firstRefresh).append(')').toString();
    }
}

package app.library;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetHolder {
    public static volatile SetHolder instance;
    public final Set set;

    // Kind 2 keeps insertion order; every other kind uses a plain HashSet.
    public SetHolder(int kind) {
        this(kind == 2 ? new LinkedHashSet() : new HashSet());
    }

    /**
     * Stores the given set itself, so later changes made through it show here.
     */
    public SetHolder(HashSet set) {
        this.set = set;
    }
}

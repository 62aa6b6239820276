/*
 * Gives a switch case number 1 to COLLECTION_DISPOSED and 2 to INVALID_INITIALIZATION, looked up
 * by ordinal; every other state maps to 0.
 */
package app.channel4;

/**
 * Switch lookup table for {@link CollectionError}.
 */
public abstract class CollectionEventSourceMapping {
    public static final int[] $SwitchMap$xg$CollectionError;

    static {
        int[] is = new int[CollectionState.values().length];
        is[CollectionState.COLLECTION_DISPOSED.ordinal()] = 1;
        is[CollectionState.INVALID_INITIALIZATION.ordinal()] = 2;
        $SwitchMap$xg$CollectionError = is;
    }
}

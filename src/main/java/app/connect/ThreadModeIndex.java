/*
 * Lookup table indexed by InvocationThread ordinal: NEW_THREAD gives 1, HANDLER 2, UI_THREAD 3.
 */
package app.connect;

import app.chat.sort.InvocationThread;

// Maps each thread mode to its switch case index.
public abstract class ThreadModeIndex {
    public static final int[] $SwitchMap$app$chat$sort$InvocationThread;

    static {
        // Sized from values() so every ordinal is a valid index; a constant not set below keeps 0.
        int[] indices = new int[InvocationThread.values().length];
        indices[InvocationThread.NEW_THREAD.ordinal()] = 1;
        indices[InvocationThread.HANDLER.ordinal()] = 2;
        indices[InvocationThread.UI_THREAD.ordinal()] = 3;
        $SwitchMap$app$chat$sort$InvocationThread = indices;
    }
}

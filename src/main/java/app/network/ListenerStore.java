package app.network;

import androidx.annotation.NonNull;

/**
 * The base interface class for storing listeners.
 */
public interface ListenerStore {
    /**
     * Puts the new instance to the collection.
     * @param key reference key for the instance
     * @param instance new instance to put
     * @param isInternal whether the listener is for internal use
     */
     void put(@NonNull String key, @NonNull Object instance, boolean isInternal);

    /**
     * Removes the instance from the collection.
     * @param key reference key for the instance
     * @return removed instance
     */
    Object take(@NonNull String key);
}

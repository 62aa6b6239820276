/*
 * Holds one PushEvent, fixed at construction. DEFAULT_FLAGS is 0, and loading the class constructs
 * a MultiTypeWrapper.
 */
package app.message;

import app.net.params.MultiTypeWrapper;

public final class PushEventHolder  {

    public static final int DEFAULT_FLAGS = 0;

    static {
        new MultiTypeWrapper(20, 0);
    }

    public final PushEvent event;

    public PushEventHolder(PushEvent event) {
        this.event = event;
    }

}

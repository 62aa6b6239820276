package sdk.internal;

/**
 * Represents a value that can be one of two possible types.
 */
public abstract class Either {
    /**
     * Gets the value wrapped in a Left instance, if present.
     */
    public final Object getLeftValue() {
        Left leftInstance = null;
        if (this instanceof Left) {
            leftInstance = (Left) this;
        }
        // Null both for a Right and for a Left that holds null, so callers can't tell these apart.
        return leftInstance != null ? leftInstance.value : null;
    }

    /**
     * Gets the value wrapped in a Right instance, if present.
     */
    public final Object getRightValue() {
        Right rightInstance = null;
        if (this instanceof Right) {
            rightInstance = (Right) this;
        }
        return rightInstance != null ? rightInstance.value : null;
    }
}

/*
 * A single shared instance whose stack trace is set to the empty array when the class loads.
 */
package exceptions;

public final class LightweightException extends StacklessException {
    public static final LightweightException INSTANCE = new LightweightException();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }
}

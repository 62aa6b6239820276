/*
 * Base for exceptions that skip stack capture. It provides a shared empty trace array and a flag
 * that is true when the surefire test class path property is set.
 */
package exceptions;

public abstract class StacklessException extends Exception {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final boolean RUNNING_UNDER_TESTS = System.getProperty("surefire.test.class.path") != null;

    // Stack traces are never captured.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}

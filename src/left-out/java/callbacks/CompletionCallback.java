package callbacks;

public interface CompletionCallback {
    /**
     * Completion carries only the yg.c_2 argument and no result value.
     */
    void onCompleted(yg.c_2 apiException);
}

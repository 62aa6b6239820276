package callbacks;

public interface CompletionCallback {
    /**
     * Completion carries only the ApiException argument and no result value.
     */
    void onCompleted(net.gardanex.ApiException apiException);
}

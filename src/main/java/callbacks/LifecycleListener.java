package callbacks;

public interface LifecycleListener {
    /**
     * Implementers must supply all three methods. Only onFinished carries a ApiException.
     */
    void onFinished(net.gardanex.ApiException apiException);

    void onStart();

    void onStop();
}

package callbacks;

public interface LifecycleListener {
    /**
     * Implementers must supply all three methods. Only onFinished carries a yg.c_2.
     */
    void onFinished(yg.c_2 apiException);

    void onStart();

    void onStop();
}

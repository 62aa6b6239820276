package callbacks;

public interface SessionCallback {
    /**
     * Delivers a yi.s_2 with a ApiException exception argument.
     */
    void onSessionEvent(yi.s_2 file, net.gardanex.ApiException exception);
}

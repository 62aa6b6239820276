package callbacks;

public interface SessionCallback {
    /**
     * Delivers a yi.s_2 with a yg.c_2 exception argument.
     */
    void onSessionEvent(yi.s_2 file, yg.c_2 exception);
}

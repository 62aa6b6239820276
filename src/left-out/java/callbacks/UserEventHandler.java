package callbacks;

public interface UserEventHandler {
    /**
     * Receives the user together with a yg.c_2 exception argument in one call.
     */
    void onUserEvent(fk.o_2 user, yg.c_2 apiException);
}

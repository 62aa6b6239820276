package callbacks;

public interface UserEventHandler {
    /**
     * Receives the user together with a ApiException exception argument in one call.
     */
    void onUserEvent(fk.o_2 user, net.gardanex.ApiException apiException);
}

package callbacks;

public interface UserEventHandler {
    /**
     * Receives the user together with a ApiException exception argument in one call.
     */
    void onUserEvent(com.sendbird.android.user.User user, net.gardanex.ApiException apiException);
}

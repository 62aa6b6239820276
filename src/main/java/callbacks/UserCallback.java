package callbacks;

public interface UserCallback {
    /**
     * Delivers a user together with a ApiException exception argument.
     */
    void onUserResult(com.sendbird.android.user.User user, net.gardanex.ApiException apiException);
}

package callbacks;

public interface UserCallback {
    /**
     * Delivers a user together with a ApiException exception argument.
     */
    void onUserResult(fk.o_2 user, net.gardanex.ApiException apiException);
}

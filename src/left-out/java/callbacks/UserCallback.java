package callbacks;

public interface UserCallback {
    /**
     * Delivers a user together with a yg.c_2 exception argument.
     */
    void onUserResult(fk.o_2 user, yg.c_2 apiException);
}

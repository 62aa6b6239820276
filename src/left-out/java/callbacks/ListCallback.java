package callbacks;

import java.util.List;

public interface ListCallback {
    /**
     * The list and the yg.c_2 exception argument arrive in one call.
     */
    void onList(List list, yg.c_2 apiException);
}

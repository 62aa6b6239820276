package callbacks;

import java.util.List;

public interface ListCallback {
    /**
     * The list and the ApiException exception argument arrive in one call.
     */
    void onList(List list, net.gardanex.ApiException apiException);
}

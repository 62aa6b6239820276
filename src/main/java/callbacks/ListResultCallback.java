/*
 * Callback that receives a raw item list together with an ApiException argument.
 */
package callbacks;

import java.util.List;

public interface ListResultCallback {
    void onListResult(List items, net.gardanex.ApiException exception);
}

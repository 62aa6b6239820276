/*
 * Callback that receives a raw list of keys together with an ApiException argument.
 */
package callbacks;

import java.util.List;

public interface KeyListCallback {
    void onKeyList(List keys, net.gardanex.ApiException e);
}

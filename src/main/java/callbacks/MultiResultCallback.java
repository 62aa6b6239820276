/*
 * Delivers messages, channels, a has-next flag and the next token, together with an ApiException,
 * in one call.
 */
package callbacks;

import java.util.List;

public interface MultiResultCallback {
    void onMultiResult(List messages, List channels, boolean hasNext, String nextToken, net.gardanex.ApiException exception);
}

/*
 * Single-method callback that receives an ApiResponse event.
 */
package app.net.policy;

import sdk.internal.ApiResponse;

public interface PingListener {
    void onEvent(ApiResponse apiResponse);
}

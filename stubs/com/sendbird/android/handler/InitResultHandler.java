// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

public interface InitResultHandler {
    void onMigrationStarted();

    void onInitFailed(SendbirdException e);

    void onInitSucceed();
}

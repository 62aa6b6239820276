// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.params;

import android.content.Context;

public final class InitParams {
    public final String appId;
    public final Context context;
    /** Taken as the app passes it (null); this in-memory stand-in keeps no local cache either way. */
    public final Boolean useCaching;

    public InitParams(String appId, Context context, Boolean useCaching) {
        this.appId = appId;
        this.context = context;
        this.useCaching = useCaching;
    }
}

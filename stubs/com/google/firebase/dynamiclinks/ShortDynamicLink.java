// Stand-in for Firebase Dynamic Links (not served here): the result of shortening a link. Without
// the link service the "short" link is the long link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.NonNull;

public class ShortDynamicLink {
    @NonNull
    private final Uri shortLink;

    ShortDynamicLink(@NonNull Uri shortLink) {
        this.shortLink = shortLink;
    }

    @NonNull
    public Uri getShortLink() {
        return shortLink;
    }
}

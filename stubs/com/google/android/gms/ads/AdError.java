// Stand-in for Google Mobile Ads (not served here): an error reported by a load or a show.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    @NonNull
    private final String message;
    @NonNull
    private final String domain;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    @NonNull
    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}

// Stand-in for Google Mobile Ads (not served here): the outcome of MobileAds.initialize. Nobody
// reads it; there are no adapters whose state it could hold.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

/*
 * Declares a factory that builds a banner result from a context and bundle.
 */
package app.factory;

import android.content.Context;
import android.os.Bundle;

import result.BannerResult;

public interface BannerFactory {

    BannerResult createBanner(Context context, Bundle bundle);
}

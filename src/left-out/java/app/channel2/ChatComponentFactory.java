/*
 * Supplies default, mostly inert implementations for several factory and listener interfaces. Each
 * create method ignores its Bundle beyond the null check and wraps only the Context in a fresh
 * PageResult, BannerResult or ScreenResult. transformValue returns its input unchanged, and
 * onEvent only rejects null. The class holds no fields, so instances keep no state between calls.
 */
package app.channel2;

import android.content.Context;
import android.os.Bundle;
import app.factory.BannerFactory;
import app.factory.PageFactory;
import app.factory.ScreenFactory;
import app.net.policy.PingListener;
import markers.ConstructorMarker;
import pages.BannerResult;
import pages.PageResult;
import pages.ScreenResult;
import kotlin.jvm.internal.Intrinsics;
import sdk.internal.ApiResponse;
import support.ComponentMarker;
import transform.FloatTransformer;

public final class ChatComponentFactory implements PingListener, FloatTransformer, PageFactory, BannerFactory, ScreenFactory, ComponentMarker {
    @Override
    public PageResult createPage(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The Bundle must be non-null even though it is never read, so callers pass an empty
        // Bundle instead of null.
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        return new PageResult(context);
    }

    @Override
    public BannerResult createBanner(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        return new BannerResult(context);
    }

    @Override
    public ScreenResult createScreen(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        return new ScreenResult(context);
    }

    /**
     * The ConstructorMarker argument is ignored, so this overload behaves like the no-argument
     * constructor.
     */
    public ChatComponentFactory(ConstructorMarker marker) {}

    @Override
    public float transformValue(float value) {
        return value;
    }

    @Override
    public void onEvent(ApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public ChatComponentFactory() {}
}

/*
 * Collects SDK, platform and OS version values and turns them into one query string. buildQuery
 * lists main_sdk_info, device_os_platform and os_version in that order. It adds
 * extension_sdk_info, the extensions values joined by commas, only when extensions is not empty.
 * Then come the extras entries. Everything is joined with "&" through PARAMETER_FORMATTER.
 */
package app.network;

import android.os.Build;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import info.Platform;
import info.ProductType;
import info.SdkInfo;
import mn.e0_2;
import mn.u_2;
import kotlin.collections.ArraysKt;

public final class SdkInfoBuilder {
    public final String platform;
    public final String osVersion;
    public final SdkInfo sdkInfo;
    public final LinkedHashMap<String, String> extensions = new LinkedHashMap<>();
    public final LinkedHashMap<String, String> extras;

    public SdkInfoBuilder() {
        this.sdkInfo = new SdkInfo(ProductType.CHAT, Platform.ANDROID, "4.20.0");
        this.platform = "android";
        // SDK_INT as a decimal string, for example 33 becomes "33".
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.extras = new LinkedHashMap<>();
    }

    /**
     * Builds the query string for the SDK information, with the components joined by "&".
     * @return A query string representing the SDK information.
     */
    public final String buildQuery() {
        List components = ArraysKt.asList(new ln.i_2[]{
                new ln.i_2("main_sdk_info", this.sdkInfo.toString()),
                new ln.i_2("device_os_platform", this.platform),
                new ln.i_2("os_version", this.osVersion)
        });

        // An empty extensions map adds no extension_sdk_info component at all.
        if (!this.extensions.isEmpty()) {
            String extensionUserAgents = u_2.U0(this.extensions.values(), ",",
                    null, null, CoreCallbacks.EXTENSION_FORMATTER, 30);
            components.add(new ln.i_2("extension_sdk_info", extensionUserAgents));
        }

        // Extras come after every fixed and extension component, in insertion order.
        components.addAll((Collection) e0_2.T0(this.extras));

        return u_2.U0(components, "&",
                null, null, CoreCallbacks.PARAMETER_FORMATTER, 30);
    }
}

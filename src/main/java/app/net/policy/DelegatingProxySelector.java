/*
 * Forwards proxy selection and connection-failure reports to the JVM-wide default ProxySelector,
 * and falls back to a direct connection when no proxy list can be obtained. Both switch branches
 * in each method run the same code, so the mode value does not change behaviour.
 */
package app.net.policy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingProxySelector extends ProxySelector {
    public final int mode;

    public DelegatingProxySelector(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * With no default selector installed, the failure report is ignored.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException ioe) {
        switch (this.mode) {
            case 0:
                ProxySelector aDefault = getDefault();
                if (aDefault != null) {
                    aDefault.connectFailed(uri, socketAddress, ioe);
                }
                break;
            default:
                ProxySelector aDefault2 = getDefault();
                if (aDefault2 != null) {
                    aDefault2.connectFailed(uri, socketAddress, ioe);
                }
                break;
        }
    }

    /**
     * Never returns null: a missing default selector, a null list from it, or any Exception from
     * its select call all yield a one-element list holding Proxy.NO_PROXY.
     */
    @Override
    public final List select(URI uri) {
        int i = this.mode;
        List asList = null;
        switch (i) {
            case 0:
                try {
                    ProxySelector aDefault = getDefault();
                    List select = aDefault != null ? aDefault.select(uri) : null;
                    // Example: if getDefault() returns null, select is null here and the result is
                    // [NO_PROXY].
                    if (select == null) {
                        Proxy NO_PROXY = Proxy.NO_PROXY;
                        Intrinsics.checkNotNullExpressionValue(NO_PROXY, "NO_PROXY");
                        asList = CollectionsKt.listOf(NO_PROXY);
                    } else {
                        asList = select;
                    }
                } catch (Exception e) {
                    Proxy NO_PROXY = Proxy.NO_PROXY;
                    Intrinsics.checkNotNullExpressionValue(NO_PROXY, "NO_PROXY");
                    asList = CollectionsKt.listOf(NO_PROXY);
                }
                return asList;
            default:
                try {
                    ProxySelector aDefault = getDefault();
                    List select = aDefault != null ? aDefault.select(uri) : null;
                    if (select == null) {
                        Proxy NO_PROXY = Proxy.NO_PROXY;
                        Intrinsics.checkNotNullExpressionValue(NO_PROXY, "NO_PROXY");
                        asList = CollectionsKt.listOf(NO_PROXY);
                    } else {
                        asList = select;
                    }
                } catch (Exception e) {
                    Proxy NO_PROXY = Proxy.NO_PROXY;
                    Intrinsics.checkNotNullExpressionValue(NO_PROXY, "NO_PROXY");
                    asList = CollectionsKt.listOf(NO_PROXY);
                }
                return asList;
        }
    }
}

/*
 * OkHttp Dns resolver that answers for one configured hostname only, returning a fixed address
 * list.
 */
package dns;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import kotlin.jvm.internal.Intrinsics;

public final class BootstrapDns implements Dns {
    public final List addresses;
    public final String dnsHostname;

    public BootstrapDns(String dnsHostname, List addresses) {
        Intrinsics.checkNotNullParameter(dnsHostname, "dnsHostname");
        this.dnsHostname = dnsHostname;
        this.addresses = addresses;
    }

    @Override // okhttp3.Dns
    public final List lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Any other hostname fails with UnknownHostException and never falls back to another
        // resolver. The stored list is returned as it is.
        if (Intrinsics.areEqual(this.dnsHostname, hostname)) {
            return this.addresses;
        }
        throw new UnknownHostException("BootstrapDns called for " + hostname + " instead of " + this.dnsHostname);
    }
}

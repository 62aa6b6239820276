/*
 * Holds the HTTP side of the client: HttpClient instances and a map of clients by type, each held
 * in a Lazy2 wrapper over a ClientFactory, plus a map of in-flight requests by id, a DNS resolver
 * built from the settings' dnsConfig, and the API host. CommandHandler reads these fields to pick
 * a client and host for each REST call, and calls evictAllConnections when the socket closes or
 * fails.
 */
package app.net.policy;

import app.chat.event.StatCollector;
import app.connect.SdkClient;
import app.injection.DispatchRunnable;
import app.logging.Logger;
import network.DnsResolver;

import lang.Lazy2;

import http.Dns;

import prefs.PreferenceStore;

import sdk.internal.TimestampRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {

    public final SdkClient context;
    public String currentApiHost;
    public final StatCollector sessionProvider;
    public final Dns connectionFactory;
    public final Lazy2 defaultClient;
    public final Lazy2 longClient;
    public final Lazy2 backSyncClient;
    public final Lazy2 clientsByType;
    public final Lazy2 requestsById;

    public ApiClient(SdkClient context, String str, StatCollector statCollector) {
        DnsResolver dnsResolver = new DnsResolver(context.settings.dnsConfig);
        this.context = context;
        this.currentApiHost = str;
        this.sessionProvider = statCollector;
        this.connectionFactory = dnsResolver;
        // The ClientFactory codes are 0 for defaultClient, 2 for longClient, 1 for backSyncClient
        // and 3 for the clients-by-type map, so the code order differs from the field order.
        this.defaultClient = new Lazy2(new ClientFactory(this, 0));
        this.longClient = new Lazy2(new ClientFactory(this, 2));
        this.backSyncClient = new Lazy2(new ClientFactory(this, 1));
        this.clientsByType = new Lazy2(new ClientFactory(this, 3));
        this.requestsById = new Lazy2(RequestsMapFactory.INSTANCE);
        TimestampRecorder timestampRecorder = TimestampRecorder.INSTANCE;
        timestampRecorder.record("ac1");
        // A host stored under KEY_CURRENT_API_HOST replaces the constructor argument; a null
        // lookup keeps the argument, and if that is null too the check below throws.
        String stringPreference = com.bumptech.glide.d_2.K(PreferenceStore.INSTANCE, "KEY_CURRENT_API_HOST");
        if (stringPreference == null) {
            stringPreference = this.currentApiHost;
        }
        Intrinsics.checkNotNullParameter(stringPreference, "<set-?>");
        this.currentApiHost = stringPreference;
        timestampRecorder.record("ac2");
    }

    public final void evictAllConnections() {
        Logger.devFormat("Evict all connections.");
        try {
            // Any Throwable from creating or starting the thread is swallowed, so socket-close and
            // socket-error callers never fail here.
            new Thread(new DispatchRunnable(this, 12)).start();
        } catch (Throwable unused) {
        }
    }
}

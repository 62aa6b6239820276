/*
 * Records the outcome of one asynchronous DNS request in result and failure lists that other
 * callbacks share, then signals completion through a CountDownLatch. Both onFailure and onResponse
 * count down exactly once, so a latch sized to the number of requests reaches zero when all of
 * them have finished.
 */
package dns;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import http.Callback;
import http.PushTriggerOption;

import kotlin.jvm.internal.Intrinsics;

import network.ServiceComponent;

public final class DnsCallback implements Callback {
    public final CountDownLatch latch;
    public final List failures;
    public final String hostname;
    public final DnsResponseParser parser;
    public final List results;

    public DnsCallback(DnsResponseParser dnsResponseParser, ArrayList failures, CountDownLatch countDownLatch, String hostname, ArrayList results) {
        this.parser = dnsResponseParser;
        this.failures = failures;
        this.latch = countDownLatch;
        this.hostname = hostname;
        this.results = results;
    }

    @Override // http.Callback
    public final void onFailure(ServiceComponent call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        List list = this.failures;
        // Concurrent callbacks add to the same lists, so each add locks the list it modifies.
        synchronized (list) {
            list.add(exception);
        }
        this.latch.countDown();
    }

    @Override // http.Callback
    public final void onResponse(ServiceComponent call, PushTriggerOption pushTriggerOption) {
        Intrinsics.checkNotNullParameter(call, "call");
        List list = this.results;
        List list2 = this.failures;
        // A parse error is stored as a failure rather than thrown, so the countDown below still
        // runs.
        try {
            List parseResponse = DnsResponseParser.parseResponse(pushTriggerOption, this.hostname);
            synchronized (list) {
                list.addAll(parseResponse);
            }
        } catch (Exception e) {
            synchronized (list2) {
                list2.add(e);
            }
        }
        this.latch.countDown();
    }
}

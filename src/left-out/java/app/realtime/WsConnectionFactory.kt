/*
 * Creates a fresh connection object on each invoke, chosen by kind. Kind 0 returns an HttpClient
 * whose connect timeout comes from owner's SDK settings and which uses its own proxy selector. Any
 * other kind returns a Pinger wired to owner's send function and the user state's ping timing.
 */
package app.realtime

import app.chat.CallbackDispatcher
import app.net.policy.DelegatingProxySelector
import app.net.policy.Pinger
import java.util.concurrent.TimeUnit
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import httputil.TimeConverter

internal class WsConnectionFactory(private val owner: ServiceComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val clientBuilder = HttpClientBuilder()

                // timeoutSeconds is converted to milliseconds, so 10 seconds becomes 10000.
                clientBuilder.connectTimeout = TimeConverter.toMillis(
                    owner.sdkClient.connectConfig.timeoutSeconds, TimeUnit.SECONDS)

                clientBuilder.readTimeout = TimeConverter.toMillis(0L, TimeUnit.MILLISECONDS)

                val selector = DelegatingProxySelector(1)

                // A different selector invalidates the previously set proxy.
                if (selector != clientBuilder.proxySelector)
                    // Clearing proxy here keeps the builder from holding an explicit proxy
                    // alongside the new selector.
                    clientBuilder.proxy = null

                clientBuilder.proxySelector = selector

                return HttpClient(clientBuilder)
            }
            else -> {

                val state = owner.sdkClient.userState

                // pingInterval and pongTimeout are read at each call, so values changed later
                // apply to the next Pinger built.
                return Pinger(owner.sdkClient, state.pingInterval, state.pongTimeout, owner::send, CallbackDispatcher(
                    owner, 21))
            }
        }
    }
}

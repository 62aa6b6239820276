/*
 * Receives one API response carrying a notification template, decodes its JSON body into a
 * TemplateRenderer held in the shared AtomicReference, records any error in the shared ref, and
 * releases the latch so a waiting thread can read both.
 */
package app.template

import diagnostics.DebugLog
import net.gardanex.ApiException
import json.JsonTree
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.d0_2
import network.ApiResponse
import render.TemplateRenderer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class TemplateRequestCallback(
    @JvmField val error: Ref.ObjectRef<ApiException?>,
    @JvmField val latch: CountDownLatch,
    @JvmField val key: String,
    @JvmField val result: AtomicReference<TemplateRenderer?>
) {
    fun onResponse(
        apiResponse: ApiResponse<*>?,
        e: ApiException?
    ) {
        // The incoming error is stored first; a decoding failure below replaces it.
        error.element = e
        try {
            // A null response leaves the result unset.
            if (apiResponse != null) {
                val body = apiResponse.body as JsonTree
                val responseString = body.toString()
                DebugLog.log("++ request response template key=$key : $responseString")
                val code = (apiResponse.body as JsonTree).toString()
                val format = TemplateJson.format()
                val template: TemplateRenderer
                template = format.decode(d0_2.P(format.module, TemplateRenderer::class), code) as TemplateRenderer
                result.set(template)
            }
        } catch (e: Throwable) {
            error.element = ApiException(
                0,
                "notification template response data is not valid",
                e
            )
        } finally {
            // Counting down in finally frees the waiter even when decoding throws.
            latch.countDown()
        }
    }
}

/*
 * Exposes StatCollector.onStatFlushed as a one-argument function, so a list of StatEvent can be
 * passed in and its ApiResponse returned.
 */
package app.chat.event

import kotlin.jvm.internal.FunctionReferenceImpl
import sdk.internal.ApiResponse

internal class StatFlushFunction(collector: StatCollector) :
    FunctionReferenceImpl(1, collector, StatCollector::class.java, "onStatFlushed", "onStatFlushed(Ljava/util/List;)Lcom/sendbird/android/internal/utils/Response;", 0),
    Function1<List<StatEvent>, ApiResponse?> {
    override fun invoke(p0: List<StatEvent>): ApiResponse? {
        // receiver is the collector given to the constructor, which is why the cast holds.
        return (receiver as StatCollector).onStatFlushed(p0)
    }
}

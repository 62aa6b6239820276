/*
 * Builds a MessageChunk from the captured oldest and latest timestamps and the prevDone flag,
 * caches it on a GroupChannel through cacheMessageChunk, and returns that call's result.
 */
package app.channel

import app.message2.MessageChunk
import channel2.GroupChannel
import kotlin.jvm.internal.Lambda

class SyncedRangeSetter(
  private val oldest: Long,
  private val latest: Long,
  private val prevDone: Boolean,
    ) : Lambda<Any?>(1), Function1<GroupChannel, Any?> {

    override fun invoke(target: GroupChannel): Any? {
        return target.cacheMessageChunk(
            MessageChunk(
                startTs = oldest,
                endTs = latest,
                prevSyncDone = prevDone
            )
        )
    }
}

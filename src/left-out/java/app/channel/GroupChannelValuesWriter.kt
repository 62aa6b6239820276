/*
 * A one-argument function whose work depends on kind and on the types it casts value and the
 * argument to. Kinds 0 and 1 take the argument as a BroadcastInternal: kind 0 broadcasts value as
 * a BaseMessage2, and kind 1 applies each MessageUpsertResult in value. Any other kind takes the
 * argument as a GroupChannel and fills value, a ContentValues, with one row of channel columns,
 * storing booleans as 1 or 0.
 */
package app.channel

import android.content.ContentValues
import app.channel2.BroadcastInternal
import channel2.GroupChannel
import chat.message.BaseMessage2
import kotlin.jvm.internal.Lambda

class GroupChannelValuesWriter(
  private val value: Any?,
  private val kind: Int,
    ) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Only invoke's kind 0 and 1 branch calls this, so the else branch below handles kind 1.
     */
    private fun applyTo(broadcastInternal: BroadcastInternal) {
        when {
            kind == 0 -> {
                broadcastInternal.broadcastMessage(value as BaseMessage2)
            }
            else -> {
                // Erasure means this cast checks only that value is a List; an element of another
                // type fails only when it reaches applyUpsertResult.
                val results = value as List<MessageUpsertResult>
                results.forEach { result ->
                    broadcastInternal.applyUpsertResult(result)
                }
            }
        }
    }

    override fun invoke(target: Any?) {
        when {
            kind == 0 || kind == 1 -> {
                applyTo(target as BroadcastInternal)
            }
            else -> {
                val groupChannel = target as GroupChannel
                val contentValues = value as ContentValues
                contentValues.put(
                    "channel_url",
                    groupChannel.channelUrl
                )
                contentValues.put(
                    "created_at",
                    groupChannel.createdAt
                )
                // Stored as 1 when a last message exists and 0 otherwise; every boolean column
                // below uses the same 1/0 encoding.
                contentValues.put(
                    "has_last_message",
                    if (groupChannel.lastMessage != null) 1 else 0
                )
                // If ensureNotFeed throws, value keeps only the three columns put before it.
                groupChannel.ensureNotFeed()
                contentValues.put(
                    "is_frozen",
                    if (groupChannel.frozen) 1 else 0
                )
                contentValues.put(
                    "is_super",
                    if (groupChannel.isSuper) 1 else 0
                )
                contentValues.put(
                    "is_broadcast",
                    if (groupChannel.isBroadcast) 1 else 0
                )
                contentValues.put(
                    "is_exclusive",
                    if (groupChannel.isExclusive) 1 else 0
                )
                contentValues.put(
                    "is_public",
                    if (groupChannel.isPublic) 1 else 0
                )
                contentValues.put(
                    "custom_type",
                    groupChannel.customType
                )
                contentValues.put(
                    "member_count",
                    groupChannel.memberCount
                )
                contentValues.put(
                    "member_state",
                    groupChannel.myMemberState.value
                )
                contentValues.put(
                    "channel_name",
                    groupChannel.name
                )
                // Falls back to the channel's creation time, so a channel with no messages and
                // createdAt 1000 gets last_message_ts 1000.
                contentValues.put(
                    "last_message_ts",
                    groupChannel.lastMessage?.createdAt ?: groupChannel.createdAt
                )
                // With no active chunk the synced range is written as 0 to 0 and prev-done as 0;
                // getActiveMessageChunk is called again for each of the three columns.
                contentValues
                    .put(
                        "synced_range_oldest",
                        groupChannel.getActiveMessageChunk()?.startTs ?: 0L
                    )
                contentValues
                    .put(
                        "synced_range_latest",
                        groupChannel.getActiveMessageChunk()?.endTs ?: 0L
                    )
                contentValues
                    .put(
                        "synced_range_prev_done",
                        if (groupChannel.getActiveMessageChunk()?.prevSyncDone == true) 1 else 0
                    )
            }
        }
    }
}

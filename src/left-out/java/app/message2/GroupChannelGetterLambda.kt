/*
 * Acts as a reusable property getter over a GroupChannel, where type picks the value. Types 0 and
 * any unlisted number give messageOffset, 1, 2 and 4 to 7 give the active message chunk, and 3
 * gives isSuper.
 */
package app.message2

import channel2.GroupChannel

class GroupChannelGetterLambda(val type: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (type) {
        0 -> {
            (item as GroupChannel).messageOffset
        }

        1, 2, 4, 5, 6, 7 -> {
            getMessageChunk((item as GroupChannel))
        }

        3 -> {
            (item as GroupChannel).isSuper
        }

        else -> {
            (item as GroupChannel).messageOffset
        }
    }

    fun getMessageChunk(groupChannel: GroupChannel) = groupChannel.activeMessageChunk

    companion object {
        /**
         * Each shared instance returns whatever its type number selects in invoke. Only types 0 to
         * 7 are instantiated here.
         */
        @JvmField
        val channelIdGetter = GroupChannelGetterLambda(0)

        @JvmField
        val syncRangeGetter = GroupChannelGetterLambda(1)

        @JvmField
        val chunkGetter = GroupChannelGetterLambda(2)

        @JvmField
        val createdAtGetter = GroupChannelGetterLambda(3)

        @JvmField
        val lastSyncGetter = GroupChannelGetterLambda(4)

        @JvmField
        val prevSyncGetter = GroupChannelGetterLambda(5)

        @JvmField
        val rangeGetter = GroupChannelGetterLambda(6)

        @JvmField
        val timestampGetter = GroupChannelGetterLambda(7)
    }
}

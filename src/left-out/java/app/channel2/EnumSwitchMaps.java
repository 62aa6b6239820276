/*
 * Builds static int tables, one per enum, that turn a constant's ordinal into a small case number
 * for switch statements. Each table is sized to its enum's full values() length, so any constant
 * not assigned below keeps 0, which matches no numbered case. The tables are filled once in the
 * static initializer and exposed as public arrays shared by every user.
 */
package app.channel2;

import app.channel.CacheTarget;
import channel2.ChannelType;
import users.UserEventType;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$channel2$ChannelType;
    public static final int[] $SwitchMap$app$channel$CacheTarget;
    public static final int[] $SwitchMap$app$channel2$ChannelEventType;
    public static final int[] $SwitchMap$users$UserEventType;

    static {
        // Indexing by ordinal() at class load lets the table follow any reordering of the enum.
        // For example, if GROUP had ordinal 0, channelTypes[0] would become 2.
        int[] channelTypes = new int[ChannelType.values().length];
        channelTypes[ChannelType.OPEN.ordinal()] = 1;
        channelTypes[ChannelType.GROUP.ordinal()] = 2;
        channelTypes[ChannelType.FEED.ordinal()] = 3;
        $SwitchMap$channel2$ChannelType = channelTypes;
        int[] cacheTargets = new int[CacheTarget.values().length];
        cacheTargets[CacheTarget.DB.ordinal()] = 1;
        cacheTargets[CacheTarget.MEMORY.ordinal()] = 2;
        cacheTargets[CacheTarget.MEMORY_AND_DB.ordinal()] = 3;
        $SwitchMap$app$channel$CacheTarget = cacheTargets;
        // ChannelEventType lives in this package. Its 21 listed constants get numbers 1 through 21
        // in the order written, which need not match their ordinals.
        int[] eventTypes = new int[ChannelEventType.values().length];
        eventTypes[ChannelEventType.CHANNEL_INVITE.ordinal()] = 1;
        eventTypes[ChannelEventType.CHANNEL_DECLINE_INVITE.ordinal()] = 2;
        eventTypes[ChannelEventType.CHANNEL_JOIN.ordinal()] = 3;
        eventTypes[ChannelEventType.CHANNEL_LEAVE.ordinal()] = 4;
        eventTypes[ChannelEventType.TYPING_START.ordinal()] = 5;
        eventTypes[ChannelEventType.TYPING_END.ordinal()] = 6;
        eventTypes[ChannelEventType.CHANNEL_ENTER.ordinal()] = 7;
        eventTypes[ChannelEventType.CHANNEL_EXIT.ordinal()] = 8;
        eventTypes[ChannelEventType.USER_CHANNEL_MUTE.ordinal()] = 9;
        eventTypes[ChannelEventType.USER_CHANNEL_UNMUTE.ordinal()] = 10;
        eventTypes[ChannelEventType.USER_CHANNEL_BAN.ordinal()] = 11;
        eventTypes[ChannelEventType.USER_CHANNEL_UNBAN.ordinal()] = 12;
        eventTypes[ChannelEventType.CHANNEL_FREEZE.ordinal()] = 13;
        eventTypes[ChannelEventType.CHANNEL_UNFREEZE.ordinal()] = 14;
        eventTypes[ChannelEventType.CHANNEL_PROP_CHANGED.ordinal()] = 15;
        eventTypes[ChannelEventType.CHANNEL_META_DATA_CHANGED.ordinal()] = 16;
        eventTypes[ChannelEventType.CHANNEL_META_COUNTERS_CHANGED.ordinal()] = 17;
        eventTypes[ChannelEventType.CHANNEL_PINNED_MESSAGE_UPDATED.ordinal()] = 18;
        eventTypes[ChannelEventType.CHANNEL_HIDDEN.ordinal()] = 19;
        eventTypes[ChannelEventType.CHANNEL_UNHIDDEN.ordinal()] = 20;
        eventTypes[ChannelEventType.CHANNEL_OPERATOR_CHANGED.ordinal()] = 21;
        $SwitchMap$app$channel2$ChannelEventType = eventTypes;
        int[] userEventTypes = new int[UserEventType.values().length];
        // Only block and unblock are numbered; any other UserEventType constants map to 0.
        userEventTypes[UserEventType.USER_BLOCK.ordinal()] = 1;
        userEventTypes[UserEventType.USER_UNBLOCK.ordinal()] = 2;
        $SwitchMap$users$UserEventType = userEventTypes;
    }
}

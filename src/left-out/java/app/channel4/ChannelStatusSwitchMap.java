/*
 * Holds three static lookup tables that turn an enum ordinal into a case number for switching.
 * MessageStatusChange maps its seven listed constants to 1 through 7. CollectionLifecycle maps
 * only DISPOSED to 1 and CREATED to 2, and CollectionInitPolicy maps only CACHE_AND_REPLACE_BY_API
 * to 1. Constants not listed keep the array default 0, so a switch over them takes its default
 * branch.
 */
package app.channel4;

import app.channel.MessageStatusChange;
import hh.CollectionLifecycle;

public abstract class ChannelStatusSwitchMap {
    public static final int[] $SwitchMap$ch$MessageStatusChange;
    public static final int[] $SwitchMap$hh$CollectionLifecycle;
    public static final int[] $SwitchMap$xg$CollectionInitPolicy;

    static {
        int[] statusOrdinals = new int[MessageStatusChange.values().length];
        statusOrdinals[MessageStatusChange.PENDING_CREATED.ordinal()] = 1;
        statusOrdinals[MessageStatusChange.PENDING_TO_FAILED.ordinal()] = 2;
        statusOrdinals[MessageStatusChange.FAILED_TO_PENDING.ordinal()] = 3;
        statusOrdinals[MessageStatusChange.PENDING_TO_SUCCEEDED.ordinal()] = 4;
        statusOrdinals[MessageStatusChange.FAILED_TO_SUCCEEDED.ordinal()] = 5;
        statusOrdinals[MessageStatusChange.TRANSLATED.ordinal()] = 6;
        statusOrdinals[MessageStatusChange.NOTHING.ordinal()] = 7;
        $SwitchMap$ch$MessageStatusChange = statusOrdinals;
        // Only two lifecycle states get a case here, unlike the four-entry lifecycle tables in
        // CacheStateOrdinalMap and CacheStateSwitchMap.
        int[] lifecycleOrdinals = new int[CollectionLifecycle.values().length];
        lifecycleOrdinals[CollectionLifecycle.DISPOSED.ordinal()] = 1;
        lifecycleOrdinals[CollectionLifecycle.CREATED.ordinal()] = 2;
        $SwitchMap$hh$CollectionLifecycle = lifecycleOrdinals;
        int[] policyOrdinals = new int[CollectionInitPolicy.values().length];
        policyOrdinals[CollectionInitPolicy.CACHE_AND_REPLACE_BY_API.ordinal()] = 1;
        $SwitchMap$xg$CollectionInitPolicy = policyOrdinals;
    }
}

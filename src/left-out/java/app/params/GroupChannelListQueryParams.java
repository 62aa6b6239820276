/*
 * Describes a group channel list query: ordering, three inclusion flags, several enum filters,
 * prefix and list filters and a page limit, all fixed at construction. A second set of public
 * fields is set afterwards, such as custom types, operator ids, creation time bounds and an
 * unread-only flag. A compact constructor fills most values from defaults selected by a bit mask.
 * copy builds a new instance carrying every field over and passes each non-null list through
 * u_2.w1.
 */
package app.params;

import java.util.List;

import channel.SuperChannelFilter;

import mn.u_2;

import app.chat.query.AccessFilter;
import app.chat.query.ChannelHiddenFilter;
import app.chat.query.ChannelListOrder;
import app.chat.query.ConditionOperator;
import app.chat.query.MemberSearchType;
import app.chat.query.MembershipFilter;
import app.chat.query.UnreadFilter;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChannelListQueryParams {

    /**
     * Unlike the other StartsWith filters, this one is not final, so it can be changed after
     * construction.
     */
    public String nicknameStartsWithFilter;

    public final String customTypeStartsWithFilter;

    public final List<String> userIdsFilter;

    public final String channelUrlStartsWithFilter;

    public final List<String> customTypesFilter;

    public final ChannelListOrder order;

    public final boolean includeEmpty;

    public final boolean includeFrozen;

    public final boolean includeMember;

    public final SuperChannelFilter superChannelFilter;

    public final AccessFilter publicChannelFilter;

    public final UnreadFilter unreadChannelFilter;

    public final ChannelHiddenFilter hiddenChannelFilter;

    public final MembershipFilter myMemberStateFilter;

    /**
     * Starts as MemberSearchType.ALL, set by the main constructor.
     */
    public MemberSearchType messageFilter;

    public List<String> customTypes;

    /**
     * Starts as ConditionOperator.AND. copy carries over whatever value the source holds at that
     * time.
     */
    public ConditionOperator combinator;

    public String nicknameFilter;

    public List<String> operatorUserIds;

    public String channelUrlFilter;

    public String customTypeFilter;

    public List<String> userIdsFilter2;

    public boolean unreadOnly;

    /**
     * createdAfter and createdBefore are boxed Longs, so each can be null. copy passes the same
     * values through.
     */
    public Long createdAfter;

    public Long createdBefore;

    /**
     * limit is final, so a different limit needs a new instance. The mask constructor stores 20
     * here when bit 0x4000 is set.
     */
    public final int limit;

    public GroupChannelListQueryParams(ChannelListOrder channelListOrder, boolean includeEmpty, boolean includeFrozen, boolean includeMember, SuperChannelFilter superChannelFilter, AccessFilter accessFilter, UnreadFilter unreadFilter, ChannelHiddenFilter channelHiddenFilter, MembershipFilter membershipFilter, String nicknameStartsWithFilter, String customTypeStartsWithFilter, List<String> userIdsFilter, String channelUrlStartsWithFilter, List<String> customTypesFilter, int limit) {
        // The six enum inputs must be non-null and are checked before any assignment. The string
        // filters, list filters and limit accept any value, including null.
        Intrinsics.checkNotNullParameter(channelListOrder, "order");
        Intrinsics.checkNotNullParameter(superChannelFilter, "superChannelFilter");
        Intrinsics.checkNotNullParameter(accessFilter, "publicChannelFilter");
        Intrinsics.checkNotNullParameter(unreadFilter, "unreadChannelFilter");
        Intrinsics.checkNotNullParameter(channelHiddenFilter, "hiddenChannelFilter");
        Intrinsics.checkNotNullParameter(membershipFilter, "myMemberStateFilter");
        this.order = channelListOrder;
        this.includeEmpty = includeEmpty;
        this.includeFrozen = includeFrozen;
        this.includeMember = includeMember;
        this.superChannelFilter = superChannelFilter;
        this.publicChannelFilter = accessFilter;
        this.unreadChannelFilter = unreadFilter;
        this.hiddenChannelFilter = channelHiddenFilter;
        this.myMemberStateFilter = membershipFilter;
        this.nicknameStartsWithFilter = nicknameStartsWithFilter;
        this.customTypeStartsWithFilter = customTypeStartsWithFilter;
        this.userIdsFilter = userIdsFilter;
        this.channelUrlStartsWithFilter = channelUrlStartsWithFilter;
        this.customTypesFilter = customTypesFilter;
        this.limit = limit;
        // These two are not constructor inputs. Every instance begins with ALL and AND until a
        // caller assigns other values.
        this.messageFilter = MemberSearchType.ALL;
        this.combinator = ConditionOperator.AND;
    }

    // Each bit set in mask selects the default value for the matching parameter.
    public GroupChannelListQueryParams(ChannelListOrder channelListOrder, boolean includeEmpty, ChannelHiddenFilter channelHiddenFilter, int limit, int mask) {
        // Bits 1, 2, 0x80 and 0x4000 pick defaults for order, includeEmpty, hidden filter and
        // limit. Bits 4 and 8 set includeFrozen and includeMember to true. The filters for 0x10,
        // 0x20, 0x40 and 0x100 are not taken here, so they are ALL whether or not the bit is set.
        // The string and list filters are always null. Example: 0x41FF gives LATEST_LAST_MESSAGE,
        // includeEmpty false, includeFrozen and includeMember true, filters ALL, UNHIDDEN and
        // limit 20.
        this((mask & 1) != 0 ? ChannelListOrder.LATEST_LAST_MESSAGE : channelListOrder, (mask & 2) != 0 ? false : includeEmpty, (mask & 4) != 0, (mask & 8) != 0,
                SuperChannelFilter.ALL, AccessFilter.ALL,
                UnreadFilter.ALL, (mask & 0x80) != 0 ? ChannelHiddenFilter.UNHIDDEN : channelHiddenFilter,
                MembershipFilter.ALL, null, null, null, null, null, (mask & 0x4000) != 0 ? 20 : limit);
    }

    public static GroupChannelListQueryParams copy(GroupChannelListQueryParams source) {
        // Every source value is read into a local first. The same non-null checks as the main
        // constructor are then repeated before the new instance is built.
        ChannelListOrder channelListOrder = source.order;
        boolean includeEmpty = source.includeEmpty;
        boolean includeFrozen = source.includeFrozen;
        boolean includeMember = source.includeMember;
        SuperChannelFilter superChannelFilter = source.superChannelFilter;
        AccessFilter accessFilter = source.publicChannelFilter;
        UnreadFilter unreadFilter = source.unreadChannelFilter;
        ChannelHiddenFilter channelHiddenFilter = source.hiddenChannelFilter;
        MembershipFilter membershipFilter = source.myMemberStateFilter;
        String nicknameStartsWithFilter = source.nicknameStartsWithFilter;
        String customTypeStartsWithFilter = source.customTypeStartsWithFilter;
        List<String> userIdsFilter = source.userIdsFilter;
        String channelUrlStartsWithFilter = source.channelUrlStartsWithFilter;
        List<String> customTypesFilter = source.customTypesFilter;
        int limit = source.limit;
        boolean unreadOnly = source.unreadOnly;
        Long createdAfter = source.createdAfter;
        Long createdBefore = source.createdBefore;
        Intrinsics.checkNotNullParameter(channelListOrder, "order");
        Intrinsics.checkNotNullParameter(superChannelFilter, "superChannelFilter");
        Intrinsics.checkNotNullParameter(accessFilter, "publicChannelFilter");
        Intrinsics.checkNotNullParameter(unreadFilter, "unreadChannelFilter");
        Intrinsics.checkNotNullParameter(channelHiddenFilter, "hiddenChannelFilter");
        Intrinsics.checkNotNullParameter(membershipFilter, "memberStateFilter");
        // Non-null list filters go through u_2.w1 before being passed to the new instance, and
        // null lists stay null.
        GroupChannelListQueryParams result = new GroupChannelListQueryParams(channelListOrder, includeEmpty, includeFrozen, includeMember, superChannelFilter, accessFilter, unreadFilter, channelHiddenFilter, membershipFilter, nicknameStartsWithFilter, customTypeStartsWithFilter, userIdsFilter != null ? u_2.w1(userIdsFilter) : null, channelUrlStartsWithFilter, customTypesFilter != null ? u_2.w1(customTypesFilter) : null, limit);
        // Fields that are not main-constructor parameters are assigned here one by one. A mutable
        // field added to the class later is not carried over by copy unless it is also assigned in
        // this block.
        result.messageFilter = source.messageFilter;
        List<String> customTypes = source.customTypes;
        result.customTypes = customTypes != null ? u_2.w1(customTypes) : null;
        result.combinator = source.combinator;
        result.nicknameFilter = source.nicknameFilter;
        List<String> operatorUserIds = source.operatorUserIds;
        List operatorUserIdsCopy = operatorUserIds != null ? u_2.w1(operatorUserIds) : null;
        List operatorUserIdsCopy2 = operatorUserIdsCopy != null ? u_2.w1(operatorUserIdsCopy) : null;
        result.operatorUserIds = operatorUserIdsCopy2 != null ? u_2.w1(operatorUserIdsCopy2) : null;
        result.channelUrlFilter = source.channelUrlFilter;
        result.customTypeFilter = source.customTypeFilter;
        List<String> userIds = source.userIdsFilter2;
        List userIdsCopy = userIds != null ? u_2.w1(userIds) : null;
        List userIdsCopy2 = userIdsCopy != null ? u_2.w1(userIdsCopy) : null;
        result.userIdsFilter2 = userIdsCopy2 != null ? u_2.w1(userIdsCopy2) : null;
        // unreadOnly and the two time bounds were read at the start and are assigned as they were
        // read.
        result.unreadOnly = unreadOnly;
        result.createdAfter = createdAfter;
        result.createdBefore = createdBefore;
        return result;
    }
}

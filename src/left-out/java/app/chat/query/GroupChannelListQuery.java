/*
 * Represents a paged, filterable listing of group channels. The constructor flattens a
 * GroupChannelListQueryParams into final filter fields. nextBlocking sends those filters to the
 * server one page at a time and stores the returned channels through the channel manager, while
 * matches applies the same filters locally to one channel. Paging state lives in the mutable token
 * and hasNext fields: they start as an empty token and true, each successful nextBlocking call
 * advances them, and copy can either carry them over or reset them. nextBlocking is synchronized
 * on the query, so pages are fetched one after another and never overlap.
 */
package app.chat.query;

import kotlin.NoWhenBranchMatchedException;

import app.channel2.ChannelManager;

import app.channel.ChannelUpsertType;

import app.chat.sort.ChatCore;

import app.connect.SdkClient;

import app.logging.Logger;

import app.net.params.JsonUtils;

import app.net.policy.SyncMode;

import app.params.GroupChannelListQueryParams;

import channel2.ChannelType;
import channel2.FeedChannel;
import channel2.GroupChannel;
import channel2.HiddenState;

import collections.CollectionUtils;
import collections.EmptyCollections;

import iterables.IterableUtils;

import json.JsonData;

import lang.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import net.gardanex.ApiException;

import requests.GroupChannelListRequest;

import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.Success;

import text.StringUtils;

import users.Member;
import users.MemberState;
import users.User2;

/**
 * Holds one query's filters as final fields plus two mutable paging fields. Most list-valued
 * filters are read through getters wherever they are used; the two user-id lists are read
 * directly.
 */
public final class GroupChannelListQuery {
    public final SdkClient context;
    public final ChannelManager channelManager;
    public final GroupChannelListQueryParams params;
    /**
     * Server cursor for the next page. It is empty before the first request and is replaced by the
     * "next" value of each successful response.
     */
    public String token = "";
    /**
     * Set to false once a response carries an empty "next" value. From then on nextBlocking
     * returns an empty list without sending a request.
     */
    public boolean hasNext = true;
    public final int limit;
    public final boolean includeEmpty;
    public final boolean includeFrozen;
    public final boolean includeMetadata;
    public final boolean includeChatNotification;
    /**
     * Optional upper bound on channel creation time. matches compares it with createdAt as is,
     * while nextBlocking divides a 13-digit value by 1000 before sending it; createdAfter is
     * handled the same way.
     */
    public final Long createdBefore;
    public final Long createdAfter;
    public final ChannelListOrder order;
    public final String metaDataOrderKeyFilter;
    /**
     * Chooses how userIdsIncludeFilter is applied in matches. One case index requires every listed
     * id to be a member; the other requires at least one.
     */
    public final ConditionOperator userIdsIncludeFilterQueryType;
    public final String searchQuery;
    /**
     * Fields that searchQuery is tested against. matches requires the query to hit in every listed
     * field, not just one.
     */
    public final List<ChannelSearchField> searchFields;
    public final String customTypeStartsWithFilter;
    public final List<String> channelUrlsFilter;
    public final String channelNameContainsFilter;
    public final List<String> customTypesFilter;
    public final ChannelType superChannelFilter;
    public final AccessFilter publicChannelFilter;
    public final UnreadFilter unreadChannelFilter;
    public final ChannelHiddenFilter hiddenChannelFilter;
    public final MembershipFilter myMemberStateFilter;
    public final String metaDataKey;
    public final List<String> metaDataValues;
    public final String metaDataValueStartsWith;
    /**
     * The constructor sets each of these five member filters only when params.memberSearchField
     * names its search type and filteredValues is non-null. So at most one of them is non-null.
     */
    public final String nicknameContainsFilter;
    public final String nicknameStartsWithFilter;
    public final String nicknameExactFilter;
    public final List<String> userIdsIncludeFilter;
    public final List<String> userIdsExactFilter;

    /**
     * Builds a new query over a copy of the source params, sharing its context and channel
     * manager. Bit 1 of i takes params from the source, and bit 2 makes force default to false.
     * When force is true, the copy restarts paging with an empty token and hasNext true; otherwise
     * it continues from the source's cursor. For example, i = 3 copies params and ignores the
     * passed force, so the copy resumes where the source stopped.
     */
    public static GroupChannelListQuery copy(GroupChannelListQuery groupChannelListQuery, boolean force, int i) {
        GroupChannelListQueryParams groupChannelListQueryParams;
        if ((i & 1) != 0) {
            groupChannelListQueryParams = groupChannelListQuery.params;
        } else {
            groupChannelListQueryParams = null;
        }
        boolean z = (i & 2) != 0 ? false : force;
        Checks.checkNotNullParameter(groupChannelListQueryParams, "params");
        GroupChannelListQueryParams paramsCopy = GroupChannelListQueryParams.copy(groupChannelListQueryParams);
        // Only params is copied; context and channelManager are the same objects the source query
        // holds.
        GroupChannelListQuery copied = new GroupChannelListQuery(groupChannelListQuery.context, groupChannelListQuery.channelManager, paramsCopy);
        // Resetting both fields together matters: an empty token with hasNext false would return
        // nothing, and a stale token with hasNext true would skip pages.
        if (z) {
            copied.token = "";
            copied.hasNext = true;
        } else {
            copied.token = groupChannelListQuery.token;
            copied.hasNext = groupChannelListQuery.hasNext;
        }
        return copied;
    }

    /**
     * Checks a channel against the query's filters locally, in the order written. It returns false
     * at the first filter that fails, logging which one; true means every filter passed. Filters
     * left null or empty are skipped. Two checks do not depend on any filter: feed channels never
     * match, and neither do public channels in which the current user's member state is NONE.
     */
    public final boolean matches(GroupChannel channel) {
        Checks.checkNotNullParameter(channel, "channel");
        if ((Object) channel instanceof FeedChannel) {
            Logger.devFormat("++ Channel is feed channel.");
            return false;
        }
        // A channel counts as empty when it has no last message; with includeEmpty false such
        // channels are dropped.
        if (!this.includeEmpty && channel.lastMessage == null) {
            Logger.devFormat("++ Channel's empty state doesn't match");
            return false;
        }
        // ensureSynced runs before isFrozen is read, and only when frozen channels are excluded.
        if (!this.includeFrozen) {
            channel.ensureSynced();
            if (channel.isFrozen) {
                Logger.devFormat("++ Channel's frozen state doesn't match");
                return false;
            }
        }
        if (!this.includeChatNotification && channel.isChatNotification) {
            Logger.devFormat("++ Channel's chat notification state doesn't match");
            return false;
        }
        // The switch map turns the filter's ordinal into a case index. Index 1 requires a super
        // channel, 2 a broadcast channel, 3 an exclusive channel, and 4 a non-super channel; any
        // other index adds no restriction.
        int i = EnumSwitchMaps.channelTypeSwitchMap[this.superChannelFilter.ordinal()];
        if (i == 1) {
            if (!channel.isSuper) {
                Logger.devFormat("++ super channel filter isn't match. filter =" + this.superChannelFilter + ", current is NOT super channel");
                return false;
            }
        } else if (i == 2) {
            if (!channel.isBroadcast) {
                Logger.devFormat("++ super channel filter isn't match. filter =" + this.superChannelFilter + ", current is NOT broadcast channel");
                return false;
            }
        } else if (i == 3) {
            if (!channel.isExclusive) {
                Logger.devFormat("++ super channel filter isn't match. filter =" + this.superChannelFilter + ", current is NOT exclusive channel");
                return false;
            }
        } else if (i == 4 && channel.isSuper) {
            Logger.devFormat("++ super channel filter isn't match. filter =" + this.superChannelFilter + ", current is a super channel");
            return false;
        }
        // Index 1 keeps only public channels and index 2 only non-public ones; other indices keep
        // both.
        int i2 = EnumSwitchMaps.accessFilterSwitchMap[this.publicChannelFilter.ordinal()];
        if (i2 == 1) {
            if (!channel.isPublic) {
                Logger.devFormat("++ public channel filter isn't match. filter =" + this.publicChannelFilter + ", current is NOT a public channel");
                return false;
            }
        } else if (i2 == 2 && channel.isPublic) {
            Logger.devFormat("++ public channel filter isn't match. filter =" + this.publicChannelFilter + ", current is a public channel");
            return false;
        }
        // Applied whatever publicChannelFilter is set to: a public channel the user has not joined
        // never matches.
        if (channel.isPublic && channel.myMemberState == MemberState.NONE) {
            Logger.devFormat("++ not a member of the public channel. channel is public, but my member state=" + channel.myMemberState);
            return false;
        }
        // A null or empty URL list means no restriction. Otherwise the channel URL must equal one
        // listed entry, so a two-URL list accepts exactly those two channels.
        List<String> channelUrlsFilter = getChannelUrlsFilter();
        if (!(channelUrlsFilter == null || channelUrlsFilter.isEmpty())) {
            List<String> channelUrlsFilter2 = getChannelUrlsFilter();
            if (channelUrlsFilter2 != null) {
                boolean z = false;
                Iterator<String> it = channelUrlsFilter2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Checks.areEqual(it.next(), channel.channelUrl)) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!z) {
                    Logger.devFormat("++ channel urls filter isn't match. ");
                    return false;
                }
            }
        }
        // The channel's custom type must start with this prefix, so a channel with no custom type
        // fails whenever a prefix is set. startsWith is called with false here, while the nickname
        // checks below pass true.
        String str = this.customTypeStartsWithFilter;
        if (str != null) {
            String customType = channel.customType;
            boolean z2 = false;
            if (customType != null && StringUtils.startsWith(customType, str, false)) {
                z2 = true;
            }
            if (!z2) {
                Logger.devFormat("++ custom type startsWith filter isn't match. ");
                return false;
            }
        }
        // Both bounds are inclusive. With createdAfter 100 and createdBefore 200, channels created
        // at 100 or at 200 pass, but one created at 201 fails. Equal bounds reject every channel
        // before createdAt is even read.
        Long l = this.createdAfter;
        Long l2 = this.createdBefore;
        if (l2 != null) {
            long longValue = l2.longValue();
            if (l != null && longValue == l.longValue()) {
                Logger.devFormat("++ created_before is equal to created_after");
                return false;
            }
            if (channel.createdAt > longValue) {
                Logger.devFormat("++ createdBefore(" + longValue + ") filter isn't match. (createdAt: " + channel + ".createdAt)");
                return false;
            }
        }
        if (l != null) {
            long longValue2 = l.longValue();
            if (channel.createdAt < longValue2) {
                Logger.devFormat("++ createdAfter(" + longValue2 + ") filter isn't match. (createdAt: " + channel + ".createdAt)");
                return false;
            }
        }
        // Like the URL filter, a null or empty list accepts any custom type. Otherwise the
        // channel's custom type must equal one entry under Checks.areEqual.
        List<String> customTypesFilter = getCustomTypesFilter();
        if (!(customTypesFilter == null || customTypesFilter.isEmpty())) {
            List<String> customTypesFilter2 = getCustomTypesFilter();
            if (customTypesFilter2 != null) {
                boolean z3 = false;
                Iterator<String> it2 = customTypesFilter2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (Checks.areEqual(it2.next(), channel.customType)) {
                            z3 = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!z3) {
                    Logger.devFormat("++ custom types filter isn't match. ");
                    return false;
                }
            }
        }
        // Collects member user ids once, sized from the member count when it is known. They feed
        // both id filters below.
        Iterable<Member> members = channel.getMembers();
        ArrayList<String> arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(members, 10));
        Iterator<Member> it3 = members.iterator();
        while (it3.hasNext()) {
            arrayList.add(it3.next().userId);
        }
        // Only the filter matching params.memberSearchField is checked, because the constructor
        // fills only that one. Other search types skip member filtering.
        switch (this.params.memberSearchField) {
            case MEMBERS_ID_EXACTLY_IN:
                List<String> list = this.userIdsExactFilter;
                // Compares as sets, so order and duplicates are ignored. A filter [a, b, b]
                // matches members b and a, but not members a, b and c.
                if (list != null && !Checks.areEqual(CollectionUtils.toSet((Iterable) list), (Object) CollectionUtils.toSet(arrayList))) {
                    Logger.devFormat("++ user ids exact filter isn't match. ");
                    return false;
                }
                break;
            case MEMBERS_ID_INCLUDE_IN:
                // Index 1 requires every listed id to be a member, and index 2 requires at least
                // one. With an empty list, index 1 passes, while index 2 fails because its loop
                // reaches the end without a hit. A null list passes under both.
                int i3 = EnumSwitchMaps.conditionOperatorSwitchMap[this.userIdsIncludeFilterQueryType.ordinal()];
                if (i3 == 1) {
                    List<String> list2 = this.userIdsIncludeFilter;
                    if (list2 != null) {
                        Iterator<String> it4 = list2.iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                if (!arrayList.contains(it4.next())) {
                                    Logger.devFormat("++ user ids include filter isn't match. query type : " + this.userIdsIncludeFilterQueryType + ", userIdsIncludeFilter =" + this.userIdsIncludeFilter);
                                    return false;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } else if (i3 == 2) {
                    List<String> list3 = this.userIdsIncludeFilter;
                    if (list3 != null) {
                        Iterator<String> it5 = list3.iterator();
                        while (true) {
                            if (it5.hasNext()) {
                                if (arrayList.contains(it5.next())) {
                                    break;
                                }
                            } else {
                                Logger.devFormat("++ user ids include filter isn't match. query type : " + this.userIdsIncludeFilterQueryType + ", userIdsIncludeFilter =" + this.userIdsIncludeFilter);
                                return false;
                            }
                        }
                    }
                }
                break;
            case MEMBERS_NICKNAME_CONTAINS:
                String str2 = this.nicknameContainsFilter;
                // Nickname filters look only at members other than the current user, so a channel
                // whose only member is that user fails. If no current user is set, all members are
                // kept. At least one remaining nickname must contain the filter text.
                if (str2 != null) {
                    Iterable<Member> members2 = channel.getMembers();
                    ArrayList<Member> arrayList2 = new ArrayList<>();
                    for (Member t : members2) {
                        String userId = t.userId;
                        User2 currentUser = ChatCore.getCurrentUser();
                        if (!Checks.areEqual(userId, currentUser != null ? currentUser.userId : null)) {
                            arrayList2.add(t);
                        }
                    }
                    ArrayList<String> arrayList3 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(arrayList2, 10));
                    Iterator<Member> it6 = arrayList2.iterator();
                    while (it6.hasNext()) {
                        arrayList3.add(it6.next().nickname);
                    }
                    if (!arrayList3.isEmpty()) {
                        Iterator<String> it7 = arrayList3.iterator();
                        while (true) {
                            if (it7.hasNext()) {
                                if (StringUtils.contains(it7.next(), str2, true)) {
                                    break;
                                }
                            } else {
                                Logger.devFormat("++ nickname contains filter isn't match. ");
                                return false;
                            }
                        }
                    } else {
                        Logger.devFormat("++ nickname contains filter isn't match. ");
                        return false;
                    }
                }
                break;
            case MEMBERS_NICKNAME_STARTS_WITH:
                String str3 = this.nicknameStartsWithFilter;
                // Works like the contains case but tests a prefix: filter "jo" passes when some
                // other member's nickname starts with "jo".
                if (str3 != null) {
                    Iterable<Member> members3 = channel.getMembers();
                    ArrayList<Member> arrayList4 = new ArrayList<>();
                    for (Member t3 : members3) {
                        String userId2 = t3.userId;
                        User2 currentUser2 = ChatCore.getCurrentUser();
                        if (!Checks.areEqual(userId2, currentUser2 != null ? currentUser2.userId : null)) {
                            arrayList4.add(t3);
                        }
                    }
                    ArrayList<String> arrayList5 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(arrayList4, 10));
                    Iterator<Member> it8 = arrayList4.iterator();
                    while (it8.hasNext()) {
                        arrayList5.add(it8.next().nickname);
                    }
                    if (!arrayList5.isEmpty()) {
                        Iterator<String> it9 = arrayList5.iterator();
                        while (true) {
                            if (it9.hasNext()) {
                                if (StringUtils.startsWith(it9.next(), str3, true)) {
                                    break;
                                }
                            } else {
                                Logger.devFormat("++ nickname starts with filter isn't match. ");
                                return false;
                            }
                        }
                    } else {
                        Logger.devFormat("++ nickname starts with filter isn't match. ");
                        return false;
                    }
                }
                break;
            case MEMBERS_NICKNAME_EXACT_MATCH:
                String str4 = this.nicknameExactFilter;
                // Requires a nickname equal to the filter via StringUtils.isEqual, again skipping
                // the current user. It fails when no other member is left.
                if (str4 != null) {
                    Iterable<Member> members4 = channel.getMembers();
                    ArrayList<Member> arrayList6 = new ArrayList<>();
                    for (Member t5 : members4) {
                        String userId3 = t5.userId;
                        User2 currentUser3 = ChatCore.getCurrentUser();
                        if (!Checks.areEqual(userId3, currentUser3 != null ? currentUser3.userId : null)) {
                            arrayList6.add(t5);
                        }
                    }
                    ArrayList<String> arrayList7 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(arrayList6, 10));
                    Iterator<Member> it10 = arrayList6.iterator();
                    while (it10.hasNext()) {
                        arrayList7.add(it10.next().nickname);
                    }
                    if (!arrayList7.isEmpty()) {
                        Iterator<String> it11 = arrayList7.iterator();
                        while (true) {
                            if (it11.hasNext()) {
                                if (StringUtils.isEqual(it11.next(), str4)) {
                                    break;
                                }
                            } else {
                                Logger.devFormat("++ nickname exact match filter isn't match. ");
                                return false;
                            }
                        }
                    } else {
                        Logger.devFormat("++ nickname exact match filter isn't match. ");
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        String str5 = this.channelNameContainsFilter;
        // The name check passes true to contains, as the search-field check below does.
        if (str5 != null && !StringUtils.contains(channel.name, str5, true)) {
            Logger.devFormat("++ channel name contains filter isn't match. ");
            return false;
        }
        // The member state itself decides whether it satisfies myMemberStateFilter.
        if (!channel.myMemberState.matches$sendbird_release(this.myMemberStateFilter)) {
            Logger.devFormat("++ member state filter isn't match. memberState=%s, memberStateFilter=%s", channel.myMemberState, this.myMemberStateFilter);
            return false;
        }
        // A metadata filter reads the value under metaDataKey. When metaDataValues is set, the
        // value must be one of them and metaDataValueStartsWith is not consulted. Otherwise any
        // set prefix must start the value, with false passed to startsWith. If the key is set with
        // neither values nor prefix, every channel passes, even one lacking the key.
        String str6 = this.metaDataKey;
        if (str6 != null) {
            // Syncs the channel before reading metaData, just as it does before reading isFrozen.
            channel.ensureSynced();
            String metaData = (String) channel.metaData.asMap().get(str6);
            List<String> metaDataValues = getMetaDataValues();
            if (metaDataValues != null) {
                if (metaData == null || !metaDataValues.contains(metaData)) {
                    Logger.devFormat("++ channel metadata values doesn't match. metadataKey=" + str6 + ", metadataValues=" + metaDataValues + ", channel metadataValue=" + metaData);
                    return false;
                }
            } else {
                String str7 = this.metaDataValueStartsWith;
                if (str7 != null && (metaData == null || !StringUtils.startsWith(metaData, str7, false))) {
                    Logger.devFormat(((Object) ("++ channel metadata value startWith doesn't match. metadataKey=" + str6 + ", metadataValueStartsWith=" + str7 + ", channel metadataValue=")) + ((Object) metaData));
                    return false;
                }
            }
        }
        // Index 2 keeps only hidden channels and index 3 only visible ones. Indices 4 and 5 keep
        // hidden channels whose hiddenState is HIDDEN_ALLOW_AUTO_UNHIDE or
        // HIDDEN_PREVENT_AUTO_UNHIDE respectively. Any other index keeps all channels.
        switch (EnumSwitchMaps.channelHiddenFilterSwitchMap[this.hiddenChannelFilter.ordinal()]) {
            case 2:
                if (!channel.isHidden) {
                    Logger.devFormat("++ hidden channel filter doesn't match. filter=" + this.hiddenChannelFilter + ", current is NOT a hidden channel");
                    return false;
                }
                break;
            case 3:
                if (channel.isHidden) {
                    Logger.devFormat("++ hidden channel filter doesn't match. filter=" + this.hiddenChannelFilter + ", current is a hidden channel");
                    return false;
                }
                break;
            case 4:
                if (!channel.isHidden || channel.hiddenState != HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE) {
                    Logger.devFormat("++ hidden channel filter doesn't match. filter=" + this.hiddenChannelFilter + ", current is hidden=" + channel.isHidden + ", hiddenState=" + channel.hiddenState);
                    return false;
                }
                break;
            case 5:
                if (!channel.isHidden || channel.hiddenState != HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE) {
                    Logger.devFormat("++ hidden channel filter doesn't match. filter=" + this.hiddenChannelFilter + ", current is hidden=" + channel.isHidden + ", hiddenState=" + channel.hiddenState);
                    return false;
                }
                break;
            default:
                break;
        }
        // Search applies only when both the field list and the query are set. Each listed field
        // must match: with fields [CHANNEL_NAME, MEMBER_NICKNAME] and query "ann", "ann" must
        // appear in the name and in some member's nickname. An empty field list passes.
        List<ChannelSearchField> searchFields = getSearchFields();
        if (searchFields != null) {
            String str8 = this.searchQuery;
            if (str8 != null) {
                fields:
                for (ChannelSearchField channelSearchField : searchFields) {
                    switch (channelSearchField) {
                        case CHANNEL_NAME:
                            if (!StringUtils.contains(channel.name, str8, true)) {
                                Logger.devFormat("++ search filter doesn't match. searchField = " + channelSearchField + ", query = " + str8 + ", channel name = " + ((Object) channel.name));
                                return false;
                            }
                            continue;
                        case MEMBER_NICKNAME:
                            // Unlike the member nickname filters above, this check includes the
                            // current user's nickname.
                            Iterable<Member> members5 = channel.getMembers();
                            ArrayList<String> arrayList8 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(members5, 10));
                            Iterator<Member> it12 = members5.iterator();
                            while (it12.hasNext()) {
                                arrayList8.add(it12.next().nickname);
                            }
                            for (String str9 : arrayList8) {
                                if (StringUtils.contains(str9, str8, true)) {
                                    // The labeled continue moves on to the next search field once
                                    // any nickname hits. Falling out of the loop means no member
                                    // matched.
                                    continue fields;
                                }
                            }
                            Logger.devFormat("++ search filter doesn't match. searchField = " + channelSearchField + ", query = " + str8 + " and member doesn't exist");
                            return false;
                        default:
                            continue;
                    }
                }
            }
        }
        // Only UNREAD_MESSAGE restricts here; a channel whose unread count is zero or below fails
        // it.
        if (this.unreadChannelFilter == UnreadFilter.UNREAD_MESSAGE && channel.unreadMessageCount <= 0) {
            Logger.devFormat("++ unread channel filter doesn't match. filter = " + this.unreadChannelFilter + ", unreadMessageCount = " + channel.unreadMessageCount);
            return false;
        }
        return true;
    }

    public final boolean isDefaultQuery() {
        if (this.includeFrozen) {
            ChannelType channelType = this.superChannelFilter;
            if (channelType == ChannelType.ALL && this.myMemberStateFilter == MembershipFilter.ALL && this.publicChannelFilter == AccessFilter.ALL && this.unreadChannelFilter == UnreadFilter.ALL && (this.hiddenChannelFilter == ChannelHiddenFilter.UNHIDDEN || this.hiddenChannelFilter == ChannelHiddenFilter.ALL) && this.createdBefore == null && this.createdAfter == null && this.searchQuery == null) {
                List<ChannelSearchField> searchFields = getSearchFields();
                if ((searchFields == null || searchFields.isEmpty()) && ((this.order != ChannelListOrder.METADATA_VALUE_ALPHABETICAL || this.metaDataOrderKeyFilter == null) && this.customTypeStartsWithFilter == null)) {
                    List<String> channelUrlsFilter = getChannelUrlsFilter();
                    if ((channelUrlsFilter == null || channelUrlsFilter.isEmpty()) && this.channelNameContainsFilter == null) {
                        List<String> customTypesFilter = getCustomTypesFilter();
                        if ((customTypesFilter == null || customTypesFilter.isEmpty()) && this.nicknameContainsFilter == null && this.nicknameStartsWithFilter == null && this.nicknameExactFilter == null) {
                            List<String> list = this.userIdsIncludeFilter;
                            if (list == null || list.isEmpty()) {
                                List<String> list2 = this.userIdsExactFilter;
                                if (list2 == null || list2.isEmpty()) {
                                    if (this.metaDataKey != null) {
                                        List<String> metaDataValues = getMetaDataValues();
                                        if (!(metaDataValues == null || metaDataValues.isEmpty()) || this.metaDataValueStartsWith != null) {
                                            return true;
                                        }
                                    }
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Fetches the next page from the server and returns its group channels, blocking the calling
     * thread until the response arrives. Because the method is synchronized, concurrent calls on
     * one query run one at a time, and each reads the token the previous call left. Once hasNext
     * is false it returns an empty list and sends nothing. A Failure response is rethrown as its
     * error; an interrupted or failed wait surfaces from get as InterruptedException or
     * ExecutionException.
     */
    public final synchronized List<GroupChannel> nextBlocking() throws InterruptedException, ExecutionException, ApiException {
        List<GroupChannel> list;
        Logger.devFormat(">> GroupChannelListQuery::nextBlocking()");
        if (!this.hasNext) {
            list = EmptyCollections.LIST;
        } else {
            String str = this.token;
            int i = this.limit;
            boolean z = this.includeEmpty;
            boolean z2 = this.includeFrozen;
            String value = this.order.getValue();
            String str2 = this.metaDataOrderKeyFilter;
            // The member search type and the raw filteredValues go to the server as given, not the
            // split nickname and user-id fields that matches uses.
            MemberSearchType memberSearchField = this.params.memberSearchField;
            List<String> filteredValues = this.params.filteredValues;
            ConditionOperator conditionOperator = this.userIdsIncludeFilterQueryType;
            String str3 = this.searchQuery;
            List<ChannelSearchField> searchFields = getSearchFields();
            String str4 = this.customTypeStartsWithFilter;
            MembershipFilter membershipFilter = this.myMemberStateFilter;
            List<String> channelUrlsFilter = getChannelUrlsFilter();
            String str5 = this.channelNameContainsFilter;
            List<String> customTypesFilter = getCustomTypesFilter();
            boolean z3 = this.includeMetadata;
            ChannelType channelType = this.superChannelFilter;
            AccessFilter accessFilter = this.publicChannelFilter;
            UnreadFilter unreadFilter = this.unreadChannelFilter;
            ChannelHiddenFilter channelHiddenFilter = this.hiddenChannelFilter;
            String str6 = this.metaDataKey;
            List<String> metaDataValues = getMetaDataValues();
            String str7 = this.metaDataValueStartsWith;
            boolean z4 = this.includeChatNotification;
            // 13-digit timestamps are in milliseconds and are sent as seconds
            Long l = this.createdBefore;
            // For example, 1234567890123 is sent as 1234567890, while a 10-digit value such as
            // 1234567890 is sent unchanged.
            if (l != null && l.toString().length() == 13) {
                l = Long.valueOf(l.longValue() / 1000);
            }
            Long l2 = l;
            Long l3 = this.createdAfter;
            if (l3 != null && l3.toString().length() == 13) {
                l3 = Long.valueOf(l3.longValue() / 1000);
            }
            // The request is built from the local copies gathered above, plus the current user and
            // SyncMode.DEFAULT. The token is empty for the first page.
            GroupChannelListRequest groupChannelListRequest = new GroupChannelListRequest(str, i, z, z2, value, str2, memberSearchField, filteredValues, conditionOperator, str3, searchFields, str4, membershipFilter, channelUrlsFilter, str5, customTypesFilter, z3, channelType, accessFilter, unreadFilter, channelHiddenFilter, str6, metaDataValues, str7, z4, l2, l3, false, this.context.currentUser, SyncMode.DEFAULT);
            // get() blocks until the request queue completes the call and yields either a Success
            // or a Failure.
            ApiResponse apiResponse = (ApiResponse) JsonUtils.sendRequest(this.context.getRequestQueue(), groupChannelListRequest).get();
            if (apiResponse instanceof Success) {
                JsonData json = (JsonData) ((Success) apiResponse).value;
                // A missing or empty "next" ends paging. The token is still assigned, to the empty
                // string in that case, and later calls return an empty list because hasNext is
                // false.
                String string = JsonUtils.getString(json, "next", "");
                if (string.length() == 0) {
                    this.hasNext = false;
                }
                this.token = string;
                // The response's "ts" value is written into every channel object before the
                // channels are built, so each parsed channel carries the same response timestamp.
                Long l4 = JsonUtils.getLong(json, "ts");
                List<JsonData> channels = (List<JsonData>) JsonUtils.getArray(json, "channels");
                for (JsonData jsonObject : channels) {
                    JsonUtils.put(jsonObject, "ts", l4);
                }
                // The cache builds channels from the JSON, and they are then upserted into memory
                // and the database. The upsert's result, filtered to GroupChannel instances, is
                // what gets returned, not the freshly built list.
                List listCreateChannelsFromJson = this.channelManager.getChannelCache().createChannelsFromJson(ChannelType.GROUP, channels);
                Iterable iterableUpsertChannels = this.channelManager.upsertChannels(listCreateChannelsFromJson, ChannelUpsertType.MEMORY_AND_DB);
                ArrayList arrayList = new ArrayList();
                Iterator it = iterableUpsertChannels.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof GroupChannel) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            }
            if (apiResponse instanceof Failure) {
                throw ((Failure) apiResponse).error;
            }
            // Reached only when the response is neither a Success nor a Failure.
            throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    /**
     * Returns null when no URL filter was given, otherwise the stored list passed through
     * CollectionUtils.toList. matches, nextBlocking, isDefaultQuery and toString all read the
     * filter through this getter.
     */
    public final List<String> getChannelUrlsFilter() {
        List<String> list = this.channelUrlsFilter;
        if (list == null) {
            return null;
        }
        return CollectionUtils.toList((Iterable) list);
    }

    /**
     * Same null-or-toList pattern as getChannelUrlsFilter, applied to the custom types filter.
     */
    public final List<String> getCustomTypesFilter() {
        List<String> list = this.customTypesFilter;
        if (list == null) {
            return null;
        }
        return CollectionUtils.toList((Iterable) list);
    }

    /**
     * Describes paging state and filters for logging, reading the list filters through their
     * getters.
     */
    @Override
    public String toString() {
        List<ChannelSearchField> searchFields = getSearchFields();
        List<String> channelUrlsFilter = getChannelUrlsFilter();
        List<String> customTypesFilter = getCustomTypesFilter();
        return "GroupChannelListQuery(token='" + this.token + "', hasNext=" + this.hasNext + ", limit=" + this.limit + ", includeEmpty=" + this.includeEmpty + ", includeFrozen=" + this.includeFrozen + ", includeMetadata=" + this.includeMetadata + ", order=" + this.order + ", metaDataOrderKeyFilter=" + ((Object) this.metaDataOrderKeyFilter) + ", userIdsIncludeFilterQueryType=" + this.userIdsIncludeFilterQueryType + ", searchQuery=" + ((Object) this.searchQuery) + ", searchFields=" + searchFields + ", customTypeStartsWithFilter=" + ((Object) this.customTypeStartsWithFilter) + ", channelUrlsFilter=" + channelUrlsFilter + ", channelNameContainsFilter=" + ((Object) this.channelNameContainsFilter) + ", customTypesFilter=" + customTypesFilter + ", superChannelFilter=" + this.superChannelFilter + ", publicChannelFilter=" + this.publicChannelFilter + ", unreadChannelFilter=" + this.unreadChannelFilter + ", hiddenChannelFilter=" + this.hiddenChannelFilter + ", myMemberStateFilter=" + this.myMemberStateFilter + ", metaDataKey=" + ((Object) this.metaDataKey) + ", metaDataValues=" + getMetaDataValues() + ", metaDataValueStartsWith=" + ((Object) this.metaDataValueStartsWith) + ", nicknameContainsFilter=" + ((Object) this.nicknameContainsFilter) + ", userIdsIncludeFilter=" + this.userIdsIncludeFilter + ", userIdsExactFilter=" + this.userIdsExactFilter + ')';
    }

    /**
     * Flattens params into final fields. Only context and channelManager are null-checked, though
     * params must also be non-null because its fields are read directly. Search fields and
     * metadata values pass through CollectionUtils.toList; the channel URL and custom type lists
     * are assigned as received.
     */
    public GroupChannelListQuery(SdkClient context, ChannelManager channelManager, GroupChannelListQueryParams params) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(channelManager, "channelManager");
        this.context = context;
        this.channelManager = channelManager;
        this.params = params;
        this.limit = params.limit;
        this.includeEmpty = params.includeEmpty;
        this.includeFrozen = params.includeFrozen;
        this.includeMetadata = params.includeMetaData;
        this.includeChatNotification = params.includeChatNotification;
        this.createdBefore = params.createdBefore;
        this.createdAfter = params.createdAfter;
        this.order = params.order;
        this.metaDataOrderKeyFilter = params.metaDataOrderKeyFilter;
        this.userIdsIncludeFilterQueryType = params.userIdsIncludeFilterQueryType;
        this.searchQuery = params.searchQuery;
        List<ChannelSearchField> searchFields = params.searchFields;
        this.searchFields = searchFields == null ? null : CollectionUtils.toList((Iterable) searchFields);
        this.customTypeStartsWithFilter = params.customTypeStartsWithFilter;
        this.channelUrlsFilter = params.channelUrlsFilter;
        this.channelNameContainsFilter = params.channelNameContainsFilter;
        this.customTypesFilter = params.customTypesFilter;
        this.superChannelFilter = params.superChannelFilter;
        this.publicChannelFilter = params.publicChannelFilter;
        this.unreadChannelFilter = params.unreadChannelFilter;
        this.hiddenChannelFilter = params.hiddenChannelFilter;
        this.myMemberStateFilter = params.myMemberStateFilter;
        this.metaDataKey = params.metaDataKeyFilter;
        List<String> metaDataValues = params.metaDataValuesFilter;
        this.metaDataValues = metaDataValues == null ? null : CollectionUtils.toList((Iterable) metaDataValues);
        this.metaDataValueStartsWith = params.metaDataValueStartsWithFilter;
        // filteredValues feeds just one member filter, chosen by memberSearchField. The nickname
        // filters keep only the first value, so CONTAINS with ["al", "bo"] gives
        // nicknameContainsFilter "al". The two id filters keep the whole list.
        this.nicknameContainsFilter = (params.memberSearchField == MemberSearchType.MEMBERS_NICKNAME_CONTAINS && params.filteredValues != null) ? (String) CollectionUtils.first(params.filteredValues) : null;
        this.nicknameStartsWithFilter = (params.memberSearchField == MemberSearchType.MEMBERS_NICKNAME_STARTS_WITH && params.filteredValues != null) ? (String) CollectionUtils.first(params.filteredValues) : null;
        this.nicknameExactFilter = (params.memberSearchField == MemberSearchType.MEMBERS_NICKNAME_EXACT_MATCH && params.filteredValues != null) ? (String) CollectionUtils.first(params.filteredValues) : null;
        this.userIdsIncludeFilter = (params.memberSearchField == MemberSearchType.MEMBERS_ID_INCLUDE_IN && params.filteredValues != null) ? CollectionUtils.toList((Iterable) params.filteredValues) : null;
        this.userIdsExactFilter = (params.memberSearchField != MemberSearchType.MEMBERS_ID_EXACTLY_IN || params.filteredValues == null) ? null : CollectionUtils.toList((Iterable) params.filteredValues);
    }

    /**
     * Returns null when no metadata values were given, otherwise the stored list passed through
     * CollectionUtils.toList; matches relies on that null to fall back to the prefix check.
     */
    public final List<String> getMetaDataValues() {
        List<String> list = this.metaDataValues;
        if (list == null) {
            return null;
        }
        return CollectionUtils.toList((Iterable) list);
    }

    /**
     * Returns null when no search fields were given, otherwise the stored list passed through
     * CollectionUtils.toList. Both matches and nextBlocking read search fields only through this
     * getter.
     */
    public final List<ChannelSearchField> getSearchFields() {
        List<ChannelSearchField> list = this.searchFields;
        if (list == null) {
            return null;
        }
        return CollectionUtils.toList((Iterable) list);
    }
}

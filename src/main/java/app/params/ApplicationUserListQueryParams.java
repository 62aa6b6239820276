/*
 * Holds the filters of an application user list query: user ids, a nickname prefix, a metadata
 * filter pair and a mutable page limit. No argument is null-checked, so every reference field may
 * be null. equals, hashCode and toString all handle those nulls.
 */
package app.params;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationUserListQueryParams {

    public final List<String> userIds;

    public final String nicknameStartsWithFilter;

    public final Pair metaDataFilter;

    /**
     * limit is mutable and takes part in equals and hashCode.
     */
    public int limit;

    public ApplicationUserListQueryParams(List list, String nicknameStartsWithFilter, Pair metaDataFilter, int limit) {
        this.userIds = list;
        this.nicknameStartsWithFilter = nicknameStartsWithFilter;
        this.metaDataFilter = metaDataFilter;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationUserListQueryParams)) {
            return false;
        }
        ApplicationUserListQueryParams params = (ApplicationUserListQueryParams) other;
        if (Intrinsics.areEqual(this.userIds, params.userIds) && Intrinsics.areEqual(this.nicknameStartsWithFilter, params.nicknameStartsWithFilter) && Intrinsics.areEqual(this.metaDataFilter, params.metaDataFilter)) {
            return this.limit == params.limit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.userIds;
        // Each null reference contributes 0. The hash folds userIds, the nickname prefix, the
        // metadata pair and then limit, multiplying by 31 between steps.
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        String nicknameFilter = this.nicknameStartsWithFilter;
        int hash2 = (hash + (nicknameFilter == null ? 0 : nicknameFilter.hashCode())) * 31;
        Pair pair = this.metaDataFilter;
        return Integer.hashCode(this.limit) + ((hash2 + (pair != null ? pair.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The userIds field is printed under the label userIdsFilter.
        StringBuilder builder = new StringBuilder("ApplicationUserListQueryParams(userIdsFilter=");
        builder.append(this.userIds);
        builder.append(", nicknameStartsWithFilter=");
        builder.append(this.nicknameStartsWithFilter);
        builder.append(", metaDataFilter=");
        builder.append(this.metaDataFilter);
        builder.append(", limit=");
        return builder.append(this.limit).append(')').toString();
    }
}

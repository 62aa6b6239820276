/*
 * Holds the filter set for listing open channels: three optional string keywords, two inclusion
 * flags and a page limit, all final, with value-based equals, hashCode and toString. No field is
 * null-checked, so each keyword may be null. equals treats two null keywords as equal, and
 * hashCode counts a null as 0.
 */
package app.params;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChannelListQueryParams {
    public final String nameKeyword;
    public final String urlKeyword;
    public final String customTypeFilter;
    public final boolean includeFrozen;
    public final boolean includeMetadata;
    public final int limit;

    public OpenChannelListQueryParams(String nameKeyword, String urlKeyword, String customTypeFilter, boolean includeFrozen, boolean includeMetadata, int limit) {
        super();
        this.nameKeyword = nameKeyword;
        this.urlKeyword = urlKeyword;
        this.customTypeFilter = customTypeFilter;
        this.includeFrozen = includeFrozen;
        this.includeMetadata = includeMetadata;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OpenChannelListQueryParams)) {
            return false;
        } else {
            OpenChannelListQueryParams other = (OpenChannelListQueryParams) o;
            // Intrinsics.areEqual handles nullable keywords and returns true when both sides are
            // null.
            if (!Intrinsics.areEqual(this.nameKeyword, other.nameKeyword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urlKeyword, other.urlKeyword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customTypeFilter, other.customTypeFilter)) {
                return false;
            } else if (this.includeFrozen != other.includeFrozen) {
                return false;
            } else if (this.includeMetadata != other.includeMetadata) {
                return false;
            } else if (this.limit != other.limit) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public String toString() {
        // A null keyword is appended as the text "null".
        return new StringBuilder("OpenChannelListQueryParams(nameKeyword=").append(this.nameKeyword).append(", urlKeyword=")
                .append(this.urlKeyword).append(", customTypeFilter=").append(this.customTypeFilter).append(", includeFrozen=").append(this.includeFrozen)
                .append(", includeMetadata=").append(this.includeMetadata).append(", limit=").append(this.limit).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with factor 31; null strings add 0 and
        // booleans add 1 or 0. Example: all keywords null, both flags false and limit 10 give 0 at
        // every step before the limit is added, so the hash is 10.
        String nameKeyword = this.nameKeyword;
        int hash = (nameKeyword == null ? 0 : nameKeyword.hashCode()) * 31;
        String urlKeyword = this.urlKeyword;
        hash = (hash + (urlKeyword == null ? 0 : urlKeyword.hashCode())) * 31;
        String customTypeFilter = this.customTypeFilter;
        hash = (hash + (customTypeFilter != null ? customTypeFilter.hashCode() : 0)) * 31;
        hash = (hash + (this.includeFrozen ? 1 : 0)) * 31;
        hash = (hash + (this.includeMetadata ? 1 : 0)) * 31;
        return Integer.hashCode(this.limit) + hash;
    }

}

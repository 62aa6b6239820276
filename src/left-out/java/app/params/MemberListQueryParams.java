/*
 * Holds the options of a channel member list query: sort order, operator, muted and membership
 * filters, a nickname prefix and a page limit. The no-argument constructor supplies alphabetical
 * nickname order, ALL for each filter, no prefix and a limit of 20. copy rebuilds an instance from
 * another's current values. equals and hashCode cover all six fields, including the three mutable
 * ones.
 */
package app.params;

import com.google.android.gms.internal.measurement.j2_2;

import member.MemberListOrder;
import member.MutedMemberFilter;
import member.OperatorFilter;

import app.chat.query.InvitationStatusFilter;

import kotlin.jvm.internal.Intrinsics;

public final class MemberListQueryParams {

    public final MemberListOrder order;

    public final OperatorFilter operatorFilter;

    /**
     * mutedMemberFilter, nicknameStartsWithFilter and limit can change after construction and take
     * part in equals and hashCode. Changing them alters the hash of an instance already stored in
     * a hashed collection.
     */
    public MutedMemberFilter mutedMemberFilter;

    public final InvitationStatusFilter memberStateFilter;

    public String nicknameStartsWithFilter;

    public int limit;

    public MemberListQueryParams() {
        this(MemberListOrder.MEMBER_NICKNAME_ALPHABETICAL, OperatorFilter.ALL, MutedMemberFilter.ALL, InvitationStatusFilter.ALL, (String) null, 20);
    }

    public MemberListQueryParams(MemberListOrder memberListOrder, OperatorFilter operatorFilter, MutedMemberFilter mutedMemberFilter, InvitationStatusFilter invitationStatusFilter, String nicknameStartsWithFilter, int limit) {
        // The four enum inputs must be non-null. The nickname prefix may be null, and limit is not
        // range checked.
        Intrinsics.checkNotNullParameter(memberListOrder, "order");
        Intrinsics.checkNotNullParameter(operatorFilter, "operatorFilter");
        Intrinsics.checkNotNullParameter(mutedMemberFilter, "mutedMemberFilter");
        Intrinsics.checkNotNullParameter(invitationStatusFilter, "memberStateFilter");
        this.order = memberListOrder;
        this.operatorFilter = operatorFilter;
        this.mutedMemberFilter = mutedMemberFilter;
        this.memberStateFilter = invitationStatusFilter;
        this.nicknameStartsWithFilter = nicknameStartsWithFilter;
        this.limit = limit;
    }

    /**
     * Reads the source's current values, including later changes to its mutable fields, and passes
     * them through the main constructor's checks.
     */
    public static MemberListQueryParams copy(MemberListQueryParams memberListQueryParams) {
        MemberListOrder memberListOrder = memberListQueryParams.order;
        OperatorFilter operatorFilter = memberListQueryParams.operatorFilter;
        MutedMemberFilter mutedMemberFilter = memberListQueryParams.mutedMemberFilter;
        InvitationStatusFilter invitationStatusFilter = memberListQueryParams.memberStateFilter;
        String nicknameStartsWithFilter = memberListQueryParams.nicknameStartsWithFilter;
        int limit = memberListQueryParams.limit;
        Intrinsics.checkNotNullParameter(memberListOrder, "order");
        Intrinsics.checkNotNullParameter(operatorFilter, "operatorFilter");
        Intrinsics.checkNotNullParameter(mutedMemberFilter, "mutedMemberFilter");
        Intrinsics.checkNotNullParameter(invitationStatusFilter, "memberStateFilter");
        return new MemberListQueryParams(memberListOrder, operatorFilter, mutedMemberFilter, invitationStatusFilter, nicknameStartsWithFilter, limit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberListQueryParams)) {
            return false;
        }
        MemberListQueryParams memberListQueryParams = (MemberListQueryParams) other;
        // Enums compare by identity. The nickname prefix uses areEqual, so two null prefixes
        // match.
        return this.order == memberListQueryParams.order && this.operatorFilter == memberListQueryParams.operatorFilter && this.mutedMemberFilter == memberListQueryParams.mutedMemberFilter && this.memberStateFilter == memberListQueryParams.memberStateFilter && Intrinsics.areEqual(this.nicknameStartsWithFilter, memberListQueryParams.nicknameStartsWithFilter) && this.limit == memberListQueryParams.limit;
    }

    @Override
    public final int hashCode() {
        // Folds order, operatorFilter, mutedMemberFilter and memberStateFilter, then the nickname
        // (0 when null), then limit, multiplying by 31 between steps. These are the same six
        // values equals compares.
        int hash = (this.memberStateFilter.hashCode() + ((this.mutedMemberFilter.hashCode() + ((this.operatorFilter.hashCode() + (this.order.hashCode() * 31)) * 31)) * 31)) * 31;
        String str = this.nicknameStartsWithFilter;
        return Integer.hashCode(this.limit) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MemberListQueryParams(order=");
        builder.append(this.order);
        builder.append(", operatorFilter=");
        builder.append(this.operatorFilter);
        builder.append(", mutedMemberFilter=");
        builder.append(this.mutedMemberFilter);
        builder.append(", memberStateFilter=");
        builder.append(this.memberStateFilter);
        builder.append(", nicknameStartsWithFilter=");
        builder.append(this.nicknameStartsWithFilter);
        builder.append(", limit=");
        return j2_2.l(builder, this.limit, ')');
    }
}

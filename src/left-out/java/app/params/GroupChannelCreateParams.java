/*
 * Mutable settings for creating a group channel. Three values can each be given in one of two
 * forms through Either: the cover as a URL string or a File, and members and operators as id
 * strings (left) or User objects (right). setUserIds and setOperatorUsers drop entries with empty
 * ids before storing. getUserIds turns either member form back into a list of id strings, and
 * toString prints both sides of each Either.
 */
package app.params;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sdk.internal.Either;
import sdk.internal.Left;
import sdk.internal.Right;

import kq.n_2;

import mn.w_2;

import kotlin.jvm.internal.Intrinsics;

import user.User;

public final class GroupChannelCreateParams {

    /**
     * The left side holds a cover URL string and the right side holds a File. toString prints each
     * side under its own label.
     */
    public Either<String, File> cover;

    public Either<List<String>, List<User>> userIds;

    public Either<List<String>, List<User>> operatorUsers;

    public String name;

    public String data;

    public String customType;

    public String channelUrl;

    public String accessCode;

    public Boolean isDistinct;

    public Boolean isPublic;

    public Boolean isSuper;

    public Boolean isEphemeral;

    public Boolean isDiscoverable;

    public Boolean isExclusive;

    public Boolean isBroadcast;

    public Boolean strict;

    public Integer messageSurvivalSeconds;

    public final List<String> getUserIds() {
        List<String> list;
        List<User> rightValue;
        Either<List<String>, List<User>> either = this.userIds;
        // A non-null left list is returned exactly as stored. The right side is only checked when
        // userIds is null-free but its left value is null.
        if (either != null && (list = (List) either.getLeftValue()) != null) {
            return list;
        }
        Either<List<String>, List<User>> either2 = this.userIds;
        if (either2 != null && (rightValue = (List) either2.getRightValue()) != null) {
            // Maps each User to its userId, keeping the order. Example: right [User u1, User u2]
            // gives [u1, u2].
            Iterable iterable = (Iterable) rightValue;
            ArrayList arrayList = new ArrayList(n_2.n0(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((User) it.next()).userId);
            }
            return arrayList;
        }
        // Reached when userIds is null, or when both of its sides are null.
        return w_2.A;
    }

    public final void setOperatorUsers(List<User> list) {
        Right right;
        // Passing null clears operatorUsers entirely instead of storing an empty list.
        if (list != null) {
            Iterable<User> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (User user : iterable) {
                // Users whose userId is empty are dropped. Example: users with ids "" and "a" keep
                // only the user with "a".
                if (user.userId.length() > 0) {
                    arrayList.add(user);
                }
            }
            right = new Right(arrayList);
        } else {
            right = null;
        }
        this.operatorUsers = right;
    }

    public final void setUserIds(List<String> value) {
        // A null list is rejected. Empty strings are filtered out, and the result always replaces
        // userIds as a left value, discarding any earlier User list.
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<String> iterable = (Iterable) value;
        ArrayList arrayList = new ArrayList();
        for (String str : iterable) {
            if (str.length() > 0) {
                arrayList.add(str);
            }
        }
        this.userIds = new Left(arrayList);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupChannelCreateParams(coverUrl=");
        Either<String, File> either = this.cover;
        builder.append(either != null ? (String) either.getLeftValue() : null);
        builder.append(", coverImage=");
        Either<String, File> either2 = this.cover;
        builder.append(either2 != null ? (File) either2.getRightValue() : null);
        builder.append(", userIds=");
        builder.append(getUserIds());
        builder.append(", users=");
        Either<List<String>, List<User>> either3 = this.userIds;
        List list;
        if (either3 == null || (list = (List) either3.getRightValue()) == null) {
            list = w_2.A;
        }
        builder.append(list);
        builder.append(", operatorUserIds=");
        Either<List<String>, List<User>> either4 = this.operatorUsers;
        // Operator ids are read from the left side. The setter in this class stores only a right
        // side, so after setOperatorUsers this prints null.
        builder.append(either4 != null ? (List) either4.getLeftValue() : null);
        builder.append(", operatorUsers=");
        Either<List<String>, List<User>> either5 = this.operatorUsers;
        builder.append(either5 != null ? (List) either5.getRightValue() : null);
        builder.append(", isSuper=");
        builder.append(this.isSuper);
        builder.append(", isBroadcast=");
        builder.append(this.isBroadcast);
        builder.append(", isExclusive=");
        builder.append(this.isExclusive);
        builder.append(", isPublic=");
        builder.append(this.isPublic);
        builder.append(", isEphemeral=");
        builder.append(this.isEphemeral);
        builder.append(", isDistinct=");
        builder.append(this.isDistinct);
        builder.append(", isDiscoverable=");
        builder.append(this.isDiscoverable);
        builder.append(", channelUrl=");
        builder.append(this.channelUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", customType=");
        builder.append(this.customType);
        builder.append(", accessCode=");
        builder.append(this.accessCode);
        builder.append(", strict=");
        builder.append(this.strict);
        builder.append(", messageSurvivalSeconds=");
        builder.append(this.messageSurvivalSeconds);
        builder.append(')');
        return builder.toString();
    }
}

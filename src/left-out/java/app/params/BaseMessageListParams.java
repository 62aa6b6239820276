/*
 * Holds the shared, mutable settings of a message list request: result counts before and after a
 * point, a message type, custom type and sender filters, two ordering flags and a payload filter.
 * Callers and subclasses set these public fields directly. Custom types can be given in two
 * fields, and getRefinedCustomTypes folds them into one collection. toString prints the raw fields
 * and that folded result.
 */
package app.params;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import channel2.MessageFilterType;

import app.logging.Logger;

import mn.u_2;
import mn.w_2;

import payload.MessagePayloadFilter;

import kotlin.collections.CollectionsKt;

public abstract class BaseMessageListParams {

    public int previousResultSize;

    public int nextResultSize;

    public MessageFilterType messageType = MessageFilterType.ALL;

    public String customType;

    public ArrayList<String> customTypes;

    public List<String> senderUserIds;

    public boolean inclusive;

    public boolean reverse;

    public MessagePayloadFilter messagePayloadFilter;

    public BaseMessageListParams() {
        // Every instance starts with a payload filter built from four false flags.
        // messagePayloadFilter stays non-null unless a caller later assigns null.
        this.messagePayloadFilter = new MessagePayloadFilter(false, false, false, false);
    }

    public final Collection<String> getCustomTypes() {
        ArrayList<String> arrayList = this.customTypes;
        if (arrayList != null) {
            return u_2.w1(arrayList);
        }
        return null;
    }

    // customTypes wins over the single customType when both are set.
    public final Collection<String> getRefinedCustomTypes() {
        // The single customType becomes a one-element list only when customTypes is null and
        // customType is set. If both are set, the log line is written and the customTypes result
        // is returned. If neither is set, w_2.A is returned. Example: customTypes null and
        // customType "x" gives [x].
        if (getCustomTypes() == null) {
            String str = this.customType;
            if (str != null) {
                return (Collection<String>) CollectionsKt.listOf(str);
            }
        }
        if (this.customType != null) {
            Logger.log("customType value " + this.customType + " will be overwritten by customTypes value.");
        }
        Collection<String> collection = getCustomTypes();
        return collection == null ? w_2.A : collection;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BaseMessageListParams(previousResultSize=");
        builder.append(this.previousResultSize);
        builder.append(", nextResultSize=");
        builder.append(this.nextResultSize);
        builder.append(", messageType=");
        builder.append(this.messageType);
        builder.append(", customType=");
        builder.append(this.customType);
        builder.append(", customTypes=");
        builder.append(getCustomTypes());
        builder.append(", senderUserIds=");
        builder.append(this.senderUserIds);
        builder.append(", inclusive=");
        builder.append(this.inclusive);
        builder.append(", reverse=");
        builder.append(this.reverse);
        builder.append(", messagePayloadFilter=");
        builder.append(this.messagePayloadFilter);
        builder.append(", refinedCustomTypes=");
        // Because getRefinedCustomTypes is called here, toString also writes the overwrite log
        // line whenever both custom type fields are set.
        builder.append(getRefinedCustomTypes());
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Wraps a Gson JSON object together with an int type that changes only the label toString prints.
 */
package channel2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPayload {
    public final int type;
    public final com.google.gson.JsonObject payload;

    /**
     * Either branch rejects a null obj through the Kotlin null check and stores it as given.
     */
    public NotificationPayload(com.google.gson.JsonObject obj, int type) {
        this.type = type;
        if (type != 1) {
            Intrinsics.checkNotNullParameter(obj, "obj");
            this.payload = obj;
            return;
        }
        Intrinsics.checkNotNullParameter(obj, "obj");
        this.payload = obj;
    }

    public final String getPayloadString() {
        // For every type, returns the payload's JSON text from Gson's toString.
        switch (this.type) {
            case 0:
                String string = this.payload.toString();
                Intrinsics.checkNotNullExpressionValue(string, "obj.toString()");
                return string;
            default:
                String string2 = this.payload.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "obj.toString()");
                return string2;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Type 0 prints as GlobalNotificationChannelSetting and any other type prints as
        // NotificationTemplateList, each with the JSON text inside.
        switch (this.type) {
            case 0:
                return "GlobalNotificationChannelSetting(jsonPayload='" + getPayloadString() + "')";
            default:
                return "NotificationTemplateList(jsonPayload='" + getPayloadString() + "')";
        }
    }
}

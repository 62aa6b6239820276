/*
 * Parses one notification category from JSON into an id, a name and a default flag, plus a
 * customType holder built around the filter itself.
 */
package channel2;

import app.navigation.DispatchLambda;
import app.net.params.JsonUtils;
import fj.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFilter {
    public final ln.m_2 customType;
    public final long id;
    public final boolean isDefault;
    public final String name;

    public NotificationFilter(v_2 jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        // Absent keys fall back to 0, an empty string and false. These are the same keys
        // FeedChannel.toJson writes, so a written category reads back the same.
        this.id = JsonUtils.getLong(jsonObject, "id", 0L);
        this.name = JsonUtils.getString(jsonObject, "name", "");
        this.isDefault = JsonUtils.getBoolean(jsonObject, "is_default", false);
        this.customType = new ln.m_2(new DispatchLambda(this, 7));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationFilter(id='");
        sb.append(this.id);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', isDefault=");
        sb.append(this.isDefault);
        sb.append(", customType=");
        sb.append((String) this.customType.getValue());
        sb.append(')');
        return sb.toString();
    }
}

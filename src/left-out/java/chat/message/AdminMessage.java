/*
 * An admin message built only from JSON. It has no sender, custom type or create params and cannot
 * be edited. Its send status stays SUCCEEDED and its unread count stays -1, because the setters
 * for both ignore their input.
 */
package chat.message;

import app.channel2.ChannelManager;
import app.connect.SdkClient;
import channel2.MessageFilterType;
import com.sendbird.android.params.BaseMessageCreateParams;
import fj.v_2;
import user.MessageMeta;

public final class AdminMessage extends BaseMessage2 {

    public AdminMessage(SdkClient context, ChannelManager channelManager, v_2 obj) {
        super(context, channelManager, obj);
    }

    @Override
    public BaseMessageCreateParams getCreateParams() {
        return null;
    }

    @Override
    public v_2 toJson() {
        v_2 obj = super.toJson();
        // The JSON keeps the parent's fields, and the ADMIN filter type's value is passed under
        // the key type.
        obj.C("type", MessageFilterType.ADMIN.getValue());
        return obj;
    }

    @Override
    public MessageMeta getSender() {
        return null;
    }

    @Override
    public String getCustomType() {
        return "";
    }

    @Override
    public boolean canEdit() {
        return false;
    }

    @Override
    public void setStatus(SendStatus it) {
    }

    @Override
    public SendStatus getSendStatus() {
        return SendStatus.SUCCEEDED;
    }

    @Override
    public void setUnread(int it) {
    }

    @Override
    public int getUnreadCount() {
        return -1;
    }

    @Override
    public String toString() {
        return p5.a0_2.l0("\n" +
            "            " + super.toString() + "\n" +
            "            AdminMessage{}\n" +
            "        ");
    }
}

package app.channel4;

import app.permission.PermissionUtils;

/**
 * Keys carry no data and can be told apart only by identity. Each one is a separate instance
 * created once in the static block, so comparing with == is enough.
 */
public final class EventKey extends PermissionUtils {

    public static final EventKey channelChangedTag;

    public static final EventKey channelDeletedTag;

    public static final EventKey channelFrozenTag;

    public static final EventKey channelHiddenTag;

    public static final EventKey channelUnfrozenTag;

    public static final EventKey deliveryStatusTag;

    public static final EventKey memberCountTag;

    public static final EventKey messageTag;

    public static final EventKey operatorUpdatedTag;

    public static final EventKey pinnedMessageTag;

    public static final EventKey readStatusTag;

    public static final EventKey typingStatusTag;

    public static final EventKey userTag;

    static {
        // Every final static must be assigned exactly once here. Adding a key needs both the field
        // and a line in this block.
        EventKey eventKey = new EventKey();
        messageTag = eventKey;
        EventKey eventKey2 = new EventKey();
        memberCountTag = eventKey2;
        EventKey eventKey3 = new EventKey();
        channelChangedTag = eventKey3;
        EventKey eventKey4 = new EventKey();
        channelDeletedTag = eventKey4;
        EventKey eventKey5 = new EventKey();
        channelFrozenTag = eventKey5;
        EventKey eventKey6 = new EventKey();
        channelHiddenTag = eventKey6;
        EventKey eventKey7 = new EventKey();
        userTag = eventKey7;
        EventKey eventKey8 = new EventKey();
        channelUnfrozenTag = eventKey8;
        EventKey eventKey9 = new EventKey();
        deliveryStatusTag = eventKey9;
        EventKey eventKey10 = new EventKey();
        operatorUpdatedTag = eventKey10;
        EventKey eventKey11 = new EventKey();
        pinnedMessageTag = eventKey11;
        EventKey eventKey12 = new EventKey();
        readStatusTag = eventKey12;
        EventKey eventKey13 = new EventKey();
        typingStatusTag = eventKey13;
    }
}

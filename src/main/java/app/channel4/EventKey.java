/*
 * Defines thirteen shared keys, one for each category of channel event, and creates each one once
 * in the static initializer. EventKey itself declares no instance fields, so the keys are told
 * apart only by the object that each constant refers to.
 */
package app.channel4;

import app.permission.PermissionUtils;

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
        // Each static final key has no initializer, so the compiler requires this block to assign
        // it exactly once when the class loads.
        messageTag = new EventKey();
        memberCountTag = new EventKey();
        channelChangedTag = new EventKey();
        channelDeletedTag = new EventKey();
        channelFrozenTag = new EventKey();
        channelHiddenTag = new EventKey();
        userTag = new EventKey();
        channelUnfrozenTag = new EventKey();
        deliveryStatusTag = new EventKey();
        operatorUpdatedTag = new EventKey();
        pinnedMessageTag = new EventKey();
        readStatusTag = new EventKey();
        typingStatusTag = new EventKey();
    }
}

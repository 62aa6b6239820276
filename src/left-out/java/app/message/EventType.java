package app.message;

import app.proto.CodedEnum;

/**
 * Codes are explicit, not ordinals, so reordering constants keeps them stable.
 */
public enum EventType implements CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}

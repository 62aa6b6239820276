package app.message;

import app.proto.CodedEnum;

/**
 * Codes are set explicitly; UNKNOWN at 0 is the builder's default.
 */
public enum MessageType implements CodedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}

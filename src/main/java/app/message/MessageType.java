/*
 * Push message kinds for proto encoding. getNumber returns the stored code, from 0 for UNKNOWN up
 * to 3 for DISPLAY_NOTIFICATION.
 */
package app.message;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}

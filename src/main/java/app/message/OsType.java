/*
 * Sender platforms encoded as proto enum numbers. getNumber returns the fixed code, and UNKNOWN_OS
 * sits at 0.
 */
package app.message;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum OsType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OsType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}

package exceptions;

import java.util.Map;

public interface RequestFactory {
    /**
     * Width, height and options are passed through unchanged to the BitMatrix built.
     */
    com.google.zxing.common.BitMatrix createRequest(String contents, int type, int width, int height, Map options);
}

package exceptions;

import java.util.Map;

public interface RequestFactory {
    /**
     * Width, height and options are passed through unchanged to the bg.b_2 built.
     */
    bg.b_2 createRequest(String contents, int type, int width, int height, Map options);
}

package m1;

/**
 * The toString tail of the chat SDK's parameter classes (app/params, channel2/FeedChannel): appends the last value and the
 * closing character, and returns the text.
 */
public final class PropertyReferenceFactory {
    private PropertyReferenceFactory() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}

/*
 * An immutable description of a form item's style: a layout, option and default option lists, and
 * a result count. equals, hashCode and toString cover all four fields.
 */
package chat.message;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFormStyle {

    public final FormItemType layout;
    public final List options;
    public final List defaultOptions;
    public final MessageFormResultCount resultCount;

    public MessageFormStyle(FormItemType layout,
                            List<String> options,
                            List<String> defaultOptions,
                            MessageFormResultCount resultCount) {
        this.layout = layout;
        // The given lists are stored as references, not copied, so later changes by the caller
        // show through here.
        this.options = options;
        this.defaultOptions = defaultOptions;
        this.resultCount = resultCount;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageFormStyle)) return false;
        MessageFormStyle that = (MessageFormStyle) other;
        // layout is compared by reference, while the other fields use areEqual. Two styles whose
        // lists hold the same items in a different order are therefore unequal.
        return this.layout == that.layout
            && Intrinsics.areEqual(this.options, that.options)
            && Intrinsics.areEqual(this.defaultOptions, that.defaultOptions)
            && Intrinsics.areEqual(this.resultCount, that.resultCount);
    }

    public int hashCode() {
        int result = layout == null ? 0 : layout.hashCode();
        result = (result * 31) + (options == null ? 0 : options.hashCode());
        result = (result * 31) + (defaultOptions == null ? 0 : defaultOptions.hashCode());
        result = (result * 31) + (resultCount == null ? 0 : resultCount.hashCode());
        return result;
    }

    public String toString() {
        return "MessageFormStyle(layout=" + layout + ", options=" + options + ", defaultOptions=" + defaultOptions + ", resultCount=" + resultCount + ')';
    }
}

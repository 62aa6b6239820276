/*
 * An immutable pair of max and min counts with value-based equals, hashCode and toString. The
 * constructor takes max before min and does not check how the two relate.
 */
package chat.message;

public final class MessageFormResultCount {

    public final int max;
    public final int min;

    public MessageFormResultCount(int max, int min) {
        this.max = max;
        this.min = min;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageFormResultCount)) return false;
        MessageFormResultCount that = (MessageFormResultCount) other;
        return this.max == that.max && this.min == that.min;
    }

    public int hashCode() {
        return (Integer.hashCode(max) * 31) + Integer.hashCode(min);
    }

    public String toString() {
        return "MessageFormResultCount(max=" + max + ", min=" + min + ')';
    }
}

/*
 * Gives callers the shared MarginSerializer instance for Margin values.
 */
package app.template.messages;

public final class MarginCompanion {
    public final xq.b_2 serializer() {
        return MarginSerializer.INSTANCE;
    }
}

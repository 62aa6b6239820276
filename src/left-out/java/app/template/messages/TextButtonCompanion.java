/*
 * Gives callers the shared TextButtonSerializer for text button params.
 */
package app.template.messages;

public final class TextButtonCompanion {
    public final xq.b_2 serializer() {
        return TextButtonSerializer.INSTANCE;
    }
}

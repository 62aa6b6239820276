/*
 * Text-change callback given the start, before and count values plus the text.
 */
package app.ui.listeners;

public interface TextRangeListener {
   void onTextChangedRange(int start, int before, int count, CharSequence text);
}

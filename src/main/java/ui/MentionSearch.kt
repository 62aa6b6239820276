/*
 * Finds where a trigger-prefixed mention keyword starts before the cursor in an edit field,
 * returning its index in the text or -1 when there is none.
 */
package ui

import android.widget.EditText
import com.sendbird.uikit.model.MentionSpan

object MentionSearch {
  
  @JvmStatic
  fun findTriggerPosition(editText: EditText, trigger: String, delimiter: String, cursor: Int): Int {
    val editable = editText.text
    val spans = editable.getSpans(cursor, cursor, MentionSpan::class.java)
    // A mention span under the cursor whose text no longer matches its mention is removed, so an
    // edited mention stops counting as one.
    if (spans.isNotEmpty()) {
      val span = spans[0]
      val spanStart = editable.getSpanStart(span)
      val spanEnd = editable.getSpanEnd(span)
      val mentionText = editable.subSequence(spanStart, spanEnd)
      if (!span.mentionText().contentEquals(mentionText)) {
        editable.removeSpan(span)
      }
    }
    
    var lastRangeEnd = 0
    val spansBeforeCursor = editable.getSpans(0, cursor, MentionSpan::class.java)
    val length = spansBeforeCursor.size
    if (length > 0) {
      lastRangeEnd = editable.getSpanEnd(spansBeforeCursor[length - 1])
    }
    
    // The search starts after the end of the last mention span before the cursor, so a cursor
    // inside that span or right at its end gives -1.
    if (lastRangeEnd >= cursor) {
      return -1
    }
    
    // Each character of delimiter, plus newline, separates tokens.
    val pattern = "[\\n$delimiter]"
    val tokens = Regex(pattern).split(editable.toString().substring(lastRangeEnd, cursor)).toTypedArray()
    var i = tokens.size
    var startsWithTrigger = false
    var keyword: String? = null
    var lastHit = 0
    
    // Walks tokens from the end and stops at the last token that starts with trigger. A token like "@bob"
    // matches.
    while (true) {
      val index = i - 1
      if (i <= 0) {
        break
      }
      keyword = tokens[index]
      startsWithTrigger = keyword.startsWith(trigger)
      lastHit = tokens[index].indexOf(trigger)
      if (startsWithTrigger && lastHit != -1) {
        break
      }
      i = index
    }
    
    if (!startsWithTrigger) {
      return -1
    }
    
    // For "hi @bo" with trigger "@", delimiter " " and cursor 6, the tokens are "hi" and "@bo",
    // lastHit is 0 and the result is 3.
    return editable.toString().substring(lastRangeEnd, cursor).lastIndexOf(keyword!!) + lastRangeEnd + lastHit
  }
}

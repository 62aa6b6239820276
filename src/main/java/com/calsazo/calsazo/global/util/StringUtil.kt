/*
 * Holds string helpers that classify file paths by extension, cut text to a preview length and
 * capitalise words.
 */
package com.calsazo.calsazo.global.util

import java.util.Locale

object StringUtil {

    @JvmStatic
    fun isImageFile(filePath: String): Boolean {
        val imageExtensions = arrayOf("jpg", "jpeg", "png", "gif", "bmp")
        // Takes the text after the last dot, lowercased, so "A.JPG" matches. With no dot the whole
        // path is compared, so "png" alone counts.
        val extension = filePath.substringAfterLast(".").lowercase(Locale.ROOT)
        return imageExtensions.contains(extension)
    }

    @JvmStatic
    fun isVideoFile(filePath: String): Boolean {
        val videoExtensions = arrayOf("mp4", "avi", "mov", "mkv")
        val extension = filePath.substringAfterLast(".").lowercase(Locale.ROOT)
        return videoExtensions.contains(extension)
    }

    fun trimAndTruncate(content: String): String {
        val trimmed = content.trimStart()
        // Strips only leading whitespace, then keeps at most 60 characters; shorter text is
        // returned whole.
        return trimmed.substring(0, kotlin.math.min(trimmed.length, 60))
    }

    fun capitalize(s: String): String {
        if (s.isEmpty()) return s
        return try {
            // Lowercases everything, then titlecases the first character, so "hELLO" becomes
            // "Hello".
            s.lowercase(Locale.ROOT).replaceFirstChar {
                it.titlecase(Locale.getDefault())
            }
        } catch (e: Exception) {
            s
        }
    }
}

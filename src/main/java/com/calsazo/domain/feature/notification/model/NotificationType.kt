/*
 * Maps a notification type string to an enum constant, giving COMMON for null, empty or unmatched
 * input.
 */
package com.calsazo.domain.feature.notification.model

enum class NotificationType(val type: String) {
    COMMON("Common"),
    NOTICE("Notice"),
    LIKE("Like"),
    COMMENT("Comment"),
    COPY_DREAM("Copy_Dream"),
    FOLLOW("Follow"),
    CREATE_FEED("Create_Feed"),
    LIKE_COMMENT("Like_Comment"),
    REPLY_COMMENT("Reply_Comment"),
    CHAT("Chat");

    companion object {
        fun fromType(value: String?): NotificationType {
            if (value.isNullOrEmpty()) {
                return COMMON
            }
            // valueOf needs the exact constant name, so "COPY_DREAM" matches at once, while
            // "copy_dream" throws and then matches the type string "Copy_Dream".
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                // Fall back to a case-insensitive match on the raw type string
                entries.firstOrNull { it.type.lowercase() == value.lowercase() } ?: COMMON
            }
        }
    }
}

/*
 * Maps each feed notification kind to a lowercase string held in type.
 */
package com.calsazo.domain.feature.notification.model

enum class FeedNotificationType(
    val type: String
) {
    NONE("none"),
    LIKE("like"),
    COMMENT("comment"),
    FOLLOW("follow"),
    SHARE("share")
}

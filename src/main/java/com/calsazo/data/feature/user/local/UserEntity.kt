/*
 * A flat local record of the user, turned into the domain User by toModel. Tags are kept as one
 * comma-joined string and offlineUpdatedAt as text, which DateUtil.parseLocalDateTime parses only
 * at conversion time; every other field is copied unchanged.
 */
package com.calsazo.data.feature.user.local

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.global.util.DateUtil

data class UserEntity(
    val seq: Long,
    val userId: String,
    val type: String,
    val ssoId: String,
    val email: String,
    val nickname: String,
    val image: String,
    val biography: String,
    val tags: String,
    val morningReminderTime: String,
    val eveningReminderTime: String,
    val isMorningReminderActive: Boolean,
    val isEveningReminderActive: Boolean,
    val isPrivateAccount: Boolean,
    val offlineUpdatedAt: String,
) {
    /**
     * Worked example for tags: "b,a,,a" splits to [b, a, "", a], filtering gives [b, a, a],
     * distinct gives [b, a], and sorting returns [a, b].
     */
    fun toModel(): User = User(
        seq = seq,
        userId = userId,
        type = type,
        ssoId = ssoId,
        email = email,
        nickname = nickname,
        image = image,
        biography = biography,
        // Stored as a comma-separated string; blank entries are dropped, duplicates removed and the rest sorted
        tags = if (tags.isBlank()) emptyList() else tags.split(",").filter { it.isNotBlank() }.distinct().sortedBy { it },
        morningReminderTime = morningReminderTime,
        eveningReminderTime = eveningReminderTime,
        isMorningReminderActive = isMorningReminderActive,
        isEveningReminderActive = isEveningReminderActive,
        isPrivateAccount = isPrivateAccount,
        offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt),
    )

    companion object
}

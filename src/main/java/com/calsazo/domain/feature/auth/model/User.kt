/*
 * Profile data for one user, with defaults on every field, Java serialization support, a key
 * builder and hand-written value equality. equals and hashCode read the same fields and truncate
 * the time to whole seconds in both, so users that compare equal always hash alike. toPublicUser
 * copies the shareable profile fields into a PublicUser.
 */
package com.calsazo.domain.feature.auth.model

import com.calsazo.domain.feature.post.model.PublicUser
import java.io.Serializable
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * offlineUpdatedAt defaults to the construction time, so two otherwise default users built in
 * different seconds compare unequal.
 */
data class User(
    val seq: Long = 0,
    val userId: String = "",
    val type: String = "",
    val ssoId: String = "",
    val email: String = "",
    val nickname: String = "",
    val image: String = "",
    val biography: String = "",
    val tags: List<String> = emptyList(),
    val morningReminderTime: String = "08:00",
    val eveningReminderTime: String = "22:00",
    val isMorningReminderActive: Boolean = false,
    val isEveningReminderActive: Boolean = false,
    val isPrivateAccount: Boolean = false,
    val offlineUpdatedAt: LocalDateTime? = LocalDateTime.now(),
): Serializable {

    companion object {
        /**
         * Prefixes the number with fixed text, so 42 becomes "df42".
         */
        fun makeKey(userId: Long): String {
            return "df$userId"
        }
    }

    // userId is left out; offlineUpdatedAt is compared to the second
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or non-User other fails here, so the smart cast below cannot throw.
        if (javaClass != other?.javaClass) return false
        other as User
        if (seq != other.seq) return false
        if (type != other.type) return false
        if (ssoId != other.ssoId) return false
        if (email != other.email) return false
        if (nickname != other.nickname) return false
        if (image != other.image) return false
        if (biography != other.biography) return false
        if (tags != other.tags) return false
        if (morningReminderTime != other.morningReminderTime) return false
        if (eveningReminderTime != other.eveningReminderTime) return false
        if (isMorningReminderActive != other.isMorningReminderActive) return false
        if (isEveningReminderActive != other.isEveningReminderActive) return false
        if (isPrivateAccount != other.isPrivateAccount) return false
        // Truncating drops the fraction of a second: 10:00:00.3 and 10:00:00.9 match, but
        // 10:00:00.9 and 10:00:01.1 do not; two nulls also match.
        if (offlineUpdatedAt?.truncatedTo(ChronoUnit.SECONDS) !=
            other.offlineUpdatedAt?.truncatedTo(ChronoUnit.SECONDS)
        ) return false
        return true
    }

    override fun hashCode(): Int {
        var result = seq.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + ssoId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + biography.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + morningReminderTime.hashCode()
        result = 31 * result + eveningReminderTime.hashCode()
        result = 31 * result + isMorningReminderActive.hashCode()
        result = 31 * result + isEveningReminderActive.hashCode()
        result = 31 * result + isPrivateAccount.hashCode()
        // The same truncation as in equals keeps equal users hashing alike; a null time adds 0.
        result = 31 * result + (offlineUpdatedAt?.truncatedTo(ChronoUnit.SECONDS)?.hashCode() ?: 0)
        return result
    }

    /**
     * Drops userId, type, ssoId, the reminder settings and offlineUpdatedAt, keeping only the
     * profile fields PublicUser takes.
     */
    fun toPublicUser(): PublicUser {
        return PublicUser(
            seq = seq,
            email = email,
            nickname = nickname,
            image = image,
            biography = biography,
            tags = tags,
            isPrivateAccount = isPrivateAccount,
        )
    }
}

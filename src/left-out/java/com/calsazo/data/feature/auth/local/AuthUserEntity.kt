/*
 * Holds the user fields kept in a local auth record and converts them to and from the domain
 * Profile and User types. from builds an entity field by field from a Profile, and
 * AuthEntity.update uses it to refresh the stored user. toProfile and toUser read the same fields
 * back out. They differ only in image handling: toProfile substitutes a random image for a blank
 * image id, while toUser passes the stored value through unchanged.
 */
package com.calsazo.data.feature.auth.local

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.profile.model.Profile
import com.calsazo.domain.global.util.ImageUtil

data class AuthUserEntity(
    val id: Long,
    val dateregistered: String,
    val dateupdated: String,
    val email: String,
    val password: String,
    val name: String,
    val type: String,
    val ssoid: String,
    val sample: Boolean,
    val imageid: String,
    val nickname: String,
    val profilemessage: String,
    val profiletag1: String,
    val profiletag2: String,
    val profiletag3: String,
    val profiletag4: String,
    val profiletag5: String,
    val isPrivate: Boolean,
) {
    /**
     * The random image is chosen at read time and is not written back, so the stored image id
     * stays blank. A profile with a blank image id that goes through from and then here comes back
     * with a non-blank id, and separate calls may give different images.
     */
    fun toProfile(): Profile {
        return Profile(
            id = id,
            dateregistered = dateregistered,
            dateupdated = dateupdated,
            email = email,
            password = password,
            name = name,
            type = type,
            ssoid = ssoid,
            sample = sample,
            // A blank image id falls back to a random image
            imageid = if (imageid.isBlank()) ImageUtil.getRandomImage() else imageid,
            nickname = nickname,
            profilemessage = profilemessage,
            profiletag1 = profiletag1,
            profiletag2 = profiletag2,
            profiletag3 = profiletag3,
            profiletag4 = profiletag4,
            profiletag5 = profiletag5,
            isPrivate = isPrivate,
        )
    }

    /**
     * Unlike toProfile, this copies the image id as stored, so a blank value stays blank in the
     * returned User.
     */
    fun toUser(): User {
        return User(
            id = id,
            dateregistered = dateregistered,
            dateupdated = dateupdated,
            email = email,
            password = password,
            name = name,
            type = type,
            ssoid = ssoid,
            sample = sample,
            imageid = imageid,
            nickname = nickname,
            profilemessage = profilemessage,
            profiletag1 = profiletag1,
            profiletag2 = profiletag2,
            profiletag3 = profiletag3,
            profiletag4 = profiletag4,
            profiletag5 = profiletag5,
            isPrivate = isPrivate,
        )
    }

    companion object {
        /**
         * No fallback is applied here, so a blank image id in the profile is stored blank.
         */
        fun from(profile: Profile): AuthUserEntity {
            return AuthUserEntity(
                id = profile.id,
                dateregistered = profile.dateregistered,
                dateupdated = profile.dateupdated,
                email = profile.email,
                password = profile.password,
                name = profile.name,
                type = profile.type,
                ssoid = profile.ssoid,
                sample = profile.sample,
                imageid = profile.imageid,
                nickname = profile.nickname,
                profilemessage = profile.profilemessage,
                profiletag1 = profile.profiletag1,
                profiletag2 = profile.profiletag2,
                profiletag3 = profile.profiletag3,
                profiletag4 = profile.profiletag4,
                profiletag5 = profile.profiletag5,
                isPrivate = profile.isPrivate,
            )
        }
    }
}

/*
 * Carries the profile fields sent to the update endpoint and maps them to and from the domain
 * Profile. from turns Profile's boolean sample and isPrivate into 1 or 0 for the wire, and
 * toProfile turns them back, treating only 1 as true. toProfile also replaces every missing value
 * with 0L or an empty string. The @Json names match the keys that the fetch response adapter reads
 * and writes.
 */
package com.calsazo.data.feature.profile.remote

import com.calsazo.domain.feature.profile.model.Profile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "dateregistered") val dateregistered: String?,
    @Json(name = "dateupdated") val dateupdated: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "password") val password: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "ssoid") val ssoid: String?,
    @Json(name = "sample") val sample: Int?,
    @Json(name = "imageid") val imageid: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "profilemessage") val profilemessage: String?,
    @Json(name = "profiletag1") val profiletag1: String?,
    @Json(name = "profiletag2") val profiletag2: String?,
    @Json(name = "profiletag3") val profiletag3: String?,
    @Json(name = "profiletag4") val profiletag4: String?,
    @Json(name = "profiletag5") val profiletag5: String?,
    @Json(name = "private") val isPrivate: Int?
) {
    companion object {
        /**
         * Copies every field straight across except the two booleans. For example, sample=true and
         * isPrivate=false become sample=1 and isPrivate=0.
         */
        fun from(profile: Profile): UpdateProfileRequestDto {
            return UpdateProfileRequestDto(
                id = profile.id,
                dateregistered = profile.dateregistered,
                dateupdated = profile.dateupdated,
                email = profile.email,
                password = profile.password,
                name = profile.name,
                type = profile.type,
                ssoid = profile.ssoid,
                sample = if (profile.sample) 1 else 0,
                imageid = profile.imageid,
                nickname = profile.nickname,
                profilemessage = profile.profilemessage,
                profiletag1 = profile.profiletag1,
                profiletag2 = profile.profiletag2,
                profiletag3 = profile.profiletag3,
                profiletag4 = profile.profiletag4,
                profiletag5 = profile.profiletag5,
                isPrivate = if (profile.isPrivate) 1 else 0
            )
        }

        /**
         * Reverses from: a flag is true only when it equals 1, so null, 0 or 2 all become false. A
         * null id becomes 0L and null strings become empty, so after conversion an absent value
         * can no longer be told apart from a blank one.
         */
        fun toProfile(dto: UpdateProfileRequestDto): Profile {
            return Profile(
                id = dto.id ?: 0L,
                dateregistered = dto.dateregistered ?: "",
                dateupdated = dto.dateupdated ?: "",
                email = dto.email ?: "",
                password = dto.password ?: "",
                name = dto.name ?: "",
                type =dto.type ?: "",
                ssoid =dto.ssoid ?: "",
                sample =dto.sample == 1,
                imageid =dto.imageid ?: "",
                nickname =dto.nickname ?: "",
                profilemessage =dto.profilemessage ?: "",
                profiletag1 =dto.profiletag1 ?: "",
                profiletag2 =dto.profiletag2 ?: "",
                profiletag3 =dto.profiletag3 ?: "",
                profiletag4 =dto.profiletag4 ?: "",
                profiletag5 =dto.profiletag5 ?: "",
                isPrivate =dto.isPrivate == 1
            )
        }
    }
}

/*
 * Holds the profile record returned by an update, read from the same eighteen keys the request
 * uses, and maps it to the domain Profile. toProfile replaces each missing id with 0 and each
 * missing string with an empty string, and passes the two integer flags through
 * BooleanUtil.toBoolean.
 */
package com.calsazo.data.feature.profile.remote

import com.calsazo.domain.feature.profile.model.Profile
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileResponseDto(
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
    /**
     * The mapping never fails on missing data. An absent id becomes 0L, which cannot be told apart
     * from a real id of zero, and an absent string becomes "", so in Profile emptiness rather than
     * null marks a missing value.
     */
    fun toProfile(): Profile {
        return Profile(
            id = id ?: 0L,
            dateregistered = dateregistered ?: "",
            dateupdated = dateupdated ?: "",
            email = email ?: "",
            password = password ?: "",
            name = name ?: "",
            type = type ?: "",
            ssoid = ssoid ?: "",
            sample = BooleanUtil.toBoolean(sample),
            imageid = imageid ?: "",
            nickname = nickname ?: "",
            profilemessage = profilemessage ?: "",
            profiletag1 = profiletag1 ?: "",
            profiletag2 = profiletag2 ?: "",
            profiletag3 = profiletag3 ?: "",
            profiletag4 = profiletag4 ?: "",
            profiletag5 = profiletag5 ?: "",
            isPrivate = BooleanUtil.toBoolean(isPrivate)
        )
    }
}

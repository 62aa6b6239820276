/*
 * Holds the profile fetch response as Moshi parses it, with every field nullable, and turns it
 * into the domain Profile. toModel swaps missing values for defaults: 0 for the id, an empty
 * string for text fields, and BooleanUtil.toBoolean for the two integer flags.
 */
package com.calsazo.data.feature.profile.remote

import com.calsazo.domain.feature.profile.model.Profile
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchProfileResponseDto(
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
    @Json(name = "private") val isPrivate: Int?,
) {
    /**
     * An absent id becomes 0 here, so a Profile with id 0 may mean the response carried no id at
     * all.
     */
    fun toModel() = Profile(
        id = id ?: 0,
        dateregistered = dateregistered.orEmpty(),
        dateupdated = dateupdated.orEmpty(),
        email = email.orEmpty(),
        password = password.orEmpty(),
        name = name.orEmpty(),
        type = type.orEmpty(),
        ssoid = ssoid.orEmpty(),
        sample = BooleanUtil.toBoolean( sample ),
        imageid = imageid.orEmpty(),
        nickname = nickname.orEmpty(),
        profilemessage = profilemessage.orEmpty(),
        profiletag1 = profiletag1.orEmpty(),
        profiletag2 = profiletag2.orEmpty(),
        profiletag3 = profiletag3.orEmpty(),
        profiletag4 = profiletag4.orEmpty(),
        profiletag5 = profiletag5.orEmpty(),
        isPrivate = BooleanUtil.toBoolean( isPrivate ),
    )
}

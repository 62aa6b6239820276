/*
 * Carries one user record parsed from JSON, every field nullable, and converts it into the domain
 * PostWriter.
 */
package com.calsazo.data.feature.user.remote

import com.calsazo.domain.feature.post.model.PostWriter
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchUserResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "imageid") val imageid: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "isprivate") val isPrivate: Int?,
    @Json(name = "profilemessage") val profilemessage: String?,
    @Json(name = "profiletag1") val profiletag1: String?,
    @Json(name = "profiletag2") val profiletag2: String?,
    @Json(name = "profiletag3") val profiletag3: String?,
    @Json(name = "profiletag4") val profiletag4: String?,
    @Json(name = "profiletag5") val profiletag5: String?
) {
    /**
     * Missing strings become empty and a missing id becomes 0, so a record with only a name gives
     * id 0 and five empty tags. isPrivate is handed to BooleanUtil.toBoolean as the raw nullable
     * Int, so that helper decides how null and each number map to a Boolean.
     */
    fun toFeedWriter() = PostWriter(
        id = this.id ?: 0L,
        name = this.name ?: "",
        type = this.type ?: "",
        imageid = this.imageid ?: "",
        nickname = this.nickname ?: "",
        isPrivate = BooleanUtil.toBoolean(this.isPrivate),
        profilemessage = this.profilemessage ?: "",
        profiletag1 = this.profiletag1 ?: "",
        profiletag2 = this.profiletag2 ?: "",
        profiletag3 = this.profiletag3 ?: "",
        profiletag4 = this.profiletag4 ?: "",
        profiletag5 = this.profiletag5 ?: "",
    )
}

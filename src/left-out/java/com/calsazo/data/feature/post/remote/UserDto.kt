/*
 * Converts user records between the nullable JSON form and the domain User. Reading fills gaps
 * with defaults, and writing maps the flag back to a byte with an empty tag list.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "imageid") val imageId: String?,
    @Json(name = "nickname") val nickName: String?,
    @Json(name = "isprivate") val isPrivate: Byte?,
    @Json(name = "profilemessage") val profileMessage: String?,
    @Json(name = "tags") val tags: List<String>?
) {
    companion object {
        /**
         * A null id becomes 0L and null strings become empty. isPrivate is true only for the byte
         * 1, so null, 0 or 2 all give false. tags is not copied into User.
         */
        fun UserDto.toUser(): User =
            User(
                id = this.id ?: 0L,
                name = this.name ?: "",
                imageid = this.imageId ?: "",
                nickname = this.nickName ?: "",
                isPrivate = this.isPrivate == 1.toByte(),
                profilemessage = this.profileMessage ?: ""
            )

        /**
         * tags is always sent as an empty list, so tags read from JSON are lost after a round trip
         * through User.
         */
        fun User.toUserDto(): UserDto =
            UserDto(
                id = this.id,
                name = this.name,
                imageId = this.imageid,
                nickName = this.nickname,
                isPrivate = BooleanUtil.toInt(this.isPrivate).toByte(),
                profileMessage = this.profilemessage,
                tags = emptyList()
            )
    }
}

package com.calsazo.data.feature.auth.remote

import com.calsazo.data.feature.auth.local.TokenEntity
import com.calsazo.data.feature.user.local.UserEntity
import com.calsazo.data.feature.user.remote.FetchMyInfoPrivateResponseDto
import com.squareup.moshi.Json

/**
 * The account's seq, name and image, its tokens as stored locally, and its own record.
 */
data class SignUpResponseDto(
    @Json(name = "seq") val userId: Long?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "profileUrl") val profileUrl: String?,
    @Json(name = "token") val token: TokenEntity,
    @Json(name = "user") val myInfo: FetchMyInfoPrivateResponseDto,
) {
    val user: UserEntity get() = myInfo.toEntity()
}

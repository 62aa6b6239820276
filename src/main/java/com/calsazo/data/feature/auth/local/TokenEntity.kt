/*
 * Room table row holding one access and refresh token pair with each token's expiry, plus its
 * conversion to the domain token model.
 */
package com.calsazo.data.feature.auth.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calsazo.domain.feature.auth.model.TokenModel

/**
 * autoGenerate is off, so every saved row needs an id chosen by the caller.
 */
@Entity("token")
data class TokenEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,

    @ColumnInfo(name = "access_token")
    val accessToken: String,

    @ColumnInfo(name = "refresh_token")
    val refreshToken: String,

    @ColumnInfo(name = "access_token_expired_at")
    val accessTokenExpiredAt: String,

    @ColumnInfo(name = "refresh_token_expired_at")
    val refreshTokenExpiredAt: String,
) {
    /**
     * Copies every field except id, so the domain model carries no row identity; expiry values
     * stay strings.
     */
    fun toTokenModel(): TokenModel = TokenModel(
        accessToken = accessToken,
        refreshToken = refreshToken,
        accessTokenExpiredAt = accessTokenExpiredAt,
        refreshTokenExpiredAt = refreshTokenExpiredAt,
    )
}

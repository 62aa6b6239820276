/*
 * Access and refresh tokens with their expiry times kept as strings.
 */
package com.calsazo.domain.feature.auth.model

data class TokenModel(
    val accessToken: String,
    val refreshToken: String,
    val accessTokenExpiredAt: String,
    val refreshTokenExpiredAt: String
)

/*
 * Holds the token data stored alongside the user in AuthEntity.
 */
package com.calsazo.data.feature.auth.local

data class AuthTokenEntity(
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val scope: String,
    val usertype: String,
    val userid: Long,
)

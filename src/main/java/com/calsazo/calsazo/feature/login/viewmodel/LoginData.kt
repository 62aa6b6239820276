package com.calsazo.calsazo.feature.login.viewmodel

import com.calsazo.domain.feature.auth.model.AuthType

/**
 * What a sign-in provider returned: the account's email, a display name or password, the
 * provider's id for the account, and the provider.
 */
data class LoginData(
    val mail: String?,
    val password: String?,
    val token: String?,
    val authType: AuthType,
)

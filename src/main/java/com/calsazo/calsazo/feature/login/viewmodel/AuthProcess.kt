package com.calsazo.calsazo.feature.login.viewmodel

/**
 * Whether the login screen logs an existing account in or signs a new one up.
 */
enum class AuthProcess {
    LOGIN,
    SIGNUP;

    fun opposite(): AuthProcess = if (this == LOGIN) SIGNUP else LOGIN
}

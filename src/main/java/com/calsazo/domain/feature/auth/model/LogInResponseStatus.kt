/*
 * Login outcome states, each paired with a privately held code string.
 */
package com.calsazo.domain.feature.auth.model

enum class LogInResponseStatus(private val code: String) {
    LOADING("LOADING"),
    SUCCESS("SUCCESS"),
    UNAUTHORIZED("401"),
    ERROR("ERROR")
}

/*
 * Sign-up outcome states, each paired with a privately held code string.
 */
package com.calsazo.domain.feature.auth.model

enum class SignUpResponseStatus(private val code: String) {
    LOADING("LOADING"),
    SUCCESS("SUCCESS"),
    NOW_ALLOWED("401"),
    ERROR("ERROR")
}

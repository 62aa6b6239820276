/*
 * Sign-in providers; toString yields the lowercase text, so EMAIL prints as email.
 */
package com.calsazo.domain.feature.auth.model

enum class AuthType(private val type: String) {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    APPLE("apple");

    override fun toString(): String {
        return type
    }

    companion object
}

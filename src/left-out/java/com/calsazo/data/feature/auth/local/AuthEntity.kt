/*
 * Pairs a stored user with its token; update replaces only the user, keeping token and localId.
 */
package com.calsazo.data.feature.auth.local

import com.calsazo.domain.feature.profile.model.Profile

data class AuthEntity(
    val user: AuthUserEntity,

    val token: AuthTokenEntity,

    val localId: Long = 1,
) {
    fun update(profile: Profile): AuthEntity {
        return this.copy(user = AuthUserEntity.from(profile))
    }
}

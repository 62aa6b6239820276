/*
 * Supplies a new UserItemLabels wrapping the held user on each call to a.
 */
package com.calsazo.calsazo

import com.calsazo.domain.feature.auth.model.User
import lk.a_2

class UserItemLabelsProvider(
    private val user: User
) : a_2 {
    override fun a(): UserItemLabels {
        return UserItemLabels(user)
    }
}

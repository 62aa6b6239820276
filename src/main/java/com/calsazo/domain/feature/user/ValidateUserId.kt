/*
 * Outcomes of checking a proposed user id, which UserRepository.validateUserId returns wrapped in
 * Result.
 */
package com.calsazo.domain.feature.user

enum class ValidateUserId {
    ALREADY_EXISTS,
    INVALID,
    OK;

    companion object
}

/*
 * Outcome of checking a proposed username, read by UserIdEditViewModel.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

enum class UserNameResult {
    OK,
    DUPLICATED,
    INVALID,
    EMPTY,
    NETWORK_ERROR,
    UNKNOWN,
    SAME_AS_CURRENT;
}

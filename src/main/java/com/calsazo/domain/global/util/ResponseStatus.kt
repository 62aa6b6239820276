package com.calsazo.domain.global.util

/**
 * Outcome of a request: J_ cases answer a single request, P_ cases a page of a list.
 */
enum class ResponseStatus {
    SUCCESS,
    J_NETWORK_ERROR,
    J_BAD_REQUEST,
    J_UNAUTHORIZED,
    J_FORBIDDEN,
    J_INTERNAL_SERVER_ERROR,
    P_ERROR,
    P_NETWORK_ERROR,
    P_UNAUTHORIZED,
    P_FORBIDDEN,
    P_EMPTY
}

/**
 * A status with the actions that load its list again: retry fetches the next page once more,
 * refresh reloads from the first page.
 */
data class ResponseState(
    val status: ResponseStatus,
    val retry: () -> Unit = {},
    val refresh: () -> Unit = {}
)

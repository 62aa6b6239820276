package com.calsazo.domain.global.model

/**
 * DEFAULT is separate from LOADING, so neither state implies the other.
 */
enum class LoadingStatus {
    DEFAULT,
    SUCCESS,
    FAILED,
    LOADING
}

/*
 * AI request states: idle, loading, success, or one of two errors.
 */
package com.calsazo.domain.feature.ai.model

enum class LoadingAiStatus {
    DEFAULT,
    SUCCESS,
    INAPPROPRIATE_ERROR,
    SERVER_ERROR,
    LOADING
}

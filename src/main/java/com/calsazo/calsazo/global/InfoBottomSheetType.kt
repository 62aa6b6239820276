/*
 * Four kinds of info sheet; declaration order fixes each ordinal.
 */
package com.calsazo.calsazo.global

enum class InfoBottomSheetType {
    PRIVACY_POLICY,
    TERMS_OF_USE,
    COOKIE_POLICY,
    COMMUNITY_GUIDELINES
}

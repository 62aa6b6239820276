/*
 * Lists which policy page an info bottom sheet should load; serializable so it can be passed in
 * fragment arguments.
 */
package com.calsazo.calsazo.feature.settings.dialog

import java.io.Serializable

enum class InfoBottomSheetType: Serializable {
    PRIVACY_POLICY,
    TERMS_OF_USE,
    COOKIE_POLICY,
    COMMUNITY_GUIDELINES
}

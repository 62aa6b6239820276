/*
 * Declares position constants, of which FEED is the only one.
 */
package com.calsazo.calsazo.feature.profile.view

enum class ProfileViewPagerSelectedPosition {
    FEED
}

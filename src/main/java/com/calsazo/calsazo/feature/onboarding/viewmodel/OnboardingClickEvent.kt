/*
 * Declares the two one-off button events the onboarding screen can receive.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel

sealed class OnboardingClickEvent {
    data object NextClick : OnboardingClickEvent()
    data object SkipClick : OnboardingClickEvent()
}

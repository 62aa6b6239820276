/*
 * Waits one second, then calls alignCurrentPage.
 */
package com.calsazo.calsazo.feature.diary.view.list

import kotlinx.coroutines.delay

internal suspend fun DiaryFragment.alignAfterOnboarding() {

    delay(1000)
    alignCurrentPage()
}

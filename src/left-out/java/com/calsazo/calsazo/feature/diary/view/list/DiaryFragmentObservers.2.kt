package com.calsazo.calsazo.feature.diary.view.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector runs in its own child coroutine, so no suspending collect blocks another.
 */
internal fun CoroutineScope.observeDiaryState(fragment: DiaryFragment) {
    launch { observeFirst(fragment) }
    launch { observeSecond(fragment) }
    launch { observeThird(fragment) }
    launch { observeDiaryEntries(fragment) }
    launch { observeSelectedDiary(fragment) }
}

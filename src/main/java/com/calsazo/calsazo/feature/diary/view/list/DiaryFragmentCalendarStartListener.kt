/*
 * Begins a week-to-month switch by showing the month calendar and hiding the week one.
 * Month-to-week does nothing here and leaves its swap to the end listener, so the month calendar
 * stays visible for the whole animation in either direction.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.animation.Animator
import android.view.View

// 달력 전환 애니메이션 start 리스너
class DiaryFragmentCalendarStartListener(
   private val diaryFragment: DiaryFragment,
   private val monthToWeek: Boolean,
) : Animator.AnimatorListener {
   override fun onAnimationStart(animation: Animator) {
      if (!monthToWeek) {
         diaryFragment.binding.weekCalendar.visibility = View.INVISIBLE
         diaryFragment.binding.monthCalendar.visibility = View.VISIBLE
      }
   }
   override fun onAnimationEnd(animation: Animator) {}
   override fun onAnimationCancel(animation: Animator) {}
   override fun onAnimationRepeat(animation: Animator) {}
}

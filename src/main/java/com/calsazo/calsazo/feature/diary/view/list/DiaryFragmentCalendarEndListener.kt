/*
 * Finishes a calendar switch when its animator ends: month-to-week swaps to the week calendar,
 * week-to-month lets the month calendar size to its content again, and both directions refresh the
 * header date.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

// 달력 전환 애니메이션 end 리스너
class DiaryFragmentCalendarEndListener(
   private val diaryFragment: DiaryFragment,
   private val monthToWeek: Boolean,
) : Animator.AnimatorListener {
   override fun onAnimationStart(animation: Animator) {}
   override fun onAnimationEnd(animation: Animator) {
      if (monthToWeek) {
         diaryFragment.binding.weekCalendar.visibility = View.VISIBLE
         diaryFragment.binding.monthCalendar.visibility = View.INVISIBLE
      } else {
         diaryFragment.binding.monthCalendar.layoutParams.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the params back, rather than only editing them, makes the view request a
            // new layout.
            diaryFragment.binding.monthCalendar.layoutParams = it
         }
      }
      diaryFragment.updateHeaderDate()
   }
   override fun onAnimationCancel(animation: Animator) {}
   override fun onAnimationRepeat(animation: Animator) {}
}

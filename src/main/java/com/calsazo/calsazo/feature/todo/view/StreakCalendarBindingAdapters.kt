/*
 * Data-binding adapters and formatting helpers for a streak calendar: day numbers, text colors,
 * card fills, and a background that visually joins consecutive streak days. bindStreakBackground
 * reads whether the previous and next days continue the streak. From that it picks rounded or
 * square ends and side margins, and builds the fill with createStreakDrawable. Fill color is
 * chosen in the same order in createStreakDrawable and bindCardBackground: grey when the habit is
 * disabled, then the highlight color, then the primary shade. Day, weekday and month names are
 * always formatted in English, whatever the device locale.
 */
package com.calsazo.calsazo.feature.todo.view

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.calsazo.R
import com.google.android.material.card.MaterialCardView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

// bind text color
@BindingAdapter(value = ["streakDate"])
fun bindTextColor(textView: TextView, streakDate: StreakStatus) {
    // The early return keeps the default color below from overwriting the streak color.
    if (streakDate.isStreak) {
        textView.setTextColor(textView.context.getColor(R.color.primaryContainer))
        return
    }
    textView.setTextColor(textView.context.getColor(R.color.textDefault))
}

// bind background
@BindingAdapter(
    value = ["streakDateStatus", "isHabitEnabled", "marginDp", "cornerRadiusDp", "isHighlighted", "highlightColor"],
    requireAll = false
)
fun bindStreakBackground(
    view: FrameLayout,
    streakDateStatus: StreakStatus,
    isHabitEnabled: Boolean?,
    marginDp: Int,
    cornerRadiusDp: Int,
    isHighlighted: Boolean,
    highlightColor: Int?
) {
    // The parent must supply MarginLayoutParams, or this cast throws.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Converts dp to px with the system display metrics, and toInt truncates. For example, 3dp at
    // density 1.5 gives 4.5, which becomes 4px.
    val marginPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        marginDp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
    val cornerRadiusPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        cornerRadiusDp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    // Branches are checked in order: no streak on this day, an isolated day, a middle day, the end
    // of a run, the start of a run. Neighbour flags that are null match none of the later
    // branches. For example, previous null and next false falls through to the final else.
    if (!streakDateStatus.isThisDayContinue) {
        view.setBackgroundResource(R.drawable.streak_background_no_continue_this_day)
        layoutParams.setMargins(0, 0, 0, 0)
    } else if (streakDateStatus.isPreviousDayContinue == false
        && streakDateStatus.isThisDayContinue
        && streakDateStatus.isNextDayContinue == false
    ) {
        // An isolated streak day has both ends rounded and is inset by the margin on both sides,
        // so it does not touch its neighbours.
        view.background = createStreakDrawable(
            isHabitEnabled,
            view,
            isHighlighted,
            highlightColor,
            cornerRadiusPx.toFloat(),
            cornerRadiusPx.toFloat(),
        )
        layoutParams.setMargins(marginPx, 0, marginPx, 0)
    } else if (streakDateStatus.isPreviousDayContinue == true
        && streakDateStatus.isNextDayContinue == true
    ) {
        // A middle day is square on both sides with no margin, so the fill runs straight into the
        // adjacent cells.
        view.background = createStreakDrawable(isHabitEnabled, view, isHighlighted, highlightColor, 0f, 0f)
        layoutParams.setMargins(0, 0, 0, 0)
    } else if (streakDateStatus.isPreviousDayContinue == true) {
        // At the end of a run only the right side is rounded and inset; the start-of-run branch
        // below mirrors this on the left.
        view.background = createStreakDrawable(isHabitEnabled, view, isHighlighted, highlightColor, 0f, cornerRadiusPx.toFloat())
        layoutParams.setMargins(0, 0, marginPx, 0)
    } else if (streakDateStatus.isNextDayContinue == true) {
        view.background = createStreakDrawable(isHabitEnabled, view, isHighlighted, highlightColor, cornerRadiusPx.toFloat(), 0f)
        layoutParams.setMargins(marginPx, 0, 0, 0)
    } else {
        view.setBackgroundResource(R.drawable.streak_background_no_continue_this_day)
        layoutParams.setMargins(0, 0, 0, 0)
    }
    // Assigning layoutParams again triggers a new layout, so the changed margins take effect.
    view.layoutParams = layoutParams
}

fun createStreakDrawable(
    isHabitEnabled: Boolean?,
        layout: FrameLayout,
    isHighlighted: Boolean,
    highlightColor: Int?,
    topLeft: Float,
    topRight      : Float,
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(
            when {
                isHabitEnabled == false -> ContextCompat.getColor(layout.context, R.color.borderDefault)
                isHighlighted -> {
                    // Half opacity is applied only on the highlighted path. Each call builds a new
                    // drawable, so the alpha is not carried over to other days.
                    alpha = 128
                    highlightColor ?: ContextCompat.getColor(layout.context, R.color.secondary100)
                }
                else -> ContextCompat.getColor(layout.context, R.color.primary100)
            }
        )
        // left corners use topLeft, right corners use topRight
        cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight,
            topRight, topRight, topLeft, topLeft
        )
    }
}

// bind card background
@BindingAdapter(
    value = ["streakDate", "isHabitEnabled", "isHighlighted", "highlightColor"],
    requireAll = false
)
/**
 * Only streak days get a fill. The elvis binds inside the if-branch. So a highlighted day with a
 * null highlightColor falls back to secondary400, and a day that is not highlighted always uses
 * primary400.
 */
fun bindCardBackground(cardView: MaterialCardView, streakDate: StreakStatus, isHabitEnabled: Boolean?, isHighlighted: Boolean, highlightColor: Int?) {
    if (streakDate.isStreak) {
        if (isHabitEnabled == false) {
            cardView.setCardBackgroundColor(cardView.context.getColor(R.color.textInactive))
        }else{
            cardView.setCardBackgroundColor(
                if (isHighlighted) highlightColor
                ?: cardView.context.getColor(R.color.secondary400)
                else cardView.context.getColor(R.color.primary400)
            )
        }
    } else {
        cardView.setCardBackgroundColor(cardView.context.getColor(R.color.transparent))
    }
}

@BindingAdapter("streakDate")
fun bindDayText(textView: TextView, date: LocalDate) {
    // The pattern "d" gives the day of the month with no zero padding, so the fifth shows as "5".
    val day = date.format(DateTimeFormatter.ofPattern("d", Locale.ENGLISH))
    textView.text = day
}

/**
 * Uppercasing uses Locale.ENGLISH so locale-specific case rules cannot change the letters. For
 * example, MONDAY with SHORT gives "Mon", or "MON" when uppercase is true.
 */
fun DayOfWeek.formatDayOfWeek(
    uppercase: Boolean,
    textStyle: TextStyle
): String {
    val name = getDisplayName(textStyle, Locale.ENGLISH)
    return if (uppercase) name.uppercase(Locale.ENGLISH) else name
}

fun DayOfWeek.formatShortDayOfWeek(): String = formatDayOfWeek(false, TextStyle.SHORT)

/**
 * Produces the full English month name, a space, and then the year number.
 */
fun YearMonth.formatMonthYear(): String {
    val monthName = month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
    return "$monthName $year"
}

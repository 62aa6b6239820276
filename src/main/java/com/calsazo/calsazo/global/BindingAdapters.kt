/*
 * Turns model values into view state: dates, hex color strings, diary font and emoji choices,
 * goals, routine types and counts. Functions marked @BindingAdapter are picked by the data-binding
 * library from the layout attribute name and the argument types. Several of them share
 * bindingBackgroundColor, so the view class or the value type decides which one runs. Image
 * loading turns relative names into full URLs with ImageUtil and hands them to Glide. Hex strings
 * become colors through CalsazoApplication.parseColorString. The functions without the annotation
 * are meant to be called from code.
 */
package com.calsazo.calsazo.global

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import com.calsazo.domain.feature.diary.model.DiaryFontStyle
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.customview.LinedEditText
import com.calsazo.calsazo.global.customview.UnderlinedTextView
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.ViewUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Locale

object BindingAdapters {
    @BindingAdapter("android:visibilityWithFade")
    @JvmStatic
    fun ViewGroup.setVisibilityWithFade(visible: Boolean) {
        // The animation starts on every binding, even when the visibility value has not changed.
        // Visibility is set in the same call, right after the animation starts.
        if (visible) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_fade_in))
            this.visibility = View.VISIBLE
        } else {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_fade_out))
            this.visibility = View.GONE
        }
    }

    @BindingAdapter("android:visibilityFromBoolean")
    @JvmStatic
    fun View.setVisibilityFromBoolean(isVisible: Boolean?) {
        // Both null and false give GONE, so a binding value that is still unset hides the view.
        this.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    /**
     * The extension above compiles to a static method taking (View, Boolean?). This overload has
     * the same JVM signature, so it needs its own JVM name.
     */
    @JvmStatic
    @JvmName("setVisibilityFromBooleanOf")
    fun setVisibilityFromBoolean(view: View, isVisible: Boolean?) = view.setVisibilityFromBoolean(isVisible)

    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean?) = view.setVisibilityFromBoolean(visible)

    /**
     * Shows the view when visible is true, and removes it from the layout (GONE) otherwise.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("dateTimeText")
    @JvmStatic
    fun TextView.setDateTimeText(time: LocalDateTime?) {
        // A null time, or a null result from DateUtil, leaves the text empty instead of showing
        // "null".
        text = DateUtil.formatDateTime("MMM dd, yyyy, hh:mm a", time).orEmpty()
    }

    /** Focuses the field when requestFocus is true. */
    @JvmStatic
    fun setRequestFocus(view: EditText, requestFocus: Boolean) {
        if (requestFocus) view.requestFocus()
    }

    /**
     * Tints the background while the view is pressed; an accomplished row gets no tint and no
     * touch handling. The touch is not consumed, so clicks still reach the view.
     */
    @JvmStatic
    fun setOnTouchForBackgroundTint(view: TextView, isAccomplished: Boolean) {
        // The tint is cleared first, so a view rebound after being pressed starts with no tint.
        view.backgroundTintList = null
        if (isAccomplished) {
            view.setOnTouchListener(null)
            return
        }
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    v.backgroundTintList = ColorStateList.valueOf(v.context.getColor(R.color.borderDefault))
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.backgroundTintList = null
            }
            false
        }
    }

    /** A reminder time as "hh:mm a" (e.g. 08:00 AM); empty when unset. */
    @JvmStatic
    fun setReminderTimeText(textView: TextView, time: LocalTime?) {
        textView.text = DateUtil.formatTime(time, "hh:mm a").orEmpty()
    }

    @BindingAdapter("dateText")
    @JvmStatic
    fun TextView.setDateText(time: LocalDate?) {
        // This pattern has no time part. It matches shortDateTimeText, which drops the time from a
        // LocalDateTime.
        text = DateUtil.formatDate("MMM dd, yyyy", time).orEmpty()
    }

    @BindingAdapter("shortDateTimeText")
    @JvmStatic
    fun TextView.setShortDateTimeText(time: LocalDateTime?) {
        text = DateUtil.formatDateTime("MMM dd, yyyy", time).orEmpty()
    }

    /**
     * Resolves the image source in order. A null, blank or "default_image" value shows the bundled
     * default and returns before Glide is called. A non-HTTP name is built into a full URL by its
     * prefix. An HTTP URL has every "public" replaced with "thumbnail".
     */
    fun ImageView.loadImage(
        imageUrl: String?,
        resizeSize: Int?,
    ) {
        val url =
            when {
                imageUrl.isNullOrBlank() || imageUrl.contains("default_image") -> {
                    setImageResource(R.drawable.default_image)
                    return
                }
                !ImageUtil.isHttpUrl(imageUrl) ->
                    when {
                        imageUrl.startsWith("profile_icon_") -> ImageUtil.buildProfileImageUrl(imageUrl)
                        // For example, "discover_ai_x" resolves under "ai", while any other plain
                        // name such as "x.png" resolves under "discover".
                        imageUrl.startsWith("discover_ai") -> ImageUtil.buildImageUrl(imageUrl, "ai")
                        else -> ImageUtil.buildImageUrl(imageUrl, "discover")
                    }
                else -> imageUrl.replace("public", "thumbnail")
            }
        // Glide shows a solid placeholder color while loading and cross-fades to the image.
        // RGB_565 decoding drops alpha and uses half the memory of ARGB_8888.
        Glide.with(context)
            .load(url)
            .placeholder(ColorDrawable(context.getColor(R.color.borderDefault)))
            .transition(DrawableTransitionOptions.withCrossFade())
            .format(DecodeFormat.PREFER_RGB_565)
            .run {
                // A non-null resizeSize forces a square of that many pixels on both sides. With
                // null, Glide sizes the image from the target view.
                resizeSize?.let { this.override(it, it) } ?: this
            }.into(this)
    }

    /**
     * This has the same JVM signature as the extension below, so it needs a distinct JVM name.
     */
    @JvmName("loadProfileImageOf")
    fun loadProfileImage(view: ImageView, imageUrl: String?) = view.loadProfileImage(imageUrl)

    fun ImageView.loadProfileImage(imageUrl: String?) {
        val url =
            when {
                imageUrl.isNullOrBlank() || imageUrl.contains("default_image") -> {
                    setImageResource(R.drawable.default_image)
                    return
                }
                // Every plain name here is treated as a profile image, and HTTP URLs switch to the
                // "profileThumbnail" path.
                !ImageUtil.isHttpUrl(imageUrl) -> ImageUtil.buildProfileImageUrl(imageUrl)
                else -> imageUrl.replace("public", "profileThumbnail")
            }
        Glide.with(context)
            .load(url)
            .placeholder(ColorDrawable(context.getColor(R.color.borderDefault)))
            .transition(DrawableTransitionOptions.withCrossFade())
            .format(DecodeFormat.PREFER_RGB_565)
            .into(this)
    }

    fun getEmojiResId(
        context: Context,
        emojiSkin: DiaryEmojiSkin,
        mood: DiaryMood,
    ): Int {
        // For example, a skin text of "Two Words" and a mood constant X give "ic_two_words_x".
        // Locale.ROOT keeps the lowercasing the same on every device locale.
        val resourceName =
            "ic_${emojiSkin.skinText.lowercase(Locale.ROOT).replace(" ", "_")}_${mood.name.lowercase(
                Locale.ROOT,
            )}"
        // getIdentifier returns 0 when no drawable has that name.
        return context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    }

    @BindingAdapter("strikeThrough")
    @JvmStatic
    fun TextView.setStrikeThrough(strike: Boolean) {
        paint.isStrikeThruText = strike
    }

    @BindingAdapter("formattedNumberText")
    @JvmStatic
    fun TextView.setFormattedNumber(number: Int) {
        // with(StringUtil) brings the formatCompactNumber extension into scope for the Int.
        text = with(StringUtil) { number.formatCompactNumber() }
    }

    /**
     * With requireAll = false, a layout may set only some of the three attributes.
     */
    @BindingAdapter("dDayBasisDateLabel", "dDayLabelColor", requireAll = false)
    @JvmStatic
    fun TextView.setDateLabel(
        date: LocalDate?,
        selectedDate: LocalDate,
        colorHex: String?,
    ) {
        if (date == null) {
            text = ""
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            text =
                when (ChronoUnit.DAYS.between(date, selectedDate)) {
                    0L -> "D-Day"
                    else -> DateUtil.formatDate("MMM dd, yyyy", date).orEmpty()
                }
            setTextColor(
                when {
                    // On the same day, the hex color is used when one is given, with tertiary500
                    // as the fallback. A later date gets textOption, and an earlier date gets
                    // textError.
                    selectedDate == date ->
                        colorHex?.let { CalsazoApplication.parseColorString(it) }
                            ?: ContextCompat.getColor(
                                context,
                                R.color.tertiary500,
                            )
                    date.isAfter(selectedDate) -> ContextCompat.getColor(context, R.color.textOption)
                    else -> ContextCompat.getColor(context, R.color.textError)
                },
            )
        }
    }

    @BindingAdapter("app:diaryFontStyle", "isHeader")
    @JvmStatic
    fun TextView.setFontStyle(
        diaryFontStyle: DiaryFontStyle?,
        isHeader: Boolean,
    ) {
        // With no style chosen, the text falls back to DM Sans at 18, which TextView reads in sp.
        if (diaryFontStyle == null) {
            typeface =
                context.resources.getFont(if (isHeader) R.font.dmsans_bold else R.font.dmsans_regular)
            textSize = 18f
        } else {
            typeface =
                when (diaryFontStyle) {
                    DiaryFontStyle.DM_SANS ->
                        context.resources.getFont(
                            if (isHeader) R.font.dmsans_bold else R.font.dmsans_regular,
                        )
                    DiaryFontStyle.LORA ->
                        context.resources.getFont(if (isHeader) R.font.lora_bold else R.font.lora_regular)
                    // Akaya Kanadaka has a single regular face, used for headers as well as body
                    // text.
                    DiaryFontStyle.AKAYA_KANADAKA -> context.resources.getFont(R.font.akayakanadaka_regular)
                }
            textSize = diaryFontStyle.textSize
        }
    }

    /**
     * The Int and String overloads of the same attribute let the layout pass either a resolved
     * color or a hex string.
     */
    @BindingAdapter("bindingBackgroundColor")
    @JvmStatic
    fun setBackgroundColorValue(
        view: FrameLayout,
        color: Int,
    ) {
        view.setBackgroundColor(color)
    }

    @BindingAdapter("bindingBackgroundColor")
    @JvmStatic
    fun setBackgroundColorHex(
        view: FrameLayout,
        colorHex: String?,
    ) {
        view.setBackgroundColor(CalsazoApplication.parseColorString(colorHex))
    }

    @BindingAdapter("goalImageUrl")
    @JvmStatic
    fun ImageView.setGoalImage(goal: Goal?) {
        // A null goal leaves whatever image the view already shows.
        goal?.let {
            if (it.isUnassigned()) {
                setImageResource(R.drawable.ic_unassigned)
            } else {
                // Goal images load at the view's own size, since no resize is passed.
                loadImage(goal.image, null)
            }
        }
    }

    @BindingAdapter("isMultilineInput")
    @JvmStatic
    fun TextInputEditText.setMultilineInput(isMultilineInput: Boolean) {
        // When false, nothing is reset, so the view keeps whatever input settings the layout gave
        // it.
        if (!isMultilineInput) {
            return
        }
        imeOptions = EditorInfo.IME_ACTION_DONE

        // setRawInputType changes only the content type, without touching the view's other state.
        // The keyboard keeps its Done action while the text wraps across lines.
        setRawInputType(
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        )
        isSingleLine = false
        // Growth is capped at 90 dp, converted to pixels for this device.
        maxHeight =
            ViewUtil.dpToPx(90f).toInt()
    }

    @BindingAdapter("marginDp")
    @JvmStatic
    fun setMarginAll(
        view: LinearLayout,
        value: Float,
    ) {
        val px = ViewUtil.dpToPx(value).toInt()
        // The cast needs the parent's layout params to be MarginLayoutParams, or it throws
        // ClassCastException. Assigning the params back makes the view lay out again with the new
        // margins.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(px, px, px, px)
        view.layoutParams = lp
    }

    @BindingAdapter("marginStartDp")
    @JvmStatic
    fun setMarginStartDp(
        view: ImageView,
        dp: Float,
    ) {
        val px = ViewUtil.dpToPx(dp).toInt()
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = px
        view.layoutParams = lp
    }

    @BindingAdapter("bindingBackgroundColor")
    @JvmStatic
    fun setLayoutBackgroundColorHex(
        view: LinearLayout,
        colorHex: String?,
    ) {
        view.setBackgroundColor(CalsazoApplication.parseColorString(colorHex))
    }

    @BindingAdapter("emojiSkin", "mood")
    @JvmStatic
    fun setEmojiImage(
        imageView: ImageView,
        emojiSkin: DiaryEmojiSkin?,
        mood: DiaryMood?,
    ) {
        // If either value is null, the image is left as it was.
        if (emojiSkin != null && mood != null) {
            val resId = getEmojiResId(imageView.context, emojiSkin, mood)
            imageView.setImageResource(resId)
        }
    }

    @BindingAdapter("tintColor")
    @JvmStatic
    fun setRadioTintColor(
        radioButton: RadioButton,
        tintColor: Int?,
    ) {
        if (tintColor != null) {
            // A checked button takes the given color and an unchecked one takes bgDefault. SRC_IN
            // keeps the background's shape and alpha but replaces its color.
            val states =
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked),
                )
            val colors =
                intArrayOf(
                    tintColor,
                    radioButton.context.getColor(R.color.bgDefault),
                )
            radioButton.backgroundTintList =
                android.content.res.ColorStateList(states, colors)
            radioButton.backgroundTintMode =
                android.graphics.PorterDuff.Mode.SRC_IN
        } else {
            radioButton.backgroundTintList = null
        }
    }

    @BindingAdapter("colorFilter")
    @JvmStatic
    fun ImageView.setColorFilterValue(
        @ColorInt color: Int,
    ) {
        // ImageView.setColorFilter(int) applies the color in SRC_ATOP mode over the image's opaque
        // pixels.
        setColorFilter(color)
    }

    @BindingAdapter("imageColorHex", "routineType", "isActive")
    @JvmStatic
    fun setRoutineIconColor(
        view: ImageView,
        colorHex: String?,
        routineType: RoutineType,
        isActive: Boolean,
    ) {
        // null is permitted routine has default color scheme
        val drawable = view.drawable?.mutate() as? LayerDrawable ?: return

        // The hex color wins when present. Otherwise TASK uses tertiary500, and DAYS and FREQUENCY
        // use secondary500.
        val color =
            colorHex?.let { CalsazoApplication.parseColorString(it) }
                ?: when (routineType) {
                    RoutineType.TASK -> view.context.getColor(R.color.tertiary500)
                    RoutineType.DAYS, RoutineType.FREQUENCY -> view.context.getColor(R.color.secondary500)
                }

        // Layer 0 is always tinted. When active, layer 1 keeps its own colors at full alpha. When
        // inactive, layer 1 takes the routine color at alpha 128, about half opacity.
        if (isActive) {
            drawable.getDrawable(0)?.let { DrawableCompat.setTint(it, color) }
            drawable.getDrawable(1)?.alpha = 255
        } else {
            drawable.getDrawable(0)?.let { DrawableCompat.setTint(it, color) }
            drawable.getDrawable(1)?.let {
                DrawableCompat.setTint(it, color)
                it.alpha = 128
            }
        }
    }

    @BindingAdapter("bindingBackgroundColor")
    @JvmStatic
    fun setUnderlineColorHex(
        view: UnderlinedTextView,
        colorHex: String?,
    ) {
        // On this view the shared attribute sets the drawn underline color, not the background.
        view.setLineColor(CalsazoApplication.parseColorString(colorHex))
    }

    @BindingAdapter("bindingBackgroundColor")
    @JvmStatic
    fun LinedEditText.setLinedLineColorHex(color: String) {
        // The lined field takes the attribute as its line color, and here the hex string is
        // non-null.
        setLineColor(CalsazoApplication.parseColorString(color))
    }

    @BindingAdapter("itemCount")
    @JvmStatic
    fun TextView.animateCountUp(targetCount: Int) {
        // Counts of 3 or less are set directly. Larger counts climb from 0 over 600 ms, so a
        // target of 40 shows intermediate values before settling on 40.
        if (targetCount <= 3) {
            text = targetCount.toString()
        } else {
            val slotMachine =
                ValueAnimator.ofInt(0, targetCount).apply {
                    duration = 600
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animator ->
                        this@animateCountUp.text = animator.animatedValue.toString()
                    }
                }

            // Each binding with a count above 3 starts a new animator.
            slotMachine.start()
        }
    }

}

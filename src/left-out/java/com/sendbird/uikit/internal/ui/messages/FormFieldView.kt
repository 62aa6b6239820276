/*
 * Builds a themed form field: the binding is inflated into this view first, then init picks light
 * or dark text appearances, colours and drawables from ThemeSettings for the title, the input, the
 * error text and the submitted-answer area. The input's background is resolved once per instance
 * and kept in a field, so resetState can put the same drawable back and hide the error text.
 */
package com.sendbird.uikit.internal.ui.messages

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import cj.setAppearance
import ik.FormFieldListener
import jk.BindingView
import nj.ThemeSettings
import tj.FormFieldBinding

class FormFieldView(
    context: Context,
    attrs: AttributeSet?,
) : BindingView(context, attrs, 0) {

    /**
     * Passing this with attachToParent true adds the inflated root as a child of this view, and
     * layout exposes that root.
     */
    override val binding: FormFieldBinding = FormFieldBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: FormFieldListener? = null

    /**
     * Resolved once when the view is constructed, so a theme switch afterwards is not picked up;
     * both applyEditTextTheme and resetState assign this same instance.
     */
    private val backgroundDrawable = if (ThemeSettings.isLightTheme()) {
        ResourcesCompat.getDrawable(resources, 2131165850, null)
    } else {
        ResourcesCompat.getDrawable(resources, 2131165851, null)
    }

    private val iconDrawable = if (ThemeSettings.isLightTheme()) {
        ResourcesCompat.getDrawable(resources, 2131165848, null)
    } else {
        ResourcesCompat.getDrawable(resources, 2131165849, null)
    }

    /**
     * Property initializers above run before this block in declaration order, so binding and
     * backgroundDrawable are already set; moving those fields below init would leave
     * backgroundDrawable null when applyEditTextTheme assigns it.
     */
    init {
        applyTextViewsTheme(context)
        applyEditTextTheme(context)
        applyBottomTextTheme(context)
        applyAnswerTheme(context)
    }

    private fun applyTextViewsTheme(context: Context) {
        val isLightTheme = ThemeSettings.isLightTheme()
        binding.tvFormFieldTitle.setAppearance(
            context,
            if (isLightTheme) 2131952376 else 2131952380
        )
        binding.tvFormFieldTitleOptional.setAppearance(
            context,
            if (isLightTheme) 2131952377 else 2131952381
        )
    }

    private fun applyEditTextTheme(context: Context) {
        val isLightTheme = ThemeSettings.isLightTheme()

        binding.etFormField.background = backgroundDrawable
        binding.etFormField.setAppearance(
            context,
            if (isLightTheme) 2131952319 else 2131952323
        )
        binding.etFormField.setHintTextColor(
            ContextCompat.getColor(
                context, if (isLightTheme) 2131034933 else 2131034941
            )
        )
    }

    private fun applyBottomTextTheme(context: Context) {
        val isLightTheme = ThemeSettings.isLightTheme()
        binding.tvFormFieldError.setAppearance(
            context,
            if (isLightTheme) 2131952387 else 2131952388
        )
    }

    // Theming of the submitted answer: its container, icon and text
    private fun applyAnswerTheme(context: Context) {
        val isLightTheme = ThemeSettings.isLightTheme()
        binding.answerLayout.background = if (isLightTheme) {
            ResourcesCompat.getDrawable(resources, 2131165862, null)
        } else {
            ResourcesCompat.getDrawable(resources, 2131165861, null)
        }
        binding.answerIcon.setColorFilter(
            ContextCompat.getColor(
                context, if (isLightTheme) 2131035048 else 2131035047
            )
        )
        // Uses the same appearance ids as the input field, so the submitted answer is styled like
        // the text that was typed.
        binding.tvAnswer.setAppearance(
            context,
            if (isLightTheme) 2131952319 else 2131952323
        )
    }

    override val layout: View
        get() = binding.root

    /**
     * Only restores the default input background and hides the error text; the entered text is
     * left unchanged.
     */
    fun resetState() {
        binding.etFormField.background = backgroundDrawable
        binding.tvFormFieldError.visibility = GONE
    }
}

package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import layout.RootViewHolder;

/**
 * View holder for the AI onboarding layout: greeting texts, hint area, search field, confirm and
 * skip controls, and a Lottie animation.
 */
public final class ActivityOnboardingVerAiBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final FrameLayout aiDreamConfirmButton;
    public final TextView aiDreamConfirmButtonTextView;
    public final TextView aiDreamHintTextView;
    public final TextView aiDreamOnboardingSkipButton;
    public final FrameLayout aiDreamOnboardingSkipToolbar;
    public final EditText aiDreamSearchEditText;
    public final TextView aiOnboardingGreeting2TextView;
    public final TextView aiOnboardingGreetingTextView;
    public final LottieAnimationView lottieAnimationView;
    public final LinearLayout onboardingVerAiHintCardView;
    /**
     * Five TextView parameters and two FrameLayout parameters share types. A swapped argument
     * still compiles but wires the wrong view, so the order must match the assignments below:
     * textView is the confirm label, textView2 the hint, textView3 skip, textView4 greeting2 and
     * textView5 greeting.
     */
    public ActivityOnboardingVerAiBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout2, EditText editText, TextView textView4, TextView textView5, LottieAnimationView lottieAnimationView, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.aiDreamConfirmButton = frameLayout;
        this.aiDreamConfirmButtonTextView = textView;
        this.aiDreamHintTextView = textView2;
        this.aiDreamOnboardingSkipButton = textView3;
        this.aiDreamOnboardingSkipToolbar = frameLayout2;
        this.aiDreamSearchEditText = editText;
        this.aiOnboardingGreeting2TextView = textView4;
        this.aiOnboardingGreetingTextView = textView5;
        this.lottieAnimationView = lottieAnimationView;
        this.onboardingVerAiHintCardView = linearLayout;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }
}

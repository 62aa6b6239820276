/*
 * Holds the views of the AI onboarding layout: a confirm button with its label, a hint text, a
 * skip button inside a toolbar frame, a search field, two greeting texts, a Lottie animation and a
 * hint container. inflate builds the layout and passes it to bind, which checks the ten child ids
 * in a fixed order and fails on the first one that is missing.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingVerAiBinding implements ViewBinding {
    /**
     * The ConstraintLayout root, returned by both rootView() and getRoot().
     */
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
    /**
     * The animation view comes from the Lottie library, so the layout needs that library present
     * to inflate.
     */
    public final LottieAnimationView lottieAnimationView;
    /**
     * Although the name ends in CardView, the field is typed as a LinearLayout, and the lookup in
     * bind returns that type.
     */
    public final LinearLayout onboardingVerAiHintCardView;
    /**
     * The root comes first, then the ten children in the order bind lists them. Swapping two
     * arguments of the same type, such as the TextViews, would still compile but would put views
     * in the wrong fields.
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
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingVerAiBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingVerAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The view is added to the parent below only when
        // attachToParent is true, and in both cases the root then goes to bind.
        View root = inflater.inflate(R.layout.activity_onboarding_ver_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingVerAiBinding bind(@NonNull View rootView) {
        int id;
        // Each of the ten lookups first stores its id. A failed lookup breaks out of the block, so
        // the exception below names the first missing view in this order.
        missingId: {
            id = R.id.ai_dream_confirm_button;
            FrameLayout aiDreamConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (aiDreamConfirmButton == null) {
                break missingId;
            }
            id = R.id.ai_dream_confirm_button_text_view;
            TextView aiDreamConfirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (aiDreamConfirmButtonTextView == null) {
                break missingId;
            }
            id = R.id.ai_dream_hint_text_view;
            TextView aiDreamHintTextView = ViewBindings.findChildViewById(rootView, id);
            if (aiDreamHintTextView == null) {
                break missingId;
            }
            id = R.id.ai_dream_onboarding_skip_button;
            TextView aiDreamOnboardingSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (aiDreamOnboardingSkipButton == null) {
                break missingId;
            }
            id = R.id.ai_dream_onboarding_skip_toolbar;
            FrameLayout aiDreamOnboardingSkipToolbar = ViewBindings.findChildViewById(rootView, id);
            if (aiDreamOnboardingSkipToolbar == null) {
                break missingId;
            }
            // The search field must be an EditText, or the assignment from the lookup fails.
            id = R.id.ai_dream_search_edit_text;
            EditText aiDreamSearchEditText = ViewBindings.findChildViewById(rootView, id);
            if (aiDreamSearchEditText == null) {
                break missingId;
            }
            // The second greeting is looked up before the first, which matches the order of the
            // constructor's arguments.
            id = R.id.ai_onboarding_greeting2_text_view;
            TextView aiOnboardingGreeting2TextView = ViewBindings.findChildViewById(rootView, id);
            if (aiOnboardingGreeting2TextView == null) {
                break missingId;
            }
            id = R.id.ai_onboarding_greeting_text_view;
            TextView aiOnboardingGreetingTextView = ViewBindings.findChildViewById(rootView, id);
            if (aiOnboardingGreetingTextView == null) {
                break missingId;
            }
            // This lookup uses a camel-case id, unlike the snake-case ids used by the other
            // lookups.
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }
            id = R.id.onboarding_ver_ai_hint_card_view;
            LinearLayout onboardingVerAiHintCardView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingVerAiHintCardView == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The root is cast to ConstraintLayout, so
            // a layout with a different top view would fail here.
            return new ActivityOnboardingVerAiBinding((ConstraintLayout) rootView, aiDreamConfirmButton, aiDreamConfirmButtonTextView, aiDreamHintTextView, aiDreamOnboardingSkipButton, aiDreamOnboardingSkipToolbar, aiDreamSearchEditText, aiOnboardingGreeting2TextView, aiOnboardingGreetingTextView, lottieAnimationView, onboardingVerAiHintCardView);
        }
        // Turns the numeric id into its full resource name, so the error says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

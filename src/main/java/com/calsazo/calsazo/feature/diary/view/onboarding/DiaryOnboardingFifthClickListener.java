/*
 * Routes a click on the last onboarding screen either back up the navigation stack or into the
 * fragment's completeOnboarding.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the fifth onboarding screen; action selects the button's behaviour.
public final class DiaryOnboardingFifthClickListener implements View.OnClickListener {
    public final int action;
    public final DiaryOnboardingFifthFragment fragment;

    public DiaryOnboardingFifthClickListener(DiaryOnboardingFifthFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only action 0 navigates up; every other value, including negatives, completes the
        // onboarding.
        switch (this.action) {
            case 0:
                // Throws if fragment is null, before any navigation lookup.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // findNavController walks up from the fragment to its NavHostFragment and throws
                // IllegalStateException if there is none.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Each click launches a new completeOnboarding save.
                this.fragment.completeOnboarding();
                return;
        }
    }
}

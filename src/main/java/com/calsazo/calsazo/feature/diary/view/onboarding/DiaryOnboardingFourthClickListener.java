/*
 * Dispatches clicks on the fourth onboarding screen to navigation, or to the fragment's save and
 * skip handlers, chosen by a fixed action code.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 navigates up, 1 saves, 2 skips, and any other value goes to the fifth screen.

 */
public final class DiaryOnboardingFourthClickListener implements View.OnClickListener {
    public final int action;
    public final DiaryOnboardingFourthFragment fragment;

    public DiaryOnboardingFourthClickListener(DiaryOnboardingFourthFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Goes back to the previous onboarding screen in the fragment's navigation graph.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onSaveClicked();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onSkipClicked();
                return;
            default:
                // Goes through a static method on DiaryOnboardingFourthFragment that takes the
                // fragment as its argument, not through an instance method.
                DiaryOnboardingFourthFragment.navigateToFifth(this.fragment);
                return;
        }
    }
}

/*
 * Handles clicks on the third onboarding screen. Action 0 closes the onboarding activity, and each
 * other action code passes a fixed DiaryMood to the fragment's navigateToFourth.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calsazo.domain.feature.diary.model.DiaryMood;

import kotlin.jvm.internal.Intrinsics;

// Action 0 closes the onboarding, the others pick a mood.
public final class DiaryOnboardingThirdClickListener implements View.OnClickListener {
    /**
     * Codes 1 to 8 map to ECSTATIC, HAPPY, EXCITED, BORED, CALM, TIRED, WORRIED and SAD in that
     * order. Any code other than 0 to 8, negatives included, picks STRESSED.
     */
    public final int action;
    public final DiaryOnboardingThirdFragment fragment;

    public DiaryOnboardingThirdClickListener(DiaryOnboardingThirdFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activity = this.fragment.getActivity();
                // The activity is finished only when the host is a DiaryOnboardingActivity. A null
                // activity, as when the fragment is detached, or any other host makes the click do
                // nothing.
                DiaryOnboardingActivity diaryOnboardingActivity = activity instanceof DiaryOnboardingActivity ? (DiaryOnboardingActivity) activity : null;
                if (diaryOnboardingActivity != null) {
                    // Finishing the activity ends the whole onboarding flow, not just this screen.
                    diaryOnboardingActivity.finish();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Example: a listener built with action 1 sends ECSTATIC, while one built with
                // action 9 falls to the default and sends STRESSED.
                this.fragment.navigateToFourth(DiaryMood.ECSTATIC);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateToFourth(DiaryMood.HAPPY);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateToFourth(DiaryMood.EXCITED);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateToFourth(DiaryMood.BORED);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateToFourth(DiaryMood.CALM);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateToFourth(DiaryMood.TIRED);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateToFourth(DiaryMood.WORRIED);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateToFourth(DiaryMood.SAD);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Reached by every code outside 0 to 8, so an out-of-range code still yields a
                // mood instead of an error.
                this.fragment.navigateToFourth(DiaryMood.STRESSED);
                return;
        }
    }
}

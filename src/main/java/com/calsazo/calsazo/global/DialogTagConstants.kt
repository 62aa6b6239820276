/*
 * Fixed tag strings for the app's dialogs and bottom sheets, grouped by area: limits, tasks,
 * habits, dreams, profile, info, feed, update notices, loading and onboarding. As const vals they
 * are inlined wherever they are used. No two values are equal, so each dialog kind has its own
 * tag. Most values spell a class-style name.
 */
package com.calsazo.calsazo.global

object DialogTagConstants {
    const val LIMIT_DIALOG_TAG = "LimitBottomSheetDialog"

    const val QUOTE_DIALOG = "QuoteDialog"
    const val TASK_ADD_DIALOG_TAG = "TaskAddBottomSheetDialog"
    const val TASK_DELETE_CHECK_DIALOG_TAG = "TaskDeleteCheckBottomSheetDialog"

    const val HABIT_ADD_DIALOG_TAG = "HabitAddBottomSheetDialog"
    const val HABIT_REPEAT_DAYS_DIALOG_TAG = "HabitRepeatDaysBottomSheetDialog"
    const val HABIT_DELETE_CHECK_DIALOG_TAG = "HabitDeleteCheckBottomSheetDialog"
    const val HABIT_FORM_CHECK_DIALOG_TAG = "HabitFormCheckBottomSheetDialog"

    const val ADD_DREAM_OPTION_DIALOG_TAG = "AddDreamOptionBottomSheetDialog"
    const val ADD_DREAM_CANCEL_CHECK_DIALOG_TAG = "AddDreamCancelCheckBottomSheetDialog"
    const val ONBOARDING_DISCOVER_DIALOG_TAG = "OnboardingDiscoverBottomSheetDialog"
    const val CATEGORY_PICKER_DIALOG_TAG = "CategoryPickerBottomSheetDialog"
    const val DREAM_IMAGE_PICKER_DIALOG_TAG = "DreamImagePickerBottomSheetDialog"
    const val DREAM_ACHIEVE_DIALOG_TAG = "DreamAchieveDialog"
    const val DREAM_DELETE_CHECK_DIALOG_TAG = "DreamDeleteCheckBottomSheetDialog"

    const val PROFILE_MORE_DIALOG_TAG = "ProfileMoreBottomSheetDialog"
    const val PROFILE_IMAGE_PICKER_DIALOG = "ProfileImagePickerBottomSheetDialog"
    const val PROFILE_USERNAME_EDIT_DIALOG = "ProfileUsernameEditDialog"
    /**
     * This value starts with a lowercase letter, unlike its neighbours. The string is
     * case-sensitive, so anything matching on it needs this exact casing.
     */
    const val PROFILE_MESSAGE_EDIT_DIALOG = "profileMessageEditDialog"

    const val INFO_DIALOG_TAG = "InfoBottomSheetDialog"
    const val DELETE_CHECK_DIALOG_TAG = "DeleteCheckDialog"

    const val FEED_NEW_POST_OPTION_DIALOG_TAG = "FeedNewPostOptionBottomSheetDialog"
    const val FEED_EDIT_DIALOG_TAG = "FeedEditBottomSheetDialog"
    const val FEED_REPORT_DIALOG_TAG = "FeedReportBottomSheetDialog"
    const val REPORT_COMMENT_DIALOG_TAG = "ReportCommentDialog"
    /**
     * This value is snake_case rather than the class-style form most other tags use.
     */
    const val EDIT_MY_COMMENT_DIALOG_TAG = "edit_my_comment_dialog"

    const val WIDGET_UPDATE_DIALOG_NEW_USER_TAG = "WidgetUpdateDialogNewUser"
    const val WIDGET_UPDATE_DIALOG_OLD_USER_TAG = "WidgetUpdateDialogOldUser"
    const val DISCOVER_UPDATE_DIALOG_TAG = "DiscoverUpdateDialog"

    const val LOADING_DIALOG_TAG = "LoadingDialog"
    const val SYNC_LOADING_DIALOG_TAG = "SyncLoadingDialog"

    const val ONBOARDING_FIRST_ADD_DIALOG = "OnboardingFirstAddBottomSheetDialog"
}

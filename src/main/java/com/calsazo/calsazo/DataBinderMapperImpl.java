/*
 * Turns an Android data-binding layout resource ID plus an inflated root view into the generated
 * binding object for that layout, and maps tag strings and binding variable IDs back to resource
 * IDs or names. A lookup starts in INTERNAL_LAYOUT_ID_LOOKUP, which turns the R.layout ID into a
 * small internal number. getDataBinder then checks the root view's tag and, by that number, either
 * calls createBinding or uses its own switch to construct the matching BindingImpl. getLayoutId
 * works the other way through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * Each table is static and filled once by a static initializer when its class loads, and nothing
 * here writes to it afterwards.
 */
package com.calsazo.calsazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.databinding.ActivityBackupAndRestoreBindingImpl;
import com.calsazo.calsazo.databinding.ActivityBlockedAccountsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityBookmarkedQuotesBindingImpl;
import com.calsazo.calsazo.databinding.ActivityCouponBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDaysHabitCreateBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDiaryCreateBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDiaryEmojiSettingsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDiaryFontSettingsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDiaryOnboardingBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDiaryPaperSettingsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDiarySettingsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDreamListEditBindingImpl;
import com.calsazo.calsazo.databinding.ActivityEditPostMainBindingImpl;
import com.calsazo.calsazo.databinding.ActivityExploreDreamBindingImpl;
import com.calsazo.calsazo.databinding.ActivityFeedDetailBindingImpl;
import com.calsazo.calsazo.databinding.ActivityFollowBindingImpl;
import com.calsazo.calsazo.databinding.ActivityFollowSnsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityFrequencyHabitCreateBindingImpl;
import com.calsazo.calsazo.databinding.ActivityGoalCreateBindingImpl;
import com.calsazo.calsazo.databinding.ActivityGoalDetailBindingImpl;
import com.calsazo.calsazo.databinding.ActivityLoginBindingImpl;
import com.calsazo.calsazo.databinding.ActivityMainBindingImpl;
import com.calsazo.calsazo.databinding.ActivityManageAccountBindingImpl;
import com.calsazo.calsazo.databinding.ActivityManageSubscriptionBindingImpl;
import com.calsazo.calsazo.databinding.ActivityNewPostCategoryBindingImpl;
import com.calsazo.calsazo.databinding.ActivityNewPostMainBindingImpl;
import com.calsazo.calsazo.databinding.ActivityNotificationBindingImpl;
import com.calsazo.calsazo.databinding.ActivityNotificationSettingsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityOnboardingBindingImpl;
import com.calsazo.calsazo.databinding.ActivityOtherProfileBindingImpl;
import com.calsazo.calsazo.databinding.ActivityPetAdoptBindingImpl;
import com.calsazo.calsazo.databinding.ActivityPetBindingImpl;
import com.calsazo.calsazo.databinding.ActivityPointHistoryBindingImpl;
import com.calsazo.calsazo.databinding.ActivityPremiumFeaturesBindingImpl;
import com.calsazo.calsazo.databinding.ActivityPrivacyBindingImpl;
import com.calsazo.calsazo.databinding.ActivityProfileEditBindingImpl;
import com.calsazo.calsazo.databinding.ActivityRingtoneSelectBindingImpl;
import com.calsazo.calsazo.databinding.ActivityRingtoneSettingBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySearchFeedBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySelectDiscoverImageBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySelectRelatedDreamBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySettingsV2BindingImpl;
import com.calsazo.calsazo.databinding.ActivitySortGoalBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySortTodoBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySortTodoInGoalDetailBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySortTodoInTempGoalBindingImpl;
import com.calsazo.calsazo.databinding.ActivityStreakMonthlyBindingImpl;
import com.calsazo.calsazo.databinding.ActivityTaskBindingImpl;
import com.calsazo.calsazo.databinding.ActivityTaskCreateBindingImpl;
import com.calsazo.calsazo.databinding.ActivityTodoAssignDreamBindingImpl;
import com.calsazo.calsazo.databinding.ActivityTodoDetailBindingImpl;
import com.calsazo.calsazo.databinding.ActivityUnassignedBindingImpl;
import com.calsazo.calsazo.databinding.ActivityUserIdBindingImpl;
import com.calsazo.calsazo.databinding.ActivityUserNicknameBindingImpl;
import com.calsazo.calsazo.databinding.AlertAllowNotificationBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.AlertCannotManageTodoFreeUserBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.AlertFrequencyFreeUserBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.AlertLongClickCheckboxBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.AlertSkipLimitDaysBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.AlertUnlockDialogPremiumBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.AssignTodoListContentBindingImpl;
import com.calsazo.calsazo.databinding.AssignTodoListGoalContentBindingImpl;
import com.calsazo.calsazo.databinding.BlockedAccountsListContentBindingImpl;
import com.calsazo.calsazo.databinding.CalendarPickerBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.CalendarPickerDayBindingImpl;
import com.calsazo.calsazo.databinding.ClappedbyRecyclerviewContentBindingImpl;
import com.calsazo.calsazo.databinding.ColorFilterBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.ColorSelectBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.CreateTodoBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.CreateTodoEditHabitRepeatBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.CreateTodoEditTaskDueDateBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.DetailPageToolbarBindingImpl;
import com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBindingImpl;
import com.calsazo.calsazo.databinding.DiaryCalendarDayBindingImpl;
import com.calsazo.calsazo.databinding.DiaryEmojiBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.DiscoverPopularShimmerBindingImpl;
import com.calsazo.calsazo.databinding.DreamAddPopupWindowBindingImpl;
import com.calsazo.calsazo.databinding.EmojiSelectBottomsheetGridContentBindingImpl;
import com.calsazo.calsazo.databinding.EmojiSettingListContentBindingImpl;
import com.calsazo.calsazo.databinding.FeedContentShimmerBindingImpl;
import com.calsazo.calsazo.databinding.FeedDetailContentLayoutBindingImpl;
import com.calsazo.calsazo.databinding.FollowListContentBindingImpl;
import com.calsazo.calsazo.databinding.FontSettingListContentBindingImpl;
import com.calsazo.calsazo.databinding.FragmentDaysHabitSettingBindingImpl;
import com.calsazo.calsazo.databinding.FragmentDiaryBindingImpl;
import com.calsazo.calsazo.databinding.FragmentFeedFollowingBindingImpl;
import com.calsazo.calsazo.databinding.FragmentFeedNotForYouBindingImpl;
import com.calsazo.calsazo.databinding.FragmentFrequencyHabitSettingBindingImpl;
import com.calsazo.calsazo.databinding.FragmentHabitProgressBindingImpl;
import com.calsazo.calsazo.databinding.FragmentInboxBindingImpl;
import com.calsazo.calsazo.databinding.FragmentProfileBindingImpl;
import com.calsazo.calsazo.databinding.FragmentSearchFeedTitleBindingImpl;
import com.calsazo.calsazo.databinding.FragmentSearchUserIdBindingImpl;
import com.calsazo.calsazo.databinding.FragmentTodoBindingImpl;
import com.calsazo.calsazo.databinding.GoalDaysRoutineContentBindingImpl;
import com.calsazo.calsazo.databinding.GoalEditBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.GoalFrequencyRoutineContentBindingImpl;
import com.calsazo.calsazo.databinding.GoalTaskContentBindingImpl;
import com.calsazo.calsazo.databinding.HabitAddBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBindingImpl;
import com.calsazo.calsazo.databinding.HabitRepeatDayofweekTextBindingImpl;
import com.calsazo.calsazo.databinding.HabitRepeatdaysPickerBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.InfoPopupWindowBindingImpl;
import com.calsazo.calsazo.databinding.InfoPopupWindowPointHistoryBindingImpl;
import com.calsazo.calsazo.databinding.ItemDiaryNewPageBindingImpl;
import com.calsazo.calsazo.databinding.ItemDiaryPageBindingImpl;
import com.calsazo.calsazo.databinding.LoadingContentBindingImpl;
import com.calsazo.calsazo.databinding.OnboardingTodoContentBindingImpl;
import com.calsazo.calsazo.databinding.PaperSettingListContentBindingImpl;
import com.calsazo.calsazo.databinding.PointInfoBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.QuoteCardBindingImpl;
import com.calsazo.calsazo.databinding.QuoteDetailDialogBindingImpl;
import com.calsazo.calsazo.databinding.QuoteDialogBindingImpl;
import com.calsazo.calsazo.databinding.SkipTodoListContentBindingImpl;
import com.calsazo.calsazo.databinding.SortDreamContentBindingImpl;
import com.calsazo.calsazo.databinding.SortHabitContentBindingImpl;
import com.calsazo.calsazo.databinding.SortTaskContentBindingImpl;
import com.calsazo.calsazo.databinding.StreakHabitCalendarDayBindingImpl;
import com.calsazo.calsazo.databinding.StreakMonthlyCalendarDayBindingImpl;
import com.calsazo.calsazo.databinding.StreakWeeklyCalendarDayBindingImpl;
import com.calsazo.calsazo.databinding.TaskAddBottomsheetBindingImpl;
import com.calsazo.calsazo.databinding.TodoEmptyViewButHasTodosContentBindingImpl;
import com.calsazo.calsazo.databinding.TodoEmptyViewContentBindingImpl;
import com.calsazo.calsazo.databinding.TodoFreeUserLimitViewContentBindingImpl;
import com.calsazo.calsazo.databinding.TodoHabitContentBindingImpl;
import com.calsazo.calsazo.databinding.TodoOptionPopupWindowBindingImpl;
import com.calsazo.calsazo.databinding.TodoTaskContentBindingImpl;
import com.calsazo.calsazo.databinding.TodoTitleItemBindingImpl;
import com.calsazo.calsazo.databinding.TodoViewTypeDreamContentBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySplashBindingImpl;
import com.calsazo.calsazo.databinding.ActivityHabitBindingImpl;
import com.calsazo.calsazo.databinding.ActivityDreamFolderBindingImpl;
import com.calsazo.calsazo.databinding.ActivityMyDreamShareBindingImpl;
import com.calsazo.calsazo.databinding.ActivityMyDreamShareSettingBindingImpl;
import com.calsazo.calsazo.databinding.ActivityOnboardingEditHabitBindingImpl;
import com.calsazo.calsazo.databinding.ActivityHabitTempBindingImpl;
import com.calsazo.calsazo.databinding.ActivitySettingsBindingImpl;
import com.calsazo.calsazo.databinding.ActivityTaskTempBindingImpl;
import com.calsazo.calsazo.databinding.CreateTodoEditHabitBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.CreateTodoEditTaskBottomSheetBindingImpl;
import com.calsazo.calsazo.databinding.DreamListContentCardBindingImpl;
import com.calsazo.calsazo.databinding.HabitCreateSetUpDialogBindingImpl;
import com.calsazo.calsazo.databinding.TodayCreateQuestBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Maps this module's 148 data-bound layouts to their binding classes, in both directions, and
  * lists the further mappers to consult. Each layout must appear in four places that agree with
  * each other: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in createBinding
  * or in getDataBinder, and a tag entry in InnerLayoutIdLookup. A layout present in only some of these gets 0
  * or null from a lookup, or an exception.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal IDs run without gaps from 1 to 148: 1 to 129 in alphabetical order of layout name,
   * then the layouts whose bindings were added later, in the order they were added. 0 must
   * never be used: SparseIntArray.get returns 0 for a missing key, and the getDataBinder methods read 0 as "not a
   * layout of this module". The value also picks where the binding is built: 1 to 50 go to
   * createBinding, 51 to 148 to the switch inside getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBACKUPANDRESTORE = 1;

  /**
   * Each LAYOUT_ constant does two jobs: it is the value stored for an R.layout ID in
   * INTERNAL_LAYOUT_ID_LOOKUP, and it is the case label that builds that layout's binding. For
   * this one, getDataBinder computes (2 - 1) / 50 = 0 and hands the view to createBinding, which
   * accepts only the tag "layout/activity_blocked_accounts_0".
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDACCOUNTS = 2;

  private static final int LAYOUT_ACTIVITYBOOKMARKEDQUOTES = 3;

  /**
   * Here the three tables meet in one layout. INTERNAL_LAYOUT_ID_LOOKUP sends
   * R.layout.activity_coupon to 4, createBinding's case 4 requires the tag
   * "layout/activity_coupon_0", and InnerLayoutIdLookup maps that same string back to
   * R.layout.activity_coupon. Renaming the layout means editing all three, or getLayoutId and
   * getDataBinder stop agreeing on it.
   */
  private static final int LAYOUT_ACTIVITYCOUPON = 4;

  private static final int LAYOUT_ACTIVITYDAYSHABITCREATE = 5;

  /**
   * activity_diary_create (6) and the diary settings layouts (7 to 11) are separate entries with
   * separate tags. Passing a view from one of them with another's layoutId reaches the wrong case,
   * and that case throws IllegalArgumentException instead of building a binding.
   */
  private static final int LAYOUT_ACTIVITYDIARYCREATE = 6;

  private static final int LAYOUT_ACTIVITYDIARYEMOJISETTINGS = 7;

  private static final int LAYOUT_ACTIVITYDIARYFONTSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYDIARYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYDIARYPAPERSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYDIARYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYDREAMLISTEDIT = 12;

  private static final int LAYOUT_ACTIVITYEDITPOSTMAIN = 13;

  private static final int LAYOUT_ACTIVITYEXPLOREDREAM = 14;

  /**
   * The routing uses only this number, never the tag. A view tagged
   * "layout/activity_feed_detail_0" is checked by case 15 only because the lookup returned 15 for
   * R.layout.activity_feed_detail.
   */
  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFOLLOW = 16;

  private static final int LAYOUT_ACTIVITYFOLLOWSNS = 17;

  private static final int LAYOUT_ACTIVITYFREQUENCYHABITCREATE = 18;

  private static final int LAYOUT_ACTIVITYGOALCREATE = 19;

  private static final int LAYOUT_ACTIVITYGOALDETAIL = 20;

  /**
   * Example of the block test: (21 - 1) / 50 = 20 / 50 = 0 in integer division, so activity_login
   * is built in createBinding.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  /**
   * ID 22 gives (22 - 1) / 50 = 21 / 50 = 0, so activity_main is one of the layouts built by
   * createBinding. A view with the tag "layout/activity_main_0" becomes an ActivityMainBindingImpl
   * there.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMANAGEACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYMANAGESUBSCRIPTION = 24;

  private static final int LAYOUT_ACTIVITYNEWPOSTCATEGORY = 25;

  private static final int LAYOUT_ACTIVITYNEWPOSTMAIN = 26;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 27;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 28;

  /**
   * activity_onboarding (29), activity_diary_onboarding (9) and activity_onboarding_edit_habit
   * (136) share words in their names but have distinct IDs. Tags are compared whole, so none of
   * them can satisfy another's case.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 29;

  private static final int LAYOUT_ACTIVITYOTHERPROFILE = 30;

  /**
   * The tag "layout/activity_pet_0" matches only case 31 and never the activity_pet_adopt case 32,
   * even though one layout name begins with the other, because equals compares the full string.
   */
  private static final int LAYOUT_ACTIVITYPET = 31;

  private static final int LAYOUT_ACTIVITYPETADOPT = 32;

  private static final int LAYOUT_ACTIVITYPOINTHISTORY = 33;

  private static final int LAYOUT_ACTIVITYPREMIUMFEATURES = 34;

  private static final int LAYOUT_ACTIVITYPRIVACY = 35;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 36;

  private static final int LAYOUT_ACTIVITYRINGTONESELECT = 37;

  private static final int LAYOUT_ACTIVITYRINGTONESETTING = 38;

  private static final int LAYOUT_ACTIVITYSEARCHFEED = 39;

  private static final int LAYOUT_ACTIVITYSELECTDISCOVERIMAGE = 40;

  private static final int LAYOUT_ACTIVITYSELECTRELATEDDREAM = 41;

  /**
   * This is a different layout from LAYOUT_ACTIVITYSETTINGS (138). This one is routed by (42 - 1)
   * / 50 = 0 to createBinding and expects "layout/activity_settings_v2_0". ID 138 is handled in
   * getDataBinder's switch, and its binding is built with the DataBindingComponent as well as the
   * view.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSV2 = 42;

  private static final int LAYOUT_ACTIVITYSORTGOAL = 43;

  private static final int LAYOUT_ACTIVITYSORTTODO = 44;

  private static final int LAYOUT_ACTIVITYSORTTODOINGOALDETAIL = 45;

  private static final int LAYOUT_ACTIVITYSORTTODOINTEMPGOAL = 46;

  private static final int LAYOUT_ACTIVITYSTREAKMONTHLY = 47;

  private static final int LAYOUT_ACTIVITYTASK = 48;

  /**
   * activity_task (48) and activity_task_create (49) fall in the first block. activity_task_temp
   * (139) is routed differently: (139 - 1) / 50 = 2, which is not 0, so its case sits in
   * getDataBinder's switch.
   */
  private static final int LAYOUT_ACTIVITYTASKCREATE = 49;

  /**
   * 50 is the last ID handled by createBinding. Renumbering any constant at or before this line
   * shifts layouts across the 50/51 boundary, and their cases must move between createBinding and
   * getDataBinder to follow.
   */
  private static final int LAYOUT_ACTIVITYTODOASSIGNDREAM = 50;

  /**
   * 51 is the first ID handled by the switch in getDataBinder rather than by createBinding.
   */
  private static final int LAYOUT_ACTIVITYTODODETAIL = 51;

  /**
   * (52 - 1) / 50 = 1, so activity_unassigned is built in getDataBinder's switch. Calling
   * createBinding directly with 52 returns null rather than a binding, even for a correct tag.
   */
  private static final int LAYOUT_ACTIVITYUNASSIGNED = 52;

  private static final int LAYOUT_ACTIVITYUSERID = 53;

  private static final int LAYOUT_ACTIVITYUSERNICKNAME = 54;

  /**
   * The alert_ layouts take the consecutive IDs 55 to 60. Each tag is the layout name between
   * "layout/" and "_0", for example "layout/alert_allow_notification_bottomsheet_0".
   */
  private static final int LAYOUT_ALERTALLOWNOTIFICATIONBOTTOMSHEET = 55;

  private static final int LAYOUT_ALERTCANNOTMANAGETODOFREEUSERBOTTOMSHEET = 56;

  private static final int LAYOUT_ALERTFREQUENCYFREEUSERBOTTOMSHEET = 57;

  private static final int LAYOUT_ALERTLONGCLICKCHECKBOXBOTTOMSHEET = 58;

  private static final int LAYOUT_ALERTSKIPLIMITDAYSBOTTOMSHEET = 59;

  private static final int LAYOUT_ALERTUNLOCKDIALOGPREMIUMBOTTOMSHEET = 60;

  /**
   * Second-block example: (61 - 1) / 50 = 1, so assign_todo_list_content is matched in
   * getDataBinder's switch.
   */
  private static final int LAYOUT_ASSIGNTODOLISTCONTENT = 61;

  private static final int LAYOUT_ASSIGNTODOLISTGOALCONTENT = 62;

  private static final int LAYOUT_BLOCKEDACCOUNTSLISTCONTENT = 63;

  private static final int LAYOUT_CALENDARPICKERBOTTOMSHEET = 64;

  /**
   * calendar_picker_day (65), diary_calendar_day (74) and the three streak_*_calendar_day layouts
   * (118 to 120) each have their own ID and tag. Passing a view from one of them with another's
   * layoutId ends in IllegalArgumentException, because the tag differs.
   */
  private static final int LAYOUT_CALENDARPICKERDAY = 65;

  private static final int LAYOUT_CLAPPEDBYRECYCLERVIEWCONTENT = 66;

  private static final int LAYOUT_COLORFILTERBOTTOMSHEET = 67;

  private static final int LAYOUT_COLORSELECTBOTTOMSHEET = 68;

  private static final int LAYOUT_CREATETODOBOTTOMSHEET = 69;

  private static final int LAYOUT_CREATETODOEDITHABITREPEATBOTTOMSHEET = 70;

  private static final int LAYOUT_CREATETODOEDITTASKDUEDATEBOTTOMSHEET = 71;

  /**
   * detail_page_toolbar (72) and detail_page_toolbar_with_option (73) differ only by a suffix.
   * Their tags, "layout/detail_page_toolbar_0" and "layout/detail_page_toolbar_with_option_0", are
   * distinct whole strings, so each passes only its own case.
   */
  private static final int LAYOUT_DETAILPAGETOOLBAR = 72;

  private static final int LAYOUT_DETAILPAGETOOLBARWITHOPTION = 73;

  private static final int LAYOUT_DIARYCALENDARDAY = 74;

  private static final int LAYOUT_DIARYEMOJIBOTTOMSHEET = 75;

  private static final int LAYOUT_DISCOVERPOPULARSHIMMER = 76;

  private static final int LAYOUT_DREAMADDPOPUPWINDOW = 77;

  private static final int LAYOUT_EMOJISELECTBOTTOMSHEETGRIDCONTENT = 78;

  private static final int LAYOUT_EMOJISETTINGLISTCONTENT = 79;

  private static final int LAYOUT_FEEDCONTENTSHIMMER = 80;

  private static final int LAYOUT_FEEDDETAILCONTENTLAYOUT = 81;

  private static final int LAYOUT_FOLLOWLISTCONTENT = 82;

  private static final int LAYOUT_FONTSETTINGLISTCONTENT = 83;

  /**
   * The fragment_ layouts, 84 to 94, lie in the second block: (84 - 1) / 50 = 1 and (94 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_FRAGMENTDAYSHABITSETTING = 84;

  private static final int LAYOUT_FRAGMENTDIARY = 85;

  private static final int LAYOUT_FRAGMENTFEEDFOLLOWING = 86;

  private static final int LAYOUT_FRAGMENTFEEDNOTFORYOU = 87;

  private static final int LAYOUT_FRAGMENTFREQUENCYHABITSETTING = 88;

  private static final int LAYOUT_FRAGMENTHABITPROGRESS = 89;

  private static final int LAYOUT_FRAGMENTINBOX = 90;

  private static final int LAYOUT_FRAGMENTPROFILE = 91;

  private static final int LAYOUT_FRAGMENTSEARCHFEEDTITLE = 92;

  private static final int LAYOUT_FRAGMENTSEARCHUSERID = 93;

  private static final int LAYOUT_FRAGMENTTODO = 94;

  private static final int LAYOUT_GOALDAYSROUTINECONTENT = 95;

  private static final int LAYOUT_GOALEDITBOTTOMSHEET = 96;

  private static final int LAYOUT_GOALFREQUENCYROUTINECONTENT = 97;

  private static final int LAYOUT_GOALTASKCONTENT = 98;

  private static final int LAYOUT_HABITADDBOTTOMSHEET = 99;

  /**
   * (100 - 1) / 50 = 99 / 50 = 1. Only a result of 0 selects createBinding, so block 1 here and
   * block 2 for IDs 101 and up both end in the same switch.
   */
  private static final int LAYOUT_HABITREPEATDAYOFWEEKCARD = 100;

  private static final int LAYOUT_HABITREPEATDAYOFWEEKTEXT = 101;

  private static final int LAYOUT_HABITREPEATDAYSPICKERBOTTOMSHEET = 102;

  private static final int LAYOUT_INFOPOPUPWINDOW = 103;

  private static final int LAYOUT_INFOPOPUPWINDOWPOINTHISTORY = 104;

  /**
   * item_diary_new_page (105) and item_diary_page (106) are separate entries. A view inflated from
   * one, passed with the other's layoutId, fails that case's tag check.
   */
  private static final int LAYOUT_ITEMDIARYNEWPAGE = 105;

  private static final int LAYOUT_ITEMDIARYPAGE = 106;

  private static final int LAYOUT_LOADINGCONTENT = 107;

  private static final int LAYOUT_ONBOARDINGTODOCONTENT = 108;

  private static final int LAYOUT_PAPERSETTINGLISTCONTENT = 109;

  private static final int LAYOUT_POINTINFOBOTTOMSHEET = 110;

  /**
   * The three quote layouts, 111 to 113, sit next to each other. Their bindings are built in
   * getDataBinder's switch because (111 - 1) / 50 = 2.
   */
  private static final int LAYOUT_QUOTECARD = 111;

  private static final int LAYOUT_QUOTEDETAILDIALOG = 112;

  private static final int LAYOUT_QUOTEDIALOG = 113;

  private static final int LAYOUT_SKIPTODOLISTCONTENT = 114;

  private static final int LAYOUT_SORTDREAMCONTENT = 115;

  private static final int LAYOUT_SORTHABITCONTENT = 116;

  private static final int LAYOUT_SORTTASKCONTENT = 117;

  private static final int LAYOUT_STREAKHABITCALENDARDAY = 118;

  private static final int LAYOUT_STREAKMONTHLYCALENDARDAY = 119;

  private static final int LAYOUT_STREAKWEEKLYCALENDARDAY = 120;

  /**
   * Block 2 example: (121 - 1) / 50 = 120 / 50 = 2, which is not 0, so task_add_bottomsheet is
   * matched in getDataBinder's switch.
   */
  private static final int LAYOUT_TASKADDBOTTOMSHEET = 121;

  private static final int LAYOUT_TODOEMPTYVIEWBUTHASTODOSCONTENT = 122;

  private static final int LAYOUT_TODOEMPTYVIEWCONTENT = 123;

  private static final int LAYOUT_TODOFREEUSERLIMITVIEWCONTENT = 124;

  private static final int LAYOUT_TODOHABITCONTENT = 125;

  private static final int LAYOUT_TODOOPTIONPOPUPWINDOW = 126;

  private static final int LAYOUT_TODOTASKCONTENT = 127;

  private static final int LAYOUT_TODOTITLEITEM = 128;

  /**
   * The last ID of the alphabetical run.
   */
  private static final int LAYOUT_TODOVIEWTYPEDREAMCONTENT = 129;

  /**
   * (130 - 1) / 50 = 2, and there is no third method for this block. getDataBinder only tests
   * whether the block number is 0, so every ID above 50 goes to its single switch.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 130;

  private static final int LAYOUT_ACTIVITYHABIT = 131;

  private static final int LAYOUT_ACTIVITYDREAMFOLDER = 132;

  /**
   * For these later constants only two things matter: each value is distinct and nonzero. The
   * lookup stores them and the switch matches them by name, so their exact spacing has no effect
   * on the code.
   */
  private static final int LAYOUT_ACTIVITYMYDREAMSHARE = 134;

  private static final int LAYOUT_ACTIVITYMYDREAMSHARESETTING = 135;

  private static final int LAYOUT_ACTIVITYONBOARDINGEDITHABIT = 136;

  private static final int LAYOUT_ACTIVITYOTHERDREAMSHARE = 137;

  /**
   * This is the activity_settings layout, separate from activity_settings_v2 (42). Its case in
   * getDataBinder passes both the DataBindingComponent and the view to the binding's constructor.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 138;

  private static final int LAYOUT_ACTIVITYTASKTEMP = 139;

  private static final int LAYOUT_CREATETODOEDITHABITBOTTOMSHEET = 141;

  private static final int LAYOUT_CREATETODOEDITTASKBOTTOMSHEET = 142;

  /**
   * dream_list_content_card is the second layout whose case passes the DataBindingComponent to its
   * constructor. The rest use the view alone.
   */
  private static final int LAYOUT_DREAMLISTCONTENTCARD = 143;

  private static final int LAYOUT_DREAMLISTEDITCONTENTCARD = 144;

  private static final int LAYOUT_HABITCREATESETUPDIALOG = 147;

  /**
   * The highest ID. The capacity of 148 given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys matches this count and should be raised along with it.
   */
  private static final int LAYOUT_TODAYCREATEQUESTBOTTOMSHEET = 148;

  /**
   * (149 - 1) / 50 = 148 / 50 = 2, not 0, so getDataBinder keeps this layout in its own switch,
   * which has a case for it.
   */
  private static final int LAYOUT_ACTIVITYHABITTEMP = 149;

  /**
   * Keys are R.layout resource IDs, and values are the internal constants. SparseIntArray holds
   * the keys in a sorted int array and finds them by binary search without boxing. 148 is only the
   * starting capacity: further puts make the arrays grow rather than fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

  static {
    // A put on a key that is already present replaces the earlier value. Two layouts sharing an
    // R.layout ID would therefore leave only the last mapping, with no error. Every value put here
    // must be a nonzero LAYOUT_ constant, or the getDataBinder methods treat the layout as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_and_restore, LAYOUT_ACTIVITYBACKUPANDRESTORE);
    // Keys come from R.layout, so no key is hard-coded here. If resource IDs change between
    // builds, this table follows them, while the internal numbers stay those of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_accounts, LAYOUT_ACTIVITYBLOCKEDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarked_quotes, LAYOUT_ACTIVITYBOOKMARKEDQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_days_habit_create, LAYOUT_ACTIVITYDAYSHABITCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_create, LAYOUT_ACTIVITYDIARYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_emoji_settings, LAYOUT_ACTIVITYDIARYEMOJISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_font_settings, LAYOUT_ACTIVITYDIARYFONTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_onboarding, LAYOUT_ACTIVITYDIARYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_paper_settings, LAYOUT_ACTIVITYDIARYPAPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_settings, LAYOUT_ACTIVITYDIARYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dream_list_edit, LAYOUT_ACTIVITYDREAMLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_post_main, LAYOUT_ACTIVITYEDITPOSTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_dream, LAYOUT_ACTIVITYEXPLOREDREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_sns, LAYOUT_ACTIVITYFOLLOWSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequency_habit_create, LAYOUT_ACTIVITYFREQUENCYHABITCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_create, LAYOUT_ACTIVITYGOALCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_detail, LAYOUT_ACTIVITYGOALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // get(R.layout.activity_main) returns 22 after this put, and (22 - 1) / 50 = 0 sends it to
    // createBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_account, LAYOUT_ACTIVITYMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_subscription, LAYOUT_ACTIVITYMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_post_category, LAYOUT_ACTIVITYNEWPOSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_post_main, LAYOUT_ACTIVITYNEWPOSTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_profile, LAYOUT_ACTIVITYOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet, LAYOUT_ACTIVITYPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_adopt, LAYOUT_ACTIVITYPETADOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_features, LAYOUT_ACTIVITYPREMIUMFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone_select, LAYOUT_ACTIVITYRINGTONESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone_setting, LAYOUT_ACTIVITYRINGTONESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_feed, LAYOUT_ACTIVITYSEARCHFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_discover_image, LAYOUT_ACTIVITYSELECTDISCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_related_dream, LAYOUT_ACTIVITYSELECTRELATEDDREAM);
    // activity_settings_v2 maps to 42 here, and activity_settings maps to 138 further down. The
    // two resource IDs are different keys, so neither put replaces the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_v2, LAYOUT_ACTIVITYSETTINGSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_goal, LAYOUT_ACTIVITYSORTGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_todo, LAYOUT_ACTIVITYSORTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_todo_in_goal_detail, LAYOUT_ACTIVITYSORTTODOINGOALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_todo_in_temp_goal, LAYOUT_ACTIVITYSORTTODOINTEMPGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_streak_monthly, LAYOUT_ACTIVITYSTREAKMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_create, LAYOUT_ACTIVITYTASKCREATE);
    // activity_todo_assign_dream maps to 50, the last value for which (value - 1) / 50 is still 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_assign_dream, LAYOUT_ACTIVITYTODOASSIGNDREAM);
    // activity_todo_detail maps to 51, the first value for which getDataBinder skips
    // createBinding: (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_detail, LAYOUT_ACTIVITYTODODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unassigned, LAYOUT_ACTIVITYUNASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_id, LAYOUT_ACTIVITYUSERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_nickname, LAYOUT_ACTIVITYUSERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_allow_notification_bottomsheet, LAYOUT_ALERTALLOWNOTIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_cannot_manage_todo_free_user_bottomsheet, LAYOUT_ALERTCANNOTMANAGETODOFREEUSERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_frequency_free_user_bottomsheet, LAYOUT_ALERTFREQUENCYFREEUSERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_long_click_checkbox_bottomsheet, LAYOUT_ALERTLONGCLICKCHECKBOXBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_skip_limit_days_bottomsheet, LAYOUT_ALERTSKIPLIMITDAYSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_unlock_dialog_premium_bottomsheet, LAYOUT_ALERTUNLOCKDIALOGPREMIUMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_todo_list_content, LAYOUT_ASSIGNTODOLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_todo_list_goal_content, LAYOUT_ASSIGNTODOLISTGOALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_accounts_list_content, LAYOUT_BLOCKEDACCOUNTSLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_picker_bottom_sheet, LAYOUT_CALENDARPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_picker_day, LAYOUT_CALENDARPICKERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clappedby_recyclerview_content, LAYOUT_CLAPPEDBYRECYCLERVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_filter_bottom_sheet, LAYOUT_COLORFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_select_bottom_sheet, LAYOUT_COLORSELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_todo_bottom_sheet, LAYOUT_CREATETODOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_todo_edit_habit_repeat_bottom_sheet, LAYOUT_CREATETODOEDITHABITREPEATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_todo_edit_task_due_date_bottom_sheet, LAYOUT_CREATETODOEDITTASKDUEDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_page_toolbar, LAYOUT_DETAILPAGETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_page_toolbar_with_option, LAYOUT_DETAILPAGETOOLBARWITHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_calendar_day, LAYOUT_DIARYCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_emoji_bottomsheet, LAYOUT_DIARYEMOJIBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_popular_shimmer, LAYOUT_DISCOVERPOPULARSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_add_popup_window, LAYOUT_DREAMADDPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_select_bottomsheet_grid_content, LAYOUT_EMOJISELECTBOTTOMSHEETGRIDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_setting_list_content, LAYOUT_EMOJISETTINGLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_content_shimmer, LAYOUT_FEEDCONTENTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_detail_content_layout, LAYOUT_FEEDDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_list_content, LAYOUT_FOLLOWLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_setting_list_content, LAYOUT_FONTSETTINGLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days_habit_setting, LAYOUT_FRAGMENTDAYSHABITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary, LAYOUT_FRAGMENTDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_following, LAYOUT_FRAGMENTFEEDFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_not_for_you, LAYOUT_FRAGMENTFEEDNOTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequency_habit_setting, LAYOUT_FRAGMENTFREQUENCYHABITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_habit_progress, LAYOUT_FRAGMENTHABITPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_feed_title, LAYOUT_FRAGMENTSEARCHFEEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user_id, LAYOUT_FRAGMENTSEARCHUSERID);
    // fragment_todo maps to 94, so its binding is built in getDataBinder's switch: (94 - 1) / 50 =
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todo, LAYOUT_FRAGMENTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_days_routine_content, LAYOUT_GOALDAYSROUTINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_edit_bottom_sheet, LAYOUT_GOALEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_frequency_routine_content, LAYOUT_GOALFREQUENCYROUTINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_task_content, LAYOUT_GOALTASKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.habit_add_bottomsheet, LAYOUT_HABITADDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.habit_repeat_dayofweek_card, LAYOUT_HABITREPEATDAYOFWEEKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.habit_repeat_dayofweek_text, LAYOUT_HABITREPEATDAYOFWEEKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.habit_repeatdays_picker_bottomsheet, LAYOUT_HABITREPEATDAYSPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_popup_window, LAYOUT_INFOPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_popup_window_point_history, LAYOUT_INFOPOPUPWINDOWPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_new_page, LAYOUT_ITEMDIARYNEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_page, LAYOUT_ITEMDIARYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_content, LAYOUT_LOADINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_todo_content, LAYOUT_ONBOARDINGTODOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paper_setting_list_content, LAYOUT_PAPERSETTINGLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_info_bottom_sheet, LAYOUT_POINTINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_card, LAYOUT_QUOTECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_detail_dialog, LAYOUT_QUOTEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_dialog, LAYOUT_QUOTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skip_todo_list_content, LAYOUT_SKIPTODOLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_dream_content, LAYOUT_SORTDREAMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_habit_content, LAYOUT_SORTHABITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_task_content, LAYOUT_SORTTASKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_habit_calendar_day, LAYOUT_STREAKHABITCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_monthly_calendar_day, LAYOUT_STREAKMONTHLYCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streak_weekly_calendar_day, LAYOUT_STREAKWEEKLYCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_add_bottomsheet, LAYOUT_TASKADDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_empty_view_but_has_todos_content, LAYOUT_TODOEMPTYVIEWBUTHASTODOSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_empty_view_content, LAYOUT_TODOEMPTYVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_free_user_limit_view_content, LAYOUT_TODOFREEUSERLIMITVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_habit_content, LAYOUT_TODOHABITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_option_popup_window, LAYOUT_TODOOPTIONPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_task_content, LAYOUT_TODOTASKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_title_item, LAYOUT_TODOTITLEITEM);
    // The last of the 148 entries. The capacity given above must cover this count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_view_type_dream_content, LAYOUT_TODOVIEWTYPEDREAMCONTENT);
    // From here on the puts no longer follow the alphabetical order of the names. SparseIntArray
    // keeps its keys sorted itself, so the order of put calls changes nothing in later lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_habit, LAYOUT_ACTIVITYHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dream_folder, LAYOUT_ACTIVITYDREAMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dream_share, LAYOUT_ACTIVITYMYDREAMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dream_share_setting, LAYOUT_ACTIVITYMYDREAMSHARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_edit_habit, LAYOUT_ACTIVITYONBOARDINGEDITHABIT);
    // get(R.layout.activity_settings) returns 138. That routes to the switch case that builds
    // ActivitySettingsBindingImpl with the component.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_temp, LAYOUT_ACTIVITYTASKTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_todo_edit_habit_bottom_sheet, LAYOUT_CREATETODOEDITHABITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_todo_edit_task_bottom_sheet, LAYOUT_CREATETODOEDITTASKBOTTOMSHEET);
    // get(R.layout.dream_list_content_card) returns 143, and the matching case passes the
    // component to DreamListContentCardBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_list_content_card, LAYOUT_DREAMLISTCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.habit_create_set_up_dialog, LAYOUT_HABITCREATESETUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_create_quest_bottom_sheet, LAYOUT_TODAYCREATEQUESTBOTTOMSHEET);
    // This puts the value 149 like any other entry. get(R.layout.activity_habit_temp) returns 149,
    // and (149 - 1) / 50 = 2 routes it to getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_habit_temp, LAYOUT_ACTIVITYHABITTEMP);
  }

  /**
   * Builds the binding for internal IDs 1 to 50; getDataBinder sends only that range here. internalId must be
   * a LAYOUT_ constant, not an R.layout ID. A resource ID matches no case and returns null. IDs
   * above 50 also return null, because their cases are in getDataBinder. For a matching ID the tag must equal
   * "layout/<name>_0" exactly. Any other tag, including one that is not a String, throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  public static ViewDataBinding createBinding(View view, int internalId, Object tag) {
    // IDs outside 1 to 50, such as 0, 51 or a raw R.layout value, match no label and fall through
    // to the null return after the switch.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBACKUPANDRESTORE: {
        // The constant string is the receiver of equals. That lets a tag of any type be compared
        // without a cast, and a null tag yields false instead of a NullPointerException. getDataBinder has
        // already rejected a null tag before calling here.
        if ("layout/activity_backup_and_restore_0".equals(tag)) {
          // The binding constructor receives only the view. The tag has already done its job as a
          // check and is not passed on.
          return new ActivityBackupAndRestoreBindingImpl(view);
        }
        // Example: a tag of "layout/activity_backup_and_restore_1" fails the equals check and
        // produces a message ending "Received: layout/activity_backup_and_restore_1". A null tag,
        // possible only when this method is called directly, gives "Received: null", since string
        // concatenation writes null that way.
        throw new IllegalArgumentException("The tag for activity_backup_and_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKEDACCOUNTS: {
        if ("layout/activity_blocked_accounts_0".equals(tag)) {
          return new ActivityBlockedAccountsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMARKEDQUOTES: {
        if ("layout/activity_bookmarked_quotes_0".equals(tag)) {
          return new ActivityBookmarkedQuotesBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmarked_quotes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYSHABITCREATE: {
        if ("layout/activity_days_habit_create_0".equals(tag)) {
          return new ActivityDaysHabitCreateBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_days_habit_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYCREATE: {
        if ("layout/activity_diary_create_0".equals(tag)) {
          return new ActivityDiaryCreateBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYEMOJISETTINGS: {
        if ("layout/activity_diary_emoji_settings_0".equals(tag)) {
          return new ActivityDiaryEmojiSettingsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_emoji_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYFONTSETTINGS: {
        if ("layout/activity_diary_font_settings_0".equals(tag)) {
          return new ActivityDiaryFontSettingsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_font_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYONBOARDING: {
        if ("layout/activity_diary_onboarding_0".equals(tag)) {
          return new ActivityDiaryOnboardingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYPAPERSETTINGS: {
        if ("layout/activity_diary_paper_settings_0".equals(tag)) {
          return new ActivityDiaryPaperSettingsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_paper_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYSETTINGS: {
        if ("layout/activity_diary_settings_0".equals(tag)) {
          return new ActivityDiarySettingsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDREAMLISTEDIT: {
        if ("layout/activity_dream_list_edit_0".equals(tag)) {
          return new ActivityDreamListEditBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_dream_list_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPOSTMAIN: {
        if ("layout/activity_edit_post_main_0".equals(tag)) {
          return new ActivityEditPostMainBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_post_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLOREDREAM: {
        if ("layout/activity_explore_dream_0".equals(tag)) {
          return new ActivityExploreDreamBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_explore_dream is invalid. Received: " + tag);
      }
      // activity_feed_detail here and feed_detail_content_layout (81) in getDataBinder's switch
      // are separate layouts. Which case runs depends only on the internal ID from the lookup, not
      // on any part of the tag.
      case  LAYOUT_ACTIVITYFEEDDETAIL: {
        if ("layout/activity_feed_detail_0".equals(tag)) {
          return new ActivityFeedDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOW: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWSNS: {
        if ("layout/activity_follow_sns_0".equals(tag)) {
          return new ActivityFollowSnsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_sns is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREQUENCYHABITCREATE: {
        if ("layout/activity_frequency_habit_create_0".equals(tag)) {
          return new ActivityFrequencyHabitCreateBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_frequency_habit_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALCREATE: {
        if ("layout/activity_goal_create_0".equals(tag)) {
          return new ActivityGoalCreateBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALDETAIL: {
        if ("layout/activity_goal_detail_0".equals(tag)) {
          return new ActivityGoalDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // getDataBinder reaches this case for activity_main after computing (22 - 1) / 50 = 0. The
      // tag it hands in was read once from the root view and is not read again here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEACCOUNT: {
        if ("layout/activity_manage_account_0".equals(tag)) {
          return new ActivityManageAccountBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGESUBSCRIPTION: {
        if ("layout/activity_manage_subscription_0".equals(tag)) {
          return new ActivityManageSubscriptionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPOSTCATEGORY: {
        if ("layout/activity_new_post_category_0".equals(tag)) {
          return new ActivityNewPostCategoryBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_new_post_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPOSTMAIN: {
        if ("layout/activity_new_post_main_0".equals(tag)) {
          return new ActivityNewPostMainBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_new_post_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      // Only "layout/activity_onboarding_0" passes here. The tags of activity_diary_onboarding and
      // activity_onboarding_edit_habit differ, so views of those layouts throw if routed to this
      // case.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPROFILE: {
        if ("layout/activity_other_profile_0".equals(tag)) {
          return new ActivityOtherProfileBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPET: {
        if ("layout/activity_pet_0".equals(tag)) {
          return new ActivityPetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETADOPT: {
        if ("layout/activity_pet_adopt_0".equals(tag)) {
          return new ActivityPetAdoptBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_adopt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTHISTORY: {
        if ("layout/activity_point_history_0".equals(tag)) {
          return new ActivityPointHistoryBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMFEATURES: {
        if ("layout/activity_premium_features_0".equals(tag)) {
          return new ActivityPremiumFeaturesBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRINGTONESELECT: {
        if ("layout/activity_ringtone_select_0".equals(tag)) {
          return new ActivityRingtoneSelectBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_ringtone_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRINGTONESETTING: {
        if ("layout/activity_ringtone_setting_0".equals(tag)) {
          return new ActivityRingtoneSettingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_ringtone_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFEED: {
        if ("layout/activity_search_feed_0".equals(tag)) {
          return new ActivitySearchFeedBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_search_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDISCOVERIMAGE: {
        if ("layout/activity_select_discover_image_0".equals(tag)) {
          return new ActivitySelectDiscoverImageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_select_discover_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTRELATEDDREAM: {
        if ("layout/activity_select_related_dream_0".equals(tag)) {
          return new ActivitySelectRelatedDreamBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_select_related_dream is invalid. Received: " + tag);
      }
      // This case builds ActivitySettingsV2BindingImpl from the view alone. The activity_settings
      // case in getDataBinder's switch is the one that also passes the DataBindingComponent.
      case  LAYOUT_ACTIVITYSETTINGSV2: {
        if ("layout/activity_settings_v2_0".equals(tag)) {
          return new ActivitySettingsV2BindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORTGOAL: {
        if ("layout/activity_sort_goal_0".equals(tag)) {
          return new ActivitySortGoalBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORTTODO: {
        if ("layout/activity_sort_todo_0".equals(tag)) {
          return new ActivitySortTodoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_todo is invalid. Received: " + tag);
      }
      // "layout/activity_sort_todo_in_goal_detail_0" and
      // "layout/activity_sort_todo_in_temp_goal_0" both start with the activity_sort_todo name,
      // but each equals check needs the full string, so neither tag passes case 44.
      case  LAYOUT_ACTIVITYSORTTODOINGOALDETAIL: {
        if ("layout/activity_sort_todo_in_goal_detail_0".equals(tag)) {
          return new ActivitySortTodoInGoalDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_todo_in_goal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORTTODOINTEMPGOAL: {
        if ("layout/activity_sort_todo_in_temp_goal_0".equals(tag)) {
          return new ActivitySortTodoInTempGoalBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_todo_in_temp_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTREAKMONTHLY: {
        if ("layout/activity_streak_monthly_0".equals(tag)) {
          return new ActivityStreakMonthlyBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_streak_monthly is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCREATE: {
        if ("layout/activity_task_create_0".equals(tag)) {
          return new ActivityTaskCreateBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_task_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODOASSIGNDREAM: {
        // A view inflated from activity_todo_assign_dream whose tag passes here is the last
        // binding createBinding can produce.
        if ("layout/activity_todo_assign_dream_0".equals(tag)) {
          return new ActivityTodoAssignDreamBindingImpl(view);
        }
        // The last case in createBinding, ID 50. The next layout in order, activity_todo_detail,
        // is handled in getDataBinder.
        throw new IllegalArgumentException("The tag for activity_todo_assign_dream is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, because every matching case either returns a
    // binding or throws. Example: createBinding(view, 51, tag) returns null here even for a
    // correct tag, because ID 51 is built in getDataBinder.
    return null;
  }

  /**
   * Returns the binding for a layout of this module, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it first requires a non-null root tag, then
   * routes by internal ID: 1 to 50 go to createBinding, and every higher ID goes to the switch
   * below, where a tag mismatch throws IllegalArgumentException. The component argument reaches
   * only the two constructors that take it. The other cases ignore it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent from this table. For such a layout the method touches
    // no view and goes straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the equals tests, so the view
      // is queried one time per call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException, while a present but wrong tag throws
        // IllegalArgumentException from a case. IllegalArgumentException is a subclass of
        // RuntimeException, so a catch of RuntimeException receives both.
        throw new RuntimeException("view must have a tag");
      }
      // The first block of 50 layouts is handled by createBinding.
      if((localizedLayoutId - 1) / 50 == 0) {
        // Integer division splits the internal IDs into blocks of 50. IDs 1 and 50 give 0/50 = 0
        // and 49/50 = 0, so both go to createBinding. IDs 51 and 148 give 50/50 = 1 and 147/50 =
        // 2, so both stay in the switch below. If this 50 changes, cases must move between
        // createBinding and the switch below to match. Otherwise a layout lands in a switch that
        // has no case for it and gets null.
        return createBinding(view, localizedLayoutId, tag);
      }
      // Handles internal IDs 51 to 148. Java rejects a duplicate label inside one switch. A
      // constant repeated in both this switch and createBinding's still compiles, but that layout
      // is reachable only in the block its ID falls in.
      switch(localizedLayoutId) {
        // First case of this switch. A view tagged "layout/activity_todo_detail_0" arrives here
        // after getDataBinder computes (51 - 1) / 50 = 1.
        case  LAYOUT_ACTIVITYTODODETAIL: {
          if ("layout/activity_todo_detail_0".equals(tag)) {
            return new ActivityTodoDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNASSIGNED: {
          if ("layout/activity_unassigned_0".equals(tag)) {
            return new ActivityUnassignedBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_unassigned is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERID: {
          if ("layout/activity_user_id_0".equals(tag)) {
            return new ActivityUserIdBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_user_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNICKNAME: {
          if ("layout/activity_user_nickname_0".equals(tag)) {
            return new ActivityUserNicknameBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_user_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTALLOWNOTIFICATIONBOTTOMSHEET: {
          if ("layout/alert_allow_notification_bottomsheet_0".equals(tag)) {
            return new AlertAllowNotificationBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_allow_notification_bottomsheet is invalid. Received: " + tag);
        }
        // The expected tag is the full layout name between "layout/" and "_0", however long. A tag
        // shortened or cut at any point fails equals and throws.
        case  LAYOUT_ALERTCANNOTMANAGETODOFREEUSERBOTTOMSHEET: {
          if ("layout/alert_cannot_manage_todo_free_user_bottomsheet_0".equals(tag)) {
            return new AlertCannotManageTodoFreeUserBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_cannot_manage_todo_free_user_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFREQUENCYFREEUSERBOTTOMSHEET: {
          if ("layout/alert_frequency_free_user_bottomsheet_0".equals(tag)) {
            return new AlertFrequencyFreeUserBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_frequency_free_user_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTLONGCLICKCHECKBOXBOTTOMSHEET: {
          if ("layout/alert_long_click_checkbox_bottomsheet_0".equals(tag)) {
            return new AlertLongClickCheckboxBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_long_click_checkbox_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSKIPLIMITDAYSBOTTOMSHEET: {
          if ("layout/alert_skip_limit_days_bottomsheet_0".equals(tag)) {
            return new AlertSkipLimitDaysBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_skip_limit_days_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTUNLOCKDIALOGPREMIUMBOTTOMSHEET: {
          if ("layout/alert_unlock_dialog_premium_bottomsheet_0".equals(tag)) {
            return new AlertUnlockDialogPremiumBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for alert_unlock_dialog_premium_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNTODOLISTCONTENT: {
          if ("layout/assign_todo_list_content_0".equals(tag)) {
            return new AssignTodoListContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for assign_todo_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNTODOLISTGOALCONTENT: {
          if ("layout/assign_todo_list_goal_content_0".equals(tag)) {
            return new AssignTodoListGoalContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for assign_todo_list_goal_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKEDACCOUNTSLISTCONTENT: {
          if ("layout/blocked_accounts_list_content_0".equals(tag)) {
            return new BlockedAccountsListContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for blocked_accounts_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARPICKERBOTTOMSHEET: {
          if ("layout/calendar_picker_bottom_sheet_0".equals(tag)) {
            return new CalendarPickerBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for calendar_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARPICKERDAY: {
          if ("layout/calendar_picker_day_0".equals(tag)) {
            return new CalendarPickerDayBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for calendar_picker_day is invalid. Received: " + tag);
        }
        // Example: R.layout.clappedby_recyclerview_content maps to 66, (66 - 1) / 50 = 1, so the
        // view is checked here against "layout/clappedby_recyclerview_content_0".
        case  LAYOUT_CLAPPEDBYRECYCLERVIEWCONTENT: {
          if ("layout/clappedby_recyclerview_content_0".equals(tag)) {
            return new ClappedbyRecyclerviewContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for clappedby_recyclerview_content is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORFILTERBOTTOMSHEET: {
          if ("layout/color_filter_bottom_sheet_0".equals(tag)) {
            return new ColorFilterBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for color_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORSELECTBOTTOMSHEET: {
          if ("layout/color_select_bottom_sheet_0".equals(tag)) {
            return new ColorSelectBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for color_select_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATETODOBOTTOMSHEET: {
          if ("layout/create_todo_bottom_sheet_0".equals(tag)) {
            return new CreateTodoBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for create_todo_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATETODOEDITHABITREPEATBOTTOMSHEET: {
          if ("layout/create_todo_edit_habit_repeat_bottom_sheet_0".equals(tag)) {
            return new CreateTodoEditHabitRepeatBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for create_todo_edit_habit_repeat_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATETODOEDITTASKDUEDATEBOTTOMSHEET: {
          if ("layout/create_todo_edit_task_due_date_bottom_sheet_0".equals(tag)) {
            return new CreateTodoEditTaskDueDateBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for create_todo_edit_task_due_date_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILPAGETOOLBAR: {
          if ("layout/detail_page_toolbar_0".equals(tag)) {
            return new DetailPageToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for detail_page_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILPAGETOOLBARWITHOPTION: {
          if ("layout/detail_page_toolbar_with_option_0".equals(tag)) {
            return new DetailPageToolbarWithOptionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for detail_page_toolbar_with_option is invalid. Received: " + tag);
        }
        // diary_calendar_day (74) is checked here. A view from calendar_picker_day or a streak day
        // layout routed to this case throws, because its tag does not match.
        case  LAYOUT_DIARYCALENDARDAY: {
          if ("layout/diary_calendar_day_0".equals(tag)) {
            return new DiaryCalendarDayBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for diary_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYEMOJIBOTTOMSHEET: {
          if ("layout/diary_emoji_bottomsheet_0".equals(tag)) {
            return new DiaryEmojiBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for diary_emoji_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERPOPULARSHIMMER: {
          if ("layout/discover_popular_shimmer_0".equals(tag)) {
            return new DiscoverPopularShimmerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for discover_popular_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_DREAMADDPOPUPWINDOW: {
          if ("layout/dream_add_popup_window_0".equals(tag)) {
            return new DreamAddPopupWindowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dream_add_popup_window is invalid. Received: " + tag);
        }
        // emoji_select_bottomsheet_grid_content (78) and emoji_setting_list_content (79) are
        // adjacent IDs with distinct tags. Each builds only its own binding class.
        case  LAYOUT_EMOJISELECTBOTTOMSHEETGRIDCONTENT: {
          if ("layout/emoji_select_bottomsheet_grid_content_0".equals(tag)) {
            return new EmojiSelectBottomsheetGridContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for emoji_select_bottomsheet_grid_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJISETTINGLISTCONTENT: {
          if ("layout/emoji_setting_list_content_0".equals(tag)) {
            return new EmojiSettingListContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for emoji_setting_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCONTENTSHIMMER: {
          if ("layout/feed_content_shimmer_0".equals(tag)) {
            return new FeedContentShimmerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for feed_content_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDDETAILCONTENTLAYOUT: {
          if ("layout/feed_detail_content_layout_0".equals(tag)) {
            return new FeedDetailContentLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for feed_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWLISTCONTENT: {
          if ("layout/follow_list_content_0".equals(tag)) {
            return new FollowListContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for follow_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FONTSETTINGLISTCONTENT: {
          if ("layout/font_setting_list_content_0".equals(tag)) {
            return new FontSettingListContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for font_setting_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSHABITSETTING: {
          if ("layout/fragment_days_habit_setting_0".equals(tag)) {
            return new FragmentDaysHabitSettingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_days_habit_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARY: {
          if ("layout/fragment_diary_0".equals(tag)) {
            return new FragmentDiaryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDFOLLOWING: {
          if ("layout/fragment_feed_following_0".equals(tag)) {
            return new FragmentFeedFollowingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDNOTFORYOU: {
          if ("layout/fragment_feed_not_for_you_0".equals(tag)) {
            return new FragmentFeedNotForYouBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_not_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREQUENCYHABITSETTING: {
          if ("layout/fragment_frequency_habit_setting_0".equals(tag)) {
            return new FragmentFrequencyHabitSettingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_frequency_habit_setting is invalid. Received: " + tag);
        }
        // (89 - 1) / 50 = 1 routes fragment_habit_progress here, where the tag must be
        // "layout/fragment_habit_progress_0".
        case  LAYOUT_FRAGMENTHABITPROGRESS: {
          if ("layout/fragment_habit_progress_0".equals(tag)) {
            return new FragmentHabitProgressBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_habit_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFEEDTITLE: {
          if ("layout/fragment_search_feed_title_0".equals(tag)) {
            return new FragmentSearchFeedTitleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_feed_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSERID: {
          if ("layout/fragment_search_user_id_0".equals(tag)) {
            return new FragmentSearchUserIdBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODO: {
          if ("layout/fragment_todo_0".equals(tag)) {
            return new FragmentTodoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALDAYSROUTINECONTENT: {
          if ("layout/goal_days_routine_content_0".equals(tag)) {
            return new GoalDaysRoutineContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for goal_days_routine_content is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALEDITBOTTOMSHEET: {
          if ("layout/goal_edit_bottom_sheet_0".equals(tag)) {
            return new GoalEditBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for goal_edit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALFREQUENCYROUTINECONTENT: {
          if ("layout/goal_frequency_routine_content_0".equals(tag)) {
            return new GoalFrequencyRoutineContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for goal_frequency_routine_content is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALTASKCONTENT: {
          if ("layout/goal_task_content_0".equals(tag)) {
            return new GoalTaskContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for goal_task_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HABITADDBOTTOMSHEET: {
          if ("layout/habit_add_bottomsheet_0".equals(tag)) {
            return new HabitAddBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for habit_add_bottomsheet is invalid. Received: " + tag);
        }
        // habit_repeat_dayofweek_card (100) and habit_repeat_dayofweek_text (101) sit in different
        // blocks: (100 - 1) / 50 = 1 and (101 - 1) / 50 = 2. Since neither result is 0, both are
        // matched in this switch.
        case  LAYOUT_HABITREPEATDAYOFWEEKCARD: {
          if ("layout/habit_repeat_dayofweek_card_0".equals(tag)) {
            return new HabitRepeatDayofweekCardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for habit_repeat_dayofweek_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HABITREPEATDAYOFWEEKTEXT: {
          if ("layout/habit_repeat_dayofweek_text_0".equals(tag)) {
            return new HabitRepeatDayofweekTextBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for habit_repeat_dayofweek_text is invalid. Received: " + tag);
        }
        case  LAYOUT_HABITREPEATDAYSPICKERBOTTOMSHEET: {
          if ("layout/habit_repeatdays_picker_bottomsheet_0".equals(tag)) {
            return new HabitRepeatdaysPickerBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for habit_repeatdays_picker_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOPOPUPWINDOW: {
          if ("layout/info_popup_window_0".equals(tag)) {
            return new InfoPopupWindowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for info_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOPOPUPWINDOWPOINTHISTORY: {
          if ("layout/info_popup_window_point_history_0".equals(tag)) {
            return new InfoPopupWindowPointHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for info_popup_window_point_history is invalid. Received: " + tag);
        }
        // item_diary_new_page and item_diary_page, the next case, are told apart by the full tag.
        // "layout/item_diary_page_0" does not pass this case.
        case  LAYOUT_ITEMDIARYNEWPAGE: {
          if ("layout/item_diary_new_page_0".equals(tag)) {
            return new ItemDiaryNewPageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_diary_new_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIARYPAGE: {
          if ("layout/item_diary_page_0".equals(tag)) {
            return new ItemDiaryPageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_diary_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGCONTENT: {
          if ("layout/loading_content_0".equals(tag)) {
            return new LoadingContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for loading_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTODOCONTENT: {
          if ("layout/onboarding_todo_content_0".equals(tag)) {
            return new OnboardingTodoContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for onboarding_todo_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERSETTINGLISTCONTENT: {
          if ("layout/paper_setting_list_content_0".equals(tag)) {
            return new PaperSettingListContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for paper_setting_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTINFOBOTTOMSHEET: {
          if ("layout/point_info_bottom_sheet_0".equals(tag)) {
            return new PointInfoBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for point_info_bottom_sheet is invalid. Received: " + tag);
        }
        // quote_card, quote_detail_dialog and quote_dialog each build a different binding class.
        // The choice comes from the internal ID, and the tag is only confirmed against it.
        case  LAYOUT_QUOTECARD: {
          if ("layout/quote_card_0".equals(tag)) {
            return new QuoteCardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for quote_card is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTEDETAILDIALOG: {
          if ("layout/quote_detail_dialog_0".equals(tag)) {
            return new QuoteDetailDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for quote_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTEDIALOG: {
          if ("layout/quote_dialog_0".equals(tag)) {
            return new QuoteDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for quote_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SKIPTODOLISTCONTENT: {
          if ("layout/skip_todo_list_content_0".equals(tag)) {
            return new SkipTodoListContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for skip_todo_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTDREAMCONTENT: {
          if ("layout/sort_dream_content_0".equals(tag)) {
            return new SortDreamContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for sort_dream_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTHABITCONTENT: {
          if ("layout/sort_habit_content_0".equals(tag)) {
            return new SortHabitContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for sort_habit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTTASKCONTENT: {
          if ("layout/sort_task_content_0".equals(tag)) {
            return new SortTaskContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for sort_task_content is invalid. Received: " + tag);
        }
        // The three streak day layouts, 118 to 120, have consecutive cases. Each throws on any tag
        // but its own, so a mix-up between monthly, weekly and habit views surfaces as
        // IllegalArgumentException.
        case  LAYOUT_STREAKHABITCALENDARDAY: {
          if ("layout/streak_habit_calendar_day_0".equals(tag)) {
            return new StreakHabitCalendarDayBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for streak_habit_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAKMONTHLYCALENDARDAY: {
          if ("layout/streak_monthly_calendar_day_0".equals(tag)) {
            return new StreakMonthlyCalendarDayBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for streak_monthly_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAKWEEKLYCALENDARDAY: {
          if ("layout/streak_weekly_calendar_day_0".equals(tag)) {
            return new StreakWeeklyCalendarDayBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for streak_weekly_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKADDBOTTOMSHEET: {
          if ("layout/task_add_bottomsheet_0".equals(tag)) {
            return new TaskAddBottomsheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for task_add_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOEMPTYVIEWBUTHASTODOSCONTENT: {
          if ("layout/todo_empty_view_but_has_todos_content_0".equals(tag)) {
            return new TodoEmptyViewButHasTodosContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_empty_view_but_has_todos_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOEMPTYVIEWCONTENT: {
          if ("layout/todo_empty_view_content_0".equals(tag)) {
            return new TodoEmptyViewContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_empty_view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOFREEUSERLIMITVIEWCONTENT: {
          if ("layout/todo_free_user_limit_view_content_0".equals(tag)) {
            return new TodoFreeUserLimitViewContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_free_user_limit_view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOHABITCONTENT: {
          if ("layout/todo_habit_content_0".equals(tag)) {
            return new TodoHabitContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_habit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOOPTIONPOPUPWINDOW: {
          if ("layout/todo_option_popup_window_0".equals(tag)) {
            return new TodoOptionPopupWindowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_option_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOTASKCONTENT: {
          if ("layout/todo_task_content_0".equals(tag)) {
            return new TodoTaskContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_task_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOTITLEITEM: {
          if ("layout/todo_title_item_0".equals(tag)) {
            return new TodoTitleItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_title_item is invalid. Received: " + tag);
        }
        // ID 129, the last of the alphabetical run; the later layouts follow.
        case  LAYOUT_TODOVIEWTYPEDREAMCONTENT: {
          if ("layout/todo_view_type_dream_content_0".equals(tag)) {
            return new TodoViewTypeDreamContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for todo_view_type_dream_content is invalid. Received: " + tag);
        }
        // First case among the later layouts. activity_splash has internal ID 130, and (130 - 1) /
        // 50 = 2 keeps it in this switch.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHABIT: {
          if ("layout/activity_habit_0".equals(tag)) {
            return new ActivityHabitBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDREAMFOLDER: {
          if ("layout/activity_dream_folder_0".equals(tag)) {
            return new ActivityDreamFolderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_dream_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDREAMSHARE: {
          if ("layout/activity_my_dream_share_0".equals(tag)) {
            return new ActivityMyDreamShareBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dream_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDREAMSHARESETTING: {
          if ("layout/activity_my_dream_share_setting_0".equals(tag)) {
            return new ActivityMyDreamShareSettingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dream_share_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGEDITHABIT: {
          if ("layout/activity_onboarding_edit_habit_0".equals(tag)) {
            return new ActivityOnboardingEditHabitBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_edit_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            // Unlike most cases, this constructor also takes the DataBindingComponent that
            // getDataBinder received. A null component is passed through unchanged.
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKTEMP: {
          if ("layout/activity_task_temp_0".equals(tag)) {
            return new ActivityTaskTempBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_task_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATETODOEDITHABITBOTTOMSHEET: {
          if ("layout/create_todo_edit_habit_bottom_sheet_0".equals(tag)) {
            return new CreateTodoEditHabitBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for create_todo_edit_habit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATETODOEDITTASKBOTTOMSHEET: {
          if ("layout/create_todo_edit_task_bottom_sheet_0".equals(tag)) {
            return new CreateTodoEditTaskBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for create_todo_edit_task_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DREAMLISTCONTENTCARD: {
          if ("layout/dream_list_content_card_0".equals(tag)) {
            // dream_list_content_card is the other layout whose binding receives the component
            // alongside the view.
            return new DreamListContentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dream_list_content_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HABITCREATESETUPDIALOG: {
          if ("layout/habit_create_set_up_dialog_0".equals(tag)) {
            return new HabitCreateSetUpDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for habit_create_set_up_dialog is invalid. Received: " + tag);
        }
        // today_create_quest_bottom_sheet has ID 148, and (148 - 1) / 50 = 2 keeps it in this
        // switch.
        case  LAYOUT_TODAYCREATEQUESTBOTTOMSHEET: {
          if ("layout/today_create_quest_bottom_sheet_0".equals(tag)) {
            return new TodayCreateQuestBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for today_create_quest_bottom_sheet is invalid. Received: " + tag);
        }
        // activity_habit_temp has ID 149, and (149 - 1) / 50 = 2 brings it here. Its tag must be
        // "layout/activity_habit_temp_0".
        case  LAYOUT_ACTIVITYHABITTEMP: {
          if ("layout/activity_habit_temp_0".equals(tag)) {
            return new ActivityHabitTempBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_habit_temp is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in this module's table, or when an internal ID above 50 matches
    // no label in the switch. A tag mismatch never gets here, because each case throws instead.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, of which only the first is examined. An
   * empty array returns null before any lookup. For a layout unknown here it returns null without
   * reading a view. For a known layout with a non-null tag on views[0] it also returns null, since
   * no binding is built after the check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on a
    // zero-length array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in getDataBinder: 0 means the layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this module. Only then is the first view's tag
    // read.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as getDataBinder uses for a root view with no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null whenever it does not
    // throw.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a tag such as "layout/activity_main_0" into the
   * matching R.layout resource ID. It returns 0 for a null tag or for a tag not in the table, so
   * callers must treat 0 as "unknown".
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning early skips the map lookup. HashMap would accept a null key, but this table has no
    // entry for it, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is kept rather than unboxed at once, because a missing key comes back as
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes first because unboxing a null Integer into the int return value would
    // throw NullPointerException. Example: "layout/activity_main" without "_0" is not a key, so
    // the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The name of a binding variable ID, or null for an ID this module does not know.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry. Examples: 63 gives "viewModel", 64
    // gives "vm", and 81 or any negative ID gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns, in order, the base-adapters mapper from the data-binding library and the mapper of
   * the image-picker package named in the second add. A new list and new mapper instances are
   * created on each call, and nothing is cached here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below, so the backing array never grows.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of the adds is the order of the returned list, so whoever walks it meets the
    // base-adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable IDs to variable names. It covers 0 to 80, with "_all" at 0, the
   * names up to 64 in ascending character order after it, then the names added later. The
   * capacity of 81 equals the number of entries.
   */
  public static class InnerBrLookup {
    /**
     * Sized to the 81 entries put below, so it does not grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Key 0 holds "_all", so convertBrIdToString(0) returns that string, not null. For this
      // table, 0 is a valid variable ID.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "album");
      sKeys.put(3, "background");
      sKeys.put(4, "billingVm");
      sKeys.put(5, "buttonBackground");
      sKeys.put(6, "buttonDrawableOnly");
      sKeys.put(7, "buttonGravity");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "buttonTextColor");
      sKeys.put(10, "calendarDay");
      sKeys.put(11, "colorInt");
      sKeys.put(12, "currentSelected");
      sKeys.put(13, "date");
      sKeys.put(14, "dayOfWeek");
      sKeys.put(15, "dayOfWeekColorInt");
      sKeys.put(16, "dayOfWeekTextColor");
      sKeys.put(17, "diaryEmojiSkin");
      sKeys.put(18, "diaryFont");
      sKeys.put(19, "diaryPaperSkin");
      sKeys.put(20, "dream");
      sKeys.put(21, "duration");
      sKeys.put(22, "entry");
      sKeys.put(23, "eveningViewModel");
      sKeys.put(24, "frequencyPerDay");
      sKeys.put(25, "goal");
      sKeys.put(26, "goalIds");
      sKeys.put(27, "handlers");
      sKeys.put(28, "imageCountFormat");
      sKeys.put(29, "isAlbumOpened");
      sKeys.put(30, "isOpened");
      sKeys.put(31, "isSelected");
      sKeys.put(32, "isToday");
      sKeys.put(33, "items");
      sKeys.put(34, "listener");
      sKeys.put(35, "loginViewModel");
      sKeys.put(36, "loginVm");
      sKeys.put(37, "mainColor");
      sKeys.put(38, "mainColor400");
      // Similar names get separate IDs: "loginViewModel" is 35 and "loginVm" is 36. A lookup
      // returns exactly the stored string, so a caller matching names must use the spelling stored
      // for that ID.
      sKeys.put(39, "media");
      sKeys.put(40, "mediaCountText");
      sKeys.put(41, "model");
      sKeys.put(42, "moodIconResources");
      sKeys.put(43, "morningViewModel");
      sKeys.put(44, "parentVm");
      sKeys.put(45, "previousSelected");
      sKeys.put(46, "quote");
      sKeys.put(47, "routine");
      sKeys.put(48, "selectType");
      sKeys.put(49, "selectableTodo");
      sKeys.put(50, "selectedAlbum");
      sKeys.put(51, "selectedDate");
      sKeys.put(52, "selectedNumber");
      sKeys.put(53, "showButton");
      sKeys.put(54, "showDuration");
      sKeys.put(55, "showZoom");
      sKeys.put(56, "streak");
      sKeys.put(57, "text");
      sKeys.put(58, "textColor");
      sKeys.put(59, "titleText");
      sKeys.put(60, "todoDetailVm");
      sKeys.put(61, "todoIds");
      sKeys.put(62, "uri");
      sKeys.put(63, "viewModel");
      sKeys.put(64, "vm");
      // From 65 on, the names are no longer in character order: "color" at 65 would sort before
      // "colorInt" at 11. Lookups key on the number, so this order has no effect on results.
      sKeys.put(65, "color");
      sKeys.put(66, "day");
      sKeys.put(67, "daySelected");
      sKeys.put(68, "dreamViewModelItem");
      sKeys.put(69, "emojiResIds");
      sKeys.put(70, "emojiSkin");
      sKeys.put(71, "isPreviousSelected");
      sKeys.put(72, "pageTitle");
      sKeys.put(73, "selected");
      sKeys.put(74, "status");
      sKeys.put(75, "streakStatus");
      sKeys.put(76, "title");
      sKeys.put(77, "todo");
      // Names are case-sensitive entries: "viewmodel" at 78 is a different variable from
      // "viewModel" at 63.
      sKeys.put(78, "viewmodel");
      sKeys.put(79, "fragment");
      // "parentVm" at 44 and "parentViewModel" at 80 are likewise two separate entries with
      // different IDs.
      sKeys.put(80, "parentViewModel");
    }
  }

  /**
   * The reverse table used by getLayoutId, from tag string to R.layout resource ID. The keys must
   * be exactly the strings that getDataBinder and createBinding compare against. Otherwise a view that getDataBinder
   * accepts would map back to 0 here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 148 up to a table of 256 buckets. Under the default
     * load factor it resizes only after 256 × 0.75 = 192 entries, so the 145 puts below fill it
     * without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Keys are the exact tag strings, and HashMap compares them with String.equals. A lookup is
      // therefore case-sensitive and needs the "layout/" prefix and "_0" suffix, just as the
      // equals checks in createBinding and getDataBinder do.
      sKeys.put("layout/activity_backup_and_restore_0", com.calsazo.calsazo.R.layout.activity_backup_and_restore);
      sKeys.put("layout/activity_blocked_accounts_0", com.calsazo.calsazo.R.layout.activity_blocked_accounts);
      sKeys.put("layout/activity_bookmarked_quotes_0", com.calsazo.calsazo.R.layout.activity_bookmarked_quotes);
      sKeys.put("layout/activity_coupon_0", com.calsazo.calsazo.R.layout.activity_coupon);
      sKeys.put("layout/activity_days_habit_create_0", com.calsazo.calsazo.R.layout.activity_days_habit_create);
      sKeys.put("layout/activity_diary_create_0", com.calsazo.calsazo.R.layout.activity_diary_create);
      sKeys.put("layout/activity_diary_emoji_settings_0", com.calsazo.calsazo.R.layout.activity_diary_emoji_settings);
      sKeys.put("layout/activity_diary_font_settings_0", com.calsazo.calsazo.R.layout.activity_diary_font_settings);
      sKeys.put("layout/activity_diary_onboarding_0", com.calsazo.calsazo.R.layout.activity_diary_onboarding);
      sKeys.put("layout/activity_diary_paper_settings_0", com.calsazo.calsazo.R.layout.activity_diary_paper_settings);
      sKeys.put("layout/activity_diary_settings_0", com.calsazo.calsazo.R.layout.activity_diary_settings);
      sKeys.put("layout/activity_dream_list_edit_0", com.calsazo.calsazo.R.layout.activity_dream_list_edit);
      sKeys.put("layout/activity_edit_post_main_0", com.calsazo.calsazo.R.layout.activity_edit_post_main);
      sKeys.put("layout/activity_explore_dream_0", com.calsazo.calsazo.R.layout.activity_explore_dream);
      sKeys.put("layout/activity_feed_detail_0", com.calsazo.calsazo.R.layout.activity_feed_detail);
      sKeys.put("layout/activity_follow_0", com.calsazo.calsazo.R.layout.activity_follow);
      sKeys.put("layout/activity_follow_sns_0", com.calsazo.calsazo.R.layout.activity_follow_sns);
      sKeys.put("layout/activity_frequency_habit_create_0", com.calsazo.calsazo.R.layout.activity_frequency_habit_create);
      sKeys.put("layout/activity_goal_create_0", com.calsazo.calsazo.R.layout.activity_goal_create);
      sKeys.put("layout/activity_goal_detail_0", com.calsazo.calsazo.R.layout.activity_goal_detail);
      sKeys.put("layout/activity_login_0", com.calsazo.calsazo.R.layout.activity_login);
      // Example: getLayoutId("layout/activity_main_0") finds this entry and returns
      // R.layout.activity_main. Passing that ID to getDataBinder gives internal ID 22, and the
      // same tag passes case 22 in createBinding.
      sKeys.put("layout/activity_main_0", com.calsazo.calsazo.R.layout.activity_main);
      sKeys.put("layout/activity_manage_account_0", com.calsazo.calsazo.R.layout.activity_manage_account);
      sKeys.put("layout/activity_manage_subscription_0", com.calsazo.calsazo.R.layout.activity_manage_subscription);
      sKeys.put("layout/activity_new_post_category_0", com.calsazo.calsazo.R.layout.activity_new_post_category);
      sKeys.put("layout/activity_new_post_main_0", com.calsazo.calsazo.R.layout.activity_new_post_main);
      sKeys.put("layout/activity_notification_0", com.calsazo.calsazo.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_settings_0", com.calsazo.calsazo.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_onboarding_0", com.calsazo.calsazo.R.layout.activity_onboarding);
      sKeys.put("layout/activity_other_profile_0", com.calsazo.calsazo.R.layout.activity_other_profile);
      sKeys.put("layout/activity_pet_0", com.calsazo.calsazo.R.layout.activity_pet);
      sKeys.put("layout/activity_pet_adopt_0", com.calsazo.calsazo.R.layout.activity_pet_adopt);
      sKeys.put("layout/activity_point_history_0", com.calsazo.calsazo.R.layout.activity_point_history);
      sKeys.put("layout/activity_premium_features_0", com.calsazo.calsazo.R.layout.activity_premium_features);
      sKeys.put("layout/activity_privacy_0", com.calsazo.calsazo.R.layout.activity_privacy);
      sKeys.put("layout/activity_profile_edit_0", com.calsazo.calsazo.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_ringtone_select_0", com.calsazo.calsazo.R.layout.activity_ringtone_select);
      sKeys.put("layout/activity_ringtone_setting_0", com.calsazo.calsazo.R.layout.activity_ringtone_setting);
      sKeys.put("layout/activity_search_feed_0", com.calsazo.calsazo.R.layout.activity_search_feed);
      sKeys.put("layout/activity_select_discover_image_0", com.calsazo.calsazo.R.layout.activity_select_discover_image);
      sKeys.put("layout/activity_select_related_dream_0", com.calsazo.calsazo.R.layout.activity_select_related_dream);
      sKeys.put("layout/activity_settings_v2_0", com.calsazo.calsazo.R.layout.activity_settings_v2);
      sKeys.put("layout/activity_sort_goal_0", com.calsazo.calsazo.R.layout.activity_sort_goal);
      sKeys.put("layout/activity_sort_todo_0", com.calsazo.calsazo.R.layout.activity_sort_todo);
      sKeys.put("layout/activity_sort_todo_in_goal_detail_0", com.calsazo.calsazo.R.layout.activity_sort_todo_in_goal_detail);
      sKeys.put("layout/activity_sort_todo_in_temp_goal_0", com.calsazo.calsazo.R.layout.activity_sort_todo_in_temp_goal);
      sKeys.put("layout/activity_streak_monthly_0", com.calsazo.calsazo.R.layout.activity_streak_monthly);
      sKeys.put("layout/activity_task_0", com.calsazo.calsazo.R.layout.activity_task);
      sKeys.put("layout/activity_task_create_0", com.calsazo.calsazo.R.layout.activity_task_create);
      sKeys.put("layout/activity_todo_assign_dream_0", com.calsazo.calsazo.R.layout.activity_todo_assign_dream);
      // This entry and the one above straddle the 50/51 split of the internal IDs, but the split
      // plays no part here: this map goes straight from tag to resource ID.
      sKeys.put("layout/activity_todo_detail_0", com.calsazo.calsazo.R.layout.activity_todo_detail);
      sKeys.put("layout/activity_unassigned_0", com.calsazo.calsazo.R.layout.activity_unassigned);
      sKeys.put("layout/activity_user_id_0", com.calsazo.calsazo.R.layout.activity_user_id);
      sKeys.put("layout/activity_user_nickname_0", com.calsazo.calsazo.R.layout.activity_user_nickname);
      sKeys.put("layout/alert_allow_notification_bottomsheet_0", com.calsazo.calsazo.R.layout.alert_allow_notification_bottomsheet);
      sKeys.put("layout/alert_cannot_manage_todo_free_user_bottomsheet_0", com.calsazo.calsazo.R.layout.alert_cannot_manage_todo_free_user_bottomsheet);
      sKeys.put("layout/alert_frequency_free_user_bottomsheet_0", com.calsazo.calsazo.R.layout.alert_frequency_free_user_bottomsheet);
      sKeys.put("layout/alert_long_click_checkbox_bottomsheet_0", com.calsazo.calsazo.R.layout.alert_long_click_checkbox_bottomsheet);
      sKeys.put("layout/alert_skip_limit_days_bottomsheet_0", com.calsazo.calsazo.R.layout.alert_skip_limit_days_bottomsheet);
      sKeys.put("layout/alert_unlock_dialog_premium_bottomsheet_0", com.calsazo.calsazo.R.layout.alert_unlock_dialog_premium_bottomsheet);
      sKeys.put("layout/assign_todo_list_content_0", com.calsazo.calsazo.R.layout.assign_todo_list_content);
      sKeys.put("layout/assign_todo_list_goal_content_0", com.calsazo.calsazo.R.layout.assign_todo_list_goal_content);
      sKeys.put("layout/blocked_accounts_list_content_0", com.calsazo.calsazo.R.layout.blocked_accounts_list_content);
      sKeys.put("layout/calendar_picker_bottom_sheet_0", com.calsazo.calsazo.R.layout.calendar_picker_bottom_sheet);
      sKeys.put("layout/calendar_picker_day_0", com.calsazo.calsazo.R.layout.calendar_picker_day);
      sKeys.put("layout/clappedby_recyclerview_content_0", com.calsazo.calsazo.R.layout.clappedby_recyclerview_content);
      sKeys.put("layout/color_filter_bottom_sheet_0", com.calsazo.calsazo.R.layout.color_filter_bottom_sheet);
      sKeys.put("layout/color_select_bottom_sheet_0", com.calsazo.calsazo.R.layout.color_select_bottom_sheet);
      sKeys.put("layout/create_todo_bottom_sheet_0", com.calsazo.calsazo.R.layout.create_todo_bottom_sheet);
      sKeys.put("layout/create_todo_edit_habit_repeat_bottom_sheet_0", com.calsazo.calsazo.R.layout.create_todo_edit_habit_repeat_bottom_sheet);
      sKeys.put("layout/create_todo_edit_task_due_date_bottom_sheet_0", com.calsazo.calsazo.R.layout.create_todo_edit_task_due_date_bottom_sheet);
      sKeys.put("layout/detail_page_toolbar_0", com.calsazo.calsazo.R.layout.detail_page_toolbar);
      sKeys.put("layout/detail_page_toolbar_with_option_0", com.calsazo.calsazo.R.layout.detail_page_toolbar_with_option);
      sKeys.put("layout/diary_calendar_day_0", com.calsazo.calsazo.R.layout.diary_calendar_day);
      sKeys.put("layout/diary_emoji_bottomsheet_0", com.calsazo.calsazo.R.layout.diary_emoji_bottomsheet);
      sKeys.put("layout/discover_popular_shimmer_0", com.calsazo.calsazo.R.layout.discover_popular_shimmer);
      sKeys.put("layout/dream_add_popup_window_0", com.calsazo.calsazo.R.layout.dream_add_popup_window);
      sKeys.put("layout/emoji_select_bottomsheet_grid_content_0", com.calsazo.calsazo.R.layout.emoji_select_bottomsheet_grid_content);
      sKeys.put("layout/emoji_setting_list_content_0", com.calsazo.calsazo.R.layout.emoji_setting_list_content);
      sKeys.put("layout/feed_content_shimmer_0", com.calsazo.calsazo.R.layout.feed_content_shimmer);
      sKeys.put("layout/feed_detail_content_layout_0", com.calsazo.calsazo.R.layout.feed_detail_content_layout);
      sKeys.put("layout/follow_list_content_0", com.calsazo.calsazo.R.layout.follow_list_content);
      sKeys.put("layout/font_setting_list_content_0", com.calsazo.calsazo.R.layout.font_setting_list_content);
      sKeys.put("layout/fragment_days_habit_setting_0", com.calsazo.calsazo.R.layout.fragment_days_habit_setting);
      sKeys.put("layout/fragment_diary_0", com.calsazo.calsazo.R.layout.fragment_diary);
      sKeys.put("layout/fragment_feed_following_0", com.calsazo.calsazo.R.layout.fragment_feed_following);
      sKeys.put("layout/fragment_feed_not_for_you_0", com.calsazo.calsazo.R.layout.fragment_feed_not_for_you);
      sKeys.put("layout/fragment_frequency_habit_setting_0", com.calsazo.calsazo.R.layout.fragment_frequency_habit_setting);
      sKeys.put("layout/fragment_habit_progress_0", com.calsazo.calsazo.R.layout.fragment_habit_progress);
      sKeys.put("layout/fragment_inbox_0", com.calsazo.calsazo.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_profile_0", com.calsazo.calsazo.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_feed_title_0", com.calsazo.calsazo.R.layout.fragment_search_feed_title);
      sKeys.put("layout/fragment_search_user_id_0", com.calsazo.calsazo.R.layout.fragment_search_user_id);
      sKeys.put("layout/fragment_todo_0", com.calsazo.calsazo.R.layout.fragment_todo);
      sKeys.put("layout/goal_days_routine_content_0", com.calsazo.calsazo.R.layout.goal_days_routine_content);
      sKeys.put("layout/goal_edit_bottom_sheet_0", com.calsazo.calsazo.R.layout.goal_edit_bottom_sheet);
      sKeys.put("layout/goal_frequency_routine_content_0", com.calsazo.calsazo.R.layout.goal_frequency_routine_content);
      sKeys.put("layout/goal_task_content_0", com.calsazo.calsazo.R.layout.goal_task_content);
      sKeys.put("layout/habit_add_bottomsheet_0", com.calsazo.calsazo.R.layout.habit_add_bottomsheet);
      sKeys.put("layout/habit_repeat_dayofweek_card_0", com.calsazo.calsazo.R.layout.habit_repeat_dayofweek_card);
      sKeys.put("layout/habit_repeat_dayofweek_text_0", com.calsazo.calsazo.R.layout.habit_repeat_dayofweek_text);
      sKeys.put("layout/habit_repeatdays_picker_bottomsheet_0", com.calsazo.calsazo.R.layout.habit_repeatdays_picker_bottomsheet);
      sKeys.put("layout/info_popup_window_0", com.calsazo.calsazo.R.layout.info_popup_window);
      sKeys.put("layout/info_popup_window_point_history_0", com.calsazo.calsazo.R.layout.info_popup_window_point_history);
      sKeys.put("layout/item_diary_new_page_0", com.calsazo.calsazo.R.layout.item_diary_new_page);
      sKeys.put("layout/item_diary_page_0", com.calsazo.calsazo.R.layout.item_diary_page);
      sKeys.put("layout/loading_content_0", com.calsazo.calsazo.R.layout.loading_content);
      sKeys.put("layout/onboarding_todo_content_0", com.calsazo.calsazo.R.layout.onboarding_todo_content);
      sKeys.put("layout/paper_setting_list_content_0", com.calsazo.calsazo.R.layout.paper_setting_list_content);
      sKeys.put("layout/point_info_bottom_sheet_0", com.calsazo.calsazo.R.layout.point_info_bottom_sheet);
      sKeys.put("layout/quote_card_0", com.calsazo.calsazo.R.layout.quote_card);
      sKeys.put("layout/quote_detail_dialog_0", com.calsazo.calsazo.R.layout.quote_detail_dialog);
      sKeys.put("layout/quote_dialog_0", com.calsazo.calsazo.R.layout.quote_dialog);
      sKeys.put("layout/skip_todo_list_content_0", com.calsazo.calsazo.R.layout.skip_todo_list_content);
      sKeys.put("layout/sort_dream_content_0", com.calsazo.calsazo.R.layout.sort_dream_content);
      sKeys.put("layout/sort_habit_content_0", com.calsazo.calsazo.R.layout.sort_habit_content);
      sKeys.put("layout/sort_task_content_0", com.calsazo.calsazo.R.layout.sort_task_content);
      sKeys.put("layout/streak_habit_calendar_day_0", com.calsazo.calsazo.R.layout.streak_habit_calendar_day);
      sKeys.put("layout/streak_monthly_calendar_day_0", com.calsazo.calsazo.R.layout.streak_monthly_calendar_day);
      sKeys.put("layout/streak_weekly_calendar_day_0", com.calsazo.calsazo.R.layout.streak_weekly_calendar_day);
      sKeys.put("layout/task_add_bottomsheet_0", com.calsazo.calsazo.R.layout.task_add_bottomsheet);
      sKeys.put("layout/todo_empty_view_but_has_todos_content_0", com.calsazo.calsazo.R.layout.todo_empty_view_but_has_todos_content);
      sKeys.put("layout/todo_empty_view_content_0", com.calsazo.calsazo.R.layout.todo_empty_view_content);
      sKeys.put("layout/todo_free_user_limit_view_content_0", com.calsazo.calsazo.R.layout.todo_free_user_limit_view_content);
      sKeys.put("layout/todo_habit_content_0", com.calsazo.calsazo.R.layout.todo_habit_content);
      sKeys.put("layout/todo_option_popup_window_0", com.calsazo.calsazo.R.layout.todo_option_popup_window);
      sKeys.put("layout/todo_task_content_0", com.calsazo.calsazo.R.layout.todo_task_content);
      sKeys.put("layout/todo_title_item_0", com.calsazo.calsazo.R.layout.todo_title_item);
      sKeys.put("layout/todo_view_type_dream_content_0", com.calsazo.calsazo.R.layout.todo_view_type_dream_content);
      // HashMap lookups ignore insertion order, so where a put sits among the later entries
      // changes nothing.
      sKeys.put("layout/activity_splash_0", com.calsazo.calsazo.R.layout.activity_splash);
      sKeys.put("layout/activity_habit_0", com.calsazo.calsazo.R.layout.activity_habit);
      sKeys.put("layout/activity_dream_folder_0", com.calsazo.calsazo.R.layout.activity_dream_folder);
      sKeys.put("layout/activity_my_dream_share_0", com.calsazo.calsazo.R.layout.activity_my_dream_share);
      sKeys.put("layout/activity_my_dream_share_setting_0", com.calsazo.calsazo.R.layout.activity_my_dream_share_setting);
      sKeys.put("layout/activity_onboarding_edit_habit_0", com.calsazo.calsazo.R.layout.activity_onboarding_edit_habit);
      sKeys.put("layout/activity_other_dream_share_0", com.calsazo.calsazo.R.layout.activity_other_dream_share);
      // "layout/activity_settings_0" and "layout/activity_settings_v2_0" are different keys and
      // map to different resource IDs. Neither overwrites the other.
      sKeys.put("layout/activity_settings_0", com.calsazo.calsazo.R.layout.activity_settings);
      sKeys.put("layout/activity_task_temp_0", com.calsazo.calsazo.R.layout.activity_task_temp);
      sKeys.put("layout/create_todo_edit_habit_bottom_sheet_0", com.calsazo.calsazo.R.layout.create_todo_edit_habit_bottom_sheet);
      sKeys.put("layout/create_todo_edit_task_bottom_sheet_0", com.calsazo.calsazo.R.layout.create_todo_edit_task_bottom_sheet);
      sKeys.put("layout/dream_list_content_card_0", com.calsazo.calsazo.R.layout.dream_list_content_card);
      sKeys.put("layout/dream_list_edit_content_card_0", com.calsazo.calsazo.R.layout.dream_list_edit_content_card);
      sKeys.put("layout/habit_create_set_up_dialog_0", com.calsazo.calsazo.R.layout.habit_create_set_up_dialog);
      sKeys.put("layout/today_create_quest_bottom_sheet_0", com.calsazo.calsazo.R.layout.today_create_quest_bottom_sheet);
      // HashMap.put replaces the value of a key already present, with no error. Each tag string
      // must therefore appear once for every key to keep its own resource ID.
      sKeys.put("layout/activity_habit_temp_0", com.calsazo.calsazo.R.layout.activity_habit_temp);
    }
  }
}

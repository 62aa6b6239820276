/*
 * Declares the Hilt component tree as abstract classes, one per scope, each implementing its Hilt
 * component marker plus the injector interfaces of the classes injected from it. Lookups run down
 * a chain of builder entry points. SingletonC exposes the builders for ActivityRetainedC and
 * ServiceC, ActivityRetainedC exposes the ActivityC builder, and ActivityC exposes the FragmentC
 * builder. ViewModel creation reaches ViewModelC through the ViewModel factory entry points on
 * ActivityC, FragmentC and ViewModelC. The nested Builder interfaces and the BuilderModule
 * interfaces declare no methods of their own.
 */
package com.calsazo.calsazo;

import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.chat.view.CustomChannelListActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.chat.view.CustomChannelNotificationSettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.chat.view.CustomChannelSettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.dialog.AlertUnlockDiaryPremiumBottomSheetDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiBottomSheetDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.dialog.SaveDiaryOptionDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.create.DiaryCreateActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.list.DiaryFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.onboarding.DiaryOnboardingActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.onboarding.DiaryOnboardingFifthFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.onboarding.DiaryOnboardingFirstFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.settings.DiaryEmojiSettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.settings.DiaryFontSettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.settings.DiaryPaperSettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.diary.view.settings.DiarySettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.discover.view.DiscoverActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.discover.view.DiscoverDetailActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.discover.view.SelectGoalImageActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.dialog.CategoryRadioPickerBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.dialog.GoalCreateEditBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.dialog.GoalEditBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.DreamFolderActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamLoadingActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamOnboardingActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamOutroActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamResultActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.create.GoalCreateActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.list.DreamListEditActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.list.DreamListFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.explore.view.ExploreDreamActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.dialog.FeedClappedByBottomSheetDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.FeedByBoardTypeFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.FeedFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.FeedHotFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.FeedMyFollowingFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.block.BlockedAccountsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.create.NewPostBoardTypeSelectActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.create.NewPostMainActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.edit.EditPostMainActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.follow.MyFollowActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.follow.MyFollowViewPagerFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.follow.OtherFollowActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.follow.OtherFollowViewPagerFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.home.FeedHomeFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.search.FeedSearchActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.search.SearchFeedTitleFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.feed.view.search.SearchUserIdFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.login.view.LoginActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.note.view.NoteActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.notification.view.NotificationActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAIActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAIAddDoneActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAICanceledPermissionActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAIEnableNotificationActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAIGenerateLimitActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAILoadingActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAIOutroActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAIResultActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.OnboardingVerAISearchLandingActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.view.OnboardingActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.view.OnboardingCanceledNotificationPermissionActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.onboarding.view.OnboardingNotificationPermissionActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.pet.view.PetActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.pet.view.PetAdoptActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.premium.view.PremiumFeaturesActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.dialog.ProfileImagePickerBottomSheetDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.BioActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.OtherProfileFeedFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.ProfileEditActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.ProfileFeedFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.ProfileFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.UserIdActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.profile.view.UserNicknameActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.quote.dialog.QuoteDetailDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.quote.dialog.QuoteDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.quote.view.BookmarkedQuotesActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.reminder.AlarmReceiver_GeneratedInjector;
import com.calsazo.calsazo.feature.reminder.BootReceiver_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.dialog.DeleteAccountOffboardingDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.CouponActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.DevHomeActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.FollowSnsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.ManageAccountActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.NotificationSettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.RingtoneSelectActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.settings.view.SettingsActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.ColorFilterBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoEditHabitRepeatBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoEditTaskBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoEditTaskDueDateBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.HabitCheckAchieveDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.dialog.RemindersBottomSheetDialog_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.TodoFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.create.DaysHabitCreateActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.create.FrequencyHabitCreateActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.create.TaskCreateActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitDetailActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitSettingFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitDetailActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitSettingFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.habit.view.HabitActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.sort.SortGoalActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInGoalDetailActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInTempGoalActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.todo.view.streakmonthly.StreakMonthlyActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.unassigned.dialog.ManageDreamBottomSheet_GeneratedInjector;
import com.calsazo.calsazo.feature.unassigned.view.TodoAssignDreamActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.unassigned.view.UnassignedActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.unassigned.view.UnassignedHabitFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.unassigned.view.UnassignedTaskFragment_GeneratedInjector;
import com.calsazo.calsazo.feature.version.view.ForceSelectUpdateActivity_GeneratedInjector;
import com.calsazo.calsazo.feature.version.view.ForceUpdateActivity_GeneratedInjector;
import com.calsazo.calsazo.global.dialog.DFAlertDialog_GeneratedInjector;
import com.calsazo.calsazo.global.SyncService_GeneratedInjector;
import com.calsazo.calsazo.global.dialog.DFNumberPickerDialog_GeneratedInjector;
import com.calsazo.calsazo.global.TodayCreateQuestBottomSheet_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds one abstract component per Hilt scope. Each component lists the injector interfaces of the
 * classes it injects, so a new injectable Android class needs its injector added to the matching
 * component. Every component, whatever its level, also implements GeneratedComponent; any component added here
 * should keep that.
 */
public final class CalsazoApplication_HiltComponents {
  /**
   * Root of the tree. Besides member-injecting the application and the widget and receiver classes
   * listed, it is where lower scopes start. The activity-retained component manager reads
   * ActivityRetainedComponentBuilderEntryPoint from it to build ActivityRetainedC.
   * ServiceComponentManager reads ServiceComponentBuilderEntryPoint to build ServiceC. Those
   * managers obtain builders only through these interfaces, so removing one stops every activity,
   * or every service, from getting a component. FragmentGetContextFixEntryPoint exposes the
   * setting that Hilt fragments consult for how getContext behaves once they are detached.
   */
  public abstract static class SingletonC implements CalsazoApplication_GeneratedInjector,
      TodayAppWidgetProvider_GeneratedInjector,
      com.calsazo.calsazo.feature.homewidget.quote.QuoteWidget_GeneratedInjector,
      AlarmReceiver_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent {
  }

  /**
   * Lists no injector, so no class is member-injected from it directly; it exists as the parent of
   * ActivityC. ActivityComponentManager builds ActivityC through the
   * ActivityComponentBuilderEntryPoint declared here. The lifecycle entry point exposes the
   * retained lifecycle object that Hilt keeps across configuration changes. Bindings scoped here
   * therefore outlive the ActivityC instances that are rebuilt beneath it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Only the methods of ActivityRetainedComponentBuilder; it declares none of its own.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services. Each listed service is injected from here.
   */
  public abstract static class ServiceC implements SyncService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Only the methods of ServiceComponentBuilder.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Built per ViewModel by HiltViewModelFactory, which reads the ViewModel factory map through
   * ViewModelFactoriesEntryPoint. That interface has to stay for Hilt's ViewModel lookup to work.
   * No injector is listed, so no class is member-injected here. A Hilt activity or fragment
   * reaches this path through the DefaultViewModelFactories entry point on ActivityC or FragmentC.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Only the methods of ViewModelComponentBuilder.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Each listed activity is injected from here.
   * Hilt_SplashActivity casts its component to SplashActivity_GeneratedInjector, so an
   * injected activity left off this list throws ClassCastException when it is injected.
   * Activity-scoped bindings are shared by the fragments and views of one activity instance and
   * are rebuilt when the activity is recreated.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      com.calsazo.calsazo.feature.dream.view.share.MyDreamShareActivity_GeneratedInjector,
      com.calsazo.calsazo.feature.dream.view.share.MyDreamShareSettingActivity_GeneratedInjector,
      com.calsazo.calsazo.feature.dream.view.share.OtherDreamShareActivity_GeneratedInjector,
      com.calsazo.calsazo.feature.task.view.TaskActivity_GeneratedInjector,
      com.calsazo.calsazo.feature.feed.view.relateddream.SelectRelatedDreamActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SchemeActivity_GeneratedInjector,
      CustomChannelActivity_GeneratedInjector,
      CustomChannelListActivity_GeneratedInjector,
      CustomChannelNotificationSettingsActivity_GeneratedInjector,
      CustomChannelSettingsActivity_GeneratedInjector,
      DiaryCreateActivity_GeneratedInjector,
      DiaryOnboardingActivity_GeneratedInjector,
      DiaryEmojiSettingsActivity_GeneratedInjector,
      DiaryFontSettingsActivity_GeneratedInjector,
      DiaryPaperSettingsActivity_GeneratedInjector,
      DiarySettingsActivity_GeneratedInjector,
      DiscoverActivity_GeneratedInjector,
      DiscoverDetailActivity_GeneratedInjector,
      SelectGoalImageActivity_GeneratedInjector,
      AiDreamLoadingActivity_GeneratedInjector,
      AiDreamOnboardingActivity_GeneratedInjector,
      AiDreamOutroActivity_GeneratedInjector,
      AiDreamResultActivity_GeneratedInjector,
      GoalCreateActivity_GeneratedInjector,
      GoalDetailActivity_GeneratedInjector,
      DreamListEditActivity_GeneratedInjector,
      DreamFolderActivity_GeneratedInjector,
      SelectGoalActivity_GeneratedInjector,
      ExploreDreamActivity_GeneratedInjector,
      FeedDetailActivity_GeneratedInjector,
      BlockedAccountsActivity_GeneratedInjector,
      NewPostBoardTypeSelectActivity_GeneratedInjector,
      NewPostMainActivity_GeneratedInjector,
      EditPostBoardTypeSelectActivity_GeneratedInjector,
      EditPostMainActivity_GeneratedInjector,
      MyFollowActivity_GeneratedInjector,
      OtherFollowActivity_GeneratedInjector,
      FeedSearchActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NoteActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      OnboardingCanceledNotificationPermissionActivity_GeneratedInjector,
      OnboardingNotificationPermissionActivity_GeneratedInjector,
      OnboardingVerAIActivity_GeneratedInjector,
      OnboardingVerAIAddDoneActivity_GeneratedInjector,
      OnboardingVerAICanceledPermissionActivity_GeneratedInjector,
      OnboardingVerAIEnableNotificationActivity_GeneratedInjector,
      OnboardingVerAIGenerateLimitActivity_GeneratedInjector,
      OnboardingVerAILoadingActivity_GeneratedInjector,
      OnboardingVerAIOutroActivity_GeneratedInjector,
      OnboardingVerAIResultActivity_GeneratedInjector,
      OnboardingVerAISearchLandingActivity_GeneratedInjector,
      PetActivity_GeneratedInjector,
      PetAdoptActivity_GeneratedInjector,
      PointHistoryActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      PremiumFeaturesActivity_GeneratedInjector,
      BioActivity_GeneratedInjector,
      OtherProfileActivity_GeneratedInjector,
      ProfileEditActivity_GeneratedInjector,
      UserIdActivity_GeneratedInjector,
      UserNicknameActivity_GeneratedInjector,
      BookmarkedQuotesActivity_GeneratedInjector,
      CouponActivity_GeneratedInjector,
      DevHomeActivity_GeneratedInjector,
      FollowSnsActivity_GeneratedInjector,
      ManageAccountActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      RingtoneSelectActivity_GeneratedInjector,
      RingtoneSettingActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      DaysHabitCreateActivity_GeneratedInjector,
      FrequencyHabitCreateActivity_GeneratedInjector,
      TaskCreateActivity_GeneratedInjector,
      DaysHabitDetailActivity_GeneratedInjector,
      FrequencyHabitDetailActivity_GeneratedInjector,
      TaskActivity_GeneratedInjector,
      HabitActivity_GeneratedInjector,
      SortGoalActivity_GeneratedInjector,
      SortTodoActivity_GeneratedInjector,
      SortTodoInGoalDetailActivity_GeneratedInjector,
      SortTodoInTempGoalActivity_GeneratedInjector,
      StreakMonthlyActivity_GeneratedInjector,
      TodoAssignDreamActivity_GeneratedInjector,
      UnassignedActivity_GeneratedInjector,
      ForceSelectUpdateActivity_GeneratedInjector,
      ForceUpdateActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Only the methods of ActivityComponentBuilder.
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class FragmentC implements AlertUnlockDiaryPremiumBottomSheetDialog_GeneratedInjector,
      ScheduleFragment_GeneratedInjector,
      com.calsazo.calsazo.TodoFragment_GeneratedInjector,
      com.calsazo.calsazo.feature.todaydream.view.TodayDreamFragment_GeneratedInjector,
      DiaryEmojiBottomSheetDialog_GeneratedInjector,
      SaveDiaryOptionDialog_GeneratedInjector,
      DiaryFragment_GeneratedInjector,
      DiaryOnboardingFifthFragment_GeneratedInjector,
      DiaryOnboardingFirstFragment_GeneratedInjector,
      CategoryRadioPickerBottomSheet_GeneratedInjector,
      GoalCreateEditBottomSheet_GeneratedInjector,
      GoalEditBottomSheet_GeneratedInjector,
      DreamListFragment_GeneratedInjector,
      FeedClappedByBottomSheetDialog_GeneratedInjector,
      FeedByBoardTypeFragment_GeneratedInjector,
      FeedFragment_GeneratedInjector,
      FeedHotFragment_GeneratedInjector,
      FeedMyFollowingFragment_GeneratedInjector,
      MyFollowViewPagerFragment_GeneratedInjector,
      OtherFollowViewPagerFragment_GeneratedInjector,
      FeedHomeFragment_GeneratedInjector,
      SearchFeedTitleFragment_GeneratedInjector,
      SearchUserIdFragment_GeneratedInjector,
      ProfileImagePickerBottomSheetDialog_GeneratedInjector,
      OtherProfileFeedFragment_GeneratedInjector,
      ProfileFeedFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      QuoteDetailDialog_GeneratedInjector,
      QuoteDialog_GeneratedInjector,
      DeleteAccountOffboardingDialog_GeneratedInjector,
      AlertCannotManageTodoFreeUserBottomSheetDialog_GeneratedInjector,
      ColorFilterBottomSheet_GeneratedInjector,
      ColorSelectBottomSheet_GeneratedInjector,
      CreateTodoBottomSheet_GeneratedInjector,
      CreateTodoEditHabitRepeatBottomSheet_GeneratedInjector,
      CreateTodoEditTaskBottomSheet_GeneratedInjector,
      CreateTodoEditTaskDueDateBottomSheet_GeneratedInjector,
      HabitCheckAchieveDialog_GeneratedInjector,
      RemindersBottomSheetDialog_GeneratedInjector,
      TodoFragment_GeneratedInjector,
      DaysHabitSettingFragment_GeneratedInjector,
      FrequencyHabitSettingFragment_GeneratedInjector,
      ManageDreamBottomSheet_GeneratedInjector,
      UnassignedHabitFragment_GeneratedInjector,
      UnassignedTaskFragment_GeneratedInjector,
      DFAlertDialog_GeneratedInjector,
      DFNumberPickerDialog_GeneratedInjector,
      TodayCreateQuestBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Only the methods of FragmentComponentBuilder.
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Implements only GeneratedComponent: it lists no injector and no Hilt view component marker. So
   * no view is injected from it, and no component in this file exposes an entry point that builds
   * it.
   */
  public abstract static class ViewC implements GeneratedComponent {
    /**
     * Declares no methods and extends no builder interface, so it offers no setter and no build
     * method.
     */
    public interface Builder {
    }
  }

  /**
   * Like ViewC, it implements only GeneratedComponent and lists no injector. No component here
   * exposes a builder entry point for it, so no view attached to a fragment is injected through
   * it.
   */
  public abstract static class ViewWithFragmentC implements GeneratedComponent {
    /**
     * Empty and extends nothing, so it adds neither setters nor a build method.
     */
    public interface Builder {
    }
  }

  /**
   * Declares no members. Its name pairs it with ActivityRetainedC. The file has one such interface
   * for each of the seven components that declare a Builder; SingletonC, which has no Builder, has
   * none.
   */
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Pairs by name with ServiceC and declares no members, so nothing in it depends on which service
   * injectors ServiceC lists.
   */
  public interface ServiceCBuilderModule {
  }

  /**
   * Pairs by name with ViewModelC and declares no members, so it carries no ViewModel entries of
   * its own.
   */
  public interface ViewModelCBuilderModule {
  }

  /**
   * Pairs by name with ActivityC and declares no members. Adding or removing activity injectors on
   * ActivityC leaves it unchanged, since it names none.
   */
  public interface ActivityCBuilderModule {
  }

  /**
   * Pairs by name with FragmentC and declares no members, so it names none of the fragment or
   * dialog injectors listed on FragmentC.
   */
  public interface FragmentCBuilderModule {
  }

  /**
   * Pairs by name with ViewC and, like that component's Builder, declares nothing.
   */
  public interface ViewCBuilderModule {
  }

  /**
   * Pairs by name with ViewWithFragmentC and declares no members, matching the empty Builder of
   * that component.
   */
  public interface ViewWithFragmentCBuilderModule {
  }
}

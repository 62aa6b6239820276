/*
 * Builds and holds the app's dependency graph. A singleton component creates the shared data
 * sources, network clients and repositories. Nested activity-retained, activity, fragment,
 * view-model and service components hand those objects to Android classes and view models. A
 * caller sets an ApplicationContextModule on Builder and calls build. The resulting SingletonCImpl
 * hands out retained and service builders, the retained component hands out activity builders, and
 * activity components hand out fragment builders. Each component builds objects through a
 * SwitchingProvider that maps an integer id to one construction step, and a DoubleCheck wrapper
 * makes that binding build its object once per component; children read their parents' provider
 * fields directly, so a repository injected into a fragment is the same object a view model
 * receives.
 */
package com.calsazo.calsazo;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.log.repository.LogRepositoryImpl;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl;
import com.calsazo.data.feature.ad.remote.AdRemoteDataSource;
import com.calsazo.data.feature.ad.repository.AdRepositoryImpl;
import com.calsazo.data.feature.ai.remote.AiRemoteDataSource;
import com.calsazo.data.feature.ai.repository.AiRepositoryImpl;
import com.calsazo.data.feature.auth.di.AuthModule_Companion_ProvidesAuthInterceptorFactory;
import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.feature.auth.remote.AuthRemoteDataSource;
import com.calsazo.data.feature.auth.repository.AuthRepositoryImpl;
import com.calsazo.data.feature.diary.local.DiaryLocalDataSource;
import com.calsazo.data.feature.diary.remote.DiaryRemoteDataSource;
import com.calsazo.data.feature.diary.repository.DiaryRepositoryImpl;
import com.calsazo.data.feature.discover.local.DiscoverJsonDataSource;
import com.calsazo.data.feature.discover.remote.DiscoverRemoteDataSource;
import com.calsazo.data.feature.discover.repository.DiscoverRepositoryImpl;
import com.calsazo.data.feature.image.di.ImageModule;
import com.calsazo.data.feature.image.remote.CloudflareRemoteDataSource;
import com.calsazo.data.feature.image.remote.ImageRemoteDataSource;
import com.calsazo.data.feature.image.repository.ImageRepositoryImpl;
import com.calsazo.data.feature.notification.remote.NotificationRemoteDataSource;
import com.calsazo.data.feature.notification.repository.NotificationRepositoryImpl;
import com.calsazo.data.feature.pet.remote.PetRemoteDataSource;
import com.calsazo.data.feature.pet.repository.PetRepositoryImpl;
import com.calsazo.data.feature.point.remote.PointRemoteDataSource;
import com.calsazo.data.feature.point.repository.PointRepositoryImpl;
import com.calsazo.data.feature.post.local.SearchLocalDataSource;
import com.calsazo.data.feature.post.remote.PostRemoteDataSource;
import com.calsazo.data.feature.post.repository.PostRepositoryImpl;
import com.calsazo.data.feature.premium.remote.PremiumRemoteDataSource;
import com.calsazo.data.feature.premium.repository.PremiumRepositoryImpl;
import com.calsazo.data.feature.profiletag.local.ProfileTagAssetDataSource;
import com.calsazo.data.feature.profiletag.remote.ProfileTagRemoteDataSource;
import com.calsazo.data.feature.profiletag.repository.ProfileTagRepositoryImpl;
import com.calsazo.data.feature.quote.local.QuoteAssetDataSource;
import com.calsazo.data.feature.quote.local.QuoteLocalDataSource;
import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource;
import com.calsazo.data.feature.quote.repository.QuoteRepositoryImpl;
import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource;
import com.calsazo.data.feature.reminder.repository.ReminderRepositoryImpl;
import com.calsazo.data.feature.sendbird.remote.SendbirdRemoteDataSource;
import com.calsazo.data.feature.sendbird.repository.SendbirdRepositoryImpl;
import com.calsazo.data.feature.todo.local.TodoLocalDataSource;
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource;
import com.calsazo.data.feature.todo.repository.TodoRepositoryImpl;
import com.calsazo.data.feature.user.local.UserLocalDataSource;
import com.calsazo.data.feature.user.remote.UserRemoteDataSource;
import com.calsazo.data.feature.user.repository.UserRepositoryImpl;
import com.calsazo.data.feature.version.remote.VersionRemoteDataSource;
import com.calsazo.data.feature.version.repository.VersionRepositoryImpl;
import com.calsazo.data.global.di.DatabaseModule;
import com.calsazo.data.global.di.JsonAdapterModule_ProvidesMoshiFactory;
import com.calsazo.data.global.di.NetworkModule;
import com.calsazo.data.global.di.NetworkModule_ProvidesAIRetrofitFactory;
import com.calsazo.data.global.di.NetworkModule_ProvidesRetrofitFactory;
import com.calsazo.data.global.di.NetworkModule_ProvidesSendbirdRetrofitFactory;
import com.calsazo.data.global.local.CalsazoDatabase;
import com.calsazo.data.global.repository.SyncRepositoryImpl;
import com.calsazo.data.global.remote.AuthInterceptor;
import com.calsazo.data.global.remote.TimeZoneInterceptor;
import com.calsazo.domain.feature.ad.repository.AdRepository;
import com.calsazo.domain.feature.ai.repository.AiRepository;
import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.diary.repository.DiaryRepository;
import com.calsazo.domain.feature.discover.repository.DiscoverRepository;
import com.calsazo.domain.feature.image.repository.ImageRepository;
import com.calsazo.domain.feature.notification.repository.NotificationRepository;
import com.calsazo.domain.feature.pet.repository.PetRepository;
import com.calsazo.domain.feature.point.repository.PointRepository;
import com.calsazo.domain.feature.post.repository.PostRepository;
import com.calsazo.domain.feature.premium.repository.PremiumRepository;
import com.calsazo.domain.feature.profiletag.repository.ProfileTagRepository;
import com.calsazo.domain.feature.quote.repository.QuoteRepository;
import com.calsazo.domain.feature.reminder.repository.ReminderRepository;
import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;
import com.calsazo.domain.feature.goal.repository.GoalRepository;
import com.calsazo.data.feature.goal.remote.DreamPrivacyRemoteDataSource;
import com.calsazo.data.feature.goal.repository.TodoGoalRepositoryImpl;
import com.calsazo.domain.feature.user.repository.UserRepository;
import com.calsazo.domain.feature.version.repository.VersionRepository;
import com.calsazo.domain.global.repository.SyncRepository;
import com.calsazo.calsazo.feature.ad.DreamListAdViewAdapter;
import com.calsazo.calsazo.feature.ad.viewmodel.AdViewModel;
import com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel;
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity;
import com.calsazo.calsazo.feature.chat.view.CustomChannelNotificationSettingsActivity;
import com.calsazo.calsazo.feature.chat.viewmodel.ChannelListViewModel;
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel;
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel;
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel;
import com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel;
import com.calsazo.calsazo.feature.dream.view.DreamFolderActivity;
import com.calsazo.calsazo.feature.dream.view.DreamFolderOuterHabitRecyclerViewAdapter;
import com.calsazo.calsazo.feature.dream.view.DreamFolderOuterTaskRecyclerViewAdapter;
import com.calsazo.calsazo.feature.dream.view.list.DreamListFragment;
import com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.SelectGoalViewModel;
import com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel;
import com.calsazo.calsazo.feature.feed.dialog.FeedClappedByBottomSheetDialog;
import com.calsazo.calsazo.feature.feed.view.ClappedByRecyclerViewAdapter;
import com.calsazo.calsazo.feature.feed.view.search.FeedSearchActivity;
import com.calsazo.calsazo.feature.feed.view.search.RecentSearchHistoryRecyclerViewAdapter;
import com.calsazo.calsazo.feature.feed.view.search.SearchUserIdFragment;
import com.calsazo.calsazo.feature.feed.view.search.SearchUserRecyclerViewAdapter;
import com.calsazo.calsazo.feature.feed.viewmodel.BlockViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.BoardTypePostPagingViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.ClappedByViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.CommentViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.CreatePostViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.EditPostViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.EpPostViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostPagingViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.MyFollowViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.MyFollowingPagingViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.OtherFollowViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.PostDetailViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.RecentPostViewModel;
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel;
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.calsazo.calsazo.feature.notification.view.NotificationActivity;
import com.calsazo.calsazo.feature.notification.view.NotificationRecyclerViewAdapter;
import com.calsazo.calsazo.feature.notification.viewmodel.NotificationViewModel;
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel;
import com.calsazo.calsazo.feature.pet.viewmodel.PetAdoptViewModel;
import com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel;
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity;
import com.calsazo.calsazo.feature.point.view.PointHistoryPagingDataAdapter;
import com.calsazo.calsazo.feature.point.viewmodel.PointHistoryViewModel;
import com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.ProfileImagePickerViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.ProfileViewPagerViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.TagEditViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.UserIdEditViewModel;
import com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel;
import com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel;
import com.calsazo.calsazo.feature.quote.viewmodel.QuoteViewModel;
import com.calsazo.calsazo.feature.reminder.AlarmReceiver;
import com.calsazo.calsazo.feature.reminder.BootReceiver;
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsEveningViewModel;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsMorningViewModel;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel;
import com.calsazo.calsazo.feature.sync.SyncViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;
import com.calsazo.calsazo.feature.unassigned.dialog.ManageDreamBottomSheet;
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel;
import com.calsazo.calsazo.feature.unassigned.viewmodel.ManageDreamViewModel;
import com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedViewModel;
import com.calsazo.calsazo.feature.version.viewmodel.VersionCheckViewModel;
import com.calsazo.calsazo.feature.todaydream.viewmodel.TodayDreamViewModel;
import com.calsazo.calsazo.feature.todaydream.view.TodayDreamFragment;
import com.calsazo.calsazo.feature.todaydream.view.TodayDreamProgressBarViewAdapter;
import com.calsazo.calsazo.feature.todaydream.view.TodayDreamWeekDateRecyclerViewAdapter;
import com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.DreamFolderViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.DreamsViewModel;
import com.calsazo.calsazo.feature.habit.viewmodel.HabitPageViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel;
import com.calsazo.calsazo.global.viewmodel.CalendarPickerViewModel;
import com.calsazo.calsazo.global.SyncService;
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.common.collect.Maps;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds only nested types and stores nothing itself; every object lives inside a SingletonCImpl
 * made through Builder. The suppressed warnings cover the raw Provider casts in
 * SingletonCImpl.initialize and the unchecked (T) casts in every SwitchingProvider. Those casts
 * are sound only because each provider's id, not its type parameter, decides what get() returns. A
 * provider declared with one type parameter but given another type's id would fail with
 * ClassCastException at the injection site, not inside get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerCalsazoApplication_HiltComponents_SingletonC {
  // Collects the one module the singleton component needs. Each build call returns a new
  // SingletonCImpl with its own DoubleCheck caches, so two calls on the same builder yield two
  // independent sets of singletons: two databases, two OkHttpClients, two of each repository.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * Stores the module without a null check; a null or missing module is rejected later by build
     * rather than here.
     */
    public void applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    public CalsazoApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never set, so the
      // failure happens before any provider exists and before any context lookup could hit a null
      // module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Made fresh by ActivityCImpl.getHiltInternalFactoryFactory on every call. It carries the
  // activity's singleton and retained parents, so each ViewModelCImpl it builds reads repositories
  // from the same singleton providers as the activity that asked for it.
  public static final class ViewModelCBuilder implements CalsazoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle and returns this so the two setters can be chained in either order
      // before build.
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both checks throw IllegalStateException if a setter was skipped; the handle is checked
      // first, so when both are missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Obtained from ActivityRetainedCImpl.activityComponentBuilder. Each ActivityCImpl it builds
  // gets its own five adapter caches while sharing the retained and singleton parents passed in
  // here.
  public static final class ActivityCBuilder implements CalsazoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // requireNonNull throws NullPointerException at this setter, so a null activity fails at the
      // call site, not at build.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Still needed for the case where activity(...) was never called at all, which leaves the
      // field null and makes this throw IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Obtained from ActivityCImpl.fragmentComponentBuilder with that activity component as parent.
  // The fragment component it builds therefore resolves activity-cached adapters from the same
  // ActivityCImpl as its host.
  public static final class FragmentCBuilder implements CalsazoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Same rule as ActivityCBuilder.activity: a null fragment fails here with
      // NullPointerException.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Guards against build without a fragment; otherwise the new FragmentCImpl gets the three
      // parents captured at construction.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Obtained from SingletonCImpl.retainedComponentBuilder. Each build makes a new retained
  // component with its own lifecycle object, while all of them share one singleton parent.
  public static final class ActivityRetainedCBuilder implements CalsazoApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException when savedStateHandleHolder was never set; a null passed to
      // the setter is caught here too, since the setter has no check of its own.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  public static final class ViewCBuilder implements CalsazoApplication_HiltComponents.ViewC.Builder {
    private SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl activityCImpl;

    private View view;
  }

  public static final class ViewWithFragmentCBuilder implements CalsazoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl activityCImpl;

    private FragmentCImpl fragmentCImpl;

    private View view;
  }

  // Obtained from SingletonCImpl.serviceComponentBuilder. A service component has no activity or
  // retained parent, so only singleton bindings are reachable from it.
  public static final class ServiceCBuilder implements CalsazoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service throws NullPointerException here rather than at build.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Fails if service(...) was never called; the built component keeps only the singleton
      // parent.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  public static final class ViewWithFragmentCImpl extends CalsazoApplication_HiltComponents.ViewWithFragmentC {
    private SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl activityCImpl;

    private FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl viewWithFragmentCImpl;
  }

  // Created per fragment by FragmentCBuilder. It owns the fragment-level cache for the dream-list
  // ad adapter, reaches activity-level adapters through activityCImpl, and reaches repositories
  // through singletonCImpl. Two fragments in one activity therefore get separate ad adapters but
  // the same activity-cached adapters.
  public static final class FragmentCImpl extends CalsazoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * DoubleCheck-wrapped, so each FragmentCImpl builds at most one DreamListAdViewAdapter, no
     * matter how many times a fragment under it is injected; a different FragmentCImpl gets its
     * own.
     */
    private Provider<DreamListAdViewAdapter> dreamListAdViewAdapterProvider;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // Passing this from the constructor is harmless because the provider only stores the
      // reference; nothing is built until inject(DreamListFragment) calls get().
      this.dreamListAdViewAdapterProvider = DoubleCheck.provider(new SwitchingProvider<DreamListAdViewAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, this));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory, so a view model requested from a fragment is
      // built against the activity's retained component and singleton.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty because nothing is injected into this class through the fragment component; the same
     * holds for every other empty inject method in this class. The methods still have to exist,
     * and adding an injected field to one of these fragments means filling in its body.
     */
    @Override
    public void injectAlertUnlockDiaryPremiumBottomSheetDialog() {
    }

    @Override
    public void injectDiaryEmojiBottomSheetDialog() {
    }

    @Override
    public void injectSaveDiaryOptionDialog() {
    }

    @Override
    public void injectDiaryFragment() {
    }

    @Override
    public void injectDiaryOnboardingFifthFragment() {
    }

    @Override
    public void injectDiaryOnboardingFirstFragment() {
    }

    @Override
    public void injectCategoryRadioPickerBottomSheet() {
    }

    @Override
    public void injectGoalCreateEditBottomSheet() {
    }

    @Override
    public void injectGoalEditBottomSheet() {
    }

    @Override
    public void injectFeedByBoardTypeFragment() {
    }

    @Override
    public void injectFeedFragment() {
    }

    @Override
    public void injectFeedHotFragment() {
    }

    @Override
    public void injectFeedMyFollowingFragment() {
    }

    @Override
    public void injectMyFollowViewPagerFragment() {
    }

    @Override
    public void injectOtherFollowViewPagerFragment() {
    }

    @Override
    public void injectFeedHomeFragment() {
    }

    @Override
    public void injectSearchFeedTitleFragment() {
    }

    @Override
    public void inject() {
    }

    @Override
    public void injectRemindersBottomSheetDialog() {
    }

    @Override
    public void injectTaskBottomSheet() {
    }

    @Override
    public void injectTodoFragment() {
    }

    @Override
    public void injectTodayCreateQuestBottomSheet() {
    }

    @Override
    public void injectTodayDreamFragment(TodayDreamFragment todayDreamFragment) {
      // Both adapters are made with new on each call rather than cached, so every injection of the
      // same fragment object replaces them. Only the pet repository comes from a cached provider
      // and is the app-wide instance.
      todayDreamFragment.todayProgressBarViewAdapter = new TodayDreamProgressBarViewAdapter();
      todayDreamFragment.todayWeekDateRecyclerViewAdapter = new TodayDreamWeekDateRecyclerViewAdapter();
      todayDreamFragment.petRepository = singletonCImpl.bindsPetRepositoryProvider.get();
    }

    @Override
    public void injectUnassignedHabitFragment() {
    }

    @Override
    public void injectUnassignedTaskFragment() {
    }

    @Override
    public void injectFeedClappedByBottomSheetDialog(
        FeedClappedByBottomSheetDialog feedClappedByBottomSheetDialog) {
      // Read from the activity component's cache, not the fragment's. This dialog, any other
      // fragment and the activity itself all share one ClappedByRecyclerViewAdapter, including the
      // repositories set on it by injectClappedByRecyclerViewAdapter, as long as they sit in the
      // same activity component.
      feedClappedByBottomSheetDialog.clappedByRecyclerViewAdapter = activityCImpl.clappedByRecyclerViewAdapterProvider.get();
    }

    @Override
    public void injectManageDreamBottomSheet(ManageDreamBottomSheet manageDreamBottomSheet) {
      manageDreamBottomSheet.todoRepository = singletonCImpl.bindsTodoRepositoryProvider.get();
    }

    @Override
    public void inject(DreamListFragment dreamListFragment) {
      // Fragment-scoped: re-injecting a DreamListFragment under the same FragmentCImpl returns the
      // adapter built on the first call.
      dreamListFragment.dreamListAdViewAdapter = dreamListAdViewAdapterProvider.get();
    }

    @Override
    public void injectSearchUserIdFragment(SearchUserIdFragment searchUserIdFragment) {
      // Like the clapped-by adapter, this comes from the activity's DoubleCheck cache, so every
      // SearchUserIdFragment in one activity component shares one SearchUserRecyclerViewAdapter.
      searchUserIdFragment.listAdapter = activityCImpl.searchUserRecyclerViewAdapterProvider.get();
    }

    /**
     * Its constructor pins id to 0, so get() can only build a DreamListAdViewAdapter. It stores
     * the four components, but the one case never reads them.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = 0;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // DreamListAdViewAdapter
          // Builds a new adapter on every raw call; the one-per-fragment rule comes only from the
          // DoubleCheck wrapper in the FragmentCImpl constructor.
          return (T) new DreamListAdViewAdapter();

          // Unreachable while the constructor fixes id at 0; it would fire only if a second id
          // were introduced without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ViewCImpl extends CalsazoApplication_HiltComponents.ViewC {
    private SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl activityCImpl;

    private ViewCImpl viewCImpl;
  }

  // One per activity injection scope, built by ActivityCBuilder. Its five adapter providers are
  // DoubleCheck-wrapped, so each adapter is built at most once per activity component and is
  // shared by the activity and by every fragment component built from fragmentComponentBuilder.
  public static final class ActivityCImpl extends CalsazoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private Provider<RecentSearchHistoryRecyclerViewAdapter> recentSearchHistoryRecyclerViewAdapterProvider;

    private Provider<NotificationRecyclerViewAdapter> notificationRecyclerViewAdapterProvider;

    private Provider<PointHistoryPagingDataAdapter> pointHistoryPagingDataAdapterProvider;

    private Provider<ClappedByRecyclerViewAdapter> clappedByRecyclerViewAdapterProvider;

    private Provider<SearchUserRecyclerViewAdapter> searchUserRecyclerViewAdapterProvider;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Ids 0 to 4 map to cases in this class's SwitchingProvider: 0 recent-search history, 1
      // notifications, 2 point history, 3 clapped-by and 4 search-user adapter. The number passed
      // here is all that ties a field to its constructor, so giving two fields the same number
      // would hand both the same kind of adapter.
      this.recentSearchHistoryRecyclerViewAdapterProvider = DoubleCheck.provider(new SwitchingProvider<RecentSearchHistoryRecyclerViewAdapter>(singletonCImpl, activityRetainedCImpl, this, 0));
      this.notificationRecyclerViewAdapterProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRecyclerViewAdapter>(singletonCImpl, activityRetainedCImpl, this, 1));
      this.pointHistoryPagingDataAdapterProvider = DoubleCheck.provider(new SwitchingProvider<PointHistoryPagingDataAdapter>(singletonCImpl, activityRetainedCImpl, this, 2));
      this.clappedByRecyclerViewAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ClappedByRecyclerViewAdapter>(singletonCImpl, activityRetainedCImpl, this, 3));
      this.searchUserRecyclerViewAdapterProvider = DoubleCheck.provider(new SwitchingProvider<SearchUserRecyclerViewAdapter>(singletonCImpl, activityRetainedCImpl, this, 4));
    }

    /**
     * Field-injects an adapter that already exists. SwitchingProvider case 3 calls it straight
     * after the constructor and before returning, so by the time DoubleCheck caches the adapter
     * both repository fields are set.
     */
    public static void injectClappedByRecyclerViewAdapter(ActivityCImpl impl,
        ClappedByRecyclerViewAdapter adapter) {
      // userRepository comes from the binding named bindsProfileInfoRepositoryProvider, which is
      // typed as UserRepository and backed by UserRepositoryImpl (singleton case 23).
      adapter.userRepository = impl.singletonCImpl.bindsProfileInfoRepositoryProvider.get();
      adapter.authRepository = impl.singletonCImpl.bindsAuthRepositoryProvider.get();
    }

    /**
     * Rebuilds the whole key set and a new ViewModelCBuilder on each call, so nothing is cached
     * between calls. Fragments reach this same method through
     * FragmentCImpl.getHiltInternalFactoryFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // ImmutableSet.of takes the first six names as separate arguments and the other 73 as a
      // varargs array, 79 in all, the same count as getHiltViewModelMap's ids 0 to 78. A name
      // listed twice is silently collapsed here. The same duplicate in getHiltViewModelMap makes
      // ImmutableMap.Builder.build throw IllegalArgumentException.
      ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.calsazo.calsazo.feature.ad.viewmodel.AdViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel",
          "com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel",
          "com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.BlockViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.BoardTypePostPagingViewModel",
          new String[]{"com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel",
          "com.calsazo.calsazo.global.viewmodel.CalendarPickerViewModel",
          "com.calsazo.calsazo.feature.chat.viewmodel.ChannelListViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.ClappedByViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.CommentViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.CreatePostViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel",
          "com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel",
          "com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel",
          "com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel",
          "com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel",
          "com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.EditPostViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.EpPostViewModel",
          "com.calsazo.calsazo.global.viewmodel.GlobalViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.HotPostPagingViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel",
          "com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel",
          "com.calsazo.calsazo.MainViewModel",
          "com.calsazo.calsazo.feature.unassigned.viewmodel.ManageDreamViewModel",
          "com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.MyFollowViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.MyFollowingPagingViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditViewModel",
          "com.calsazo.calsazo.feature.notification.viewmodel.NotificationViewModel",
          "com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.OtherFollowViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel",
          "com.calsazo.calsazo.feature.pet.viewmodel.PetAdoptViewModel",
          "com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel",
          "com.calsazo.calsazo.feature.point.viewmodel.PointHistoryViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.PostDetailViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.ProfileImagePickerViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.ProfileViewPagerViewModel",
          "com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel",
          "com.calsazo.calsazo.feature.quote.viewmodel.QuoteViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.RecentPostViewModel",
          "com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel",
          "com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.SelectGoalViewModel",
          "com.calsazo.calsazo.feature.settings.viewmodel.SettingsEveningViewModel",
          "com.calsazo.calsazo.feature.settings.viewmodel.SettingsMorningViewModel",
          "com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel",
          "com.calsazo.calsazo.feature.sync.SyncViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.TagEditViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel",
          "com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel",
          "com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedViewModel",
          "com.calsazo.calsazo.feature.profile.viewmodel.UserIdEditViewModel",
          "com.calsazo.calsazo.feature.version.viewmodel.VersionCheckViewModel",
          "com.calsazo.calsazo.feature.todaydream.viewmodel.TodayDreamViewModel",
          "com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.DreamFolderViewModel",
          "com.calsazo.calsazo.feature.habit.viewmodel.HabitPageViewModel",
          "com.calsazo.calsazo.feature.dream.viewmodel.DreamsViewModel"});
      // Each call creates a new ViewModelCBuilder on this activity's singleton and retained
      // components. FragmentCImpl.getHiltInternalFactoryFactory delegates here, so fragments use their
      // activity's retained component.
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      // Maps.asMap makes a view over the set whose value is true for every member name.
      // LazyClassKeyMap.of lets that view be looked up by Class while it keeps holding names.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(Maps.asMap(viewModelKeys, key -> true)), builder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this instance as parent, so fragments built from the returned builder resolve
      // activity-cached adapters from this component, not a new one.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // MainActivity receives the same notification and premium repository singletons that
      // CalsazoApplication and SettingsViewModel receive.
      mainActivity.notificationRepository = singletonCImpl.bindsNotificationRepositoryProvider.get();
      mainActivity.premiumRepository = singletonCImpl.bindsPremiumRepositoryProvider.get();
    }

    @Override
    public void injectFeedSearchActivity(FeedSearchActivity feedSearchActivity) {
      // The search activity's history adapter is the activity-cached one from id 0, so a repeated
      // inject within the same component returns the first adapter.
      feedSearchActivity.recentSearchHistoryRecyclerViewAdapter = recentSearchHistoryRecyclerViewAdapterProvider.get();
    }

    @Override
    public void inject(SchemeActivity schemeActivity) {
      // SchemeActivity needs only the auth repository; fetching it cold builds the full chain
      // under singleton case 4, including the database and the main Retrofit.
      schemeActivity.authRepository = singletonCImpl.bindsAuthRepositoryProvider.get();
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      // The adapter comes from this activity's cache, while the notification repository is
      // app-wide and is the same object MainActivity and the chat activities receive.
      notificationActivity.recyclerViewAdapter = notificationRecyclerViewAdapterProvider.get();
      notificationActivity.notificationRepository = singletonCImpl.bindsNotificationRepositoryProvider.get();
    }

    @Override
    public void injectDreamFolderActivity(DreamFolderActivity dreamFolderActivity) {
      // Both folder adapters are made with new on every injection and are not cached, unlike the
      // five adapter providers of this component.
      dreamFolderActivity.dreamFolderHabitAdapter = new DreamFolderOuterHabitRecyclerViewAdapter();
      dreamFolderActivity.dreamFolderTaskAdapter = new DreamFolderOuterTaskRecyclerViewAdapter();
    }

    @Override
    public void injectPointHistoryActivity(PointHistoryActivity pointHistoryActivity) {
      // Supplies the activity-cached paging adapter built by SwitchingProvider case 2.
      pointHistoryActivity.pointHistoryPagingDataAdapter = pointHistoryPagingDataAdapterProvider.get();
    }

    @Override
    public void injectCustomChannelActivity(CustomChannelActivity customChannelActivity) {
      // Both chat activities share the singleton notification repository with MainActivity and
      // NotificationActivity, so state held in that repository is common to all of them.
      customChannelActivity.notificationRepository = singletonCImpl.bindsNotificationRepositoryProvider.get();
    }

    @Override
    public void injectCustomChannelNotificationSettingsActivity(
        CustomChannelNotificationSettingsActivity customChannelNotificationSettingsActivity) {
      customChannelNotificationSettingsActivity.notificationRepository = singletonCImpl.bindsNotificationRepositoryProvider.get();
    }

    /**
     * Empty for the same reason as the empty fragment methods: these activities have no fields
     * injected through this component. Giving one of them an injected field means adding the
     * assignments here.
     */
    @Override
    public void injectSplashActivity() {
    }

    @Override
    public void injectCustomChannelListActivity() {
    }

    @Override
    public void injectCustomChannelSettingsActivity() {
    }

    @Override
    public void injectDiaryCreateActivity() {
    }

    @Override
    public void injectDiaryOnboardingActivity() {
    }

    @Override
    public void inject() {
    }

    @Override
    public void injectDiscoverActivity() {
    }

    @Override
    public void injectMembers() {
    }

    @Override
    public void injectDiscoverDetailActivity() {
    }

    @Override
    public void injectSelectGoalImageActivity() {
    }

    @Override
    public void injectAiDreamLoadingActivity() {
    }

    @Override
    public void injectAiDreamOnboardingActivity() {
    }

    @Override
    public void injectAiDreamOutroActivity() {
    }

    @Override
    public void injectAiDreamResultActivity() {
    }

    @Override
    public void injectSelectGoalActivity() {
    }

    @Override
    public void injectExploreDreamActivity() {
    }

    @Override
    public void injectFeedDetailActivity() {
    }

    @Override
    public void injectEditPostBoardTypeSelectActivity() {
    }

    @Override
    public void injectEditPostMainActivity() {
    }

    @Override
    public void injectMyFollowActivity() {
    }

    @Override
    public void injectOtherFollowActivity() {
    }

    @Override
    public void injectManageSubscriptionActivity() {
    }

    @Override
    public void injectPremiumFeaturesActivity() {
    }

    @Override
    public void injectDaysHabitCreateActivity() {
    }

    @Override
    public void injectFrequencyHabitCreateActivity() {
    }

    @Override
    public void injectTaskCreateActivity() {
    }

    @Override
    public void injectTodoAssignDreamActivity() {
    }

    @Override
    public void injectMyDreamShareActivity() {
    }

    @Override
    public void injectMyDreamShareSettingActivity() {
    }

    @Override
    public void injectOtherDreamShareActivity() {
    }

    @Override
    public void injectTaskActivity() {
    }

    @Override
    public void injectUnassignedActivity() {
    }

    @Override
    public void injectOnboardingVerAIActivity() {
    }

    @Override
    public void injectOnboardingVerAIAddDoneActivity() {
    }

    @Override
    public void injectOnboardingVerAICanceledPermissionActivity() {
    }

    @Override
    public void injectOnboardingVerAIEnableNotificationActivity() {
    }

    @Override
    public void injectOnboardingVerAIGenerateLimitActivity() {
    }

    @Override
    public void injectOnboardingVerAILoadingActivity() {
    }

    @Override
    public void injectOnboardingVerAIOutroActivity() {
    }

    @Override
    public void injectOnboardingVerAIResultActivity() {
    }

    @Override
    public void injectOnboardingVerAISearchLandingActivity() {
    }

    /**
     * Each id selects one adapter type, and get() constructs a new object on every raw call. The
     * per-activity sharing comes only from the DoubleCheck wrappers set up in the ActivityCImpl
     * constructor.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // RecentSearchHistoryRecyclerViewAdapter
          // No arguments, so building it touches no singleton provider and cannot trigger
          // repository or network construction.
          return (T) new RecentSearchHistoryRecyclerViewAdapter();

          case 1: // NotificationRecyclerViewAdapter
          return (T) new NotificationRecyclerViewAdapter();

          case 2: // PointHistoryPagingDataAdapter
          return (T) new PointHistoryPagingDataAdapter();

          case 3: { // ClappedByRecyclerViewAdapter
            // Case 3 is the only adapter here with dependencies. It gets a new DiffCallback and
            // then has its two repository fields set through injectClappedByRecyclerViewAdapter
            // before it is returned. For example, the first get() after activity creation builds
            // the adapter and, on a cold start, also the UserRepositoryImpl and AuthRepositoryImpl
            // singletons.
            ClappedByRecyclerViewAdapter adapter = new ClappedByRecyclerViewAdapter(new ClappedByRecyclerViewAdapter.DiffCallback());
            ActivityCImpl.injectClappedByRecyclerViewAdapter(activityCImpl, adapter);
            return (T) adapter;
          }

          case 4: // SearchUserRecyclerViewAdapter
          return (T) new SearchUserRecyclerViewAdapter();

          // Reached only if an id outside 0 to 4 were passed to the constructor; the five fields
          // in ActivityCImpl use exactly 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Created once per ViewModelCBuilder.build. Its 79 providers are not DoubleCheck-wrapped, so any
  // ViewModel reuse has to come from whoever calls these providers; here each get() builds a new
  // ViewModel. The repositories passed in are the singleton instances, so two view models of one
  // kind share their repository objects.
  public static final class ViewModelCImpl extends CalsazoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AdViewModel> adViewModelProvider;

    private Provider<AiDreamViewModel> aiDreamViewModelProvider;

    private Provider<AssignTodoViewModel> assignTodoViewModelProvider;

    private Provider<AttendanceViewModel> attendanceViewModelProvider;

    private Provider<BlockViewModel> blockViewModelProvider;

    private Provider<BoardTypePostPagingViewModel> boardTypePostPagingViewModelProvider;

    private Provider<BookmarkedQuotesViewModel> bookmarkedQuotesViewModelProvider;

    private Provider<CalendarPickerViewModel> calendarPickerViewModelProvider;

    private Provider<ChannelListViewModel> channelListViewModelProvider;

    private Provider<ClappedByViewModel> clappedByViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<CreatePostViewModel> createPostViewModelProvider;

    private Provider<CreateTodoEditHabitRepeatViewModel> createTodoEditHabitRepeatViewModelProvider;

    private Provider<CreateTodoEditHabitViewModel> createTodoEditHabitViewModelProvider;

    private Provider<CreateTodoEditTaskViewModel> createTodoEditTaskViewModelProvider;

    private Provider<CreateTodoViewModel> createTodoViewModelProvider;

    private Provider<CurationViewModel> curationViewModelProvider;

    private Provider<DiaryCreateViewModel> diaryCreateViewModelProvider;

    private Provider<DiarySettingsViewModel> diarySettingsViewModelProvider;

    private Provider<DiaryViewModel> diaryViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<DreamListViewModel> dreamListViewModelProvider;

    private Provider<EditPostViewModel> editPostViewModelProvider;

    private Provider<EpPostViewModel> epPostViewModelProvider;

    private Provider<GlobalViewModel> globalViewModelProvider;

    private Provider<GoalCreateViewModel> goalCreateViewModelProvider;

    private Provider<GoalDetailViewModel> goalDetailViewModelProvider;

    private Provider<GoalEditBottomSheetViewModel> goalEditBottomSheetViewModelProvider;

    private Provider<HabitProgressViewModel> habitProgressViewModelProvider;

    private Provider<HotPostPagingViewModel> hotPostPagingViewModelProvider;

    private Provider<HotPostViewModel> hotPostViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ManageDreamViewModel> manageDreamViewModelProvider;

    private Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

    private Provider<MyFollowViewModel> myFollowViewModelProvider;

    private Provider<MyFollowingPagingViewModel> myFollowingPagingViewModelProvider;

    private Provider<MyProfilePostPagingViewModel> myProfilePostPagingViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<NicknameEditViewModel> nicknameEditViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OtherFollowViewModel> otherFollowViewModelProvider;

    private Provider<OtherProfileViewModel> otherProfileViewModelProvider;

    private Provider<PetAdoptViewModel> petAdoptViewModelProvider;

    private Provider<PetViewModel> petViewModelProvider;

    private Provider<PointHistoryViewModel> pointHistoryViewModelProvider;

    private Provider<PostDetailViewModel> postDetailViewModelProvider;

    private Provider<PostMainViewModel> postMainViewModelProvider;

    private Provider<ProfileImagePickerViewModel> profileImagePickerViewModelProvider;

    private Provider<ProfileViewPagerViewModel> profileViewPagerViewModelProvider;

    private Provider<QuoteDetailViewModel> quoteDetailViewModelProvider;

    private Provider<QuoteViewModel> quoteViewModelProvider;

    private Provider<RecentPostViewModel> recentPostViewModelProvider;

    private Provider<ReminderViewModel> reminderViewModelProvider;

    private Provider<SearchPostViewModel> searchPostViewModelProvider;

    private Provider<SelectGoalViewModel> selectGoalViewModelProvider;

    private Provider<SettingsEveningViewModel> settingsEveningViewModelProvider;

    private Provider<SettingsMorningViewModel> settingsMorningViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SortGoalViewModel> sortGoalViewModelProvider;

    private Provider<SortTodoInGoalViewModel> sortTodoInGoalViewModelProvider;

    private Provider<SortTodoInTempGoalViewModel> sortTodoInTempGoalViewModelProvider;

    private Provider<SortTodoViewModel> sortTodoViewModelProvider;

    private Provider<StreakMonthlyViewModel> streakMonthlyViewModelProvider;

    private Provider<SyncViewModel> syncViewModelProvider;

    private Provider<TagEditViewModel> tagEditViewModelProvider;

    private Provider<TodoCreateViewModel> todoCreateViewModelProvider;

    private Provider<TodoDetailViewModel> todoDetailViewModelProvider;

    private Provider<TodoViewModel> todoViewModelProvider;

    private Provider<UnassignedViewModel> unassignedViewModelProvider;

    private Provider<UserIdEditViewModel> userIdEditViewModelProvider;

    private Provider<VersionCheckViewModel> versionCheckViewModelProvider;

    private Provider<TodayDreamViewModel> todayDreamViewModelProvider;

    private Provider<TaskPageViewModel> taskPageViewModelProvider;

    private Provider<MyDreamShareViewModel> myDreamShareViewModelProvider;

    private Provider<DreamFolderViewModel> dreamFolderViewModelProvider;
    private Provider<HabitPageViewModel> habitPageViewModelProvider;
    private Provider<DreamsViewModel> dreamsViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize runs in the constructor so that every provider field is set before
      // getHiltViewModelMap reads them. A field left null would be passed to
      // ImmutableMap.Builder.put, which throws NullPointerException for a null value.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0 to 72 follow the alphabetical order of the simple class names, from AdViewModel to
      // VersionCheckViewModel, and 73 to 78 follow after. Each id must equal the case number in
      // SwitchingProvider.get that constructs the matching class. For example, 45 builds
      // PetViewModel; swapping two numbers would store one class's provider under the other
      // class's name.
      this.adViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.aiDreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.assignTodoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.attendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.blockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.boardTypePostPagingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bookmarkedQuotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.calendarPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.channelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.clappedByViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.createPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.createTodoEditHabitRepeatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.createTodoEditHabitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.createTodoEditTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.createTodoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.curationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.diaryCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.diarySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.diaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.dreamListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.editPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.epPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.globalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.goalCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.goalDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.goalEditBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.habitProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.hotPostPagingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.hotPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.manageDreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.manageSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.myFollowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.myFollowingPagingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.myProfilePostPagingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.nicknameEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.otherFollowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.otherProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.petAdoptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.petViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.pointHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.postDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.postMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.profileImagePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.profileViewPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.quoteDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.quoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.recentPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.reminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.searchPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.selectGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.settingsEveningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.settingsMorningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.sortGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.sortTodoInGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.sortTodoInTempGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.sortTodoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.streakMonthlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.syncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.tagEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.todoCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.todoDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.todoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.unassignedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.userIdEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.versionCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.todayDreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.taskPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.myDreamShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.dreamFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.habitPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.dreamsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
    }

    /**
     * The map has 79 entries, one per id from 0 to 78. The expected size given to
     * builderWithExpectedSize is kept equal to the number of put calls. Keys are fully qualified class
     * names held as strings. Moving or renaming a ViewModel class therefore needs the string
     * changed here and in ActivityCImpl.getHiltInternalFactoryFactory.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The builder is raw, so keys are strings although the method returns a Class-keyed map; the
      // LazyClassKeyMap at the end bridges the two. build throws IllegalArgumentException if one
      // name is put twice.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(79);
      builder.put("com.calsazo.calsazo.feature.ad.viewmodel.AdViewModel", adViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel", aiDreamViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel", assignTodoViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel", attendanceViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.BlockViewModel", blockViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.BoardTypePostPagingViewModel", boardTypePostPagingViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel", bookmarkedQuotesViewModelProvider);
      builder.put("com.calsazo.calsazo.global.viewmodel.CalendarPickerViewModel", calendarPickerViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.chat.viewmodel.ChannelListViewModel", channelListViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.ClappedByViewModel", clappedByViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.CommentViewModel", commentViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.CreatePostViewModel", createPostViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel", createTodoEditHabitRepeatViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel", createTodoEditHabitViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel", createTodoEditTaskViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel", createTodoViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel", curationViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel", diaryCreateViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel", diarySettingsViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel", diaryViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel", discoverViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel", dreamListViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.EditPostViewModel", editPostViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.EpPostViewModel", epPostViewModelProvider);
      builder.put("com.calsazo.calsazo.global.viewmodel.GlobalViewModel", globalViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel", goalCreateViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel", goalDetailViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel", goalEditBottomSheetViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel", habitProgressViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.HotPostPagingViewModel", hotPostPagingViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel", hotPostViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel", loginViewModelProvider);
      builder.put("com.calsazo.calsazo.MainViewModel", mainViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.unassigned.viewmodel.ManageDreamViewModel", manageDreamViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel", manageSubscriptionViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.MyFollowViewModel", myFollowViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.MyFollowingPagingViewModel", myFollowingPagingViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel", myProfilePostPagingViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel", myProfileViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditViewModel", nicknameEditViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.notification.viewmodel.NotificationViewModel", notificationViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel", onboardingViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.OtherFollowViewModel", otherFollowViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel", otherProfileViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.pet.viewmodel.PetAdoptViewModel", petAdoptViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel", petViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.point.viewmodel.PointHistoryViewModel", pointHistoryViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.PostDetailViewModel", postDetailViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel", postMainViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.ProfileImagePickerViewModel", profileImagePickerViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.ProfileViewPagerViewModel", profileViewPagerViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel", quoteDetailViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.quote.viewmodel.QuoteViewModel", quoteViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.RecentPostViewModel", recentPostViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel", reminderViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel", searchPostViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.SelectGoalViewModel", selectGoalViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.settings.viewmodel.SettingsEveningViewModel", settingsEveningViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.settings.viewmodel.SettingsMorningViewModel", settingsMorningViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel", settingsViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel", sortGoalViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel", sortTodoInGoalViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel", sortTodoInTempGoalViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel", sortTodoViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel", streakMonthlyViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.sync.SyncViewModel", syncViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.TagEditViewModel", tagEditViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel", todoCreateViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel", todoDetailViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel", todoViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedViewModel", unassignedViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.profile.viewmodel.UserIdEditViewModel", userIdEditViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.version.viewmodel.VersionCheckViewModel", versionCheckViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.todaydream.viewmodel.TodayDreamViewModel", todayDreamViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel", taskPageViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel", myDreamShareViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.DreamFolderViewModel", dreamFolderViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.habit.viewmodel.HabitPageViewModel", habitPageViewModelProvider);
      builder.put("com.calsazo.calsazo.feature.dream.viewmodel.DreamsViewModel", dreamsViewModelProvider);
      // LazyClassKeyMap.of keeps the string keys and answers lookups by a Class's name. The keys
      // must therefore equal Class.getName of each ViewModel exactly, with its package.
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * No view model here takes assisted arguments, so the map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    /**
     * Same switch pattern as the other components, but nothing here is cached. Two get() calls
     * with one id return two distinct ViewModel objects whose repository arguments are the same
     * singletons.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // AdViewModel
          // The first get() anywhere on bindsAdRepositoryProvider runs singleton case 40, which
          // pulls the log repository and the ad remote source. So the first AdViewModel on a cold
          // start can also build the main Retrofit and OkHttpClient.
          return (T) new AdViewModel(singletonCImpl.bindsAdRepositoryProvider.get());

          case 1: // AiDreamViewModel
          return (T) new AiDreamViewModel(singletonCImpl.bindsAiRepositoryProvider.get(), singletonCImpl.bindsTodoRepositoryProvider.get(), singletonCImpl.bindsImageRepositoryProvider.get());

          case 2: // AssignTodoViewModel
          return (T) new AssignTodoViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 3: // AttendanceViewModel
          return (T) new AttendanceViewModel(singletonCImpl.bindsPointRepositoryProvider.get());

          case 4: // BlockViewModel
          return (T) new BlockViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 5: // BoardTypePostPagingViewModel
          return (T) new BoardTypePostPagingViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 6: // BookmarkedQuotesViewModel
          return (T) new BookmarkedQuotesViewModel(singletonCImpl.bindsQuoteRepositoryProvider.get(), singletonCImpl.bindsAuthRepositoryProvider.get());

          case 7: // CalendarPickerViewModel
          // Takes no arguments and touches no provider. The same holds for cases 12 to 14, 17, 32,
          // 34, 41, 50, 51, 57, 58 and 62, so creating any of these can never trigger repository
          // or network setup.
          return (T) new CalendarPickerViewModel();

          case 8: // ChannelListViewModel
          return (T) new ChannelListViewModel(singletonCImpl.bindsSendbirdRepositoryProvider.get());

          case 9: // ClappedByViewModel
          return (T) new ClappedByViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 10: // CommentViewModel
          // The second argument comes from bindsProfileInfoRepositoryProvider, the UserRepository
          // binding; cases 31, 36 to 39, 43, 48 and 71 use the same binding.
          return (T) new CommentViewModel(singletonCImpl.bindsPostRepositoryProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get());

          case 11: // CreatePostViewModel
          return (T) new CreatePostViewModel(singletonCImpl.bindsPostRepositoryProvider.get(), singletonCImpl.bindsImageRepositoryProvider.get());

          case 12: // CreateTodoEditHabitRepeatViewModel
          return (T) new CreateTodoEditHabitRepeatViewModel();

          case 13: // CreateTodoEditHabitViewModel
          return (T) new CreateTodoEditHabitViewModel();

          case 14: // CreateTodoEditTaskViewModel
          return (T) new CreateTodoEditTaskViewModel();

          case 15: // CreateTodoViewModel
          return (T) new CreateTodoViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 16: // CurationViewModel
          return (T) new CurationViewModel(singletonCImpl.bindsDiscoverRepositoryProvider.get());

          case 17: // DiaryCreateViewModel
          return (T) new DiaryCreateViewModel();

          case 18: // DiarySettingsViewModel
          return (T) new DiarySettingsViewModel(singletonCImpl.bindsDiaryRepositoryProvider.get());

          case 19: // DiaryViewModel
          return (T) new DiaryViewModel(singletonCImpl.bindsDiaryRepositoryProvider.get(), singletonCImpl.bindsImageRepositoryProvider.get());

          case 20: // DiscoverViewModel
          // Getting the discover repository cold runs singleton case 51. That case builds a new
          // DiscoverJsonDataSource and a new VersionRepositoryImpl through the helper methods, and
          // both are then held inside the cached repository.
          return (T) new DiscoverViewModel(singletonCImpl.bindsDiscoverRepositoryProvider.get(), singletonCImpl.bindsTodoRepositoryProvider.get(), singletonCImpl.bindsImageRepositoryProvider.get());

          case 21: // DreamListViewModel
          return (T) new DreamListViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 22: // EditPostViewModel
          return (T) new EditPostViewModel(singletonCImpl.bindsPostRepositoryProvider.get(), singletonCImpl.bindsImageRepositoryProvider.get());

          case 23: // EpPostViewModel
          return (T) new EpPostViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 24: // GlobalViewModel
          // Gets only the image repository; its first use builds ImageRepositoryImpl with both the
          // main-Retrofit image source and the separately created Cloudflare source.
          return (T) new GlobalViewModel(singletonCImpl.bindsImageRepositoryProvider.get());

          case 25: // GoalCreateViewModel
          return (T) new GoalCreateViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 26: // GoalDetailViewModel
          return (T) new GoalDetailViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 27: // GoalEditBottomSheetViewModel
          return (T) new GoalEditBottomSheetViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 28: // HabitProgressViewModel
          return (T) new HabitProgressViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 29: // HotPostPagingViewModel
          return (T) new HotPostPagingViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 30: // HotPostViewModel
          return (T) new HotPostViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 31: // LoginViewModel
          // Login touches three singletons, auth, user and Sendbird-named repositories, in that
          // order. On a cold start the third one builds the second Retrofit (case 29) on the
          // shared OkHttpClient.
          return (T) new LoginViewModel(singletonCImpl.bindsAuthRepositoryProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get(), singletonCImpl.bindsSendbirdRepositoryProvider.get());

          case 32: // MainViewModel
          return (T) new MainViewModel();

          case 33: // ManageDreamViewModel
          return (T) new ManageDreamViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 34: // ManageSubscriptionViewModel
          return (T) new ManageSubscriptionViewModel();

          case 35: // MyFollowViewModel
          return (T) new MyFollowViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 36: // MyFollowingPagingViewModel
          return (T) new MyFollowingPagingViewModel(singletonCImpl.bindsPostRepositoryProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get());

          case 37: { // MyProfilePostPagingViewModel
            // The user repository is fetched into a local first, so it is resolved before the post
            // repository, the reverse of case 36. Both are singletons, so the objects passed are
            // the same either way; only cold-start build order differs.
            UserRepository userRepository = singletonCImpl.bindsProfileInfoRepositoryProvider.get();
            return (T) new MyProfilePostPagingViewModel(singletonCImpl.bindsPostRepositoryProvider.get(), userRepository);
          }

          case 38: // MyProfileViewModel
          return (T) new MyProfileViewModel(singletonCImpl.bindsTodoRepositoryProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get(), singletonCImpl.bindsImageRepositoryProvider.get());

          case 39: // NicknameEditViewModel
          return (T) new NicknameEditViewModel(singletonCImpl.bindsProfileInfoRepositoryProvider.get());

          case 40: // NotificationViewModel
          return (T) new NotificationViewModel(singletonCImpl.bindsNotificationRepositoryProvider.get());

          case 41: // OnboardingViewModel
          return (T) new OnboardingViewModel();

          case 42: // OtherFollowViewModel
          return (T) new OtherFollowViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 43: // OtherProfileViewModel
          // Takes post, Sendbird and user repositories. The Sendbird one is the same singleton
          // LoginViewModel and CalsazoApplication receive.
          return (T) new OtherProfileViewModel(singletonCImpl.bindsPostRepositoryProvider.get(), singletonCImpl.bindsSendbirdRepositoryProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get());

          case 44: // PetAdoptViewModel
          return (T) new PetAdoptViewModel(singletonCImpl.bindsPetRepositoryProvider.get());

          case 45: // PetViewModel
          return (T) new PetViewModel(singletonCImpl.bindsPetRepositoryProvider.get());

          case 46: // PointHistoryViewModel
          // PointHistoryViewModel and AttendanceViewModel (case 3) share one point repository,
          // which AuthRepositoryImpl also holds.
          return (T) new PointHistoryViewModel(singletonCImpl.bindsPointRepositoryProvider.get(), singletonCImpl.bindsAuthRepositoryProvider.get());

          case 47: // PostDetailViewModel
          return (T) new PostDetailViewModel(singletonCImpl.bindsAuthRepositoryProvider.get(), singletonCImpl.bindsPostRepositoryProvider.get());

          case 48: // PostMainViewModel
          return (T) new PostMainViewModel(singletonCImpl.bindsPostRepositoryProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get(), singletonCImpl.bindsImageRepositoryProvider.get());

          case 49: // ProfileImagePickerViewModel
          return (T) new ProfileImagePickerViewModel(singletonCImpl.bindsImageRepositoryProvider.get());

          case 50: // ProfileViewPagerViewModel
          return (T) new ProfileViewPagerViewModel();

          case 51: // QuoteDetailViewModel
          return (T) new QuoteDetailViewModel();

          case 52: // QuoteViewModel
          return (T) new QuoteViewModel(singletonCImpl.bindsQuoteRepositoryProvider.get());

          case 53: // RecentPostViewModel
          return (T) new RecentPostViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 54: // ReminderViewModel
          return (T) new ReminderViewModel(singletonCImpl.bindsReminderRepositoryProvider.get(), singletonCImpl.bindsTodoRepositoryProvider.get(), singletonCImpl.bindsQuoteRepositoryProvider.get());

          case 55: // SearchPostViewModel
          return (T) new SearchPostViewModel(singletonCImpl.bindsPostRepositoryProvider.get());

          case 56: // SelectGoalViewModel
          return (T) new SelectGoalViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 57: // SettingsEveningViewModel
          return (T) new SettingsEveningViewModel();

          case 58: // SettingsMorningViewModel
          return (T) new SettingsMorningViewModel();

          case 59: // SettingsViewModel
          // Receives the premium repository singleton also injected into MainActivity.
          return (T) new SettingsViewModel(singletonCImpl.bindsPremiumRepositoryProvider.get());

          case 60: // SortGoalViewModel
          return (T) new SortGoalViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 61: // SortTodoInGoalViewModel
          return (T) new SortTodoInGoalViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 62: // SortTodoInTempGoalViewModel
          return (T) new SortTodoInTempGoalViewModel();

          case 63: // SortTodoViewModel
          return (T) new SortTodoViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 64: // StreakMonthlyViewModel
          return (T) new StreakMonthlyViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 65: // SyncViewModel
          return (T) new SyncViewModel(singletonCImpl.bindsTodoRepositoryProvider.get(), singletonCImpl.bindsAuthRepositoryProvider.get());

          case 66: // TagEditViewModel
          // The tag repository's first use builds a new ProfileTagAssetDataSource through
          // singletonCImpl.profileTagAssetDataSource(), which is then held inside the cached
          // repository.
          return (T) new TagEditViewModel(singletonCImpl.bindsProfileTagRepositoryProvider.get());

          case 67: // TodoCreateViewModel
          return (T) new TodoCreateViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 68: // TodoDetailViewModel
          return (T) new TodoDetailViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 69: // TodoViewModel
          return (T) new TodoViewModel(singletonCImpl.bindsTodoRepositoryProvider.get(), singletonCImpl.bindsPetRepositoryProvider.get());

          case 70: // UnassignedViewModel
          return (T) new UnassignedViewModel(singletonCImpl.bindsTodoRepositoryProvider.get());

          case 71: // UserIdEditViewModel
          return (T) new UserIdEditViewModel(singletonCImpl.bindsProfileInfoRepositoryProvider.get());

          case 72: // VersionCheckViewModel
          // The version repository here is the cached instance from singleton case 56, not the
          // separate VersionRepositoryImpl that DiscoverRepositoryImpl gets from the helper
          // method.
          return (T) new VersionCheckViewModel(singletonCImpl.bindsVersionRepositoryProvider.get());

          case 73: // TodayDreamViewModel
          return (T) new TodayDreamViewModel(singletonCImpl.bindsGoalRepositoryProvider.get());

          case 74: // TaskPageViewModel
          return (T) new TaskPageViewModel(singletonCImpl.bindsGoalRepositoryProvider.get());

          case 75: // MyDreamShareViewModel
          return (T) new MyDreamShareViewModel(singletonCImpl.bindsGoalRepositoryProvider.get());

          case 76: // DreamFolderViewModel
          return (T) new DreamFolderViewModel(singletonCImpl.bindsGoalRepositoryProvider.get());

          case 77: // HabitPageViewModel
          return (T) new HabitPageViewModel(singletonCImpl.bindsGoalRepositoryProvider.get());

          case 78: // DreamsViewModel
          return (T) new DreamsViewModel(singletonCImpl.bindsGoalRepositoryProvider.get());

          // This is reached if initialize uses an id outside 0 to 78, or a case is removed while
          // its provider field remains.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This component holds the RetainedLifecycleImpl returned by getActivityRetainedLifecycle(). Every ActivityCBuilder and
  // ViewModelCBuilder created under it receives this same retained component.
  public static final class ActivityRetainedCImpl extends CalsazoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<RetainedLifecycleImpl> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The raw SwitchingProvider makes a new RetainedLifecycleImpl on every get(). Only the DoubleCheck
      // wrapper is kept, and getActivityRetainedLifecycle() reads through it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<RetainedLifecycleImpl>(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every ActivityCImpl built from the returned builder gets this same retained component as
      // parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public RetainedLifecycleImpl getActivityRetainedLifecycle() {
      // Returns the cached lifecycle object, so repeated calls on one retained component return
      // the same RetainedLifecycleImpl.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Its constructor fixes id at 0, so get() builds only RetainedLifecycleImpl; the stored
     * components are unused by that case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = 0;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // RetainedLifecycleImpl
          return (T) new RetainedLifecycleImpl();

          // Unreachable while the constructor pins id to 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Built per service by ServiceCBuilder. It holds only the singleton parent, so any service
  // dependency must be a singleton binding.
  public static final class ServiceCImpl extends CalsazoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSyncService(SyncService service) {
      // Both are app-wide singletons. The service sees the same AuthRepositoryImpl as activities,
      // view models and CalsazoApplication, and the sync repository fetched here is the one cached
      // by bindsSyncRepositoryProvider.
      service.authRepository = singletonCImpl.bindsAuthRepositoryProvider.get();
      service.syncRepository = singletonCImpl.bindsSyncRepositoryProvider.get();
    }
  }

  // Owns every app-wide object. Most repositories appear as two fields: an unscoped
  // SwitchingProvider for the implementation and a DoubleCheck wrapper typed to the interface.
  // Consumers read the wrapper, so the implementation is built once, on first use. Calling an impl
  // provider directly would bypass the cache and build a second instance.
  public static final class SingletonCImpl extends CalsazoApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached, so the "pref" file is opened once per component and both the Editor and
     * PreferencesRepositoryImpl come from that one object.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * One Editor for the component's lifetime, taken from the cached SharedPreferences by case 3;
     * PreferencesRepositoryImpl holds that single Editor.
     */
    private Provider<SharedPreferences.Editor> providesSharedPreferencesEditorProvider;

    private Provider<PreferencesRepositoryImpl> preferencesRepositoryImplProvider;

    private Provider<PreferencesRepository> bindsPreferencesRepositoryProvider;

    private Provider<LogRepositoryImpl> logRepositoryImplProvider;

    private Provider<LogRepository> providesLogRepositoryProvider;

    /**
     * The one database object. Every local data source binding in case 13, 14, 21, 31, 34, 36 and
     * 50 is read from it.
     */
    private Provider<CalsazoDatabase> providesDatabaseProvider;

    private Provider<KotlinJsonAdapterFactory> providesKotlinJsonAdapterFactoryProvider;

    private Provider<Moshi> providesMoshiProvider;

    private Provider<MoshiConverterFactory> providesMoshiConverterProvider;

    private Provider<AuthLocalDataSource> providesAuthLocalDataSourceProvider;

    private Provider<UserLocalDataSource> providesProfileLocalDataSourceProvider;

    private Provider<AuthInterceptor> providesAuthInterceptorProvider;

    private Provider<TimeZoneInterceptor> providesTimeZoneInterceptorProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * Main Retrofit, built by case 7; most remote data sources call create on it.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<AuthRemoteDataSource> providesAuthRemoteDataSourceProvider;

    private Provider<PointRemoteDataSource> providesPointRemoteDataSourceProvider;

    private Provider<PointRepositoryImpl> pointRepositoryImplProvider;

    private Provider<PointRepository> bindsPointRepositoryProvider;

    private Provider<PetRemoteDataSource> providesPetRemoteDataSourceProvider;

    private Provider<PetRepositoryImpl> petRepositoryImplProvider;

    private Provider<PetRepository> bindsPetRepositoryProvider;

    private Provider<DiaryLocalDataSource> providesDiaryLocalDataSourceProvider;

    private Provider<DiaryRemoteDataSource> providesDiaryRemoteDataSourceProvider;

    private Provider<DiaryRepositoryImpl> diaryRepositoryImplProvider;

    private Provider<DiaryRepository> bindsDiaryRepositoryProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthRepository> bindsAuthRepositoryProvider;

    private Provider<UserRemoteDataSource> providesProfileRemoteDataSourceProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserRepository> bindsProfileInfoRepositoryProvider;

    private Provider<NotificationRemoteDataSource> providesNotificationRemoteDataSourceProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    private Provider<NotificationRepository> bindsNotificationRepositoryProvider;

    /**
     * Second Retrofit, built by case 29; only SendbirdRemoteDataSource is created from it.
     */
    private Provider<Retrofit> providesSendbirdRetrofitProvider;

    private Provider<SendbirdRemoteDataSource> providesSendbirdRemoteDataSourceProvider;

    private Provider<SendbirdRepositoryImpl> sendbirdRepositoryImplProvider;

    private Provider<SendbirdRepository> bindsSendbirdRepositoryProvider;

    private Provider<TodoLocalDataSource> providesTodoLocalDataSourceProvider;

    private Provider<TodoRemoteDataSource> providesTodoRemoteDataSourceProvider;

    private Provider<TodoRepositoryImpl> todoRepositoryImplProvider;

    private Provider<TodoRepository> bindsTodoRepositoryProvider;

    private Provider<ReminderLocalDataSource> providesReminderLocalDataSourceProvider;

    private Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider;

    private Provider<ReminderRepository> bindsReminderRepositoryProvider;

    private Provider<QuoteLocalDataSource> providesQuoteLocalDataSourceProvider;

    private Provider<QuoteRemoteDataSource> providesQuoteRemoteDataSourceProvider;

    private Provider<QuoteRepositoryImpl> quoteRepositoryImplProvider;

    private Provider<QuoteRepository> bindsQuoteRepositoryProvider;

    private Provider<PremiumRemoteDataSource> providesPremiumRemoteDataSourceProvider;

    private Provider<PremiumRepositoryImpl> premiumRepositoryImplProvider;

    private Provider<PremiumRepository> bindsPremiumRepositoryProvider;

    private Provider<AdRemoteDataSource> providesAdRemoteDataSourceProvider;

    private Provider<AdRepositoryImpl> adRepositoryImplProvider;

    private Provider<AdRepository> bindsAdRepositoryProvider;

    /**
     * Third Retrofit, built by case 44; only AiRemoteDataSource is created from it.
     */
    private Provider<Retrofit> providesAIRetrofitProvider;

    private Provider<AiRemoteDataSource> providesAiRemoteDataSourceProvider;

    private Provider<AiRepositoryImpl> aiRepositoryImplProvider;

    private Provider<AiRepository> bindsAiRepositoryProvider;

    private Provider<ImageRemoteDataSource> providesImageRemoteDataSourceProvider;

    private Provider<CloudflareRemoteDataSource> providesCloudflareRemoteDataSourceProvider;

    private Provider<ImageRepositoryImpl> imageRepositoryImplProvider;

    private Provider<ImageRepository> bindsImageRepositoryProvider;

    private Provider<PostRemoteDataSource> providesPostRemoteDataSourceProvider;

    private Provider<SearchLocalDataSource> providesSearchLocalDataSourceProvider;

    private Provider<PostRepositoryImpl> postRepositoryImplProvider;

    private Provider<PostRepository> bindsPostRepositoryProvider;

    private Provider<DiscoverRemoteDataSource> providesDiscoverRemoteDataSourceProvider;

    private Provider<VersionRemoteDataSource> providesVersionRemoteDataSourceProvider;

    private Provider<DiscoverRepositoryImpl> discoverRepositoryImplProvider;

    private Provider<DiscoverRepository> bindsDiscoverRepositoryProvider;

    private Provider<ProfileTagRemoteDataSource> providesProfileTagRemoteDataSourceProvider;

    private Provider<ProfileTagRepositoryImpl> profileTagRepositoryImplProvider;

    private Provider<ProfileTagRepository> bindsProfileTagRepositoryProvider;

    private Provider<VersionRepositoryImpl> versionRepositoryImplProvider;

    private Provider<VersionRepository> bindsVersionRepositoryProvider;

    private Provider<SyncRepositoryImpl> syncRepositoryImplProvider;

    private Provider<SyncRepository> bindsSyncRepositoryProvider;

    private Provider<DreamPrivacyRemoteDataSource> providesDreamPrivacyRemoteDataSourceProvider;

    private Provider<TodoGoalRepositoryImpl> todoGoalRepositoryImplProvider;

    private Provider<GoalRepository> bindsGoalRepositoryProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // All providers are created inside the constructor, so a SingletonCImpl is fully wired when
      // Builder.build returns. No object is built until the first get().
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call returns a new DiscoverJsonDataSource. The one caller shown is case 51,
     * whose result is cached by bindsDiscoverRepositoryProvider. So as wired here, one instance
     * ends up inside the discover repository.
     */
    private DiscoverJsonDataSource discoverJsonDataSource() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // checkNotNullFromProvides throws NullPointerException if the module returns a null context;
      // the same guard precedes every context use below.
      Preconditions.checkNotNullFromProvides(context);
      return new DiscoverJsonDataSource(context);
    }

    /**
     * Builds a new asset source per call; case 54 is its only caller, and the resulting repository
     * is cached by bindsProfileTagRepositoryProvider.
     */
    private ProfileTagAssetDataSource profileTagAssetDataSource() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new ProfileTagAssetDataSource(context);
    }

    /**
     * Uses the cached Moshi from case 9, so bundled quote assets are parsed with the same Moshi,
     * Kotlin adapter factory included, that the network converter uses.
     */
    private QuoteAssetDataSource quoteAssetDataSource() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new QuoteAssetDataSource(context, providesMoshiProvider.get());
    }

    /**
     * Constructs a new VersionRepositoryImpl per call, apart from the instance cached by
     * bindsVersionRepositoryProvider. Both share the cached VersionRemoteDataSource from case 53.
     * DiscoverRepositoryImpl is the caller and keeps this separate object.
     */
    private VersionRepositoryImpl versionRepositoryImpl() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new VersionRepositoryImpl(context, providesVersionRemoteDataSourceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // initialize only creates provider objects, so no data source, client or repository is built
      // here. Each SwitchingProvider reads sibling fields only when get() runs. Assignment order
      // therefore only requires that every field is set before the first get(), which cannot
      // happen before the constructor returns.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.providesSharedPreferencesEditorProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences.Editor>(singletonCImpl, 3));
      this.preferencesRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // The raw (Provider) cast lets the implementation provider stand in for the interface type.
      // DoubleCheck then caches the first PreferencesRepositoryImpl, which every later get() on
      // the interface binding returns.
      this.bindsPreferencesRepositoryProvider = DoubleCheck.provider((Provider) preferencesRepositoryImplProvider);
      this.logRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.providesLogRepositoryProvider = DoubleCheck.provider((Provider) logRepositoryImplProvider);
      // Cases 13, 14, 21, 31, 34, 36 and 50 all read this one cached database. Replacing the
      // DoubleCheck with a plain provider would give each local data source its own database
      // object.
      this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CalsazoDatabase>(singletonCImpl, 5));
      this.providesKotlinJsonAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<KotlinJsonAdapterFactory>(singletonCImpl, 10));
      this.providesMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 9));
      this.providesMoshiConverterProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonCImpl, 8));
      this.providesAuthLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthLocalDataSource>(singletonCImpl, 13));
      this.providesProfileLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserLocalDataSource>(singletonCImpl, 14));
      // Cached like the client it feeds, so one AuthInterceptor instance sits in the one
      // OkHttpClient and every request through the three Retrofits passes through it.
      this.providesAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 12));
      this.providesTimeZoneInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TimeZoneInterceptor>(singletonCImpl, 15));
      // One OkHttpClient per component, shared by the main, Sendbird and AI Retrofits (cases 7, 29
      // and 44), so all three share its interceptors.
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.providesAuthRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthRemoteDataSource>(singletonCImpl, 6));
      this.providesPointRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PointRemoteDataSource>(singletonCImpl, 17));
      this.pointRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.bindsPointRepositoryProvider = DoubleCheck.provider((Provider) pointRepositoryImplProvider);
      this.providesPetRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PetRemoteDataSource>(singletonCImpl, 19));
      this.petRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindsPetRepositoryProvider = DoubleCheck.provider((Provider) petRepositoryImplProvider);
      this.providesDiaryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DiaryLocalDataSource>(singletonCImpl, 21));
      this.providesDiaryRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DiaryRemoteDataSource>(singletonCImpl, 22));
      this.diaryRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindsDiaryRepositoryProvider = DoubleCheck.provider((Provider) diaryRepositoryImplProvider);
      this.authRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 4);
      // AuthRepositoryImpl is wired with id 4, although its case appears among the early numbers
      // only because many other cases need it. UserRepositoryImpl, NotificationRepositoryImpl and
      // PostRepositoryImpl all take this cached instance.
      this.bindsAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
      this.providesProfileRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserRemoteDataSource>(singletonCImpl, 24));
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindsProfileInfoRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.providesNotificationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRemoteDataSource>(singletonCImpl, 26));
      this.notificationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindsNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImplProvider);
      // Second Retrofit field; the id (29) is all that separates it from the main Retrofit (7),
      // since both fields have type Retrofit.
      this.providesSendbirdRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 29));
      this.providesSendbirdRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SendbirdRemoteDataSource>(singletonCImpl, 28));
      this.sendbirdRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindsSendbirdRepositoryProvider = DoubleCheck.provider((Provider) sendbirdRepositoryImplProvider);
      this.providesTodoLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TodoLocalDataSource>(singletonCImpl, 31));
      this.providesTodoRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TodoRemoteDataSource>(singletonCImpl, 32));
      this.todoRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindsTodoRepositoryProvider = DoubleCheck.provider((Provider) todoRepositoryImplProvider);
      this.providesReminderLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ReminderLocalDataSource>(singletonCImpl, 34));
      this.reminderRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindsReminderRepositoryProvider = DoubleCheck.provider((Provider) reminderRepositoryImplProvider);
      this.providesQuoteLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<QuoteLocalDataSource>(singletonCImpl, 36));
      this.providesQuoteRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<QuoteRemoteDataSource>(singletonCImpl, 37));
      this.quoteRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindsQuoteRepositoryProvider = DoubleCheck.provider((Provider) quoteRepositoryImplProvider);
      this.providesPremiumRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PremiumRemoteDataSource>(singletonCImpl, 39));
      this.premiumRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindsPremiumRepositoryProvider = DoubleCheck.provider((Provider) premiumRepositoryImplProvider);
      this.providesAdRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AdRemoteDataSource>(singletonCImpl, 41));
      this.adRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.bindsAdRepositoryProvider = DoubleCheck.provider((Provider) adRepositoryImplProvider);
      // Third Retrofit field, id 44; swapping its id with 7 or 29 would point AiRemoteDataSource
      // at another Retrofit with no type error.
      this.providesAIRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 44));
      this.providesAiRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AiRemoteDataSource>(singletonCImpl, 43));
      this.aiRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.bindsAiRepositoryProvider = DoubleCheck.provider((Provider) aiRepositoryImplProvider);
      this.providesImageRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ImageRemoteDataSource>(singletonCImpl, 46));
      // The Cloudflare source is cached but, unlike the other remote sources, is not created from
      // any Retrofit held by this component.
      this.providesCloudflareRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CloudflareRemoteDataSource>(singletonCImpl, 47));
      this.imageRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 45);
      this.bindsImageRepositoryProvider = DoubleCheck.provider((Provider) imageRepositoryImplProvider);
      this.providesPostRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PostRemoteDataSource>(singletonCImpl, 49));
      this.providesSearchLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchLocalDataSource>(singletonCImpl, 50));
      this.postRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindsPostRepositoryProvider = DoubleCheck.provider((Provider) postRepositoryImplProvider);
      this.providesDiscoverRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRemoteDataSource>(singletonCImpl, 52));
      // Cached, so the discover repository's helper-built VersionRepositoryImpl and the bound one
      // (case 56) share one VersionRemoteDataSource.
      this.providesVersionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VersionRemoteDataSource>(singletonCImpl, 53));
      this.discoverRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.bindsDiscoverRepositoryProvider = DoubleCheck.provider((Provider) discoverRepositoryImplProvider);
      this.providesProfileTagRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileTagRemoteDataSource>(singletonCImpl, 55));
      this.profileTagRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 54);
      this.bindsProfileTagRepositoryProvider = DoubleCheck.provider((Provider) profileTagRepositoryImplProvider);
      this.versionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 56);
      this.bindsVersionRepositoryProvider = DoubleCheck.provider((Provider) versionRepositoryImplProvider);
      // SyncService's repository, injected through the service component.
      this.syncRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 57);
      this.bindsSyncRepositoryProvider = DoubleCheck.provider((Provider) syncRepositoryImplProvider);
      this.providesDreamPrivacyRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DreamPrivacyRemoteDataSource>(singletonCImpl, 59));
      this.todoGoalRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.bindsGoalRepositoryProvider = DoubleCheck.provider((Provider) todoGoalRepositoryImplProvider);
    }

    @Override
    public void inject(AlarmReceiver alarmReceiver) {
      // Receivers are injected straight from the singleton component because they have no activity
      // parent. The three repositories are the same objects ReminderViewModel (case 54) receives.
      alarmReceiver.reminderRepository = bindsReminderRepositoryProvider.get();
      alarmReceiver.todoRepository = bindsTodoRepositoryProvider.get();
      alarmReceiver.quoteRepository = bindsQuoteRepositoryProvider.get();
    }

    @Override
    public void injectCalsazoApplication(CalsazoApplication calsazoApplication) {
      // Order matters for cold-start build order. logRepository runs case 0, which pulls
      // preferences (cases 1 to 3). authRepository then runs case 4, which builds the database
      // (5), the main Retrofit (7) with OkHttpClient (11) and interceptors (12, 15), and the
      // point, pet and diary repositories. The user, notification and Sendbird repositories
      // follow. By the end most of the graph exists.
      calsazoApplication.logRepository = providesLogRepositoryProvider.get();
      calsazoApplication.authRepository = bindsAuthRepositoryProvider.get();
      calsazoApplication.userRepository = bindsProfileInfoRepositoryProvider.get();
      calsazoApplication.preferencesRepository = bindsPreferencesRepositoryProvider.get();
      calsazoApplication.notificationRepository = bindsNotificationRepositoryProvider.get();
      calsazoApplication.sendbirdRepository = bindsSendbirdRepositoryProvider.get();
      calsazoApplication.pointRepository = bindsPointRepositoryProvider.get();
    }

    @Override
    public void inject(BootReceiver bootReceiver) {
      // The boot receiver needs only the reminder repository; on a cold process this builds
      // ReminderRepositoryImpl and the database, but no Retrofit or OkHttpClient.
      bootReceiver.reminderRepository = bindsReminderRepositoryProvider.get();
    }

    @Override
    public void injectTodayAppWidgetProvider(TodayAppWidgetProvider todayAppWidgetProvider) {
      todayAppWidgetProvider.todoRepository = bindsTodoRepositoryProvider.get();
    }

    @Override
    public void injectQuoteWidget(com.calsazo.calsazo.feature.homewidget.quote.QuoteWidget quoteWidget) {
      // The quote widget shares the quote repository singleton with AlarmReceiver and the quote
      // view models, so they read through one object.
      quoteWidget.quoteRepository = bindsQuoteRepositoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set each call, meaning no value is bound for this flag in this component.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call; each retained component built from them shares this
      // singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call; the built service component reads only this
      // singleton's providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Every singleton binding is one case in one switch. get() performs a fresh construction on
     * each raw call, and the one-per-component rule comes only from the DoubleCheck wrappers set
     * up in initialize.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: { // LogRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // LogRepositoryImpl needs the preferences binding, so the first log use builds
            // SharedPreferences (case 2), its Editor (case 3) and PreferencesRepositoryImpl (case
            // 1) first.
            return (T) new LogRepositoryImpl(context, singletonCImpl.bindsPreferencesRepositoryProvider.get());
          }

          case 1: // PreferencesRepositoryImpl
          // Both arguments come from cached providers, so the Editor passed here was made from the
          // same SharedPreferences object passed beside it.
          return (T) new PreferencesRepositoryImpl(singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.providesSharedPreferencesEditorProvider.get());

          case 2: { // SharedPreferences
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // This "pref" file is the one store behind PreferencesRepositoryImpl.
            return (T) context.getSharedPreferences("pref", Context.MODE_PRIVATE);
          }

          case 3: // SharedPreferences.Editor
          // Calls edit() on the cached SharedPreferences; because this case sits behind
          // DoubleCheck, edit() runs once and its Editor is reused.
          return (T) singletonCImpl.providesSharedPreferencesProvider.get().edit();

          case 4: // AuthRepositoryImpl
          // Nine dependencies, evaluated left to right. For example, a cold get() builds the
          // database, then log, then the auth remote source, which creates the main Retrofit,
          // OkHttpClient and interceptor. The interceptor pulls the auth and user local sources
          // from the now-cached database. Point, pet and diary repositories follow.
          return (T) new AuthRepositoryImpl(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesAuthRemoteDataSourceProvider.get(), singletonCImpl.providesAuthLocalDataSourceProvider.get(), singletonCImpl.providesProfileLocalDataSourceProvider.get(), singletonCImpl.bindsPointRepositoryProvider.get(), singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.bindsPetRepositoryProvider.get(), singletonCImpl.bindsDiaryRepositoryProvider.get());

          case 5: { // CalsazoDatabase
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // DatabaseModule.providesDatabase does the actual build; this case runs once because
            // providesDatabaseProvider is DoubleCheck-wrapped.
            return (T) DatabaseModule.providesDatabase(context);
          }

          case 6: { // AuthRemoteDataSource
            // Retrofit.create returns an implementation of the interface; the null check throws
            // NullPointerException if the module call returns null. The same pattern repeats for
            // every remote data source below.
            AuthRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(AuthRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 7: // Retrofit
          // The main Retrofit takes the preferences repository, the cached converter and the
          // cached OkHttpClient; cases 29 and 44 take the same three arguments.
          return (T) NetworkModule_ProvidesRetrofitFactory.provideRetrofit(singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesMoshiConverterProvider.get(), singletonCImpl.providesOkHttpClientProvider.get());

          case 8: // MoshiConverterFactory
          // MoshiConverterFactory.create wraps the cached Moshi, so requests and responses use the
          // same adapters as the quote asset source.
          return (T) MoshiConverterFactory.create(singletonCImpl.providesMoshiProvider.get());

          case 9: // Moshi
          // Moshi gets the cached KotlinJsonAdapterFactory from case 10.
          return (T) JsonAdapterModule_ProvidesMoshiFactory.provideMoshi(singletonCImpl.providesKotlinJsonAdapterFactoryProvider.get());

          case 10: // KotlinJsonAdapterFactory
          return (T) new KotlinJsonAdapterFactory();

          case 11: // OkHttpClient
          // NetworkModule.INSTANCE is a Kotlin object. The client built here carries both the auth
          // and time-zone interceptors, and because it is cached, all three Retrofits send
          // requests through this one client.
          return (T) NetworkModule.INSTANCE.createHttpClient(singletonCImpl.providesAuthInterceptorProvider.get(), singletonCImpl.providesTimeZoneInterceptorProvider.get());

          case 12: { // AuthInterceptor
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The interceptor receives the auth and user local data sources. Building the first
            // OkHttpClient therefore also constructs CalsazoDatabase through case 5. It also
            // takes the log and preferences repositories, so those are built before any network
            // binding.
            return (T) AuthModule_Companion_ProvidesAuthInterceptorFactory.createAuthInterceptor(singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesAuthLocalDataSourceProvider.get(), singletonCImpl.providesProfileLocalDataSourceProvider.get(), singletonCImpl.providesMoshiConverterProvider.get(), context);
          }

          case 13: { // AuthLocalDataSource
            // All local data sources (cases 13, 14, 21, 31, 34, 36 and 50) are accessors on the
            // one CalsazoDatabase from providesDatabaseProvider. A second database binding would
            // split them across objects.
            AuthLocalDataSource source = singletonCImpl.providesDatabaseProvider.get().getAuthLocalDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 14: { // UserLocalDataSource
            // Same database as case 13, so the auth and user local sources read one store.
            UserLocalDataSource source = singletonCImpl.providesDatabaseProvider.get().getUserLocalDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 15: // TimeZoneInterceptor
          // No arguments; cached by providesTimeZoneInterceptorProvider, so one instance serves
          // the shared client.
          return (T) new TimeZoneInterceptor();

          case 16: // PointRepositoryImpl
          // PointRepositoryImpl uses only its remote source and the log repository;
          // AuthRepositoryImpl, CalsazoApplication and two view models all hold this one instance.
          return (T) new PointRepositoryImpl(singletonCImpl.providesPointRemoteDataSourceProvider.get(), singletonCImpl.providesLogRepositoryProvider.get());

          case 17: { // PointRemoteDataSource
            PointRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(PointRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 18: // PetRepositoryImpl
          return (T) new PetRepositoryImpl(singletonCImpl.providesPetRemoteDataSourceProvider.get(), singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesLogRepositoryProvider.get());

          case 19: { // PetRemoteDataSource
            PetRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(PetRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 20: // DiaryRepositoryImpl
          // Diary combines a local source from the database (case 21) with a remote source from
          // the main Retrofit (case 22).
          return (T) new DiaryRepositoryImpl(singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesDiaryLocalDataSourceProvider.get(), singletonCImpl.providesDiaryRemoteDataSourceProvider.get());

          case 21: { // DiaryLocalDataSource
            DiaryLocalDataSource source = singletonCImpl.providesDatabaseProvider.get().getDiaryLocalDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 22: { // DiaryRemoteDataSource
            DiaryRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(DiaryRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 23: // UserRepositoryImpl
          // Takes the auth repository, so AuthRepositoryImpl is always built before
          // UserRepositoryImpl; auth does not take the user repository in return, so the two
          // cannot loop.
          return (T) new UserRepositoryImpl(singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesProfileLocalDataSourceProvider.get(), singletonCImpl.providesProfileRemoteDataSourceProvider.get(), singletonCImpl.bindsAuthRepositoryProvider.get());

          case 24: { // UserRemoteDataSource
            UserRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(UserRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 25: // NotificationRepositoryImpl
          // Depends on the auth repository like case 23, so the first notification use also
          // ensures the auth chain exists.
          return (T) new NotificationRepositoryImpl(singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesNotificationRemoteDataSourceProvider.get(), singletonCImpl.bindsAuthRepositoryProvider.get());

          case 26: { // NotificationRemoteDataSource
            NotificationRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(NotificationRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 27: // SendbirdRepositoryImpl
          // Takes the user repository, which takes auth. A cold Sendbird repository therefore
          // builds auth, then user, then the Sendbird Retrofit chain.
          return (T) new SendbirdRepositoryImpl(singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesSendbirdRemoteDataSourceProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get());

          case 28: { // SendbirdRemoteDataSource
            // Created from the Sendbird Retrofit (case 29), not the main one, so it uses whatever
            // differs in that Retrofit's setup.
            SendbirdRemoteDataSource source = singletonCImpl.providesSendbirdRetrofitProvider.get().create(SendbirdRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 29: // Retrofit
          // Same three inputs as case 7, including the cached OkHttpClient, so only the module
          // function separates it from the main Retrofit.
          return (T) NetworkModule_ProvidesSendbirdRetrofitFactory.provideSendbirdRetrofit(singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesMoshiConverterProvider.get(), singletonCImpl.providesOkHttpClientProvider.get());

          case 30: // TodoRepositoryImpl
          return (T) new TodoRepositoryImpl(singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesTodoLocalDataSourceProvider.get(), singletonCImpl.providesTodoRemoteDataSourceProvider.get());

          case 31: { // TodoLocalDataSource
            TodoLocalDataSource source = singletonCImpl.providesDatabaseProvider.get().getTodoLocalDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 32: { // TodoRemoteDataSource
            TodoRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(TodoRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 33: // ReminderRepositoryImpl
          // The reminder repository takes only its local source, so building it needs the database
          // but no network objects.
          return (T) new ReminderRepositoryImpl(singletonCImpl.providesReminderLocalDataSourceProvider.get());

          case 34: { // ReminderLocalDataSource
            ReminderLocalDataSource source = singletonCImpl.providesDatabaseProvider.get().getReminderLocalDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 35: // QuoteRepositoryImpl
          // quoteAssetDataSource() makes a new asset source here, but case 35 runs once behind
          // bindsQuoteRepositoryProvider, so the repository keeps the single one it received.
          return (T) new QuoteRepositoryImpl(singletonCImpl.providesQuoteLocalDataSourceProvider.get(), singletonCImpl.quoteAssetDataSource(), singletonCImpl.providesQuoteRemoteDataSourceProvider.get(), singletonCImpl.providesLogRepositoryProvider.get());

          case 36: { // QuoteLocalDataSource
            QuoteLocalDataSource source = singletonCImpl.providesDatabaseProvider.get().getQuoteLocalDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 37: { // QuoteRemoteDataSource
            QuoteRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(QuoteRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 38: // PremiumRepositoryImpl
          return (T) new PremiumRepositoryImpl(singletonCImpl.providesPremiumRemoteDataSourceProvider.get(), singletonCImpl.providesLogRepositoryProvider.get());

          case 39: { // PremiumRemoteDataSource
            PremiumRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(PremiumRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 40: { // AdRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // AdRepositoryImpl gets the application context along with log and its remote source;
            // the ad remote source comes from the main Retrofit (case 41).
            return (T) new AdRepositoryImpl(context, singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesAdRemoteDataSourceProvider.get());
          }

          case 41: { // AdRemoteDataSource
            AdRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(AdRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 42: { // AiRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // AiRepositoryImpl also gets the application context; its remote source is the only
            // one created from the AI Retrofit.
            return (T) new AiRepositoryImpl(context, singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesAiRemoteDataSourceProvider.get());
          }

          case 43: { // AiRemoteDataSource
            AiRemoteDataSource source = singletonCImpl.providesAIRetrofitProvider.get().create(AiRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 44: // Retrofit
          // Third Retrofit, same inputs as cases 7 and 29.
          return (T) NetworkModule_ProvidesAIRetrofitFactory.provideAIRetrofit(singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesMoshiConverterProvider.get(), singletonCImpl.providesOkHttpClientProvider.get());

          case 45: // ImageRepositoryImpl
          // Image repository takes two remote sources: one created from the main Retrofit (case
          // 46) and the Cloudflare one (case 47) made by ImageModule.
          return (T) new ImageRepositoryImpl(singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesImageRemoteDataSourceProvider.get(), singletonCImpl.providesCloudflareRemoteDataSourceProvider.get());

          case 46: { // ImageRemoteDataSource
            ImageRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(ImageRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 47: { // CloudflareRemoteDataSource
            // Created by ImageModule.Companion with no input from this component, so none of the
            // OkHttpClient, interceptors or converter wired here are passed to it.
            CloudflareRemoteDataSource source = ImageModule.Companion.createCloudflareRemoteDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 48: // PostRepositoryImpl
          // Post repository takes preferences, its remote source, the user and auth repositories,
          // and the search history source from the database (case 50).
          return (T) new PostRepositoryImpl(singletonCImpl.bindsPreferencesRepositoryProvider.get(), singletonCImpl.providesPostRemoteDataSourceProvider.get(), singletonCImpl.bindsProfileInfoRepositoryProvider.get(), singletonCImpl.bindsAuthRepositoryProvider.get(), singletonCImpl.providesSearchLocalDataSourceProvider.get());

          case 49: { // PostRemoteDataSource
            PostRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(PostRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 50: { // SearchLocalDataSource
            SearchLocalDataSource source = singletonCImpl.providesDatabaseProvider.get().getSearchLocalDataSource();
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 51: { // DiscoverRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Gets a new JSON source and a new VersionRepositoryImpl from the helper methods. The
            // version repository inside it is therefore not the instance bound at case 56, though
            // both use the cached VersionRemoteDataSource.
            return (T) new DiscoverRepositoryImpl(context, singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.discoverJsonDataSource(), singletonCImpl.providesDiscoverRemoteDataSourceProvider.get(), singletonCImpl.versionRepositoryImpl());
          }

          case 52: { // DiscoverRemoteDataSource
            DiscoverRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(DiscoverRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 53: { // VersionRemoteDataSource
            VersionRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(VersionRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 54: // ProfileTagRepositoryImpl
          return (T) new ProfileTagRepositoryImpl(singletonCImpl.providesLogRepositoryProvider.get(), singletonCImpl.providesProfileTagRemoteDataSourceProvider.get(), singletonCImpl.profileTagAssetDataSource());

          case 55: { // ProfileTagRemoteDataSource
            ProfileTagRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(ProfileTagRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          case 56: { // VersionRepositoryImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The bound VersionRepositoryImpl. The code is the same as the versionRepositoryImpl()
            // helper, but this one is cached by bindsVersionRepositoryProvider.
            return (T) new VersionRepositoryImpl(context, singletonCImpl.providesVersionRemoteDataSourceProvider.get());
          }

          case 57: // SyncRepositoryImpl
          // No dependencies, so fetching the sync repository for SyncService builds nothing else.
          return (T) new SyncRepositoryImpl();

          case 58: // TodoGoalRepositoryImpl
          return (T) new TodoGoalRepositoryImpl(singletonCImpl.bindsTodoRepositoryProvider.get(), singletonCImpl.providesDreamPrivacyRemoteDataSourceProvider.get());

          case 59: { // DreamPrivacyRemoteDataSource
            DreamPrivacyRemoteDataSource source = singletonCImpl.providesRetrofitProvider.get().create(DreamPrivacyRemoteDataSource.class);
            Preconditions.checkNotNullFromProvides(source);
            return (T) source;
          }

          // Reached only by an id outside 0 to 59; every id passed in initialize has a case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

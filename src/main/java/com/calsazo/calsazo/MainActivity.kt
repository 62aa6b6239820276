/*
 * Hosts the app's bottom-navigation screen. onCreate wires up the view models, ads, daily
 * counters, network and billing observers, and observes MainViewModel.currentFragmentType so that
 * showFragment adds tab fragments on first use and shows or hides them afterwards. The diary and
 * profile tab icons have two layers: default drawables loaded once, and optional bitmap icons
 * cached from view-model flows. Every tab switch re-picks the selected or unselected icon from
 * those fields. The ad area switches between a native template and the plain ad views by premium
 * state and native-ad availability, and onDestroy releases the ad collector scope and the network
 * callback created in onCreate.
 */
package com.calsazo.calsazo

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.calsazo.domain.feature.premium.repository.PremiumRepository
import com.calsazo.calsazo.databinding.ActivityMainBinding
import com.calsazo.calsazo.feature.attendance.AttendanceUtil
import com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel
import com.calsazo.calsazo.feature.diary.view.list.DiaryFragment
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel
import com.calsazo.calsazo.feature.dream.view.list.DreamListFragment
import com.calsazo.calsazo.feature.feed.view.FeedFragment
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.premium.PremiumManager
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.premium.viewmodel.PremiumViewModel
import com.calsazo.calsazo.feature.profile.view.ProfileFragment
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.sync.SyncViewModel
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.version.viewmodel.VersionCheckViewModel
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.GoogleMobileAdsConsentManager
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import io.dranodor.android.Dranodor
import io.dranodor.android.app
import security.guard.ActivityGuard
import tracker.ActivityTracker
import tracker.ActivityTrackerListener
import java.time.Duration
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    val billingViewModel: BillingViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    val loginViewModel: LoginViewModel by viewModels()
    private val profileViewModel: MyProfileViewModel by viewModels()
    private val versionCheckViewModel: VersionCheckViewModel by viewModels()
    val syncViewModel: SyncViewModel by viewModels()
    val attendanceViewModel: AttendanceViewModel by viewModels()
    val reminderViewModel: ReminderViewModel by viewModels()
    val diaryViewModel: DiaryViewModel by viewModels()
    /**
     * Uses the same class and the same activity ViewModelStore as profileViewModel, so both
     * delegates resolve to one shared MyProfileViewModel instance.
     */
    val myProfileViewModel: MyProfileViewModel by viewModels()
    private val profilePostPagingViewModel: MyProfilePostPagingViewModel by viewModels()
    val globalViewModel: GlobalViewModel by viewModels()

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var premiumRepository: PremiumRepository

    /**
     * Assigned in onCreate before setContentView; every icon, ad and tab method reads it and would
     * throw if called earlier.
     */
    lateinit var binding: ActivityMainBinding

    // 탭 화면
    private val todoFragment = TodoFragment()
    /**
     * These instances are only used when the FragmentManager holds no fragment with the tab's tag.
     * After the activity is recreated, showFragment finds the restored fragments by tag and uses
     * those instead.
     */
    private val diaryFragment = DiaryFragment()
    private val dreamListFragment = DreamListFragment()
    private val feedFragment = FeedFragment()
    private val profileFragment = ProfileFragment()

    /**
     * Default tab drawables, loaded once in onCreate. They are the fallback whenever the cached
     * bitmap icons below are null.
     */
    private lateinit var ic_tab_guest_selected: Drawable
    private lateinit var ic_tab_guest_unselected: Drawable
    private lateinit var ic_tab_diary_selected: Drawable
    private lateinit var ic_tab_diary_unselected: Drawable

    /**
     * Bitmap icons pushed in from the diary and profile flows. Null means showFragment and the
     * reset methods fall back to the default drawables.
     */
    private var selectedDiaryMoodIcon: BitmapDrawable? = null
    private var unselectedDiaryMoodIcon: BitmapDrawable? = null
    private var selectedUserIcon: BitmapDrawable? = null
    private var unselectedUserIcon: BitmapDrawable? = null

    /**
     * Starts true and only markLaunchDone clears it; isLaunch() exposes it.
     */
    private var isLaunch = true
    /**
     * Lets the network callback ignore its first onAvailable, which Android delivers right after
     * registration when a default network already exists.
     */
    var isLaunchingMoment = true
    /**
     * Back finishes the activity outright instead of returning to a previously shown tab.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Kept so onDestroy can unregister the exact callback object it registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * A separate job lets onDestroy cancel the native-ad collector, which does not run in
     * lifecycleScope.
     */
    private val adRefreshJob = Job()
    private val adRefreshScope = CoroutineScope(Dispatchers.Main + adRefreshJob)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Attached before super.onCreate, so it is in place before Hilt injection and fragment
        // restoration run.
        ActivityGuard.attach(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = ActivityMainBinding.inflate(layoutInflater)
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        binding.viewModel = mainViewModel
        binding.lifecycleOwner = this

        setContentView(binding.root)
        GoogleMobileAdsConsentManager.getOrCreateInstance(context = this).checkAdMobGDPRConsent(activity = this)
        CalsazoApplication.initInterstitialAd(this)
        CalsazoApplication.initRewardedAd(this)

        // The login check suspends, so user properties are set asynchronously; a guest gets
        // cleared preferences instead.
        lifecycleScope.launch {
            setUserProperties(loginViewModel.checkLoggedIn())
        }

        setStatusBarTransparent()
        // A null tint list makes the bottom navigation draw icons in their own colours, so mood
        // and profile bitmaps are not recoloured.
        binding.bottomNav.itemIconTintList = null

        // The non-null assertions throw if a drawable cannot be loaded.
        ic_tab_guest_selected =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_tab_guest_selected)!!
        ic_tab_guest_unselected =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_tab_guest_unselected)!!
        ic_tab_diary_selected =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_tab_diary_selected)!!
        ic_tab_diary_unselected =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_tab_diary_unselected)!!

        // Every tab change posted by MainViewModel, including the first value, runs through
        // showFragment.
        mainViewModel.currentFragmentType.observe(this) { type ->
            showFragment(type)
        }
        // Reselecting an already active tab does nothing except on the profile tab, where it
        // refreshes the feed statistics.
        mainViewModel.setOnNavigationItemReSelectedListener(
            listener = object : MainViewModel.OnNavigationItemReSelectedListener {
                override fun onNavigationItemReSelected(type: BNVFragmentType) {
                    if (type == BNVFragmentType.FRAGMENT_PROFILE) {
                        myProfileViewModel.refreshMyFeedStatistics()
                    }
                }
            }
        )

        lifecycleScope.launch {
            versionCheckViewModel.checkVersion()
        }

        // The stored date defaults to today, so the first run has a zero-day gap and resets
        // nothing.
        val today = LocalDate.now()
        val lastDate =
            LocalDate.parse(
                CalsazoApplication.getPreference(
                    defaultValue = today.toString(),
                    key = "last_date"
                ) as String
            )

        // Whole days between midnights. If the stored date is yesterday the gap is 1 and the
        // counters reset, and the same day gives 0. A stored date later than today gives a
        // negative gap and no reset.
        if (Duration.between(
                lastDate.atStartOfDay(),
                today.atStartOfDay()
            ).toDays() > 0
        ) {
            // Writes 0L as the daily counter value; a reader of this key has to use a Long
            // default.
            CalsazoApplication.setPreference(
                value = 0L,
                key = "ai_dream_created_count"
            )
            // 날짜가 바뀌면 일일 기록 초기화
            UserPreferenceUtils.removeUserSeqSet()
        }
        // Written unconditionally, so the next launch compares against today.
        CalsazoApplication.setPreference(value = today.toString(), key = "last_date")

        // A null value means there is no mood icon for today and the default diary drawables
        // apply. Otherwise first is the unselected icon and second the selected one, matching
        // updateDiaryMoodIcon's parameter order.
        lifecycleScope.launch {
            diaryViewModel.todayMoodIcons.collect { icons ->
                if (icons == null) {
                    updateDefaultDiaryTabIcon()
                } else {
                    updateDiaryMoodIcon(icons.first, icons.second)
                }
            }
        }

        // Same pairing as the diary flow: null restores the guest icons, and first and second are
        // the unselected and selected profile icons.
        lifecycleScope.launch {
            profileViewModel.profileIcons.collect { icons ->
                if (icons == null) {
                    updateDefaultProfileTabIcon()
                } else {
                    updateUserIcon(icons.first, icons.second)
                }
            }
        }

        // Runs on the IO dispatcher in a scope that is not lifecycleScope, so activity destruction
        // does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            premiumRepository.fetchPremiumStatus()
        }

        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        connectivityManager.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                // Only the first onAvailable after registration is skipped. Every later one, such
                // as regaining connectivity, triggers a sync.
                override fun onAvailable(network: Network) {
                    // 앱 실행 직후의 첫 연결 알림은 건너뜀
                    if (isLaunchingMoment) {
                        isLaunchingMoment = false
                    } else {
                        syncViewModel.sync()
                    }
                }
            }.also { networkCallback = it }
        )

        // When opened from a dream copy, the bottom item, the view-model selection and the visible
        // fragment are all moved to the dream list so they agree.
        if (intent.getBooleanExtra(IS_FROM_COPY_DREAM, false)) {
            binding.bottomNav.selectedItemId = R.id.dreamlist
            mainViewModel.selectTab(binding.bottomNav.menu.findItem(R.id.dreamlist))

            showFragment(BNVFragmentType.FRAGMENT_DREAM_LIST)
        }

        lifecycleScope.launch {
            AttendanceUtil.attendToday(attendanceViewModel, supportFragmentManager)
        }

        lifecycleScope.launch {
            reminderViewModel.resetAllReminders(this@MainActivity)
        }

        lifecycleScope.launch {
            billingViewModel.queryPurchases()
        }

        // PremiumViewModel is constructed directly with the injected repository, not obtained
        // through viewModels(), so it is not stored in this activity's ViewModelStore.
        PremiumManager.setPremiumStatusByServer(loginViewModel, billingViewModel, PremiumViewModel(premiumRepository))

        // The user explorer opens only in debug builds and only when the developer preference is
        // true; the preference defaults to false.
        if (BuildConfig.DEBUG_MODE) {
            if (CalsazoApplication.getPreference(
                    defaultValue = false,
                    key = "dev_dranodor_show_user_explorer"
                )
            ) {
                Dranodor.app.showUserExplorer()
            }
        }

        binding.calsazoAdView.setOnThrottleClickListener {
            if (binding.bottomNav.selectedItemId == R.id.diary) {
                mainViewModel.showNewDiaryPage()
            } else {
                mainViewModel.showNewTodoPage()
            }
        }

        // Each premium-state emission re-evaluates the ad area. The native flag is computed from
        // pollNativeAd here and checked again inside updateAdView.
        lifecycleScope.launch {
            CalsazoApplication.isPremiumUser.collect {
                updateAdView(showNativeAd = CalsazoApplication.pollNativeAd() != null)
            }
        }

        // Re-evaluates the ad area on every native-ad emission. Runs on the main dispatcher until
        // onDestroy cancels adRefreshJob.
        adRefreshScope.launch {
            CalsazoApplication.nativeAdFlow.collect { nativeAd ->
                updateAdView(showNativeAd = nativeAd != null)
            }
        }

        // Needs the injected repository, which is why it runs at the end of onCreate, after
        // super.onCreate.
        CalsazoApplication.updateFCMToken(notificationRepository)
    }

    /**
     * Guests get a log entry and all user preferences cleared, then the method returns. Logged-in
     * users have their profile fetched and copied into analytics, preferences and event
     * properties.
     */
    suspend fun setUserProperties(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            CalsazoApplication.getLogRepository().log("(게스트 유저)", "df_log")
            UserPreferenceUtils.clearAll()
            return
        }
        // Suspends for the network or repository fetch, so the caller must be in a coroutine; here
        // that is lifecycleScope.
        val user: User = loginViewModel.fetchUser()
        val userId = user.seq.toString()
        // The Firebase user id is the numeric seq rendered as a string, for example seq 42 becomes
        // "42". The same string is sent as the user_id event property.
        FirebaseAnalytics.getInstance(this).setUserId(userId)
        UserPreferenceUtils.setNickname(user.nickname)
        UserPreferenceUtils.setProfileUrl(ImageUtil.buildProfileImageUrl(user.image))
        UserPreferenceUtils.setUserId(user.seq)
        CalsazoEventManager.setUserProperty("user_id", userId)
        CalsazoEventManager.setUserProperty("name", user.nickname)
        // Sent as the literal strings TRUE or FALSE rather than a boolean.
        CalsazoEventManager.setUserProperty("privacy_status", if (user.isPrivateAccount) "TRUE" else "FALSE")
    }

    // 네이티브 광고가 있으면 템플릿 광고를, 없으면 기본 광고 영역을 표시
    private fun updateAdView(showNativeAd: Boolean) {
        // Polled again here, so both the caller's flag and this second poll must report an ad for
        // the template to show.
        val nativeAd = CalsazoApplication.pollNativeAd()
        // No native ad: both plain ad views follow the premium state (hidden for premium users,
        // shown otherwise) and the template is removed from layout.
        if (!showNativeAd || nativeAd == null) {
            BindingAdapters.setVisible(binding.bottomAdView, !CalsazoApplication.isPremiumUser.value)
            BindingAdapters.setVisible(binding.calsazoAdView, !CalsazoApplication.isPremiumUser.value)
            binding.templateAdView.visibility = View.GONE
        } else {
            // With a native ad, bottomAdView is shown and calsazoAdView hidden regardless of
            // premium state, and the template is filled and styled before it becomes visible.
            BindingAdapters.setVisible(binding.bottomAdView, true)
            BindingAdapters.setVisible(binding.calsazoAdView, false)
            binding.templateAdView.setNativeAd(nativeAd)
            binding.templateAdView.applyStyles()
            binding.templateAdView.visibility = View.VISIBLE
        }
    }

    /**
     * Caches both icons so later tab switches can reuse them, then applies whichever one matches
     * the current selection. With the diary tab selected, the selected icon is shown at once.
     */
    fun updateDiaryMoodIcon(
        unselectedDiaryMoodIcon: BitmapDrawable?,
        selectedDiaryMoodIcon: BitmapDrawable?
    ) {
        // The cached fields are what showFragment, resetDiaryTabIcon and the reselection logic
        // read; passing null sends them back to the default drawables.
        this.unselectedDiaryMoodIcon = unselectedDiaryMoodIcon
        this.selectedDiaryMoodIcon = selectedDiaryMoodIcon
        val item = binding.bottomNav.menu.findItem(R.id.diary)
        item.icon =
            if (binding.bottomNav.selectedItemId == R.id.diary) this.selectedDiaryMoodIcon else this.unselectedDiaryMoodIcon
    }

    private fun updateUserIcon(
        unselectedUserIcon: BitmapDrawable?,
        selectedUserIcon: BitmapDrawable?
    ) {
        this.unselectedUserIcon = unselectedUserIcon
        this.selectedUserIcon = selectedUserIcon
        val item = binding.bottomNav.menu.findItem(R.id.profile)
        item.icon =
            if (binding.bottomNav.selectedItemId == R.id.profile) this.selectedUserIcon else this.unselectedUserIcon
    }

    /**
     * Sets only the default drawable and leaves selectedDiaryMoodIcon and unselectedDiaryMoodIcon
     * as they were, so a later tab switch still uses any mood icons cached earlier.
     */
    fun updateDefaultDiaryTabIcon() {
        val item = binding.bottomNav.menu.findItem(R.id.diary)
        item.icon =
            if (binding.bottomNav.selectedItemId == R.id.diary) ic_tab_diary_selected else ic_tab_diary_unselected
    }

    private fun updateDefaultProfileTabIcon() {
        val item = binding.bottomNav.menu.findItem(R.id.profile)
        item.icon =
            if (binding.bottomNav.selectedItemId == R.id.profile) ic_tab_guest_selected else ic_tab_guest_unselected
    }

    /**
     * Gets the tab's fragment by tag, adding the prepared instance if none exists, shows it and
     * hides every other tab fragment in one transaction. It then sets tab icons and refreshes data
     * for the chosen tab.
     */
    fun showFragment(type: BNVFragmentType) {
        // Looking up by tag first reuses fragments the FragmentManager restored after recreation
        // instead of adding duplicates.
        var fragment = supportFragmentManager.findFragmentByTag(type.fragmentTag)
        supportFragmentManager.beginTransaction().apply {
            // The when is exhaustive over BNVFragmentType, so a new enum entry must get a fragment
            // here before this compiles.
            if (fragment == null) {
                fragment = when (type) {
                    BNVFragmentType.FRAGMENT_TODO -> todoFragment
                    BNVFragmentType.FRAGMENT_DIARY -> diaryFragment
                    BNVFragmentType.FRAGMENT_DREAM_LIST -> dreamListFragment
                    BNVFragmentType.FRAGMENT_FEED -> feedFragment
                    BNVFragmentType.FRAGMENT_PROFILE -> profileFragment
                }
                add(R.id.nav_host_container, fragment!!, type.fragmentTag)
            }
            // A fragment that already exists is shown again without being re-added, which keeps
            // its view state.
            show(fragment!!)

            // Only fragments that were already added are hidden; tabs never opened have no tag
            // entry and are skipped.
            for (otherType in BNVFragmentType.entries) {
                if (otherType == type) {
                    continue
                }
                val otherFragment = supportFragmentManager.findFragmentByTag(otherType.fragmentTag)
                if (otherFragment != null) {
                    hide(otherFragment)
                }
            }
            // commit() is asynchronous, so the icon updates below can run before the fragment
            // change is visible.
            commit()
        }

        when (type) {
            BNVFragmentType.FRAGMENT_TODO -> {
                // 프로필 탭 아이콘 리셋
                resetProfileTabIcon()
                // 다이어리 탭 아이콘 리셋
                resetDiaryTabIcon()
                globalViewModel.refreshStreakCalendar()
            }

            BNVFragmentType.FRAGMENT_DIARY -> {
                // 프로필 탭 아이콘 리셋
                resetProfileTabIcon()
                // 다이어리 탭 아이콘 변경
                val selectedIcon = binding.bottomNav.menu.findItem(
                    R.id.diary
                )
                // Prefers the cached mood bitmap and falls back to the default selected diary
                // drawable when none is cached.
                selectedIcon.icon =
                    if (selectedDiaryMoodIcon == null) ic_tab_diary_selected else selectedDiaryMoodIcon
            }

            BNVFragmentType.FRAGMENT_DREAM_LIST -> {
                // 프로필 탭 아이콘 리셋
                resetProfileTabIcon()
                // 다이어리 탭 아이콘 리셋
                resetDiaryTabIcon()
            }

            BNVFragmentType.FRAGMENT_FEED -> {
                // 프로필 탭 아이콘 리셋
                resetProfileTabIcon()
                // 다이어리 탭 아이콘 리셋
                resetDiaryTabIcon()
            }

            // Selecting profile always refreshes both the statistics and the paged post list, even
            // when the fragment already existed.
            BNVFragmentType.FRAGMENT_PROFILE -> {
                // 프로필 탭 아이콘 변경
                val selectedIcon = binding.bottomNav.menu.findItem(
                    R.id.profile
                )
                selectedIcon.icon =
                    if (selectedUserIcon == null) ic_tab_guest_selected else selectedUserIcon
                // 다이어리 탭 아이콘 리셋
                resetDiaryTabIcon()
                myProfileViewModel.refreshMyFeedStatistics()
                profilePostPagingViewModel.refresh()
            }
        }
    }

    /**
     * One-way switch: nothing in this class sets isLaunch back to true.
     */
    fun markLaunchDone() {
        isLaunch = false
    }

    /**
     * Falls back to the guest drawable when no user bitmap is cached, so guests and users without
     * a profile icon share one look.
     */
    fun resetProfileTabIcon() {
        val unselectedIcon = binding.bottomNav.menu.findItem(
            R.id.profile
        )
        unselectedIcon.icon =
            if (unselectedUserIcon == null) ic_tab_guest_unselected else unselectedUserIcon
    }

    fun resetDiaryTabIcon() {
        val unselectedIcon = binding.bottomNav.menu.findItem(
            R.id.diary
        )
        unselectedIcon.icon =
            if (unselectedDiaryMoodIcon == null) ic_tab_diary_unselected else unselectedDiaryMoodIcon
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, so billing state is observed again each time the activity
        // returns to the foreground.
        billingViewModel.observeBillingState()
        ActivityTracker.instance.onResume(
            this,
            ActivityTrackerListener.INSTANCE
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs on each pause, so ad loading through the consent manager happens whenever the
        // activity leaves the foreground.
        GoogleMobileAdsConsentManager.getOrCreateInstance(this).loadAds()

        // Sends an explicit broadcast to the widget provider with the auto-update action to
        // refresh the home widget. Any exception is logged and does not propagate out of onPause.
        try {
            val intent = Intent(this, TodayAppWidgetProvider::class.java)
            intent.action = "com.calsazo.calsazo.homewidget.AUTO_UPDATE"
            sendBroadcast(intent)
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("refreshWidget error", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // lifecycleScope collectors stop on their own; the ad collector only stops when this job
        // is cancelled.
        adRefreshJob.cancel(null)
        // Unregisters only when a callback was registered, and clearing the field afterwards
        // prevents a second unregister of the same object.
        networkCallback?.let {
            getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it)
        }
        networkCallback = null
    }

    fun isLaunch(): Boolean = isLaunch

    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        /**
         * Combines the clear-top and single-top flags with the clear-task flag; start() launches
         * this intent from whatever context it is given.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }

        /**
         * Boolean extra read in onCreate with false as the default; when true, the activity opens
         * on the dream list tab.
         */
        const val IS_FROM_COPY_DREAM = "isFromCopyDream"
        const val BILLING_TIME_ZONE = "UTC"
    }
}

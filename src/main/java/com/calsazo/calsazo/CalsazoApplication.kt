/*
 * Application class that starts the app's services at launch and keeps app-wide state that screens
 * read and change through its companion object. onCreate runs once per process. It reads stored
 * preferences, starts the chat SDK and the SDK that initializeDranodor sets up, and registers a
 * network callback and a login-flag collector that keep companion flows current. The companion
 * holds the shared state: ad objects, MutableStateFlows for premium status, network, ad consent
 * and unread counts, and refresh SharedFlows that screens collect. Its helpers (ads, analytics
 * events, sharing, permissions, status bar styling, preferences) all reach the injected
 * repositories through the single instance stored at construction.
 */
package com.calsazo.calsazo

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.calsazo.common.LimitCountConstants
import com.calsazo.common.Sendbird
import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.calsazo.domain.feature.point.repository.PointRepository
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.TempPost
import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamOnboardingActivity
import com.calsazo.calsazo.feature.dream.view.create.GoalCreateActivity
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.MySendbirdFirebaseMessagingService
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.LoadingDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoUserProperties
import com.calsazo.calsazo.global.util.GoogleMobileAdsConsentManager
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.LimitCheckUtil
import com.calsazo.calsazo.global.util.StringUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo
import dagger.hilt.android.HiltAndroidApp
import gun0912.tedimagepicker.builder.TedImagePicker
import io.dranodor.android.Dranodor
import io.dranodor.android.DranodorApp
import io.dranodor.android.initialize
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Registered with the process lifecycle in onCreate, so onStateChanged sees the whole app move to
 * the foreground or background, not a single Activity.
 */
@HiltAndroidApp
class CalsazoApplication : Hilt_CalsazoApplication(), LifecycleEventObserver {

    init {
        // Set at construction so companion helpers such as getAppContext, getPreference and
        // getLogRepository can reach this object; calling them before an instance exists throws,
        // because instance is lateinit.
        instance = this
    }

    @Inject
    lateinit var sendbirdRepository: SendbirdRepository

    @Inject
    lateinit var logRepository: LogRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var pointRepository: PointRepository

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Replaced on every ON_RESUME, because a Timer that has been cancelled cannot schedule new
     * tasks.
     */
    private var sendbirdTimer: Timer = Timer()

    override fun onCreate() {
        // Hilt injects the @Inject fields during super.onCreate(), so every repository use below
        // must come after this call.
        super.onCreate()
        // Lifecycle events then arrive in onStateChanged: ON_RESUME when the first activity
        // resumes, ON_STOP after the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        UserPreferenceUtils.init(this)
        PointPreferenceUtils.loadPoint(this)
        pointRepository.fetchCurrentPoint()
        initializeSendbirdChat()
        registerSendbirdPushHandler(notificationRepository)
        // Dranodor starts off the main thread. dranodorIsInitialized turns true only when its callback
        // fires, which may be after dranodorApp is assigned.
        CoroutineScope(Dispatchers.IO).launch {
            dranodorApp = initializeDranodor {
                dranodorIsInitialized = true
            }
        }

        // The stored theme choice is applied before any activity is created; a value other than
        // the three handled leaves AppCompat's default night mode unchanged.
        when (getPreference("SYSTEM_DEFAULT", "dark_mode")) {
            "LIGHT" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "SYSTEM_DEFAULT" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            "DARK" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // Seeds the flow from the current active network; from then on the callback registered
        // below keeps it updated.
        _isNetworkAvailable.value = checkNetworkAvailable()
        try {
            // If the stored value cannot be read as a Boolean, the exception is swallowed and
            // premium stays false, its initial value.
            _isPremiumUser.value = getPreference(false, "is_premium_user")
        } catch (e: Exception) {
        }

        // The default-network callback emits true when a default network becomes available and
        // false when it is lost; tryEmit on a MutableStateFlow always succeeds, so it needs no
        // coroutine.
        getSystemService(ConnectivityManager::class.java)
            .registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    _isNetworkAvailable.tryEmit(false)
                }

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    _isNetworkAvailable.tryEmit(true)
                }
            })

        CoroutineScope(Dispatchers.IO).launch {
            // Runs off the main thread because isLoggedIn is called inside a coroutine and
            // logAppOpen reads preferences and the notification manager.
            logAppOpen(authRepository.isLoggedIn())
        }

        // The stored login flag follows the account, so checks made without suspending see it.
        CoroutineScope(Dispatchers.IO).launch {
            authRepository.isLoggedInFlow().collect { setLoggedIn(it) }
        }
    }

    /**
     * While the app is in the foreground, a connect call repeats every 10 s, starting 5 s after
     * resume. ON_STOP cancels the timer, so no connect attempts run in the background.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            isBackground = false
            sendbirdTimer = Timer()
            // Arguments are the initial delay of 5000 ms and the period of 10 000 ms; the task
            // runs on the Timer's own thread, not the main thread.
            sendbirdTimer.schedule(object : TimerTask() {
                override fun run() {
                    sendbirdRepository.connect()
                }
            }, 5000L, 1000L * 10)
        } else if (event == Lifecycle.Event.ON_STOP) {
            // isBackground has a private setter, so only these lifecycle events change it.
            isBackground = true
            sendbirdTimer.cancel()
        }
    }

    /**
     * Static entry points used across the app. Most helpers go through instance, so they work only
     * after the Application has been constructed.
     */
    companion object {
        private lateinit var instance: CalsazoApplication

        /**
         * Stays null until the IO coroutine in onCreate has returned from initializeDranodor;
         * readers must handle null and check dranodorIsInitialized separately.
         */
        var dranodorApp: DranodorApp? = null
        var dranodorFeaturedChatStopOn = false
        var dranodorIsInitialized = false

        var isBackground: Boolean = false
            private set
        /**
         * The one Toast that showToast reuses; it is created from the application context, so it
         * never holds an Activity.
         */
        var sToast: Toast? = null
        var tempPost: TempPost? = null
        /**
         * Queue of loaded native ads that pollNativeAd rotates through; entries are never removed
         * here, only moved from head to tail.
         */
        val nativeAd = LinkedList<NativeAd>()

        /** The native ad loaded last, or null before any has loaded. */
        val _nativeAdFlow: MutableStateFlow<NativeAd?> = MutableStateFlow(null)
        val nativeAdFlow: StateFlow<NativeAd?> = _nativeAdFlow.asStateFlow()

        /**
         * Loaded full-screen ads, or null when none is ready; showRewardedAd resets the rewarded
         * one to null once it has been dismissed or has failed to show.
         */
        var _mInterstitialAd: InterstitialAd? = null
        var _mRewardedAd: RewardedAd? = null

        /**
         * A SharedFlow with no replay: an emit made while nothing collects is dropped, so screens
         * only get refresh signals while they are collecting.
         */
        private val _refreshSendbirdMessageListFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
        val refreshSendbirdMessageListFlow: SharedFlow<Unit> = _refreshSendbirdMessageListFlow.asSharedFlow()

        /**
         * Null means no count is known yet, which is different from a known count of zero.
         */
        val _unreadSendbirdMessageCount: MutableStateFlow<Int?> = MutableStateFlow(null)
        val unreadSendbirdMessageCount: StateFlow<Int?> = _unreadSendbirdMessageCount.asStateFlow()

        val _isUnreadSendbirdMessageExist: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val isUnreadSendbirdMessageExist: StateFlow<Boolean> = _isUnreadSendbirdMessageExist.asStateFlow()

        /**
         * Written only by setPremiumUser and onCreate; feeds isAdmobVisible and decides whether
         * showRewardedAd skips the ad.
         */
        private val _isPremiumUser: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val isPremiumUser: StateFlow<Boolean> = _isPremiumUser.asStateFlow()

        /** Admob 광고 보여야하는지 여부 (UMP 동의) */
        private val _admobVisibilityUMP: MutableStateFlow<Boolean> = MutableStateFlow(true)
        /**
         * Set by checkAdmobConsent from the stored consent strings; it starts true, so ads are
         * allowed until a consent check turns them off.
         */
        val admobVisibilityUMP: StateFlow<Boolean> = _admobVisibilityUMP.asStateFlow()

        private val _isNetworkAvailable: MutableStateFlow<Boolean> = MutableStateFlow(true)
        val isNetworkAvailable: StateFlow<Boolean> = _isNetworkAvailable.asStateFlow()

        val _isAdmobLoadAvailable: MutableStateFlow<Boolean> = MutableStateFlow(true)
        val isAdmobLoadAvailable: StateFlow<Boolean> = _isNetworkAvailable.asStateFlow()

        /** 앱 광고 [보여야하는지 여부] */
        val isAdmobVisible: StateFlow<Boolean> = combine(
            _isNetworkAvailable,
            _isPremiumUser,
            _admobVisibilityUMP,
            _isAdmobLoadAvailable
        ) { isNetworkAvailable, isPremiumUser, admobUMP, isAdmobLoadAvailable ->
            val isAdmobVisible =
                isNetworkAvailable && !isPremiumUser && admobUMP && isAdmobLoadAvailable
            // Ads show only when all four inputs hold. For example, a premium user on Wi-Fi with
            // consent gets false, and so does a free user while offline.
            Log.d("df_log", "[admob] | [isNetworkAvailable: $isNetworkAvailable] | [isPremiumUser: $isPremiumUser] | [admobUMP: $admobUMP] | [isAdmobVisible: $isAdmobVisible] | [isAdmobLoadAvailable: $isAdmobLoadAvailable]")
            // The stateIn below starts collecting at once in its own IO scope and reports false
            // until the combined flow first emits.
            return@combine isAdmobVisible
        }.stateIn(
            scope = CoroutineScope(Dispatchers.IO),
            started = SharingStarted.Eagerly,
            initialValue = false
        )

        val _isReadNotification: MutableStateFlow<Boolean> = MutableStateFlow(true)
        val isReadNotification: StateFlow<Boolean> = _isReadNotification.asStateFlow()

        private val _refreshState = MutableSharedFlow<Unit>()
        val refreshState: SharedFlow<Unit> = _refreshState.asSharedFlow()

        private val _followingFeedRefreshState = MutableSharedFlow<Unit>()
        val followingFeedRefreshState: SharedFlow<Unit> = _followingFeedRefreshState.asSharedFlow()

        private val _refreshAndScrollToTopState = MutableSharedFlow<Unit>()
        val refreshAndScrollToTopState: SharedFlow<Unit> = _refreshAndScrollToTopState.asSharedFlow()

        private val _changeFeedBoardType = MutableSharedFlow<BoardType>()
        val changeFeedBoardType: SharedFlow<BoardType> = _changeFeedBoardType.asSharedFlow()

        fun showToast(context : Context?, message: String?) {
            // One Toast is reused so rapid calls replace the text instead of queueing several
            // toasts. Creating and showing are posted to the main looper so callers on any thread work.
            Handler(Looper.getMainLooper()).post {
                // Runs on the main thread through the posted Runnable. The first call creates the
                // Toast, and later calls only change its text, so a fast second message replaces
                // the one showing.
                if(sToast == null)
                    // Falls back to the application context when the caller passes null.
                    sToast = Toast.makeText(context?.applicationContext ?: getAppContext(), message, Toast.LENGTH_SHORT)
                else {
                    sToast!!.setText(message)
                }
                sToast?.show()
            }
        }

        @Suppress("DEPRECATION")
        fun vibrate() {
            // API 31 and above get the vibrator through VibratorManager; older versions use the
            // deprecated VIBRATOR_SERVICE lookup.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (getAppContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                getAppContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // One pulse of 60 ms at amplitude 150 on the 1 to 255 scale.
            vibrator.vibrate(VibrationEffect.createOneShot(60L, 150))
        }

        @Suppress("DEPRECATION")
        fun vibratePattern() {
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (getAppContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                getAppContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // Timings and amplitudes pair up: wait 0 ms, buzz 70 ms at 255, pause 150 ms, buzz 70
            // ms at 255; a repeat index of -1 plays the pattern once.
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(0L, 70L, 150L, 70L),
                    intArrayOf(0, 255, 0, 255),
                    -1
                )
            )
        }

        fun refreshSendbirdMessageList() {
            // Launched in a fresh IO scope because emit on a SharedFlow suspends; callers need not
            // be in a coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                _refreshSendbirdMessageListFlow.emit(Unit)
            }
        }

        /**
         * Keeps four things in step: the in-memory flow, the stored preference read back at the
         * next launch, the limit constants and the analytics user property.
         */
        fun setPremiumUser(value: Boolean) {
            _isPremiumUser.value = value
            setPreference(value, "is_premium_user")
            LimitCountConstants.applyTestLimits(value)

            CalsazoEventManager.setUserProperty("premium_status", if (value) "TRUE" else "FALSE")
        }

        fun getAppContext(): Context {
            return instance.applicationContext
        }

        fun refreshFeedAndScrollToTop() {
            // Each refresh helper emits on a throwaway Main scope; with no collector the signal is
            // lost, because these SharedFlows have no replay.
            CoroutineScope(Dispatchers.Main).launch {
                _refreshAndScrollToTopState.emit(Unit)
            }
        }
        fun refreshFollowingFeed() {
            CoroutineScope(Dispatchers.Main).launch {
                _followingFeedRefreshState.emit(Unit)
            }
        }
        fun refreshFeed() {
            CoroutineScope(Dispatchers.Main).launch {
                _refreshState.emit(Unit)
            }
        }
        /**
         * Liking a post refreshes the feed the same way refreshFeed does.
         */
        fun onPostLiked() = refreshFeed()
        fun changeFeedBoardType(boardType: BoardType) {
            CoroutineScope(Dispatchers.Main).launch {
                _changeFeedBoardType.emit(boardType)
            }
        }

        fun openGoalCreate(
            activity: Activity,
            fragmentManager: FragmentManager,
            currentDreams: Goals,
            registerActivityLauncher: ActivityResultLauncher<Intent>
        ) {
            // When checkDreamLimit returns true the create screen does not open.
            val isLimitDreamFreeUser =
                LimitCheckUtil.checkDreamLimit(fragmentManager, currentDreams)
            if (isLimitDreamFreeUser) return
            registerActivityLauncher.launch(Intent(activity, GoalCreateActivity::class.java))
        }

        fun initInterstitialAd(activity: Activity) {
            val adUTestId = activity.getString(R.string.admob_interstitial__test_ad_id)
            val adUnitId = activity.getString(R.string.admob_interstitial_ad_id)

            // DEBUG_MODE builds load the test ad unit and other builds load the real one; the same
            // switch selects the rewarded and initializeDranodor keys.
            val interstitialAdUnitId =
                when (BuildConfig.DEBUG_MODE) {
                    true -> adUTestId
                    false -> adUnitId
                }
            InterstitialAd.load(
                activity,
                interstitialAdUnitId,
                AdRequest.Builder().build(),
                InterstitialAdCallback()
            )
        }

        fun initRewardedAd(activity: Activity) {
            val rewardedAdTest = activity.getString(R.string.admob_rewarded_test_ad_id)
            val rewardedAd = activity.getString(R.string.admob_rewarded_ad_id)

            val unitId = when (BuildConfig.DEBUG_MODE == true) {
                true -> rewardedAdTest
                false -> rewardedAd
            }
            RewardedAd.load(
                activity,
                unitId,
                AdRequest.Builder().build(),
                RewardedAdCallback()
            )
        }

        fun showRewardedAd(
            activity: Activity,
            onRewarded: () -> Unit,
            onAdNotLoaded: () -> Unit,
            onAdShowedFullScreenContent: () -> Unit = {},
            onAdClicked: () -> Unit = {}
        ) {
            // Premium users get the reward straight away and no ad is shown or loaded.
            if (isPremiumUser.value) {
                onRewarded()
                return
            }
            // No ad is ready: the caller is told at once, and a load starts so a later call may
            // find one.
            if (_mRewardedAd == null) {
                getLogRepository().log("showRewardedAd mRewardedAd == null")
                onAdNotLoaded()
                initRewardedAd(activity)
            } else {
                _mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        onAdClicked.invoke()
                    }

                    // onRewarded runs when the ad is closed; the listener given to show below does
                    // nothing. The spent ad is cleared, and the next one is loaded straight away.
                    override fun onAdDismissedFullScreenContent() {
                        _mRewardedAd = null
                        onRewarded.invoke()
                        initRewardedAd(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // A failed show clears the spent ad and reports through onAdNotLoaded,
                        // without calling onRewarded.
                        _mRewardedAd = null
                        onAdNotLoaded.invoke()
                    }

                    override fun onAdShowedFullScreenContent() {
                        onAdShowedFullScreenContent.invoke()
                    }
                }
                _mRewardedAd?.show(activity) { }
            }
        }

        fun checkAdmobConsent(context: Context) {
            // Makes sure the consent manager exists before the stored consent strings are read.
            GoogleMobileAdsConsentManager.getOrCreateInstance(context)

            // Reads the app's default SharedPreferences file, where the consent SDK stores the IAB
            // TCF values; missing keys read as 0 or an empty string.
            val sharedPref = context.getSharedPreferences(
                context.packageName + "_preferences", Context.MODE_PRIVATE
            )

            val IABTCF_gdprApplies              = sharedPref.getInt("IABTCF_gdprApplies", 0)
            val IABTCF_PurposeConsents          = sharedPref.getString("IABTCF_PurposeConsents", "") ?: ""
            val IABTCF_VendorConsents           = sharedPref.getString("IABTCF_VendorConsents", "") ?: ""
            val IABTCF_VendorLIs                = sharedPref.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val IABTCF_PurposeLIs               = sharedPref.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

            val googleId                        = 755

            // googleId is the vendor position that isCharFlagSet looks up in the vendor consent
            // and legitimate-interest strings.
            val hasGoogleVendorConsent          = GoogleMobileAdsConsentManager.isCharFlagSet(IABTCF_VendorConsents, googleId)
            val hasGoogleVendorLegitimateInterest = GoogleMobileAdsConsentManager.isCharFlagSet(IABTCF_VendorLIs, googleId)

            var shouldEnableAds = true
            // The consent rules apply only when gdprApplies is 1; any other value, including the
            // default 0 when the key is missing, leaves ads enabled.
            if (IABTCF_gdprApplies == 1) {
                // Check if user has consented on the required purposes
                var gdprPurposesConsentRequirementMet = true
                // Purpose 1 needs real consent; legitimate interest does not count for it.
                for (purposeId in listOf(1)) {
                    val hasConsent = GoogleMobileAdsConsentManager.isCharFlagSet(IABTCF_PurposeConsents, purposeId)
                    if (!hasConsent) {
                        gdprPurposesConsentRequirementMet = false
                        break
                    }
                }
                if (!gdprPurposesConsentRequirementMet) {
                    shouldEnableAds = false

                } else if (!hasGoogleVendorConsent){
                    shouldEnableAds = false
                } else {
                    // Check for legitimate interest for certain purposes
                    val legitimateInterestPurposeIds = listOf(2, 7, 9, 10)
                    var all_gdprPurposesLegitimateInterestRequirementMet = true
                    // Each of purposes 2, 7, 9 and 10 must pass on its own, by legitimate interest
                    // for both purpose and vendor or by consent for both; the first purpose that
                    // fails turns ads off.
                    for (purposeId in legitimateInterestPurposeIds) {
                        val isGranted_LI = GoogleMobileAdsConsentManager.isCharFlagSet(IABTCF_PurposeLIs, purposeId)
                        val isGranted_CO = GoogleMobileAdsConsentManager.isCharFlagSet(IABTCF_PurposeConsents, purposeId)

                        val isConsented = if (isGranted_LI && hasGoogleVendorLegitimateInterest) {
                            true
                        } else if (isGranted_CO && hasGoogleVendorConsent) {
                            true
                        } else {
                            false
                        }

                        if (!isConsented) {
                            all_gdprPurposesLegitimateInterestRequirementMet = false
                            break
                        }
                    }

                    shouldEnableAds = all_gdprPurposesLegitimateInterestRequirementMet
                }
            }

            // Outside GDPR this is always true; inside it is the result worked out above.
            _admobVisibilityUMP.value =
                when (IABTCF_gdprApplies == 1) {
                    true  -> shouldEnableAds
                    false -> true
                }
        }

        fun addGoal(addingGoal: Goal, currentGoals: List<Goal>): Goal {
            // The new goal's order goes after the largest ascOrder among goals that are neither
            // deleted nor accomplished, or 0 when there are none. Example: active goals at 3 and 5
            // give the new goal 6.
            val maxGoalId = Goals(currentGoals.filter { !it.isDeleted() && !it.isAccomplished() }).maxByOrNull { it.ascOrder }?.ascOrder ?: 0

            val allNonDeletedTodos = Goals(currentGoals).flatMap { it.childTodos }.filter {
                (!it.isAccomplished && !it.isDeleted)
            }
            val maxTodoId = allNonDeletedTodos.maxByOrNull { it.ascOrder }?.ascOrder ?: 0

            var nextTodoId = maxTodoId
            val todos = addingGoal.childTodos.toList().mapIndexed { index, todo ->
                nextTodoId += 1
                todo.copy(ascOrderInGoal = index)
                    .copy(parentGoalInfo = ParentGoalInfo(addingGoal.goalId, addingGoal.description))
                    .copy(ascOrder = nextTodoId)
            }
            return addingGoal.updateAscOrder(maxGoalId + 1).replaceTodos(ArrayList(todos))
        }

        fun setPreference(value: Any?, key: String) {
            // Both preference helpers go through the injected repository, so they can be used only
            // after onCreate's super call.
            instance.preferencesRepository.putValue(value, key)
        }

        fun <T> getPreference(defaultValue: T, key: String): T {
            return instance.preferencesRepository.getValue(defaultValue, key)
        }

        fun getLogRepository(): LogRepository {
            return instance.logRepository
        }

        /** The stored login flag (see setLoggedIn), readable without suspending. */
        fun isLoggedIn(): Boolean {
            // Defaults to false before the login-flag collector in onCreate has stored a value.
            return getPreference(false, "is_logged_in")
        }

        /** Logs the analytics screen view of a screen, named after its class. */
        fun sendScreenView(activity: Activity) {
            // Both screen name and screen class are the Activity's simple class name.
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, activity.javaClass.simpleName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
            }
            CalsazoEventManager.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }

        /** A task was marked done / undone (or deleted), for analytics. */
        fun trackCompleteTask() {
            CalsazoEventManager.logEvent("complete_task", null)
        }

        fun trackUncompleteTask() {
            CalsazoEventManager.logEvent("uncomplete_task", null)
        }

        /** A related dream was picked for a post. */
        fun sendEvent() {
            CalsazoEventManager.logEvent("click_select_related_dream", null)
        }

        /** A habit was marked accomplished (the same event as completing a habit's form). */
        fun logHabitAccomplished() {
            CalsazoEventManager.logEvent("complete_form_habit", null)
        }

        /** After a habit was edited: the home widget shows today's habits, so it refreshes. */
        fun notifyHabitChanged() {
            // Sends the widget provider's update broadcast through the application context.
            TodayAppWidgetProvider.sendAutoUpdateBroadcast(getAppContext())
        }

        /** Stores whether a user is logged in, as found at launch. */
        fun setLoggedIn(isLoggedIn: Boolean) {
            // Called by the login-flow collector in onCreate every time the flow emits, not only
            // at launch.
            setPreference(isLoggedIn, "is_logged_in")
        }

        /**
         * Fetches this device's push token and hands it to FcmTokenUpdateCallback, which stores it
         * and registers it with the server.
         */
        fun updateFCMToken(notificationRepository: NotificationRepository) {
            // A failed token task passes null instead of a token to the callback.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                FcmTokenUpdateCallback(notificationRepository).invoke(if (task.isSuccessful) task.result else null, null)
            }
        }

        /**
         * Clearing the light-status-bar appearance makes the icons light. API 30 and above use the
         * insets controller; older versions clear the flag in systemUiVisibility. Any exception is
         * logged and ignored.
         */
        fun Activity.setStatusBarIconColorWhite() {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowInsetsController = window.insetsController
                    windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    @Suppress("DEPRECATION") val decorView = window?.decorView
                    decorView?.let {
                        val visibilityFlags = it.systemUiVisibility
                        it.systemUiVisibility = visibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            } catch (e: Exception) {
                getLogRepository().logError("setStatusBarIconColorWhite", e)
            }
        }

        /**
         * Counterpart of setStatusBarIconColorWhite that sets the light-status-bar appearance,
         * giving dark icons.
         */
        fun Activity.setStatusBarIconColorBlack() {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowInsetsController = window.insetsController
                    windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    @Suppress("DEPRECATION") val decorView = window?.decorView
                    decorView?.let {
                        val visibilityFlags = it.systemUiVisibility
                        it.systemUiVisibility = visibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            } catch (e: Exception) {
                getLogRepository().logError("setStatusBarIconColorBlack", e)
            }
        }

        @Suppress("DEPRECATION")
        fun DialogFragment.setDialogStatusBarTransparent() {
            // set the status bar to transparent
            try {
                // Lets the dialog's content draw under a transparent status bar; skipped when the
                // dialog or its window is not there yet.
                dialog?.window?.let {
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    it.statusBarColor = Color.TRANSPARENT
                }
            } catch (e: Exception) {
                getLogRepository().logError("setStatusBarTransparent", e)
            }

            // Same icon choice as the Activity version: light icons in dark mode, dark icons
            // otherwise, on the dialog's own window.
            if (isDarkMode()) {
                try {
                    dialog?.window?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            it.insetsController?.setSystemBarsAppearance(
                                0,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        } else {
                            val decorView = it.decorView
                            decorView.systemUiVisibility =
                                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                        }
                    }
                } catch (e: Exception) {
                    getLogRepository().logError("setStatusBarIconColorWhite", e)
                }
            } else {
                try {
                    dialog?.window?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            it.insetsController?.setSystemBarsAppearance(
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        } else {
                            val decorView = it.decorView
                            decorView.systemUiVisibility =
                                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                } catch (e: Exception) {
                    getLogRepository().logError("setStatusBarIconColorBlack", e)
                }
            }
        }

        /**
         * Draws the Activity under a transparent status bar, then picks icon colour by isDarkMode
         * so the icons stay readable on the content behind them.
         */
        fun Activity.setStatusBarTransparent() {
            // set the status bar to transparent
            try {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = Color.TRANSPARENT
            } catch (e: Exception) {
                getLogRepository().logError("setStatusBarTransparent", e)
            }

            if (isDarkMode()) setStatusBarIconColorWhite()
            else setStatusBarIconColorBlack()
        }

        /**
         * Non-extension form with its own JVM name, so Java callers and plain function references
         * can use it.
         */
        @JvmName("setStatusBarTransparentOf")
        fun setStatusBarTransparent(activity: Activity) = activity.setStatusBarTransparent()

        /** Closes a screen that has handed over to the next one (e.g. the last onboarding page). */
        fun unregisterActivity(activity: Activity) {
            activity.finish()
        }

        /** Counts todo checks in the preferences, one per check. */
        fun recordTodoCheck() {
            // A read followed by a write, both through the preferences: with a stored 4, the count
            // becomes 5; the first check stores 1.
            setPreference(getPreference(0, "todo_check_count") + 1, "todo_check_count")
        }

        fun logAppOpen(isLoggedIn: Boolean) {
            // 첫 방문 여부 확인
            val isFirstVisit = getPreference(true, "is_first_open")

            // 공지 알림 수신 동의 여부 확인
            val isGrantedNotification = getAppContext().areNotificationsEnabled()

            // app open 로그
            val bundle = Bundle().apply {
                putBoolean("is_first_visit", isFirstVisit)
                putBoolean("is_member", isLoggedIn)
                putBoolean("notification_status", isGrantedNotification)
            }
            CalsazoEventManager.logEvent("open_app", bundle)

            // Only the first launch records firstseen_date, then stores false so later launches
            // skip this block.
            if (getPreference(true, "is_first_open")) {
                val seoulZone = ZoneId.of("Asia/Seoul")
                val currentZonedDateTime = ZonedDateTime.now(seoulZone)
                CalsazoEventManager.setUserProperty(
                    "firstseen_date",
                    currentZonedDateTime.format(DateUtil.getLocalDateOnlyDateNumberFormat())
                )
                setPreference(false, "is_first_open")
            }

            // Dates are formatted in the Asia/Seoul zone whatever the device's zone, so first-seen
            // and last-seen days are counted on one calendar.
            val seoulZone = ZoneId.of("Asia/Seoul")
            val currentZonedDateTime = ZonedDateTime.now(seoulZone)
            CalsazoEventManager.setUserProperty(
                "lastseen_date",
                currentZonedDateTime.format(DateUtil.getLocalDateOnlyDateNumberFormat())
            )
            // Updated on every launch because the user may have changed notification settings
            // while the app was closed.
            CalsazoUserProperties.setNotificationStatus(isGrantedNotification)
        }

        fun shareDream(context: Context, goal: Goal) {
            val bundle = Bundle().apply {
                putString("dream_name", goal.description)
                putString("dream_category", goal.goalCategory.name)
            }
            CalsazoEventManager.logEvent("click_share_dream", bundle)

            val dream = context.getString(R.string.dream_first_upper)
            val dreamTitle = goal.description
            val category = context.getString(R.string.category_first_upper)
            val categoryTitle = StringUtil.capitalize(goal.goalCategory.name)
            val dueDateText = context.getString(R.string.due_date)
            val dueDate = DateUtil.formatDate("yyyy-MM-dd", goal.dueDate)

            val content = StringBuilder().run {
                append("$dream: ${dreamTitle}\n\n")
                append("\u2022 $category: $categoryTitle\n")
                append("\u2022 $dueDateText: $dueDate")
                toString()
            }

            val habitListTitle = context.getString(R.string.habit_first_upper)
            // Only non-deleted habits are listed; each description ends with a newline, so an
            // empty list adds nothing under its heading.
            val habitList = goal.childTodos.filter { it.isHabit }.filter { !it.isDeleted }.joinToString("") { "${it.description}\n" }

            val taskListTitle = context.getString(R.string.task_first_upper)
            val taskList = goal.childTodos.filter { !it.isHabit }
                .filter { !it.isDeleted }
                .joinToString("") { "${it.description}\n" }

            val noteTitle = context.getString(R.string.note_first_upper)
            val note = goal.note

            val lastSentence = context.getString(R.string.dream_share_last_sentence)
            val urlStore = context.getString(R.string.url_store)

            // The shared text is the summary, then the habit, task and note sections each under a
            // block-character heading, then the closing sentence followed by the store URL.
            val contentPlusLists = "$content" +
                "\n\n\u258c$habitListTitle\n${habitList}" +
                "\n\u258c$taskListTitle\n${taskList}" +
                "\n\u258c$noteTitle\n${note}" +
                "\n\n$lastSentence$urlStore"

            val intent = Intent().apply {
                action = Intent.ACTION_SEND

                // title
                putExtra(
                    Intent.EXTRA_TITLE,
                    "${context.getString(R.string.app_name)} - ${context.getString(R.string.dream_first_upper)}: ${goal.description}"
                )

                // text
                putExtra(Intent.EXTRA_TEXT, contentPlusLists)

                type = "text/plain"
            }
            // A chooser with a null title lets the user pick which app receives the plain-text
            // share.
            context.startActivity(Intent.createChooser(intent, null))
        }

        fun shareFeed(
            context: Context,
            fragmentManager: FragmentManager,
            post: Post
        ) {
            // Without a login nothing is shared and the loading dialog never appears.
            val isUserLoggedInCheck = BasicDialog.checkLogin(context)
            if (!isUserLoggedInCheck) return

            showLoadingDialog(fragmentManager)

            // A post with no seq is shared with id -1.
            val postId = post.seq ?: -1L
            val title = StringUtil.trimAndTruncate(post.title)
            val text = StringUtil.trimAndTruncate(post.mainText)
            // The preview image is the first image's URL when there is one; otherwise Uri.EMPTY,
            // for both a null list and an empty one.
            val imagePath = if (post.images != null) {
                val firstImageId = post.images?.firstOrNull()
                val imageUrl = if (firstImageId != null) {
                    ImageUtil.buildImageUrl(firstImageId, "discover")
                } else {
                    null
                }
                imageUrl?.let { Uri.parse(it) } ?: Uri.EMPTY
            } else {
                Uri.EMPTY
            }

            // The link is built asynchronously; the loading dialog shown above is dismissed in
            // both the success and failure listeners.
            val shortLinkTask = Firebase.dynamicLinks.shortLinkAsync {
                link = Uri.parse("https://share.example/post?postId=$postId")
                domainUriPrefix = "https://share.example/link"
                socialMetaTagParameters {
                    this.title = title
                    description = text
                    imageUrl = imagePath
                }
            }
            shortLinkTask.addOnSuccessListener { shortDynamicLink ->
                dismissLoadingDialog(fragmentManager)
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shortDynamicLink.shortLink.toString())
                    type = "text/plain"
                }
                // Only the short link is shared; the title and text go into the link's social
                // preview.
                context.startActivity(Intent.createChooser(intent, null))
            }
            shortLinkTask.addOnFailureListener {
                dismissLoadingDialog(fragmentManager)
            }
        }

        private fun Context.areNotificationsEnabled(): Boolean {
            return NotificationManagerCompat.from(this).areNotificationsEnabled()
        }

        fun requestNotificationPermission(context: Context) {
            // SDK_INT 33 이상 버전은 알림 권한 팝업
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                TedPermission.create()
                    .setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted() {
                            CalsazoUserProperties.setNotificationStatus(true)
                        }

                        override fun onPermissionDenied(deniedPermissions: List<String>) {
                            CalsazoUserProperties.setNotificationStatus(false)
                        }
                    })
                    .setPermissions("android.permission.POST_NOTIFICATIONS")
                    .check()
            } else {
                // Below API 33 no runtime prompt is shown and the status is stored as true; only
                // this branch asks to exempt the app from battery optimization.
                CalsazoUserProperties.setNotificationStatus(true)
                requestIgnoreBatteryOptimizations(context)
            }
        }

        fun Context.openUrl(url: String) {
            val urlLinkIntentFilterAction = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            val intent = Intent(urlLinkIntentFilterAction, uri)
            startActivity(intent)
        }

        fun parseColorString(colorString: String?): Int {
            var color = 0
            // Null, blank or unparsable input gives 0. A value with no leading # gets one added
            // first, so "ff0000" parses the same as "#ff0000".
            if (colorString != null && !colorString.isBlank()) {
                try {
                    color = if (colorString.startsWith("#")) {
                        Color.parseColor(colorString)
                    } else {
                        Color.parseColor("#$colorString")
                    }
                } catch (e: Exception) {
                }
            }
            return color
        }

        fun selectDreamImageFromGallery(
            activity: AppCompatActivity,
            imageUri: (Uri?) -> Unit
        ) {
            CalsazoEventManager.logEvent("click_gallery_dreamGallery", null)

            // Shows the gallery picker with a camera tile; the chosen Uri, or null, goes to the
            // caller's callback.
            fun showImagePicker() {
                val imagePicker = TedImagePicker.with(activity)
                imagePicker.showCameraTile(true)
                imagePicker.start { uri -> imageUri(uri) }
            }

            // Camera permission is asked for because the picker shows a camera tile. If it is
            // denied, the callback is never called.
            val hasPermission = TedPermissionUtil.isGranted("android.permission.CAMERA")
            if (hasPermission) {
                showImagePicker()
            } else {
                TedPermission.create()
                    .setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted() {
                            showImagePicker()
                        }

                        override fun onPermissionDenied(deniedPermissions: List<String>) {
                        }
                    })
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissions("android.permission.CAMERA")
                    .check()
            }
        }

        fun openAiDreamOnboarding(
            activity: Activity,
            fragmentManager: FragmentManager,
            currentGoals: Goals
        ) {
            // Checks run in order and the first one that returns true ends the call, so at most
            // one limit dialog is shown; the login check comes after the limit checks.
            val isLimitDreamFreeUser = LimitCheckUtil.checkDreamLimit(fragmentManager, currentGoals)
            if (isLimitDreamFreeUser) return

            val isLimitDreamMine = LimitCheckUtil.checkDreamLimit(fragmentManager, currentGoals)
            if (isLimitDreamMine) return

            val isLimitHabitMine =
                LimitCheckUtil.checkHabitLimit(
                    fragmentManager = fragmentManager,
                    totalHabitCount = currentGoals.flatMap { it.childTodos }.count { it.isHabit },
                    subHabitCount = 1
                )
            if (isLimitHabitMine) return

            val isLimitTodoMine =
                LimitCheckUtil.checkTaskLimit(
                    fragmentManager = fragmentManager,
                    totalTaskCount = currentGoals.flatMap { it.childTodos }.count { !it.isHabit },
                    subTaskCount = 1
                )
            if (isLimitTodoMine) return

            val isUserLoggedInCheck = BasicDialog.checkLogin(activity)
            if (!isUserLoggedInCheck) return

            ActivityTransition.startActivityOf(activity, AiDreamOnboardingActivity::class.java)
        }

        fun showCannotFreeUserDialog(context: ContextWrapper, fragmentManager: FragmentManager, staticUUID: String) {
            // Only the fragment manager and staticUUID are passed on; the dialog gets an empty
            // callback.
            AlertCannotManageTodoFreeUserBottomSheetDialog.show(fragmentManager, {}, staticUUID)
        }

        fun showLoadingDialog(fragmentManager: FragmentManager) {
            try {
                // The tag lookup and the isAdded check stop the shared LoadingDialog.Instance from
                // being added twice; commitNowAllowingStateLoss adds it at once, even after state
                // has been saved.
                if (fragmentManager.findFragmentByTag("LoadingDialog") == null) {
                    val loadingDialog = LoadingDialog.Instance
                    val dialog = loadingDialog.dialog
                    // A dialog that is already showing is not added again, even when its tag
                    // lookup found nothing.
                    if ((dialog == null || !dialog.isShowing) && !loadingDialog.isAdded) {
                        fragmentManager.beginTransaction()
                            .add(loadingDialog, "LoadingDialog")
                            .commitNowAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
                // Failures are printed and swallowed, so a failed show never breaks the caller's
                // flow.
                e.printStackTrace()
            }
        }

        fun dismissLoadingDialog(fragmentManager: FragmentManager) {
            try {
                if (fragmentManager.findFragmentByTag("LoadingDialog") != null) {
                    val loadingDialog = LoadingDialog.Instance
                    val dialog = loadingDialog.dialog
                    // Removes the shared instance only while it is added and its dialog is showing
                    // or not yet created, so a second dismiss does nothing.
                    if ((dialog == null || dialog.isShowing) && loadingDialog.isAdded) {
                        fragmentManager.beginTransaction()
                            .remove(loadingDialog)
                            .commitNowAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** 기기 내에 저장해둔 고유 UUID get / 없을 경우 새로 만든 후 저장 */
        fun getDeviceUuid(): String {
            // A fresh UUID is only the default: the first call stores it, and later calls read
            // back the stored one, so the random value is thrown away.
            val uuid: String = getPreference(UUID.randomUUID().toString(), "device_uuid")
            setPreference(uuid, "device_uuid")
            return uuid
        }

        fun getApplication(): CalsazoApplication {
            return instance
        }

        fun pollNativeAd(): NativeAd? {
            // Rotates the queue: the head is returned and moved to the tail. Example: with [A, B],
            // one call returns A and leaves [B, A], so repeated calls cycle through the loaded
            // ads.
            val first = nativeAd.poll()

            if (first == null) {
                return null
            } else {
                nativeAd.add(first)
                return first
            }
        }

        fun initializeDranodor(
            onInitialized: () -> Unit
        ): DranodorApp {
            // Both keys are read from resources; DEBUG_MODE picks which one is used.
            val dranodorKeyDebug = getAppContext().getString(R.string.dranodor_key_debug)
            val dranodorKeyRelease = getAppContext().getString(R.string.dranodor_key_release)
            // Returns the app object at once; onInitialized runs later, when the SDK calls its
            // callback.
            return Dranodor.initialize(
                getAppContext(),
                if (BuildConfig.DEBUG_MODE) dranodorKeyDebug else dranodorKeyRelease,
                onInitialized = { onInitialized() }
            )
        }

        private fun initializeSendbirdChat() {
            val context = getAppContext()
            // The init result is only logged; a failure does not stop startup.
            SendbirdChat.init(
                InitParams(Sendbird.sendbirdAppId, context, null),
                object : InitResultHandler {
                    override fun onMigrationStarted() {
                        Log.d("df_log", "SB onMigrationStarted: ")
                    }

                    override fun onInitFailed(e: SendbirdException) {
                        Log.d("df_log", "SB onInitFailed: ${e.stackTraceToString()}")
                    }

                    override fun onInitSucceed() {
                        Log.d("df_log", "SB onInitSucceed")
                    }
                }
            )
        }

        fun registerSendbirdPushHandler(notificationRepository: NotificationRepository) {
            // Push messages from the chat service go to this handler, which is given the
            // notification repository.
            val handler = MySendbirdFirebaseMessagingService(notificationRepository)
            SendbirdPushHelper.registerPushHandler(handler)
        }

        fun initializeSendbirdUIKit(user: User) {
            SendbirdUIKit.init(
                object : SendbirdUIKitAdapter {
                    override fun getAppId(): String = Sendbird.sendbirdAppId

                    // No access token is supplied to the chat UI kit.
                    override fun getAccessToken(): String? = null

                    override fun getUserInfo(): UserInfo = object : UserInfo {
                        // The chat user id is the user seq as its key ("df" + seq), as every chat call
                        // names it. No access token is supplied.
                        override fun getUserId(): String = User.makeKey(user.seq)

                        override fun getNickname(): String? = user.nickname

                        override fun getProfileUrl(): String? = user.image
                    }

                    // The UI kit's init callbacks all do nothing, so a failed init is not
                    // reported.
                    override fun getInitResultHandler(): InitResultHandler = object : InitResultHandler {
                        override fun onMigrationStarted() {
                        }

                        override fun onInitFailed(e: SendbirdException) {
                        }

                        override fun onInitSucceed() {
                        }
                    }
                },
                getAppContext()
            )
        }

        fun isDarkMode(): Boolean {
            val isDarkMode = getPreference("SYSTEM_DEFAULT", "dark_mode")
            // Dark when the stored choice is "DARK", or "SYSTEM_DEFAULT" while the system night
            // mode is on; "LIGHT" and any other stored value give false.
            val isSystemSettings =
                isDarkMode == "SYSTEM_DEFAULT" && ((getAppContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

            return isSystemSettings || isDarkMode == "DARK"
        }

        fun requestIgnoreBatteryOptimizations(context: Context) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringBatteryOptimizations =
                powerManager.isIgnoringBatteryOptimizations(context.packageName)
            getLogRepository().debug(
                "isIgnoringBatteryOptimizations: $isIgnoringBatteryOptimizations",
                "df_log"
            )
            // Opens the system dialog only when the app is not already exempt.
            if (!isIgnoringBatteryOptimizations) {
                val intent = Intent().apply {
                    action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                    data = Uri.parse("package:" + context.packageName)
                }
                context.startActivity(intent)
            }
        }

        fun Context.canScheduleNotification(): Boolean {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 and above need both the notification permission and exact-alarm access; API
            // 31 and 32 need only exact-alarm access; older versions depend only on whether
            // notifications are enabled.
            return if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED &&
                    alarmManager.canScheduleExactAlarms()
            } else if (sdkInt >= Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                areNotificationsEnabled()
            }
        }

        fun checkNetworkAvailable(): Boolean {
            val connectivityManager =
                getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // True only when the active network uses cellular, Wi-Fi or Ethernet; no active
            // network, or any other transport, gives false. Whether the network actually reaches
            // the internet is not checked.
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
            return false
        }

        fun getStatusBarHeight(): Int {
            // Looks up the system status_bar_height dimension and returns 0 when it is not found.
            val resourceId = getAppContext().resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                getAppContext().resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

        fun getAppVersionName(context: Context): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the PackageInfoFlags overload in place of the int-flag one.
                context.packageManager.getPackageInfo(getAppContext().packageName, PackageManager.PackageInfoFlags.of(0)).versionName
            } else {
                context.packageManager.getPackageInfo(getAppContext().packageName, 0).versionName
            }
        }

        fun requestInAppReview(activity: AppCompatActivity) {
            // The counter goes up on every call, and the review flow is asked for only when it
            // reaches exactly 2. Example: the first call stores 1 and does nothing, the second
            // stores 2 and asks, and the third stores 3 and never asks again.
            val dreamAddCount = getPreference(0, "dream_add_count")
            val dreamAddCountIncreased = dreamAddCount + 1
            setPreference(dreamAddCountIncreased, "dream_add_count")

            if (getPreference(0, "dream_add_count") == 2) {
                try {
                    val reviewManager = ReviewManagerFactory.create(activity)
                    val request = reviewManager.requestReviewFlow()
                    // The flow is launched only when the request succeeds; how the review flow
                    // ends is not checked.
                    request.addOnCompleteListener {
                        if (request.isSuccessful) {
                            reviewManager.launchReviewFlow(activity, request.result)
                        }
                    }
                } catch (e: Exception) {
                    getLogRepository().logError("Error occurred at InAppReview", e)
                }
            }
        }
    }
}

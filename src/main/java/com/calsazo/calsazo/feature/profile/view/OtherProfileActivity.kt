/*
 * Shows another user's profile, or the viewer's own, and keeps it in sync with the profile view
 * models. onCreate resolves the target user from a serialized extra or a deep link parameter,
 * builds a one-tab pager around a feed fragment, wires the listeners and starts coroutines that
 * collect profile info, counts, the viewer's own seq, app-wide feed refreshes and block results.
 * Most of those emissions trigger a refetch. observeOtherProfileInfo is the main path: each
 * non-null user replaces publicUser and recomputes isMe, then rebinds the header, follow buttons
 * and click handlers. The click handlers read the shared fields publicUser, userSeq and isMe, so
 * they act on the latest emission.
 */
package com.calsazo.calsazo.feature.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityOtherProfileBinding
import com.calsazo.calsazo.feature.chat.dialog.ChatMaintenanceBottomSheet
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog
import com.calsazo.calsazo.feature.feed.viewmodel.BlockViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.MyFollowViewModel
import com.calsazo.calsazo.feature.image.MultiPictureDetailActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import app.chat.callback.ChannelCreator
import com.calsazo.common.LimitCountConstants
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.feature.chat.connectSendbird
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects this activity, and each view model below comes from viewModels(), scoped to this
 * activity.
 */
@AndroidEntryPoint
class OtherProfileActivity : Hilt_OtherProfileActivity() {

    /**
     * Assigned in onCreate; every method here and the companion's onAppBarOffsetChanged read it,
     * so none of them may run before onCreate.
     */
    lateinit var binding: ActivityOtherProfileBinding

    private val myProfileViewModel: MyProfileViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    val otherProfileViewModel: OtherProfileViewModel by viewModels()
    val myFollowViewModel: MyFollowViewModel by viewModels()
    val blockViewModel: BlockViewModel by viewModels()

    /**
     * Created in onCreate; scrollFeedToTop reaches into this fragment's binding to find its list.
     */
    private lateinit var profileFeedFragment: OtherProfileFeedFragment
    
    /**
     * Set by ViewPagerTabListener so that TabListener knows which list to scroll when a tab is
     * reselected.
     */
    var currentProfileViewPagerSelectedPosition = ProfileViewPagerSelectedPosition.FEED

    /**
     * Starts as an empty PublicUser, is replaced by the intent extra (null if the extra is absent
     * or of another type), then by every non-null profile emission.
     */
    var publicUser: PublicUser? = PublicUser()

    val otherPublicUser: PublicUser? get() = publicUser

    /**
     * Stays 0 until onCreate; -1 means the deep link value was missing or not a number, e.g.
     * "abc".toLongOrNull() gives null, so -1.
     */
    var userSeq: Long = 0
    
    /**
     * Written from the intent extra, by the own-seq collector and by each profile emission;
     * whichever runs last decides the value.
     */
    var isMe = false

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOtherProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        CalsazoApplication.setStatusBarTransparent(this)

        // The typed getSerializableExtra overload needs API 33; older devices use the untyped call
        // with a safe cast, so a wrong type yields null.
        publicUser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("feedUser", PublicUser::class.java)
        } else {
            intent.getSerializableExtra("feedUser") as? PublicUser
        }
        isMe = intent.getBooleanExtra("isMe", false)
        
        // A user with a seq is bound at once from the extra, so the header shows before the
        // network reply; the isMe branch hides the same views as updateFollowButtons.
        val seq = publicUser?.seq
        if (seq != null) {
            userSeq = seq
            bindUserProfile(publicUser!!)
            if (isMe) {
                binding.otherProfileFollowLayout.visibility = View.GONE
                binding.otherProfileAlreadyFollowedLayout.visibility = View.GONE
                binding.otherProfileBlockedButton.visibility = View.GONE
                binding.otherProfileToolbar.moreButton.visibility = View.GONE
                binding.otherProfileEditButton.visibility = View.VISIBLE
            }
        } else {
            // A missing or malformed deep link parameter is treated as an unknown user
            userSeq = (intent.getStringExtra(getString(R.string.deeplink_param_other_profile)))?.toLongOrNull() ?: -1
            // finish() only schedules closing and does not end onCreate, so the setup below still
            // executes.
            if (userSeq == -1L) {
                CalsazoApplication.showToast(this, "User not found.")
                finish()
            }
        }

        // The feed fragment gets the target user's seq under "user_id".
        profileFeedFragment = OtherProfileFeedFragment().apply {
            arguments = Bundle().apply {
                putLong("user_id", userSeq)
            }
        }

        // One fragment only; the tab name list must have as many entries as the adapter, since the
        // mediator indexes tabNameList by position.
        binding.otherProfileBottomViewpager.adapter =
            ProfileViewPagerFragmentAdapter(this, listOf(profileFeedFragment))

        val tabNameList = listOf(getString(R.string.feed))
        TabLayoutMediator(
            binding.otherProfileTablayout, binding.otherProfileBottomViewpager
        ) { tab, position ->
            tab.text = tabNameList[position]
        }.attach()

        // Keeps currentProfileViewPagerSelectedPosition in step with the selected tab.
        binding.otherProfileTablayout.addOnTabSelectedListener(ViewPagerTabListener())

        if (!isMe) {
            CalsazoEventManager.logEvent("click_other_feed", null)
        }

        // The toolbar back button goes through the same callback as system back, so the
        // isFinishing guard applies to both.
        setOnThrottleClickListener(binding.otherProfileToolbar.backButton) {
            onBackPressedCallback.handleOnBackPressed()
        }

        // binding.lifecycleOwner lets the layout's bound expressions observe view model data only
        // while this activity is active.
        binding.vm = otherProfileViewModel
        binding.loginVm = loginViewModel
        binding.lifecycleOwner = this

        // First fetch; onResume fetches again, so a fresh launch requests the profile twice.
        otherProfileViewModel.fetchOtherProfile(userSeq)
        // Each collector needs its own coroutine because collect suspends until lifecycleScope is
        // cancelled; one launch would only ever reach its first collector.
        lifecycleScope.launch { observeOtherProfileInfo() }
        lifecycleScope.launch { observeDreamsCount() }
        lifecycleScope.launch { observeFollowingsCount() }
        lifecycleScope.launch { observeFollowersCount() }
        // Overrides isMe whenever the viewer's own seq is emitted, by comparing it with the seq
        // being shown.
        lifecycleScope.launch {
            myProfileViewModel.userSeq.collect { mySeq ->
                isMe = mySeq == userSeq
            }
        }
        lifecycleScope.launch {
            // Any feed refresh signal or block result refetches the profile, so follow and block
            // state on screen follows changes made elsewhere.
            CalsazoApplication.followingFeedRefreshState.collect {
                otherProfileViewModel.fetchOtherProfile(userSeq)
            }
        }
        lifecycleScope.launch {
            blockViewModel.blockResult.collect {
                otherProfileViewModel.fetchOtherProfile(userSeq)
            }
        }

        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0), so a
        // downward swipe over a collapsed header scrolls instead of refreshing.
        binding.otherProfileAppbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.otherProfileRefreshLayout.isEnabled = verticalOffset == 0
            }
        )
        // isRefreshing is cleared right away, so the spinner does not wait for either fetch to
        // finish.
        binding.otherProfileRefreshLayout.setOnRefreshListener {
            otherProfileViewModel.fetchOtherProfile(userSeq)
            otherProfileViewModel.fetchPosts()
            binding.otherProfileRefreshLayout.isRefreshing = false
        }

        // Second tab listener; it only reacts to reselection, which scrolls the feed to the top.
        binding.otherProfileTablayout.addOnTabSelectedListener(TabListener())

        // Opens the image viewer with a one-element array; a user without an image gets no action.
        setOnThrottleClickListener(binding.otherProfileImageview) {
            publicUser?.image?.let {
                MultiPictureDetailActivity.start(this, arrayOf(it))
            }
        }
    }

    /**
     * Refetching on every resume brings in changes made in other screens, such as
     * ProfileEditActivity, which this screen opens.
     */
    override fun onResume() {
        super.onResume()
        otherProfileViewModel.fetchOtherProfile(userSeq)
        otherProfileViewModel.refresh()
    }

    /**
     * Called on each profile emission rather than in onCreate, so these buttons get their handlers
     * only once a profile has loaded.
     */
    private fun bindClickListeners() {
        setOnThrottleClickListener(binding.otherProfileToolbar.moreButton) {
            lifecycleScope.launch { ProfileMoreClickCoroutine(this@OtherProfileActivity).run() }
        }
        setOnThrottleClickListener(binding.otherProfileFollowingLayout) {
            lifecycleScope.launch { onFollowingLayoutClick() }
        }
        setOnThrottleClickListener(binding.otherProfileFollowerLayout) {
            lifecycleScope.launch { onFollowerLayoutClick() }
        }
        // Guests are sent to login and nothing else happens; logged-in users follow the target by
        // userSeq.
        setOnThrottleClickListener(binding.otherProfileFollowButton) {
            lifecycleScope.launch {
                if (isGuest()) {
                    return@launch
                }

                myFollowViewModel.follow(userSeq)
            }
        }
        setOnThrottleClickListener(binding.otherProfileUnfollowButton) {
            lifecycleScope.launch {
                if (isGuest()) {
                    return@launch
                }

                myFollowViewModel.unfollow(userSeq)
            }
        }
        // Unblocking opens the confirmation dialog directly, with no login check.
        setOnThrottleClickListener(binding.otherProfileBlockedButton) { showUnblockDialog() }
        setOnThrottleClickListener(binding.otherProfileEditButton) {
            lifecycleScope.launch {
                if (isGuest()) {
                    return@launch
                }

                startActivity(Intent(this@OtherProfileActivity, ProfileEditActivity::class.java))
            }
        }
    }

    /**
     * Binds the header: nickname with newlines removed, image, biography shown only when it is not
     * blank, lock icon for private accounts, and one chip per tag.
     */
    fun bindUserProfile(user: PublicUser) {
        binding.otherProfileToolbar.titleTextview.text = user.nickname.replace("\n", "")
        BindingAdapters.loadProfileImage(binding.otherProfileImageview, user.image)
        binding.otherProfileMessageTextview.text = user.biography
        BindingAdapters.bindVisibility(binding.otherProfileMessageTextview, user.biography?.isNotBlank())
        BindingAdapters.bindVisibility(binding.otherProfileToolbar.lockImageview, user.isPrivateAccount)

        // Null tags count as no tags, which hides the tag layout below.
        val savedTagList = user.tags ?: listOf<String>()

        // Cleared first because this runs on every emission; without it, each rebind would append
        // duplicate chips.
        binding.otherProfileTagLayout.removeAllViews()

        // Each tag becomes a chip reading "#" plus the tag, e.g. tags ["run", "swim"] show "#run"
        // and "#swim".
        savedTagList.forEach {
            val chip = View.inflate(this, R.layout.tag_chip_profile, null) as MaterialCardView
            val tv = chip.getChildAt(0) as TextView
            tv.text = "#" + it
            // Margins are set after addView because a view inflated with a null root gets its
            // layout params from the parent; they are raw pixels, not dp.
            binding.otherProfileTagLayout.addView(chip)
            (chip.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(8, 25, 8, 25)
        }

        if (savedTagList.isNotEmpty()) binding.otherProfileTagLayout.visibility = View.VISIBLE
        else binding.otherProfileTagLayout.visibility = View.GONE
    }

    /**
     * Returns true after starting LoginActivity when the user is not logged in; callers stop on
     * true.
     */
    suspend fun isGuest() : Boolean {
        if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.startFromActivity(this)
            return true
        }

        return false
    }

    fun scrollFeedToTop() {
        try {
            val recyclerView = profileFeedFragment.binding.profileFeedRecyclerview
            ViewUtil.clampScrollPosition(recyclerView)
        }
        catch (e: IllegalStateException) {
            CalsazoApplication.getLogRepository().logError("IllegalStateException", e)
        }
    }

    /**
     * Viewer's own profile shows only the edit button. Otherwise isFollowing picks between the
     * follow and already-followed layouts, and isBlock overrides both to show only the blocked
     * button; e.g. isFollowing=true, isBlock=false shows already-followed.
     */
    private fun updateFollowButtons(user: PublicUser) {
        val visibilityOfFollow = !user.isFollowing

        if (isMe) {
            binding.otherProfileFollowLayout.visibility = View.GONE
            binding.otherProfileAlreadyFollowedLayout.visibility = View.GONE
            binding.otherProfileBlockedButton.visibility = View.GONE
            binding.otherProfileToolbar.moreButton.visibility = View.GONE
            binding.otherProfileEditButton.visibility = View.VISIBLE
        } else {
            BindingAdapters.bindVisibility(binding.otherProfileFollowLayout, visibilityOfFollow)
            BindingAdapters.bindVisibility(binding.otherProfileAlreadyFollowedLayout, !visibilityOfFollow)

            if(user.isBlock) {
                binding.otherProfileFollowLayout.visibility = View.GONE
                binding.otherProfileAlreadyFollowedLayout.visibility = View.GONE
                binding.otherProfileBlockedButton.visibility = View.VISIBLE
            } else {
                binding.otherProfileBlockedButton.visibility = View.GONE
            }

            // A private account disables the three count layouts and greys their numbers; a public
            // one restores them to the default colour.
            binding.otherProfileDreamLayout.isEnabled = !user.isPrivateAccount
            binding.otherProfileFollowingLayout.isEnabled = !user.isPrivateAccount
            binding.otherProfileFollowerLayout.isEnabled = !user.isPrivateAccount

            if (user.isPrivateAccount) {
                binding.otherProfileDreamsCountTextview.setTextColor(getColor(R.color.textInactive))
                binding.otherProfileFollowingsCountTextview.setTextColor(getColor(R.color.textInactive))
                binding.otherProfileFollowersCountTextview.setTextColor(getColor(R.color.textInactive))
            } else {
                binding.otherProfileDreamsCountTextview.setTextColor(getColor(R.color.textDefault))
                binding.otherProfileFollowingsCountTextview.setTextColor(getColor(R.color.textDefault))
                binding.otherProfileFollowersCountTextview.setTextColor(getColor(R.color.textDefault))
            }
        }
    }

    /**
     * Does nothing while publicUser is null. Confirming calls unblock, and the blockResult
     * collector in onCreate then refetches the profile.
     */
    fun showUnblockDialog() {
        publicUser?.let {
            CheckUnfollowBottomSheetDialog.show(
                supportFragmentManager,
                object : CheckUnfollowBottomSheetDialog.OnButtonClickListener {
                    override fun onConfirm() {
                        blockViewModel.unblock(userSeq)
                    }

                    fun onUnfollowCanceled() {
                    }

                },
                CheckUnfollowBottomSheetDialog.Companion.CheckType.UNBLOCK,
                it
            )
        }
    }

    /**
     * Checks run in order: chat maintenance flag, login, chat user limit, seq present, then
     * joined-chat check. The loading dialog shown before that check is dismissed on failure or by
     * the success listener.
     */
    fun chatButtonClicked(user: PublicUser) {
        if (CalsazoApplication.dranodorFeaturedChatStopOn) {
            ChatMaintenanceBottomSheet.show(supportFragmentManager)
            return
        }
        lifecycleScope.launch {
            if (isGuest()) return@launch

            CalsazoEventManager.logEvent("click_btn_message", null)
            val chatUserCount = UserPreferenceUtils.userSeqSet.size
            // The limit counts distinct seqs stored in preferences; a count equal to the maximum
            // is already refused.
            if (chatUserCount >= LimitCountConstants.MAX_CHAT_USER_COUNT) {
                CalsazoApplication.showToast(this@OtherProfileActivity, "You have reached your chat limit.")
                return@launch
            }

            // A user without a seq returns here, before the loading dialog is shown.
            val opponentSeq = user.seq ?: return@launch

            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            val sendbirdChannelFetchSuccess = otherProfileViewModel.hasJoinedChat(opponentSeq)
            if (!sendbirdChannelFetchSuccess) {
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                CalsazoApplication.showToast(
                    this@OtherProfileActivity,
                    getString(R.string.invalid_sendbird_user_dialog_title)
                )
                return@launch
            }

            // Runs once the channel exists; records the opponent so later checks count it toward
            // the chat limit.
            val channelSuccessListener: () -> Unit = {
                UserPreferenceUtils.addUserSeq(opponentSeq)
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            }
            // Copied to a local val so the null check smart-casts it for the ChannelCreator call.
            val userSeq = user.seq
            if (userSeq != null) {
                connectSendbird(
                    ChannelCreator(
                        this@OtherProfileActivity,
                        userSeq,
                        user.nickname,
                        user.image,
                        channelSuccessListener
                    )
                )
            }
        }
    }

    /**
     * Maps the tab position to the enum through values()[position], so the enum needs at least as
     * many entries as there are tabs; position 0 gives FEED.
     */
    inner class ViewPagerTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                currentProfileViewPagerSelectedPosition = ProfileViewPagerSelectedPosition.values()[it.position]
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    inner class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        /**
         * Only reselection acts: on the feed tab it scrolls the feed back to the top.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            when (currentProfileViewPagerSelectedPosition) {
                ProfileViewPagerSelectedPosition.FEED -> scrollFeedToTop()
            }
        }
    }

    private fun onBlockedButtonClickListener() {
        lifecycleScope.launch {
            if (isGuest()) return@launch

            showUnblockDialog()
        }
    }

    /**
     * collectLatest cancels the block still running for an older user, e.g. while it waits in
     * fetchUser, so only the newest profile is bound.
     */
    private suspend fun observeOtherProfileInfo() {
        otherProfileViewModel.otherProfileInfo.collectLatest {
            val user = it ?: return@collectLatest

            publicUser = user

            // Blocked or deleted profiles show a toast, ask the feed to refresh and close this
            // screen without binding anything.
            if (user.isBlock) {
                CalsazoApplication.showToast(this, "Sorry, this profile is currently unavailable.")
                CalsazoApplication.refreshFeed()
                finish()
                return@collectLatest
            }

            if (user.isDeleted) {
                CalsazoApplication.showToast(this, "Sorry, this user no longer exists.")
                CalsazoApplication.refreshFeed()
                finish()
                return@collectLatest
            }

            // isMe is recomputed by comparing the shown seq with the viewer's cached profile,
            // before updateFollowButtons reads it.
            val cachedMyProfile = myProfileViewModel.fetchUser()
            val isMe = user.seq == cachedMyProfile.seq
            this@OtherProfileActivity.isMe = isMe

            bindUserProfile(user)
            updateFollowButtons(user)
            bindClickListeners()

            // The chat buttons capture this emission's user, so a later emission replaces them
            // with its own user.
            binding.otherProfileChatAtFollowedButton.setOnThrottleClickListener { chatButtonClicked(user) }
            binding.otherProfileChatAtFollowButton.setOnThrottleClickListener { chatButtonClicked(user) }
        }
    }

    /**
     * Counts are shown through StringUtil.formatCompactNumber rather than as raw numbers.
     */
    private suspend fun observeDreamsCount() {
        otherProfileViewModel.otherProfileDreamsCount.collectLatest {
            binding.otherProfileDreamsCountTextview.text = StringUtil.formatCompactNumber(it)
        }
    }

    private suspend fun observeFollowingsCount() {
        otherProfileViewModel.otherProfileFollowingsCount.collectLatest {
            binding.otherProfileFollowingsCountTextview.text = StringUtil.formatCompactNumber(it)
        }
    }

    companion object {
        /**
         * Copies the notification uuid extra when present and stores the deep link's user seq
         * query parameter. When the parameter is absent an error is logged and an empty extra is
         * stored; onCreate's toLongOrNull rejects it, giving -1.
         */
        fun buildDeepLinkIntent(context: Context, intent: Intent?, deepLink: Uri): Intent {
            val paramName = context.getString(R.string.deeplink_param_notification_uuid)
            val uuid = intent?.getStringExtra(paramName)
            var userSeq: String? = deepLink.getQueryParameter(context.getString(R.string.deeplink_param_other_profile))

            CalsazoApplication.getLogRepository().log("deepLink: $deepLink", "df_log")
            CalsazoApplication.getLogRepository().log("userSeq: $userSeq", "df_log")

            return Intent(context, OtherProfileActivity::class.java).apply {
                uuid?.let {
                    putExtra(paramName, uuid)
                }
                putExtra(CalsazoApplication.getAppContext().getString(R.string.deeplink_param_other_profile), userSeq ?: run {
                    CalsazoApplication.getLogRepository().logError("DeepLink doesn't have name query parameter")
                    ""
                })
            }
        }

        /** Pull-to-refresh only while the app bar is fully expanded (offset 0). */
        @JvmStatic
        fun onAppBarOffsetChanged(activity: OtherProfileActivity, verticalOffset: Int) {
            activity.binding.otherProfileRefreshLayout.isEnabled = verticalOffset == 0
        }

        /**
         * Returns early when checkOnlineAndShowDialog returns false. Deleted or blocked users only
         * get a toast, shown on the app context if activity is null, and blocked ones also refresh
         * the feed. The extras use the same keys that onCreate reads.
         */
        fun startProfile(activity: Activity?, user: PublicUser, isMe: Boolean) {
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) return

            if (user.isDeleted) {
                CalsazoApplication.showToast(activity ?: CalsazoApplication.getAppContext(), "Sorry, this user no longer exists.")
                return
            }

            if (user.isBlock) {
                CalsazoApplication.showToast(activity ?: CalsazoApplication.getAppContext(), "Sorry, this profile is currently unavailable.")
                CalsazoApplication.refreshFeed()
                return
            }

            if (activity != null) {
                val extras = mapOf(
                    "feedUser" to user,
                    "isMe" to isMe
                )

                ActivityTransition.startActivityWithExtras(activity, OtherProfileActivity::class.java, extras)
            }
        }
    }

    /**
     * Set up when the activity is constructed, before onCreate registers it. The isFinishing check
     * stops a second finish() when back is pressed again during the exit.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFinishing) {
                return
            }

            finish()
        }
    }

}

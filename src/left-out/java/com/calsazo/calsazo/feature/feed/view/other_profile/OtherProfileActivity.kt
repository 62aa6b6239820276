/*
 * Shows another user's profile. The header is filled at once from the launching Intent, while
 * OtherProfileViewModel and ProfilePostViewModel fetch the profile and posts, and lifecycleScope
 * collectors push their results into the message, tags and privacy state. The feed and progress
 * tabs are built only after a profile with the requested id arrives. The more button sends guests
 * to login, shows an edit sheet on one's own profile and a report/block sheet otherwise. An edit's
 * result comes back through profileEditActivityStartForResult and is chained into one
 * MyProfileViewModel.updateProfile call.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.calsazo.domain.feature.profile.model.Profile
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityOtherProfileBinding
import com.calsazo.calsazo.feature.feed.dialog.FeedDetailMyProfileEditBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportType
import com.calsazo.calsazo.feature.feed.dialog.ReportUserBottomSheetDialog
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.OtherProfileViewModel
import com.calsazo.calsazo.feature.profile.view.ProfileEditActivity
import com.calsazo.calsazo.feature.profile.view.ProfileFeedFragment
import com.calsazo.calsazo.feature.profile.view.ProfileViewPagerFragmentAdapter
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.ProfilePostViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.ViewPagerSelectedPosition
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.onThrottleClick
import com.calsazo.calsazo.global.util.LogUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherProfileActivity : Hilt_OtherProfileActivity() {
    private lateinit var binding: com.calsazo.calsazo.databinding.ActivityOtherProfileBinding
    /**
     * Holds the latest otherProfileIsPrivate value, written by its collector in onCreate.
     */
    private var currentIsPrivate: Boolean = false
    /**
     * Built in onCreate before any click listener can run, because showNoInternetDialog reads
     * isShowing on it without a check.
     */
    private lateinit var noInternetAlertDialog: android.app.AlertDialog

    private val profileViewModel: MyProfileViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val otherProfileViewModel by viewModels<OtherProfileViewModel>()
    private val profileFeedViewModel: ProfilePostViewModel by viewModels()

    /**
     * Registered in onCreate, before the activity starts, which registerForActivityResult
     * requires; it is launched only from the edit button of the own-profile sheet.
     */
    private lateinit var profileEditActivityStartForResult: ActivityResultLauncher<Intent>

    /**
     * Assigned together with profileFeedFragment in setViewPager; scrollToTop can reach them only
     * after that, because the tab listener that calls it is added there.
     */
    private lateinit var profileProgressFragment: OtherProfileProgressFragment

    private lateinit var profileFeedFragment: ProfileFeedFragment

    /**
     * Set from the Intent in onCreate and reused for refresh, report and block calls.
     */
    private var userId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            com.calsazo.calsazo.databinding.ActivityOtherProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.initStatusBar(this)


        noInternetAlertDialog = AlertDialog.Builder(this).apply {
            setTitle(R.string.load_fail_title)
            setMessage(R.string.load_fail_message)
            setPositiveButton(R.string.load_fail_confirm) { _, _ ->
                // 지우지 마세요. 버튼 누르면 다이얼로그 사라지게 하는 코드
            }
        }.create()

        // A missing extra yields -1, which is still passed to the fetches and to the id match that
        // gates the tabs.
        userId = intent.getLongExtra("userId", -1)
        val userName = intent.getStringExtra("userName")
        val userImageId = intent.getStringExtra("userImageId")
        intent.getStringExtra("userProfileMessage")

        otherProfileViewModel.fetchOtherProfile(userId)

        // The header is drawn from Intent data before the fetch returns; newlines are stripped so
        // the name stays on one line, e.g. "Kim\nLee" shows as "KimLee".
        BindingAdapters.srcForStringProfile(binding.otherProfileImageview, userImageId)
        binding.otherProfileUsernameTextview.text = userName?.replace("\n", "")

        setListeners()

        // Handles the edit screen's result: missing strings become empty, missing tags an empty
        // list, and the image may arrive as a Uri to upload or as a local image name.
        profileEditActivityStartForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val updatedNickname = it.getStringExtra("updated_nickname").orEmpty()
                    val updatedProfileMessage = it.getStringExtra("updated_profile_message").orEmpty()
                    val updatedSelectedTags = it.getStringArrayListExtra("updated_tags") ?: emptyList()
                    val updatedProfileImageUri = it.getParcelableExtra<Uri>("updated_image_file_uri")
                    val updatedProfileImageName = it.getStringExtra("updated_local_image_name")
                    lifecycleScope.launch {
                        // If MyProfileViewModel has no profile loaded, the whole edit result is
                        // dropped.
                        val currentProfile = profileViewModel.profile.value ?: return@launch
                        // The image step runs first because it may suspend on an upload; each
                        // later step takes the previous step's Profile, so all four edits reach a
                        // single updateProfile call.
                        var updatedProfile = updateImage(
                            updatedProfileImageUri,
                            currentProfile,
                            updatedProfileImageName
                        )
                        updatedProfile = updateNickname(updatedNickname, updatedProfile)
                        updatedProfile = updateProfileMessage(updatedProfileMessage, updatedProfile)
                        updatedProfile = updateProfileTags(updatedProfile, updatedSelectedTags)
                        profileViewModel.updateProfile(updatedProfile)
                    }
                }
            }
        }

        // The outer coroutine only starts two child coroutines, so neither blocks the other.
        lifecycleScope.launch {
            // Build the tabs once the profile of this user has been loaded
            lifecycleScope.launch {
                // first suspends until a profile whose id equals userId is emitted and ignores any
                // other value, so setViewPager runs once, and only for the right user.
                otherProfileViewModel.otherProfileInfo.first { it.id == userId }
                setViewPager()
            }
            lifecycleScope.launch {
                // Keeps currentSelectedTags in sync; drawing the chips is done by the separate
                // collector further down.
                otherProfileViewModel.otherProfileTags.collect { otherProfileTags ->
                    currentSelectedTags = otherProfileTags.toList()
                }
            }
        }

        profileFeedViewModel.fetchPostsByUserId(userId)

        lifecycleScope.launch {
            otherProfileViewModel.otherUserId.collect { }
        }


        lifecycleScope.launch {
            otherProfileViewModel.otherProfileNickName.collect { }
        }
        lifecycleScope.launch {
            // A non-empty message is shown left-aligned in the darker gray; an empty one is
            // replaced by a placeholder string in lighter gray, centered at the top.
            otherProfileViewModel.otherProfileMessage.collect { otherProfileMessage ->
                if (otherProfileMessage.isNotEmpty()) {
                    val updatedProfileMessage =
                        otherProfileMessage.replace("/n", "\n").replace("\\n", "\n")
                    binding.otherProfileMessageTextview.text = updatedProfileMessage
                    binding.otherProfileMessageTextview.setTextColor(getColor(R.color.gray80_666666))
                    binding.otherProfileMessageTextview.gravity = android.view.Gravity.START
                } else {
                    binding.otherProfileMessageTextview.text = getString(R.string.no_profile_message)
                    binding.otherProfileMessageTextview.setTextColor(getColor(R.color.gray30))
                    binding.otherProfileMessageTextview.gravity =
                        android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
                }
            }
        }
        lifecycleScope.launch {
            // Clears and rebuilds the chips on every emission.
            otherProfileViewModel.otherProfileTags.collect { otherProfileTags ->
                setTagView(otherProfileTags.toList())
            }
        }

        lifecycleScope.launch {
            otherProfileViewModel.otherProfileIsPrivate.collect { isPrivate ->
                currentIsPrivate = isPrivate
            }
        }

        lifecycleScope.launch {
            profileFeedViewModel.postsByUserId.collect { }
        }

        lifecycleScope.launch {
            otherProfileViewModel.otherProfileDreams.collect { }
        }

        // An offset of 0 means the app bar is fully expanded; any negative offset disables the
        // refresh layout, so a downward swipe expands the app bar instead of starting a refresh.
        binding.otherProfileAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            var isEnabled = false
            if (offset == 0) {
                isEnabled = true
            }
            binding.otherProfileRefreshLayout.isEnabled = isEnabled
        })

        // Both fetches are re-requested and the spinner is stopped at once, without waiting for
        // either result.
        binding.otherProfileRefreshLayout.setOnRefreshListener {
            otherProfileViewModel.fetchOtherProfile(userId)
            profileFeedViewModel.fetchPostsByUserId(userId)
            binding.otherProfileRefreshLayout.isRefreshing = false
        }
    }

    private var currentViewPagerSelectedPosition: ViewPagerSelectedPosition =
        ViewPagerSelectedPosition.PROGRESS
    /**
     * Written both by the tags collector and by updateProfileTags after an edit.
     */
    private var currentSelectedTags: List<String> = listOf()
    /**
     * The last image id reported by sendChangeProfileImageEvent, used to skip repeat events and
     * passed as the previous image.
     */
    private var currentProfileImage: String = ""

    /**
     * Returns a copy with the new tags from updateTags and redraws the chips at once, before the
     * view model saves anything.
     */
    private fun updateProfileTags(
        currentProfile: Profile,
        updatedSelectedTags: List<String>
    ): Profile {
        val updatedProfile = currentProfile.updateTags(updatedSelectedTags)
        currentSelectedTags = updatedSelectedTags
        setTagView(updatedSelectedTags)
        return updatedProfile
    }

    /**
     * 자기소개 업데이트
     */
    private fun updateProfileMessage(
        updatedProfileMessage: String,
        currentProfile: Profile
    ): Profile {
        // The event is sent only when the new text differs from what the message view shows now.
        if (binding.otherProfileMessageTextview.text != updatedProfileMessage) {
            CalsazoEvents.sendAddBioEvent(updatedProfileMessage, loginViewModel.user.value)
        }
        return currentProfile.updateProfileMessage(updatedProfileMessage)
    }

    /**
     * 닉네임 업데이트
     */
    private fun updateNickname(
        updatedNickname: String,
        currentProfile: Profile
    ): Profile {
        // Compares against the header text, which had its newlines stripped in onCreate.
        if (binding.otherProfileUsernameTextview.text != updatedNickname) {
            CalsazoEvents.sendAddNicknameEvent()
        }
        return currentProfile.updateNickname(updatedNickname)
    }

    /**
     * 프로필 이미지 업데이트
     */
    private suspend fun updateImage(
        updatedProfileImageUri: Uri?,
        currentProfile: Profile,
        updatedProfileImageName: String?
    ): Profile {
        // With no Uri, a local image name, if given, becomes the image id without an upload; with
        // neither, the profile is returned unchanged.
        var updatedProfile = currentProfile
        if (updatedProfileImageUri == null) {
            if (updatedProfileImageName != null) {
                updatedProfile = updatedProfile.updateImageId(updatedProfileImageName)
                sendChangeProfileImageEvent(updatedProfileImageName)
            }
            return updatedProfile
        }

        // On success the download URL becomes the image id; on failure only a log line is written
        // and the old image is kept, so the other edits still go through.
        val result = profileViewModel.uploadImage(this, updatedProfileImageUri)
        result.onSuccess { newImageDownloadUrl ->
            updatedProfile = updatedProfile.updateImageId(newImageDownloadUrl)
            sendChangeProfileImageEvent(newImageDownloadUrl)
        }
        result.onFailure {
            LogUtil.e("Error is occurred at uploading profile image: ${it.message}")
        }
        return updatedProfile
    }

    /**
     * 프로필 이미지 변경되었으면 이벤트 전송
     */
    private fun sendChangeProfileImageEvent(changedImage: String) {
        // Equal ids are skipped; otherwise the event carries the new and previous ids, and the new
        // one is stored for the next comparison.
        if (currentProfileImage == changedImage) return

        CalsazoEvents.sendChangeProfileImageEvent(changedImage, currentProfileImage)
        currentProfileImage = changedImage
    }

    /**
     * Compares the logged-in user's id with the loaded profile's id; getUser suspends, so callers
     * run it inside lifecycleScope.
     */
    private suspend fun isMe(): Boolean {
        val user = loginViewModel.getUser()
        return user.id == otherProfileViewModel.otherProfileInfo.value.id
    }

    private fun setViewPager() {
        // Uses the loaded profile's id, which equals userId here because the first{} wait above
        // matched it.
        profileProgressFragment =
            OtherProfileProgressFragment.newInstance(otherProfileViewModel.otherProfileInfo.value.id)
        profileFeedFragment = ProfileFeedFragment(otherProfileViewModel.otherProfileInfo.value.id)
        val tabTitles = listOf(
            getString(R.string.feed),
            getString(R.string.progress)
        )
        // Order must match tabTitles: position 0 is the feed, 1 is progress.
        val fragments = listOf(profileFeedFragment, profileProgressFragment)
        binding.otherProfileBottomViewpager.adapter =
            ProfileViewPagerFragmentAdapter(this, fragments)
        // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off its over-scroll
        // glow.
        binding.otherProfileBottomViewpager.getChildAt(0).overScrollMode =
            View.OVER_SCROLL_NEVER

        binding.otherProfileBottomViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Records the page for scrollToTop and sends a tab-click event only when the profile
            // is the viewer's own.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    currentViewPagerSelectedPosition = ViewPagerSelectedPosition.FEED
                    lifecycleScope.launch {
                        if (isMe()) CalsazoEvents.sendClickFeedTabOnMyProfileEvent()
                    }
                } else {
                    currentViewPagerSelectedPosition = ViewPagerSelectedPosition.PROGRESS
                    lifecycleScope.launch {
                        if (isMe()) CalsazoEvents.sendClickProgressTabOnMyProfileEvent()
                    }
                }
            }
        })

        val tabLayoutMediator =
            TabLayoutMediator(
                binding.otherProfileTablayout,
                binding.otherProfileBottomViewpager
            ) { tab, position ->
                tab.text = tabTitles[position]
            }
        tabLayoutMediator.attach()
        // Runs after attach because the mediator creates the tabs only when attached.
        setTabFont()
    }

    private fun setTabFont() {
        val tabLayout = binding.otherProfileTablayout

        // Tab 0 starts bold as the selected tab and tab 1 regular; the listener below keeps the
        // selected tab bold from then on.
        tabLayout.getTabAt(0)?.let { tab ->
            ResourcesCompat.getFont(tab.view.context, R.font.dmsans_bold)?.let { typeface ->
                setTabTypeface(tab, typeface)
            }
        }

        tabLayout.getTabAt(1)?.let { tab ->
            ResourcesCompat.getFont(tab.view.context, R.font.dmsans_regular)?.let { typeface ->
                setTabTypeface(tab, typeface)
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    ResourcesCompat.getFont(it.view.context, R.font.dmsans_bold)?.let { typeface ->
                        setTabTypeface(it, typeface)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    ResourcesCompat.getFont(it.view.context, R.font.dmsans_regular)?.let { typeface ->
                        setTabTypeface(it, typeface)
                    }
                }
            }

            // Tapping the current tab again scrolls that page's list to the top.
            override fun onTabReselected(tab: TabLayout.Tab?) =
                scrollToTop()
        })
    }
    private fun scrollToTop() {
        try {
            if (currentViewPagerSelectedPosition == ViewPagerSelectedPosition.PROGRESS) {
                profileProgressFragment.scrollToTop()
            } else {
                profileFeedFragment.scrollToTop()
            }
        } catch (e: IllegalStateException) {
            LogUtil.e("IllegalStateException",  e)
        }
    }

    /**
     * The label is a TextView child of the tab's view, so the typeface is set on every TextView
     * child it has.
     */
    private fun setTabTypeface(tab: TabLayout.Tab, typeface: Typeface) {
        val view = tab.view
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) {
                child.typeface = typeface
            }
        }
    }

    private fun setListeners() {
        binding.otherProfileBackButton.onThrottleClick {
            onBackPressed()
        }
        binding.otherProfileMoreButton.onThrottleClick {
            onProfileMoreClickListener()
        }
    }

    private fun onProfileMoreClickListener() {
        // Connectivity is checked before the login or ownership checks run.
        if (!CalsazoApplication.isOnline()) {
            showNoInternetDialog()
            return
        }
        lifecycleScope.launch {
            // isGuest opens the login screen as a side effect before returning true.
            if (isGuest()) {
                return@launch
            }
            if (isMe()) {
                // The tag lookup stops fast repeated taps from stacking a second sheet; the same
                // tag is used in show below.
                val existBottomDialog =
                    supportFragmentManager.findFragmentByTag("FeedDetailMyProfileEditBottomSheetDialog")
                if (existBottomDialog != null) return@launch
                val bottomSheet = FeedDetailMyProfileEditBottomSheetDialog()
                bottomSheet.setButtonClickListener(onFeedDetailMyProfileEditBottomSheetDialogButtonClickListener())
                bottomSheet.show(
                    supportFragmentManager,
                    "FeedDetailMyProfileEditBottomSheetDialog"
                )
            } else {
                // The report sheet uses its own tag for both the lookup and show.
                val existBottomDialog = supportFragmentManager.findFragmentByTag("FeedEditBottomSheetDialog")
                if (existBottomDialog != null) return@launch
                val bottomSheet = ReportUserBottomSheetDialog()
                bottomSheet.setButtonClickListener(onFeedEditBottomSheetDialogButtonClickListener())
                bottomSheet.show(supportFragmentManager, "FeedEditBottomSheetDialog")
            }
        }
    }
    private suspend fun isGuest(): Boolean{
        if (!loginViewModel.isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return true
        }
        return false
    }

    private fun onFeedEditBottomSheetDialogButtonClickListener(): ReportUserBottomSheetDialog.OnButtonClickListener {
        return object : ReportUserBottomSheetDialog.OnButtonClickListener {
            /**
             * Connectivity is checked again at click time because the sheet may have stayed open
             * while the network dropped.
             */
            override fun onReportButtonClicked(reportType: ReportType, reportReason: String) {
                if (!CalsazoApplication.isOnline()) {
                    showNoInternetDialog()
                    return
                }
                lifecycleScope.launch {
                    // Reports the id from the Intent, not the loaded profile's id.
                    otherProfileViewModel.reportUser(userId, reportType, reportReason)
                }
            }
            override fun onBlockUserButtonClicked(){
                if (!CalsazoApplication.isOnline()) {
                    showNoInternetDialog()
                    return
                }
                lifecycleScope.launch {
                    otherProfileViewModel.blockUser(userId)
                }
            }
        }
    }

    //편집
    private fun onFeedDetailMyProfileEditBottomSheetDialogButtonClickListener(): FeedDetailMyProfileEditBottomSheetDialog.OnButtonClickListener{
        return object : FeedDetailMyProfileEditBottomSheetDialog.OnButtonClickListener{
            override fun onEditButtonClicked() {
                if (!CalsazoApplication.isOnline()) {
                    showNoInternetDialog()
                    return
                }
                lifecycleScope.launch {
                    // The result is handled by the callback registered in onCreate.
                    profileEditActivityStartForResult.launch(
                        Intent(this@OtherProfileActivity, ProfileEditActivity::class.java)
                    )
                }
            }
        }
    }

    private fun showNoInternetDialog() {
        // Skips show while the dialog is already visible, so repeated failures do not stack
        // dialogs.
        if (noInternetAlertDialog.isShowing) return
        noInternetAlertDialog.show()
    }

    private fun onSignupClickListener() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun setTagView(tags: List<String>) {
        // Clearing first keeps repeated emissions from duplicating chips.
        binding.otherProfileTagLayout.removeAllViews()
        tags.forEach { tag ->
            val tagView =
                View.inflate(this, R.layout.tag_chip_profile, null) as MaterialCardView
            // Expects the chip layout's first child to be a TextView; the cast throws if it is
            // not.
            val textView = tagView.getChildAt(0) as TextView
            textView.text = "#$tag"
            binding.otherProfileTagLayout.addView(tagView)
            val layoutParams = tagView.layoutParams as? ViewGroup.MarginLayoutParams
            // Margins are raw pixels; they are set after addView because a view inflated with a
            // null root gets its layout params only when added to a parent.
            layoutParams?.setMargins(8, 25, 8, 25)
        }
        // The tag row is hidden entirely when there are no tags.
        if (tags.isNotEmpty()) {
            binding.otherProfileTagLayout.visibility = View.VISIBLE
        } else {
            binding.otherProfileTagLayout.visibility = View.GONE
        }
    }
}

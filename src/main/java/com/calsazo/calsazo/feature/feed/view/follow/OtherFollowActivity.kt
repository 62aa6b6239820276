/*
 * Shows another user's following and follower lists as two pager tabs. onCreate reads the user
 * seq, nickname and follow type from intent extras, then builds the pager in a coroutine, since
 * the adapter needs the suspend check of whether this user is the logged-in one. A second
 * coroutine waits for that job and then keeps both tab titles in step with the profile statistics.
 * onResume reloads the follow lists and the statistics whenever the online check passes.
 */
package com.calsazo.calsazo.feature.feed.view.follow

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityFollowBinding
import com.calsazo.calsazo.feature.feed.dialog.FollowPageOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.block.BlockedAccountsActivity
import com.calsazo.calsazo.feature.feed.viewmodel.OtherFollowViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherFollowActivity : Hilt_OtherFollowActivity() {
    private lateinit var binding: ActivityFollowBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private val otherFollowViewModel: OtherFollowViewModel by viewModels()

    private val otherProfileViewModel: OtherProfileViewModel by viewModels()

    /**
     * Set from the intent in onCreate, with -1 when the extra is absent, so later null checks only
     * matter before that assignment.
     */
    private var userSeq: Long? = null
    private var userNickname: String? = null
    private var followType: FollowType? = null

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The isFinishing guard keeps a second back press from calling finish again.
            if (!isFinishing) finish()
        }
    }

    private fun handleBackPress() {
        onBackPressedCallback.handleOnBackPressed()
    }

    companion object {
        private const val FOLLOW_TYPE = "follow_type"
        private const val USER_SEQ = "user_seq"
        private const val USER_NICKNAME = "user_nickname"
    }

    /**
     * Compares the seq from the intent with the logged-in user's seq; being suspend, it can only
     * run inside a coroutine such as the tab job.
     */
    private suspend fun isMe(): Boolean = userSeq == loginViewModel.fetchUser().seq

    private fun updateFollowersTabTitle(followerCount: Long) {
        // Index 1 is the followers tab and index 0 the following tab, the same order used when
        // selecting a tab below; a count of 12 gives "12 " followed by the followers string.
        val followerTab = binding.followTabLayout.getTabAt(1)
        followerTab?.text = "$followerCount ${getString(R.string.followers)}"
    }

    private fun updateFollowingTabTitle(followeeCount: Long) {
        val followingTab = binding.followTabLayout.getTabAt(0)
        followingTab?.text = "$followeeCount ${getString(R.string.following)}"
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CalsazoApplication.setStatusBarTransparent(this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        userSeq = intent.getLongExtra(USER_SEQ, -1L)

        // Without a nickname, onCreate returns here and skips the toolbar, tabs and statistics
        // setup.
        userNickname = intent.getStringExtra(USER_NICKNAME) ?: return

        // API 33 and above use the typed overload; older versions cast, so a value of the wrong
        // type becomes null and also ends setup.
        followType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(FOLLOW_TYPE, FollowType::class.java)
        } else {
            intent.getSerializableExtra(FOLLOW_TYPE) as? FollowType
        } ?: return
        binding.followDetailPageToolbar.apply {
            titleTextview.text = userNickname
            backButton.setOnThrottleClickListener { handleBackPress() }
            moreButton.setOnThrottleClickListener {
                // Options sheet; its button opens the blocked accounts screen for this user
                FollowPageOptionBottomSheetDialog(
                    object : FollowPageOptionBottomSheetDialog.OnButtonClickListener {
                        override fun onBlockButtonClick() {
                            userSeq?.let { BlockedAccountsActivity.start(this@OtherFollowActivity, it) }
                        }
                    }
                ).show(supportFragmentManager, null)
            }
        }

        // The adapter is created only after isMe() resumes, so tabs do not exist until this job
        // completes.
        val tabsJob = lifecycleScope.launch {
            binding.followViewPager.adapter =
                FollowFragmentAdapter(supportFragmentManager, lifecycle, userSeq!!, isMe())

            // The empty lambda leaves tab text unset; only the title update methods fill it.
            TabLayoutMediator(binding.followTabLayout, binding.followViewPager) { tab, position ->
            }.attach()

            when (followType!!) {
                FollowType.FOLLOWING -> binding.followTabLayout.getTabAt(0)?.select()
                FollowType.FOLLOWER -> binding.followTabLayout.getTabAt(1)?.select()
            }
        }

        lifecycleScope.launch {
            // Waiting for the tab job matters because getTabAt returns null before tabs exist, and
            // the ?. calls would silently drop those titles.
            tabsJob.join()
            otherProfileViewModel.profileStatistics.collectLatest { profileStatistics ->
                updateFollowingTabTitle(profileStatistics.followeeCount)
                updateFollowersTabTitle(profileStatistics.followerCount)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When this check returns false, neither refresh runs on this resume.
        if (!BasicDialog.checkOnlineAndShowDialog(this)) return
        // Separate launches let the list refresh and the statistics refresh run independently of
        // each other.
        lifecycleScope.launch {
            userSeq?.let { otherFollowViewModel.refresh(it) }
        }
        lifecycleScope.launch {
            userSeq?.let { otherProfileViewModel.refreshFeedStatistics(it) }
        }
    }
}

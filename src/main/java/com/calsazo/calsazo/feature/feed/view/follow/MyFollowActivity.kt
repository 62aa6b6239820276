/*
 * Shows one user's follow lists in two tabs, opened through the companion starters, which pass the
 * user sequence, nickname and tab choice as intent extras. onCreate reads those extras, then in a
 * coroutine builds the pager adapter (which needs a suspending check of whether the user is the
 * logged-in one), attaches the tabs and selects the requested one. A second coroutine waits for
 * that job, then writes counts from the profile statistics flow into the tab titles. onResume
 * refreshes both view models, which feeds new counts to that collector.
 */
package com.calsazo.calsazo.feature.feed.view.follow

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityFollowBinding
import com.calsazo.calsazo.feature.feed.dialog.FollowPageOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.block.BlockedAccountsActivity
import com.calsazo.calsazo.feature.feed.viewmodel.MyFollowViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFollowActivity : Hilt_MyFollowActivity() {
    /**
     * Extra keys shared by the starters and by onCreate, which reads them back.
     */
    companion object {
        private const val USER_SEQ = "user_seq"
        private const val USER_NICKNAME = "user_nickname"
        private const val FOLLOW_TYPE = "follow_type"

        /**
         * Launches nothing when the online check returns false; FOLLOWER makes onCreate select tab
         * 1.
         */
        fun startFollowerList(activity: FragmentActivity, userSeq: Long, userNickname: String) {
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) return

            val options = mapOf(
                USER_SEQ to userSeq,
                USER_NICKNAME to userNickname,
                FOLLOW_TYPE to FollowType.FOLLOWER
            )
            ActivityTransition.startActivityWithExtras(
                activity,
                MyFollowActivity::class.java,
                options
            )
        }

        /**
         * Same as startFollowerList except that FOLLOWING makes onCreate select tab 0.
         */
        fun startFollowingList(activity: FragmentActivity, userSeq: Long, userNickname: String) {
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) return

            val options = mapOf(
                USER_SEQ to userSeq,
                USER_NICKNAME to userNickname,
                FOLLOW_TYPE to FollowType.FOLLOWING
            )
            ActivityTransition.startActivityWithExtras(
                activity,
                MyFollowActivity::class.java,
                options
            )
        }
    }

    private lateinit var binding: ActivityFollowBinding

    private var userSeq: Long? = null
    private var userNickname: String? = null
    private var followType: FollowType? = null

    private val loginViewModel by viewModels<LoginViewModel>()
    private val myFollowViewModel by viewModels<MyFollowViewModel>()
    private val myProfileViewModel by viewModels<MyProfileViewModel>()

    /**
     * Enabled from creation; the isFinishing check keeps repeated back taps from calling finish
     * again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing)
                finish()
        }
    }

    /**
     * Suspends because fetchUser does, which is why the adapter is built inside a coroutine; a
     * missing user extra leaves userSeq at -1, which is compared as it is.
     */
    private suspend fun isMe(): Boolean {
        return userSeq == loginViewModel.fetchUser().seq
    }

    private fun setFollowerCount(count: Long) {
        // Index 1 is the followers tab and index 0 the following tab, matching the selection in
        // onCreate; before the tabs are attached getTabAt returns null and the text is dropped.
        val tab = binding.followTabLayout.getTabAt(1)
        tab?.text = "$count ${getString(R.string.followers)}"
    }

    private fun setFollowingCount(count: Long) {
        val tab = binding.followTabLayout.getTabAt(0)
        tab?.text = "$count ${getString(R.string.following)}"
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

        // Falls back to -1 when the extra is absent.
        userSeq = intent.getLongExtra(USER_SEQ, -1)
        // A missing nickname or follow type returns here, so no toolbar handlers, tabs or count
        // collector are set up.
        userNickname = intent.getStringExtra(USER_NICKNAME) ?: return
        // API 33 and above use the typed overload; older versions cast the untyped result and
        // treat a wrong type as missing.
        followType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (intent.getSerializableExtra(FOLLOW_TYPE, FollowType::class.java) ?: return)
        } else {
            (intent.getSerializableExtra(FOLLOW_TYPE) as? FollowType) ?: return
        }
        binding.followDetailPageToolbar.titleTextview.text = userNickname
        binding.followDetailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.followDetailPageToolbar.moreButton.setOnThrottleClickListener {
            FollowPageOptionBottomSheetDialog(object : FollowPageOptionBottomSheetDialog.OnButtonClickListener {
                override fun onBlockButtonClick() {
                    userSeq?.let {
                        BlockedAccountsActivity.start(this@MyFollowActivity, it)
                    }
                }
            }).show(supportFragmentManager, null)
        }

        // userSeq is non-null here because it was assigned above, so the assertion holds.
        val tabsJob = lifecycleScope.launch {
            binding.followViewPager.adapter =
                FollowFragmentAdapter(
                    supportFragmentManager,
                    lifecycle,
                    userSeq!!,
                    isMe()
                )

            // The empty configure lambda leaves tab titles blank until the count setters fill
            // them.
            TabLayoutMediator(
                binding.followTabLayout,
                binding.followViewPager,
                { _, _ -> })
                .attach()


            when (followType!!) {
                FollowType.FOLLOWING -> {
                    binding.followTabLayout.getTabAt(0)?.select()
                }

                FollowType.FOLLOWER -> {
                    binding.followTabLayout.getTabAt(1)?.select()
                }

                else -> {}
            }
        }

        lifecycleScope.launch {
            // Waits until the tabs exist, since the setters write into getTabAt results;
            // collectLatest rewrites both titles on every statistics emission, e.g. followeeCount
            // 12 gives "12" plus the following string on tab 0.
            tabsJob.join()
            myProfileViewModel.myProfileStatistics.collectLatest { myProfileStatistics ->
                setFollowingCount(myProfileStatistics.followeeCount)
                setFollowerCount(myProfileStatistics.followerCount)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When offline, neither view model is refreshed on this resume.
        if (!BasicDialog.checkOnlineAndShowDialog(this)) return

        // Separate launches let the follow refresh and the statistics refresh run independently of
        // each other.
        lifecycleScope.launch {
            myFollowViewModel.refresh()
        }
        lifecycleScope.launch {
            myProfileViewModel.refreshMyFeedStatistics()
        }
    }
}

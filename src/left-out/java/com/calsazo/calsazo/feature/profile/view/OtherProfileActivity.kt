package com.calsazo.calsazo.feature.profile.view

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.callback.ChannelCreator
import com.calsazo.common.LimitCountConstants
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityOtherProfileBinding
import com.calsazo.calsazo.feature.chat.connectSendbird
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherProfileActivity : HeaderActivity<ActivityOtherProfileBinding>(R.layout.activity_other_profile, false) {
    val otherProfileViewModel: OtherProfileViewModel by viewModels()
    private val myProfileViewModel: MyProfileViewModel by viewModels()

    private fun chatButtonClicked(user: PublicUser) {
        lifecycleScope.launch {
            if (isGuest()) return@launch

            CalsazoEventManager.logEvent("click_btn_message")
            val chatUserCount = UserPreferenceUtils.getUserSeqSet().size
            // The limit counts distinct user seqs already stored. At the limit, every chat button
            // press is refused, including one for a user already in the set.
            if (chatUserCount >= LimitCountConstants.maxChatUserCount) {
                CalsazoApplication.showToast(this@OtherProfileActivity, "You have reached your chat limit.")
                return@launch
            }

            val opponentSeq = user.seq ?: return@launch

            // The loading dialog stays up from here on. Each early return below hides it first,
            // and on success the channel listener hides it.
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            val sendbirdChannelFetchSuccess = otherProfileViewModel.fetchSendbirdChannels(opponentSeq)
            if (!sendbirdChannelFetchSuccess) {
                CalsazoApplication.hideLoadingDialog(supportFragmentManager)
                CalsazoApplication.showToast(
                    this@OtherProfileActivity,
                    getString(R.string.invalid_sendbird_user_dialog_title)
                )
                return@launch
            }

            // The opponent is stored only once the channel is created, so only successful chats
            // count toward the chat limit.
            val channelSuccessListener: () -> Unit = {
                UserPreferenceUtils.addUserSeq(opponentSeq)
                CalsazoApplication.hideLoadingDialog(supportFragmentManager)
            }
            val userSeq = user.seq
            if (userSeq != null) {
                connectSendbird(
                    ChannelCreator(
                        context = this@OtherProfileActivity,
                        userSeq = userSeq,
                        nickname = user.nickname,
                        profileImage = user.image,
                        channelSuccessListener = channelSuccessListener
                    )
                )
            }
        }
    }

    private fun onBlockedButtonClickListener() {
        lifecycleScope.launch {
            if (isGuest()) return@launch

            showUnblockDialog()
        }
    }

    private suspend fun observeOtherProfileInfo() {
        // collectLatest cancels work on an older profile if a new one arrives, for example while
        // fetchUser is suspended.
        otherProfileViewModel.otherProfileInfo.collectLatest {
            val user = it ?: return@collectLatest

            setPublicUser(user)

            // A blocked or deleted profile closes the screen before anything is bound. The feed is
            // refreshed so it matches what the user was just told.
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

            val cachedMyProfile = myProfileViewModel.fetchUser()
            // This decides whether the profile is the signed-in user's own, by comparing seqs with
            // the cached profile.
            val isMe = user.seq == cachedMyProfile.seq
            setIsMe(isMe)

            bindUserProfile(user)
            updateFollowButtons(user)
            bindClickListeners()

            // Rebinding on every emission makes the chat buttons use the most recent user.
            binding.otherProfileChatAtFollowedButton.setOnThrottleClickListener { chatButtonClicked(user) }
            binding.otherProfileChatAtFollowButton.setOnThrottleClickListener { chatButtonClicked(user) }
        }
    }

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
}

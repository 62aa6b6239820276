/*
 * Carries out the channel header's three button actions for the activity whose onCreate set up the
 * header provider. Back goes through the activity's back dispatcher, so its disconnect-and-finish
 * callback runs. Manage opens the settings screen for channelUrl. An image tap resolves the other
 * member to a userSeq and opens that member's profile.
 */
package com.calsazo.calsazo.feature.chat.view

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.calsazo.feature.chat.findOtherMember
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch
import com.sendbird.android.channel.GroupChannel

internal class HeaderButtonListener(
    private val activity: CustomChannelActivity,
    private val context: Context,
    private val channelUrl: String,
) : CustomChannelActivity.CustomChannelHeaderComponent.OnButtonClickListener {

    override fun onBackClick() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun onManageClick() {
        CalsazoEventManager.logEvent("click_btn_chat_manage", null)
        val intent = Intent(context, CustomChannelSettingsActivity::class.java)
        // The settings screen receives the URL under the same key string the channel activity uses
        // for its own extra.
        intent.putExtra("EXTRA_CHANNEL_URL", channelUrl)
        context.startActivity(intent)
    }

    override fun onChannelImageClick(channel: GroupChannel) {
        // Nothing happens when findOtherMember returns null or parseUserId cannot turn the
        // member's ID into a userSeq.
        channel.findOtherMember()?.let { member ->
            with(UserPreferenceUtils) { member.userId.parseUserId() }?.let { userSeq ->
                activity.lifecycleScope.launch {
                    activity.startProfileActivity(userSeq)
                }
            }
        }
    }
}

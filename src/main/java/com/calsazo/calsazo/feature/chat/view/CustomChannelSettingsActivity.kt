/*
 * Hosts the Sendbird UIKit channel settings screen for one group channel, with custom header, info
 * and menu components in place of the stock ones. onCreate installs a module factory in the global
 * Providers before it builds the settings fragment, so the fragment is created with these
 * components. The channel URL from the launching intent selects the channel. The menu component
 * passes notification and block taps through a listener to the activity, which opens the
 * notification settings screen or confirms and then blocks the channel's other member through
 * OtherProfileViewModel. The header passes back taps on to finish the activity, and the info
 * component fills in the channel's image and display name.
 */
package com.calsazo.calsazo.feature.chat.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityChannelBinding
import com.calsazo.calsazo.databinding.SendbirdChannelSettingsHeaderBinding
import com.calsazo.calsazo.databinding.SendbirdChannelSettingsInfoBinding
import com.calsazo.calsazo.databinding.SendbirdChannelSettingsMenuBinding
import com.calsazo.calsazo.feature.chat.getChannelTitle
import com.calsazo.calsazo.feature.chat.getDisplayName
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.sendbird.uikit.fragments.ChannelSettingsFragment
import com.sendbird.uikit.modules.ChannelSettingsModule
import com.sendbird.uikit.modules.components.ChannelSettingsHeaderComponent
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent
import com.sendbird.uikit.providers.Providers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import com.sendbird.android.user.Member
import kotlinx.coroutines.launch
import android.content.Context
import com.sendbird.uikit.utils.ChannelUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel

@AndroidEntryPoint
class CustomChannelSettingsActivity : Hilt_CustomChannelSettingsActivity() {

    /**
     * Assigned in onCreate before any other use.
     */
    lateinit var binding: ActivityChannelBinding
    /**
     * Scoped to this activity, so the block call's result is delivered to this screen.
     */
    private val otherProfileViewModel: OtherProfileViewModel by viewModels()

    /**
     * A getter, so each read builds a fresh listener object. The object captures the activity, so
     * intent and supportFragmentManager inside it are the activity's own.
     */
    private val onSettingMenuClickListener: CustomChannelSettingsMenuComponent.OnButtonClickListener
        get() = object : CustomChannelSettingsMenuComponent.OnButtonClickListener {

            override fun onNotificationSettingsClick() {
                // This is still the activity's intent: the local named intent is only declared on
                // the next lines.
                val channelUrl = intent.getStringExtra(EXTRA_CHANNEL_URL)
                // With no channel URL in the extras, the tap does nothing.
                if (channelUrl != null) {
                    val intent = Intent(this@CustomChannelSettingsActivity, CustomChannelNotificationSettingsActivity::class.java)
                    // The literal key has the same value as the private EXTRA_CHANNEL_URL
                    // constant.
                    intent.putExtra("EXTRA_CHANNEL_URL", channelUrl)
                    startActivity(intent)
                }
            }

            override fun onBlockButtonClicked(user: Member) {

                // A member id that parseUserId cannot turn into a number yields null, and the tap
                // returns before any dialog is shown.
                val userSeq = with(UserPreferenceUtils) { user.userId.parseUserId() } ?: return
                val nickname = user.nickname
                val image = user.profileUrl

                val listener = object : CheckUnfollowBottomSheetDialog.OnButtonClickListener {
                    override fun onConfirm() {
                        blockUser(userSeq)
                    }
                }
                val checkType = CheckUnfollowBottomSheetDialog.Companion.CheckType.BLOCK
                // Only the sequence, nickname and image are filled in. Every other field is null
                // or false.
                val data = PublicUser(userSeq, null, null, nickname, image, null, null, false, false, false, false)

                // Blocking happens only if the dialog calls onConfirm, which goes to blockUser.
                CheckUnfollowBottomSheetDialog.show(supportFragmentManager, listener, checkType, data)
            }

            private fun blockUser(userSeq: Long) {
                CalsazoEventManager.logEvent("click_btn_block_chatuser", null)
                // Runs in lifecycleScope, so the request is cancelled if the activity is
                // destroyed. The loading dialog is dismissed in both outcomes below.
                lifecycleScope.launch {
                    val fragmentManager = supportFragmentManager
                    CalsazoApplication.showLoadingDialog(fragmentManager)
                    otherProfileViewModel.blockUser(userSeq).onSuccess {
                        CalsazoApplication.dismissLoadingDialog(fragmentManager)
                        CalsazoApplication.showToast(this@CustomChannelSettingsActivity, "User blocked")
                        CalsazoApplication.refreshFeed()
                        // After a successful block, the settings screen closes.
                        finish()
                    }.onFailure {
                        CalsazoApplication.dismissLoadingDialog(fragmentManager)
                        CalsazoApplication.getLogRepository().logError("Failed to onBlockUserButtonClicked", "df_log", it)
                        CalsazoApplication.showToast(this@CustomChannelSettingsActivity, "Unable to block user. Please try again.")
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CalsazoApplication.setStatusBarTransparent(this)

        // Providers is process-wide, so this factory also applies to any settings fragment built
        // later. It must be set before the fragment is built below.
        Providers.channelSettingsModule = { _, _ ->
            ChannelSettingsModule().apply {
                headerComponent = CustomChannelSettingsHeaderComponent().also {
                    it.setOnButtonClickListener(object : CustomChannelSettingsHeaderComponent.OnButtonClickListener {
                        override fun onBackRequested() = finish()
                    })
                }
                infoComponent = CustomChannelSettingsInfoComponent()
                // The menu gets the activity's listener here. Without it, notification and block
                // taps have no effect.
                menuComponent = CustomChannelSettingsMenuComponent().also { it.setOnButtonClickListener(onSettingMenuClickListener) }
            }
        }

        // With no channel URL extra, no fragment is added and the container stays empty.
        intent.getStringExtra(EXTRA_CHANNEL_URL)?.let {
            supportFragmentManager.commit {
                add(binding.chatFragmentContainerView.id, ChannelSettingsFragment.Builder(it).build())
            }
        }
    }

    companion object {
        private const val EXTRA_CHANNEL_URL = "EXTRA_CHANNEL_URL"
    }

    /**
     * Builds its own menu layout. Click handlers are wired in notifyChannelChanged rather than at
     * inflation, so they exist only once a channel has been bound.
     */
    class CustomChannelSettingsMenuComponent : ChannelSettingsMenuComponent() {

        /**
         * Null until onCreateView runs.
         */
        private var binding: SendbirdChannelSettingsMenuBinding? = null

        private var listener: OnButtonClickListener? = null

        companion object {
            /** A tap on the block button for the channel's other member, handed to the listener. */
            @JvmStatic
            fun onBlockUserClicked(user: Member, component: CustomChannelSettingsMenuComponent) {
                component.listener?.onBlockButtonClicked(user)
            }
        }

        interface OnButtonClickListener {
            fun onNotificationSettingsClick()
            fun onBlockButtonClicked(user: Member)
        }

        /**
         * Every view access goes through the nullable binding, so binding a channel before
         * onCreateView() has inflated the layout does nothing.
         */
        override fun notifyChannelChanged(channel: GroupChannel) {
            // Calling this again re-attaches the handlers and refreshes the values for the new
            // channel state.
            binding?.channelSettingsNotificationsButton?.let {
                it.setOnThrottleClickListener {
                    listener?.onNotificationSettingsClick()
                }
            }
            binding?.channelSettingsLeaveButton?.let {
                it.setOnThrottleClickListener {
                    CalsazoEventManager.logEvent("click_btn_chatmng_leave", null)
                    // Logs the event, then lets the base class handle the leave menu item.
                    super.onMenuClicked(it, Menu.LEAVE_CHANNEL)
                }
            }
            binding?.channelSettingsNotificationsValue?.let {
                // Shows the channel's current push trigger option as readable text.
                it.text = ChannelUtils.getPushOptionText(it.context, channel.myPushTriggerOption)
            }

            // The other member of the channel, i.e. the first one that is not the current user
            val user: Member? = channel.members.find { it.userId != SendbirdChat.getCurrentUser()?.userId }
            // The button shows only if another member exists. For example, members [me, alice]
            // resolve to alice and show the button, while [me] alone resolves to null and hides
            // it.
            binding?.channelSettingsBlockButton?.visibility = if(user == null) View.GONE else View.VISIBLE
            binding?.channelSettingsBlockButton?.let {
                it.setOnThrottleClickListener {
                    // The member is captured when the channel is bound, so a tap acts on that
                    // member and not on a later lookup.
                    user?.let {
                        listener?.onBlockButtonClicked(it)
                    }
                }
            }
        }

        override fun onCreateView(
            header: Context?,
            inflater: LayoutInflater,
            container: LinearLayout?,
            savedInstanceState: Bundle?
        ): View {
            val root = inflater.inflate(R.layout.sendbird_channel_settings_menu, container, false)
            binding = SendbirdChannelSettingsMenuBinding.bind(root)
            // Non-null, since the binding was just assigned from the inflated root.
            return binding!!.root
        }


        fun setOnButtonClickListener(listener: OnButtonClickListener) {
            this.listener = listener
        }
    }


    /**
     * Shows the channel's image and display name in its own layout.
     */
    class CustomChannelSettingsInfoComponent: ChannelSettingsInfoComponent() {

        private var binding: SendbirdChannelSettingsInfoBinding? = null

        override fun notifyChannelChanged(channel: GroupChannel) {
            // Before onCreateView the binding is null, so a channel update does nothing.
            binding?.let { binding ->
                Glide.with(binding.root.context).load(getChannelTitle(channel)).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.channelSettingsInfoProfileImage)
                // The nickname line shows getDisplayName for the channel.
                binding.channelSettingsInfoNickname.text = getDisplayName(channel)
            }
        }

        override fun onCreateView(
            header: Context?,
            inflater: LayoutInflater,
            container: LinearLayout?,
            savedInstanceState: Bundle?
        ): View {
            val root = inflater.inflate(R.layout.sendbird_channel_settings_info, container, false)
            binding = SendbirdChannelSettingsInfoBinding.bind(root)
            return binding!!.root
        }
    }

    /**
     * A header with a fixed title whose back button goes to the listener.
     */
    class CustomChannelSettingsHeaderComponent : ChannelSettingsHeaderComponent() {

        private var binding: SendbirdChannelSettingsHeaderBinding? = null

        private var listener: OnButtonClickListener? = null

        interface OnButtonClickListener {
            fun onBackRequested()
        }

        companion object {
            /** The header's back button: handed to the listener. */
            @JvmStatic
            fun handleClick(component: CustomChannelSettingsHeaderComponent) {
                component.listener?.onBackRequested()
            }
        }

        fun setOnButtonClickListener(listener: OnButtonClickListener) {
            this.listener = listener
        }

        override fun onCreateView(
            header: Context?,
            inflater: LayoutInflater,
            container: LinearLayout?,
            savedInstanceState: Bundle?
        ): View {
            val root = SendbirdChannelSettingsHeaderBinding.inflate(inflater, container)
            binding = root
            // The title is fixed and not taken from the channel.
            binding?.titleTextview?.text = "Chat Settings"
            return requireNotNull(binding).root
        }

        /**
         * The back button has no click handler until the first channel update arrives.
         */
        override fun notifyChannelChanged(channel: GroupChannel?) {
            binding?.backButton?.let {
                it.setOnThrottleClickListener {
                    listener?.onBackRequested()
                }
            }
        }
    }
}

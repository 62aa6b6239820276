/*
 * Opens the push-notification settings for a single chat channel, using the channel URL passed in
 * the intent. onCreate installs a custom push-setting component in the library's Providers before
 * building the settings fragment, so that fragment's switch taps are logged. Every onResume shows
 * a loading dialog and connects again through connectSendbird. A separate header component
 * supplies a fixed title and sends its back button to a listener that the caller registers.
 */
package com.calsazo.calsazo.feature.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sendbird.uikit.fragments.ChannelPushSettingFragment
import com.sendbird.uikit.providers.Providers
import android.content.Context
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityChannelBinding
import com.calsazo.calsazo.databinding.SendbirdChannelSettingsHeaderBinding
import com.calsazo.calsazo.feature.chat.connectSendbird
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent
import com.sendbird.uikit.modules.components.HeaderComponent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomChannelNotificationSettingsActivity : Hilt_CustomChannelNotificationSettingsActivity() {
    @Inject lateinit var notificationRepository: NotificationRepository
    lateinit var binding: ActivityChannelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.setStatusBarTransparent(this)
        // push notification settings library component setting
        Providers.channelPushSettingComponent = { _, _ -> CustomChannelPushSettingComponent() }
        val channelUrl = intent.getStringExtra(EXTRA_CHANNEL_URL)
        // Without the extra no fragment is added, and the container stays empty.
        if (channelUrl != null) {
            supportFragmentManager.beginTransaction().add(
                binding.chatFragmentContainerView.id,
                ChannelPushSettingFragment.Builder(channelUrl, R.style.AppTheme_Sendbird_Custom).build(),
            ).commit()
        }
    }

    override fun onResume() {
        // Runs before super.onResume on each return to the screen, so the dialog is up while
        // connectSendbird works.
        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        connectSendbird(CustomChannelActivityListener(this, 1))
        super.onResume()
    }

    /**
     * Overriding to customize push notification component
     */
    class CustomChannelPushSettingComponent : ChannelPushSettingComponent() {
        override fun onPushSwitchClicked(view: View) {
            // Logs first, then delegates, so every tap is recorded before the library toggles the
            // setting.
            CalsazoEventManager.logEvent("click_btn_chatmng_notioff", null)
            super.onPushSwitchClicked(view)
        }
    }

    /**
     * Overriding to customize header component
     */
    class CustomChannelPushSettingHeaderComponent : HeaderComponent() {
        /**
         * Holds the inflated header; it stays null until onCreateView runs.
         */
        private var binding: SendbirdChannelSettingsHeaderBinding? = null
        private var listener: OnButtonClickListener? = null

        fun handleBackClick() {
            // Does nothing if no listener has been registered.
            listener?.onButtonClick()
        }

        fun setOnButtonClickListener(listener: OnButtonClickListener?) {
            this.listener = listener
        }

        interface OnButtonClickListener {
            fun onButtonClick()
        }

        companion object {
            /** The header's back button. */
            @JvmStatic
            fun handleClick(component: CustomChannelPushSettingHeaderComponent) {
                // A static entry point that only forwards to the instance's back handling.
                component.handleBackClick()
            }
        }

        override fun onCreateView(
            moduleFragment: Context?,
            inflater: LayoutInflater,
            parent: LinearLayout?,
            savedInstanceState: Bundle?,
        ): View {
            // Inflates the header, sets a fixed title and connects the back button through a
            // throttled click.
            binding = SendbirdChannelSettingsHeaderBinding.inflate(inflater, parent)
            binding?.titleTextview?.text = "Notification"
            binding?.backButton?.setOnThrottleClickListener {
                handleBackClick()
            }
            // The binding was assigned just above, so the throw branch is reached only if
            // inflation returns null.
            return binding?.root ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    companion object {
        private const val EXTRA_CHANNEL_URL = "EXTRA_CHANNEL_URL"
    }
}

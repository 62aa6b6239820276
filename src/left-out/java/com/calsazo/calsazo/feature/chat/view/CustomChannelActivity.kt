package com.calsazo.calsazo.feature.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityChannelBinding
import com.calsazo.calsazo.databinding.SendbirdChannelHeaderBinding
import com.calsazo.calsazo.feature.chat.clearCurrentChatUrl
import com.calsazo.calsazo.feature.chat.connectSendbird
import com.calsazo.calsazo.feature.chat.disconnectSendbird
import com.calsazo.calsazo.feature.chat.getChannelTitle
import com.calsazo.calsazo.feature.chat.getDisplayName
import com.calsazo.calsazo.feature.chat.setCurrentChatUrl
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.DeepLinkInfo
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.fragments.d0_2
import com.sendbird.uikit.fragments.e0_2
import com.sendbird.uikit.modules.components.f_2
import d.w_2
import dagger.hilt.android.AndroidEntryPoint
import fk.o_2
import ui.p0_2
import j8.h_2
import javax.inject.Inject
import jk.o0_2
import kotlinx.coroutines.launch
import ll.d_2
import mk.e_2
import mk.m_2
import ml.h0_2
import channel2.m0_2
import chat.message.i_2

@AndroidEntryPoint
class CustomChannelActivity : Hilt_CustomChannelActivity() {

    lateinit var binding: ActivityChannelBinding
    private var isFirstResume = true

    @Inject lateinit var notificationRepository: NotificationRepository

    /**
     * Back disconnects from Sendbird before finishing. The empty callback means finish() does not
     * wait for the disconnect.
     */
    private val onBackPressedCallback = object : w_2(true) {
        override fun c() {
            disconnectSendbird {}
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.a(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)

        // Without a channel URL the method returns with no fragment added. The back callback is
        // already registered, so back still disconnects and finishes.
        val channelUrl = intent.getStringExtra(EXTRA_CHANNEL_URL) ?: return

        CalsazoApplication.registerSendbirdPushHandler(notificationRepository)

        h0_2.c.apply {
            d0 = true
            Y = true
            f0 = m_2.PARENT
            g0 = e_2.QUOTE_REPLY
        }
        h0_2.b.b = true

        // Supplies the channel header together with its button listener.
        ol.a_2.S = { context, _ ->
            CustomChannelHeaderComponent().also {
                // Each header gets a listener bound to this activity and the same channelUrl.
                it.setListener(HeaderButtonListener(this, context, channelUrl))
            }
        }

        val fragment = d0_2(channelUrl, R.style.AppTheme_Sendbird_Custom).apply {
            // Profile taps from the fragment launch on this activity's lifecycleScope, so a
            // pending launch is cancelled when the activity is destroyed.
            c = CustomChannelFragment().also {
                it.setListener(object : CustomChannelFragment.OnItemClickListener {
                    override fun onItemClick(userSeq: Long) {
                        lifecycleScope.launch {
                            startProfileActivity(userSeq)
                        }
                    }
                })
            }
            b = o0_2(false)
        }.a()

        val transaction = androidx.fragment.app.a_2(supportFragmentManager)
        transaction.f(binding.chatFragmentContainerView.id, fragment, "chat")
        transaction.n(fragment)
        transaction.i(false)
    }

    /**
     * 처음이 아닌 resume 시에는 로딩을 띄우고 Sendbird에 다시 연결합니다.
     */
    override fun onResume() {
        // The first resume follows onCreate and skips this. Every later resume shows the loading
        // dialog and reconnects.
        if (!isFirstResume) {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            connectSendbird {}
        }
        // Cleared only after the check, so the flag is true for exactly the first resume.
        isFirstResume = false
        super.onResume()
    }

    override fun onStop() {
        // The current chat URL is set only in start() and cleared on every stop. A later resume
        // does not set it again.
        clearCurrentChatUrl()
        super.onStop()
    }

    fun startProfileActivity(userSeq: Long) {
        val uri = DeepLinkInfo.buildUri(this, userSeq)
        val intent = OtherProfileActivity.buildDeepLinkIntent(this, intent, uri)
        startActivity(intent)
    }

    companion object {
        private const val EXTRA_CHANNEL_URL = "EXTRA_CHANNEL_URL"

        fun start(activity: Activity, channelUrl: String) {
            CalsazoEventManager.logEvent("view_chat_screen", null)
            // Set before the activity is launched, so it is already in place when the screen
            // opens.
            setCurrentChatUrl(channelUrl)
            val intent = Intent(activity, CustomChannelActivity::class.java).apply {
                putExtra(EXTRA_CHANNEL_URL, channelUrl)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * The overrides below log analytics events around the default handlers and redirect profile
     * taps to OnItemClickListener.
     */
    class CustomChannelFragment : e0_2() {

        private var listener: OnItemClickListener? = null

        /** Drops the menu entry with string resource 2131952636 when [message] matches `C()`. */
        override fun T(message: i_2): List<d_2> {
            return if (message.C()) {
                super.T(message).filter { it.a != 2131952636 }
            } else {
                super.T(message)
            }
        }

        override fun r(position: Int) {
            CalsazoEventManager.logEvent("view_chat_error_page", null)
            super.r(position)
        }

        override fun s(position: Int) {
            CalsazoEventManager.logEvent("view_chat_error_page", null)
            // r() logs the same event again, so this path records "view_chat_error_page" twice.
            r(position)
        }

        override fun i0(params: UserMessageCreateParams) {
            CalsazoEventManager.logEvent("click_btn_send_chat", null)
            super.i0(params)
        }

        override fun B0() {
            CalsazoEventManager.logEvent("view_etc_file_chat", null)
            super.B0()
        }

        override fun E0() {
            CalsazoEventManager.logEvent("view_voice_file_chat", null)
            super.E0()
        }

        override fun D0() {
            CalsazoEventManager.logEvent("view_mov_file_chat", null)
            super.D0()
        }

        override fun C0() {
            CalsazoEventManager.logEvent("view_img_file_chat", null)
            super.C0()
        }

        override fun V(params: FileMessageCreateParams) {
            val fileSize = params.fileSize
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. Exactly that size passes, and a
            // null fileSize is never rejected.
            if (fileSize != null && fileSize > 10 * 1024 * 1024) {
                CalsazoEventManager.logEvent("view_chat_error_page", null)
                // showFileSizeError also logs "view_chat_error_page", so an oversize file records
                // the event twice.
                showFileSizeError()
                // File, name and data are all cleared on the params.
                params.file = null
                params.fileName = null
                params.setData(null)
            }
        }

        override fun b0(view: View, position: Int, message: i_2) {
            // The tap is ignored when the id is null, when parseUserId returns null, or when no
            // listener is set.
            message.w()?.b?.let { userId ->
                UserPreferenceUtils.parseUserId(userId)?.let { userSeq ->
                    listener?.onItemClick(userSeq)
                }
            }
        }

        /**
         * Intentionally empty, so this event does nothing.
         */
        override fun a0(view: View, position: Int, user: o_2) {
        }

        override fun W(view: View, position: Int, user: o_2) {
            UserPreferenceUtils.parseUserId(user.b)?.let { userSeq ->
                listener?.onItemClick(userSeq)
            }
        }

        fun setListener(listener: OnItemClickListener) {
            this.listener = listener
        }

        fun showFileSizeError() {
            CalsazoEventManager.logEvent("view_chat_error_page", null)
            // requireContext() is reached only when p() holds.
            if (p()) {
                val context = requireContext()
                val toast = h_2.f(context)
                toast.setStatus(p0_2.ERROR)
                toast.setText("File size should be less than 10MB")
                h_2.L(context, toast)
            }
        }

        interface OnItemClickListener {
            fun onItemClick(userSeq: Long)
        }
    }

    /**
     * Header with custom back, manage and image buttons. Clicks go to OnButtonClickListener.
     */
    class CustomChannelHeaderComponent : f_2() {

        private var listener: OnButtonClickListener? = null

        override fun c(
            headerContext: m.f_2?,
            inflater: LayoutInflater,
            parent: LinearLayout?,
            savedInstanceState: Bundle?,
        ): View {
            // h() reads this binding and does nothing until c() has run.
            binding = SendbirdChannelHeaderBinding.inflate(inflater, parent, false)
            return binding!!.root
        }

        override fun h(channel: m0_2) {
            binding?.apply {
                titleTextview.text = channel.getDisplayName()
                backButton.setOnThrottleClickListener { listener?.onBackClick() }
                moreButton.setOnThrottleClickListener { listener?.onManageClick() }
                // The channel is captured per h() call. Each call replaces all three click
                // listeners.
                channelImage.setOnThrottleClickListener { listener?.onChannelImageClick(channel) }
                com.bumptech.glide.b_2.b(root.context).c(root.context)
                    .p(channel.getChannelTitle())
                    .g(k7.o_2.a)
                    .H(channelImage)
            }
        }

        /**
         * Empty, so participant counts are never shown in the header.
         */
        override fun i(currParticipantCounts: String?) {}

        fun setListener(listener: OnButtonClickListener) {
            this.listener = listener
        }

        private var binding: SendbirdChannelHeaderBinding? = null

        interface OnButtonClickListener {
            fun onBackClick()
            fun onManageClick()
            fun onChannelImageClick(channel: m0_2)
        }
    }
}

/*
 * Hosts a Sendbird UIKit channel screen for the channel URL passed in the intent, using subclasses
 * of the library's fragment and header. These subclasses log analytics events, reject oversized
 * file uploads, and send profile taps to another user's profile screen. start() records the URL as
 * the current chat before launching the activity. onCreate sets UIKit's shared reply settings and
 * the header provider before building the fragment, because the fragment creates its header
 * through that provider. onStop clears the current chat URL, each later resume reconnects, and
 * back presses call disconnectSendbird before finishing.
 */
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
import com.calsazo.calsazo.DeepLinkInfo
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import com.sendbird.android.user.User
import com.sendbird.uikit.widgets.ToastView
import com.sendbird.uikit.utils.ContextUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.consts.ReplyType
import com.sendbird.uikit.consts.ThreadReplySelectType
import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.providers.Providers
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

@AndroidEntryPoint
class CustomChannelActivity : Hilt_CustomChannelActivity() {

    lateinit var binding: ActivityChannelBinding
    /**
     * Tells the first onResume, which follows onCreate, apart from later resumes, which reconnect.
     */
    private var isFirstResume = true

    @Inject lateinit var notificationRepository: NotificationRepository

    /**
     * The callback is enabled from creation, so every back press goes through disconnectSendbird
     * before finish(). That includes the header's back button, which dispatches through
     * onBackPressed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            disconnectSendbird {}
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle, so it stops receiving presses once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)

        // Without the extra, onCreate stops here after setting the layout and back handler, so no
        // fragment is attached and the container stays empty.
        val channelUrl = intent.getStringExtra(EXTRA_CHANNEL_URL) ?: return

        CalsazoApplication.registerSendbirdPushHandler(notificationRepository)

        // UIKitConfig and Providers are shared static objects, so these values also apply to any
        // channel screen UIKit builds afterwards.
        UIKitConfig.groupChannelConfig.apply {
            threadReplySelectType = ThreadReplySelectType.PARENT
            replyType = ReplyType.QUOTE_REPLY
        }

        // Supplies the channel header together with its button listener.
        Providers.channelHeaderComponent = { context, _ ->
            CustomChannelHeaderComponent().also {
                // The lambda captures this activity and channelUrl, and each onCreate replaces the
                // provider, so newly built headers report to the most recently created activity.
                it.setListener(HeaderButtonListener(this, context, channelUrl))
            }
        }

        // Profile taps inside the fragment arrive as a parsed userSeq and open the other user's
        // profile from a coroutine on this activity's lifecycle scope.
        val fragment = ChannelFragment.Builder(channelUrl, R.style.AppTheme_Sendbird_Custom).apply {
            setCustomFragment(CustomChannelFragment().also {
                it.setListener(object : CustomChannelFragment.OnItemClickListener {
                    override fun onItemClick(userSeq: Long) {
                        lifecycleScope.launch {
                            startProfileActivity(userSeq)
                        }
                    }
                })
            })
        }.build()

        val transaction = supportFragmentManager.beginTransaction()
        // Replacing under the tag "chat" keeps a single fragment in the container. Making it the
        // primary navigation fragment lets its child fragment manager take part in back stack
        // handling.
        transaction.replace(binding.chatFragmentContainerView.id, fragment, "chat")
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.commit()
    }

    /**
     * 처음이 아닌 resume 시에는 로딩을 띄우고 Sendbird에 다시 연결합니다.
     */
    override fun onResume() {
        // Example: on opening, onResume sees the flag as true and skips reconnecting. After
        // returning from the profile screen, it shows the loading dialog and reconnects.
        if (!isFirstResume) {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            connectSendbird(CustomChannelActivityListener(this, 0))
        }
        isFirstResume = false
        super.onResume()
    }

    override fun onStop() {
        // The URL is set only in start(), before launch, so after this runs the current chat URL
        // stays cleared even when onResume later reconnects.
        clearCurrentChatUrl()
        super.onStop()
    }

    fun startProfileActivity(userSeq: Long) {
        // Builds a profile deep link URI for userSeq and hands it, together with this activity's
        // own intent, to buildDeepLinkIntent.
        val uri = DeepLinkInfo.buildOtherProfileUri(this, userSeq)
        val intent = OtherProfileActivity.buildDeepLinkIntent(this, intent, uri)
        startActivity(intent)
    }

    companion object {
        private const val EXTRA_CHANNEL_URL = "EXTRA_CHANNEL_URL"

        /**
         * Logs the view event and stores the URL before the activity exists. The URL is the only
         * extra, and onCreate reads it back.
         */
        fun start(activity: Activity, channelUrl: String) {
            CalsazoEventManager.logEvent("view_chat_screen", null)
            setCurrentChatUrl(channelUrl)
            val intent = Intent(activity, CustomChannelActivity::class.java).apply {
                putExtra(EXTRA_CHANNEL_URL, channelUrl)
            }
            activity.startActivity(intent)
        }
    }

    class CustomChannelFragment : ChannelFragment() {

        private var listener: OnItemClickListener? = null

        /** Drops the menu entry with string resource 2131952636 when [message] is a reply. */
        override fun makeMessageContextMenu(message: BaseMessage): List<DialogListItem> {
            // A parentMessageId of 0 marks a top-level message, which gets the full menu. For
            // example, a message with parentMessageId 42 gets the parent's menu minus that one
            // key.
            return if (message.parentMessageId != 0L) {
                super.makeMessageContextMenu(message).filter { it.key != 2131952636 }
            } else {
                super.makeMessageContextMenu(message)
            }
        }

        /**
         * Logs the error event before UIKit shows its own error toast.
         */
        override fun toastError(position: Int) {
            CalsazoEventManager.logEvent("view_chat_error_page", null)
            super.toastError(position)
        }

        fun s(position: Int) {
            CalsazoEventManager.logEvent("view_chat_error_page", null)
            // toastError() logs the same event again, so this path records "view_chat_error_page"
            // twice.
            toastError(position)
        }

        /**
         * This override and the four take* overrides below each log one event, then delegate
         * unchanged to ChannelFragment.
         */
        override fun sendUserMessage(params: UserMessageCreateParams) {
            CalsazoEventManager.logEvent("click_btn_send_chat", null)
            super.sendUserMessage(params)
        }

        override fun takeFile() {
            CalsazoEventManager.logEvent("view_etc_file_chat", null)
            super.takeFile()
        }

        override fun takeVoice() {
            CalsazoEventManager.logEvent("view_voice_file_chat", null)
            super.takeVoice()
        }

        override fun takeVideo() {
            CalsazoEventManager.logEvent("view_mov_file_chat", null)
            super.takeVideo()
        }

        override fun takePhoto() {
            CalsazoEventManager.logEvent("view_img_file_chat", null)
            super.takePhoto()
        }

        override fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
            val fileSize = params.fileSize
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, so a file of exactly that size
            // passes and one byte more is rejected. A null size skips the check entirely. On
            // rejection, the file, name and data on params are cleared in place and the toast is
            // shown.
            if (fileSize != null && fileSize > 10 * 1024 * 1024) {
                CalsazoEventManager.logEvent("view_chat_error_page", null)
                showFileSizeError()
                params.file = null
                params.fileName = null
                params.setData(null)
            }
        }

        override fun onMessageProfileClicked(view: View, position: Int, message: BaseMessage) {
            // Nothing happens when the message has no sender or when parseUserId returns null for
            // the sender's ID.
            message.sender?.userId?.let { userId ->
                with(UserPreferenceUtils) { userId.parseUserId() }?.let { userSeq ->
                    listener?.onItemClick(userSeq)
                }
            }
        }

        /**
         * Empty override, so a long press on a profile picture does nothing here.
         */
        override fun onMessageProfileLongClicked(view: View, position: Int, user: User) {
        }

        /**
         * Follows the same path as onMessageProfileClicked, but UIKit supplies the User directly.
         */
        override fun onSenderNameClicked(view: View, position: Int, user: User) {
            with(UserPreferenceUtils) { user.userId.parseUserId() }?.let { userSeq ->
                listener?.onItemClick(userSeq)
            }
        }

        fun setListener(listener: OnItemClickListener) {
            this.listener = listener
        }

        fun showFileSizeError() {
            CalsazoEventManager.logEvent("view_chat_error_page", null)
            // requireContext() is reached only when isFragmentAlive() holds.
            if (isFragmentAlive()) {
                val context = requireContext()
                val toast = ContextUtils.createToastView(context)
                toast.setStatus(ToastView.Status.ERROR)
                toast.setText("File size should be less than 10MB")
                ContextUtils.showToast(context, toast)
            }
        }

        interface OnItemClickListener {
            fun onItemClick(userSeq: Long)
        }
    }

    class CustomChannelHeaderComponent : ChannelHeaderComponent() {

        private var listener: OnButtonClickListener? = null

        override fun onCreateView(
            headerContext: Context?,
            inflater: LayoutInflater,
            parent: LinearLayout?,
            savedInstanceState: Bundle?,
        ): View {
            // notifyChannelChanged() reads this binding and does nothing until onCreateView() has run.
            binding = SendbirdChannelHeaderBinding.inflate(inflater, parent, false)
            return binding!!.root
        }

        override fun notifyChannelChanged(channel: GroupChannel) {
            // Before onCreateView has run, binding is null and the whole block is skipped.
            binding?.apply {
                titleTextview.text = getDisplayName(channel)
                backButton.setOnThrottleClickListener { listener?.onBackClick() }
                moreButton.setOnThrottleClickListener { listener?.onManageClick() }
                // The channel is captured per notifyChannelChanged() call. Each call replaces all three click
                // listeners.
                channelImage.setOnThrottleClickListener { listener?.onChannelImageClick(channel) }
                // Glide uses whatever getChannelTitle returns as the image source, and
                // DiskCacheStrategy.ALL caches both the original data and the decoded result on
                // disk.
                Glide.with(root.context)
                    .load(getChannelTitle(channel))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(channelImage)
            }
        }

        /**
         * Empty override, so the header never shows a member count.
         */
        override fun notifyMemberCountChanged(currParticipantCounts: String?) {}

        fun setListener(listener: OnButtonClickListener) {
            this.listener = listener
        }

        /**
         * Null until onCreateView inflates it. It is read only through safe calls, apart from the
         * return in onCreateView.
         */
        private var binding: SendbirdChannelHeaderBinding? = null

        companion object {
            /** A tap on the channel image, handed to the listener. */
            @JvmStatic
            fun onChannelImageClick(component: CustomChannelHeaderComponent, channel: GroupChannel) {
                // Does the same as tapping the image, and does nothing when no listener has been
                // set.
                component.listener?.onChannelImageClick(channel)
            }
        }

        interface OnButtonClickListener {
            fun onBackClick()
            fun onManageClick()
            fun onChannelImageClick(channel: GroupChannel)
        }
    }
}

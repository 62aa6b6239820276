package com.calsazo.calsazo.feature.chat.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.chat.connectSendbird
import com.calsazo.calsazo.feature.chat.viewmodel.ChannelListViewModel
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * My chats: one row per channel with the other member, the last message and the unread count.
 * A tap opens the channel, a long press offers notifications on/off and leaving.
 */
@AndroidEntryPoint
class CustomChannelListActivity : Hilt_CustomChannelListActivity() {

    private val viewModel: ChannelListViewModel by viewModels()
    private val adapter = CustomChannelListAdapter(CustomChannelListAdapter.DiffCallback())
    private var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_list)
        CalsazoApplication.setStatusBarTransparent(this)

        findViewById<View>(R.id.back_button).setOnThrottleClickListener { finish() }

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.channel_list_swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshChannels()
            swipeRefreshLayout.isRefreshing = false
        }

        adapter.setOnItemClickListener(object : CustomChannelListAdapter.OnItemClickListener {
            override fun onItemClick(channel: DFSBGroupChannel?) {
                val channelUrl = channel?.channelUrl ?: return
                // The channel opens whatever the connection outcome; the chat screen connects again
                // by itself.
                connectSendbird { _, _ -> CustomChannelActivity.start(this@CustomChannelListActivity, channelUrl) }
            }

            override fun onItemLongClick(title: String, channel: DFSBGroupChannel?) {
                channel?.let { itemLongClicked(title, it) }
            }
        })

        val recyclerView = findViewById<RecyclerView>(R.id.channel_list_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the list can't scroll further down.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMoreChannels()
                }
            }
        })

        val emptyLayout = findViewById<View>(R.id.empty_chat_list_layout)
        lifecycleScope.launch {
            viewModel.channels.collect { channels ->
                adapter.submitList(channels)
                emptyLayout.visibility = if (channels != null && channels.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // A chat push marks its channel unread: the unread channels are fetched into the list.
        lifecycleScope.launch {
            CalsazoApplication.refreshSendbirdMessageListFlow.collect {
                viewModel.fetchUnreadChannels()
            }
        }
    }

    override fun onResume() {
        // Coming back from a chat: last messages and unread counts are read again.
        if (!isFirstResume) {
            viewModel.refreshChannels()
        }
        isFirstResume = false
        super.onResume()
    }

    /**
     * Options for one channel, titled with its name: item 0 turns its notifications on or off,
     * item 1 asks before leaving it (ChannelLeaveDialogListener).
     */
    private fun itemLongClicked(title: String, channel: DFSBGroupChannel) {
        val notifications = if (channel.isPushEnabled) "Turn off notifications" else "Turn on notifications"
        AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(arrayOf(notifications, "Leave chat"), ChannelLeaveDialogListener(this, channel))
            .show()
    }

    fun togglePushNotification(channel: DFSBGroupChannel) {
        val channelUrl = channel.channelUrl ?: return
        lifecycleScope.launch {
            viewModel.togglePushNotification(channelUrl, !channel.isPushEnabled)
                .onSuccess { viewModel.refreshChannels() }
                .onFailure {
                    CalsazoApplication.getLogRepository().logError("Failed to togglePushNotification", "df_log", it)
                    CalsazoApplication.showToast(this@CustomChannelListActivity, "Unable to change notifications. Please try again.")
                }
        }
    }

    fun leaveChannel(channel: DFSBGroupChannel) {
        val channelUrl = channel.channelUrl ?: return
        lifecycleScope.launch {
            viewModel.leaveChannel(channelUrl)
                .onSuccess { viewModel.refreshChannels() }
                .onFailure {
                    CalsazoApplication.getLogRepository().logError("Failed to leaveChannel", "df_log", it)
                    CalsazoApplication.showToast(this@CustomChannelListActivity, "Unable to leave the chat. Please try again.")
                }
        }
    }

    companion object
}

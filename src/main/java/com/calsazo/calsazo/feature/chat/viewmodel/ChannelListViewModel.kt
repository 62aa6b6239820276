/*
 * Holds a chat channel list as a state flow, loaded in pages from a Sendbird repository. The init
 * block and refreshChannels fetch the first page and store its next-page token, which
 * loadMoreChannels then reads to fetch further pages. Later fetches go through
 * mergeWithCachedChannels, so cached channels keep their order. Failures are only logged and leave
 * the list as it was.
 */
package com.calsazo.calsazo.feature.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChannelListViewModel(
    private val sendbirdRepository: SendbirdRepository
) : ViewModel() {

    /**
     * Null before the first load, after a refresh, or when a result gave no next token, and
     * loadMoreChannels then does nothing.
     */
    private var nextPageToken: String? = null

    /**
     * Null means not loaded yet, which observers can tell apart from an empty list.
     */
    private val _channels = MutableStateFlow<List<DFSBGroupChannel>?>(null)
    val channels = _channels.asStateFlow()

    init {
        viewModelScope.launch {
            sendbirdRepository.getChannel(null)
                .onSuccess { result ->
                    _channels.value = result.dfsbGroupChannels
                    nextPageToken = result.next
                }
                .onFailure { e ->
                    CalsazoApplication.getLogRepository().logError("onFailure getChannels: $e")
                }
        }
    }

    fun loadMoreChannels() {
        viewModelScope.launch {
            // A further page is requested only when at least 100 channels are held; a null list
            // counts as zero.
            if ((_channels.value?.size ?: 0) < 100) return@launch
            val pageToken = nextPageToken ?: return@launch
            sendbirdRepository.getChannel(pageToken)
                .onSuccess { result ->
                    val cached = _channels.value
                    // Cached channels are replaced by fetched ones with the same url, then fetched
                    // ones not yet cached are appended: cached [a, b] with fetched [b2, c] gives
                    // [a, b2, c].
                    _channels.value = mergeWithCachedChannels(result.dfsbGroupChannels) +
                        result.dfsbGroupChannels.filter { fetched ->
                            cached?.none { it.channelUrl == fetched.channelUrl } ?: false
                        }
                    nextPageToken = result.next
                }
                .onFailure { e ->
                    CalsazoApplication.getLogRepository().logError("onFailure getMoreChannels: $e")
                }
        }
    }

    /**
     * The channel list is not changed here.
     */
    suspend fun leaveChannel(channelUrl: String): Result<Unit> {
        return sendbirdRepository.leaveChannel(channelUrl)
    }

    fun refreshChannels() {
        nextPageToken = null
        // Cleared before the fetch, so observers see the unloaded state until the first page
        // arrives.
        _channels.value = null
        viewModelScope.launch {
            sendbirdRepository.getChannel(null)
                .onSuccess { result ->
                    _channels.value = result.dfsbGroupChannels
                    nextPageToken = result.next
                }
                .onFailure { e ->
                    CalsazoApplication.getLogRepository().logError("onFailure getChannels: $e")
                }
        }
    }

    fun fetchUnreadChannels() {
        viewModelScope.launch {
            sendbirdRepository.getUnreadChannels()
                .onSuccess { unreadChannels ->
                    _channels.value = mergeWithCachedChannels(unreadChannels)
                }
                .onFailure { e ->
                    CalsazoApplication.getLogRepository().logError("onFailure getUnreadChannels: $e")
                }
        }
    }

    /**
     * Replaces each cached channel with the fetched one of the same url, keeping the rest.
     * Without a cached list the fetched channels are returned as they are.
     */
    private fun mergeWithCachedChannels(
        apiChannels: List<DFSBGroupChannel>
    ): List<DFSBGroupChannel> {
        val currentChannels = _channels.value ?: return apiChannels
        return currentChannels.map { existing ->
            apiChannels.find { it.channelUrl == existing.channelUrl } ?: existing
        }
    }

    suspend fun togglePushNotification(channelUrl: String, isEnabled: Boolean): Result<Unit> {
        return sendbirdRepository.togglePushNotification(channelUrl, isEnabled)
    }
}

/*
 * Holds the notification list and its loading status as state flows and pages it from the
 * repository 20 items at a time. Read and delete actions change the list first and keep a copy of
 * the previous list. If the repository call fails, they put that copy back. fetchNotifications
 * restarts from offset 0. fetchMoreNotifications appends after the last item's
 * notificationDataSeq, so it only adds items once a first fetch has made the list non-null. The
 * unread count also sets the launcher badge.
 */
package com.calsazo.calsazo.feature.notification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import me.leolin.shortcutbadger.ShortcutBadger
import com.calsazo.domain.feature.notification.model.CalsazoNotification
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val notificationRepository: NotificationRepository,
) : ViewModel() {

    /**
     * Page size sent with every fetch request.
     */
    private val size = 20L

    /**
     * Null means no first fetch has finished yet.
     */
    private val _notifications = MutableStateFlow<List<CalsazoNotification>?>(null)
    val notifications = _notifications.asStateFlow()

    private val _notificationsLoadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val notificationsLoadingStatus = _notificationsLoadingStatus
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadingStatus.DEFAULT)

    /**
     * The caller gets the repository Result, and on failure the list goes back to the snapshot
     * taken before marking.
     */
    suspend fun allReadNotifications(): Result<Unit> {
        val backupNotifications = _notifications.value

        _notifications.value =
            _notifications.value?.map { CalsazoNotification.markAsRead(it) }

        return notificationRepository.allReadNotifications().onFailure {
            CalsazoApplication.getLogRepository().log("Failed to set read notifications", "df_log", it)
            _notifications.value = backupNotifications
        }
    }

    fun deleteNotifications(vararg notifications: CalsazoNotification) {
        viewModelScope.launch {
            val backupNotifications = _notifications.value

            // Removes every list element equal to one of the arguments, and duplicate arguments
            // count once; a null list stays null.
            _notifications.value = _notifications.value?.minus(notifications.toSet())

            notificationRepository.deleteNotifications(notifications.toList()).onFailure {
                CalsazoApplication.getLogRepository().log("Failed to delete notifications", "df_log", it)
                _notifications.value = backupNotifications
            }
        }
    }

    fun fetchMoreNotifications() {
        // Stops overlapping page requests, which would read the same last seq and append the same
        // page twice; fetchNotifications does not check this flag.
        if (_notificationsLoadingStatus.value == LoadingStatus.LOADING) return
        _notificationsLoadingStatus.value = LoadingStatus.LOADING

        viewModelScope.launch {
            // The offset is the seq of the last loaded item, not a count: if the last item has seq
            // 57, the request asks for up to 20 items after 57. An empty or null list gives 0, the
            // same as the first page.
            val lastDataSeq = _notifications.value?.lastOrNull()?.notificationDataSeq ?: 0L

            notificationRepository.fetchNotifications(
                offset = lastDataSeq,
                size = size,
            ).onSuccess { notifications ->
                _notificationsLoadingStatus.value = LoadingStatus.SUCCESS
                // An empty page leaves the list unchanged but still reports SUCCESS.
                if (notifications.isNotEmpty()) {
                    // If the list is still null, plus on null gives null, so the page is dropped.
                    _notifications.emit(_notifications.value?.plus(notifications))
                }
            }.onFailure { e ->
                CalsazoApplication.getLogRepository().log("Failed to fetch more notifications", "df_log", e)
                _notificationsLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }

    fun fetchNotifications() {
        _notificationsLoadingStatus.value = LoadingStatus.LOADING

        viewModelScope.launch {
            notificationRepository.fetchNotifications(
                offset = 0L,
                size = size,
            ).onSuccess { notifications ->
                // Reset first so an unchanged page is still delivered to collectors
                _notifications.emit(emptyList())
                _notifications.emit(notifications)
                _notificationsLoadingStatus.value = LoadingStatus.SUCCESS
            }.onFailure { e ->
                CalsazoApplication.getLogRepository().log("Failed to fetch notifications", "df_log", e)
                // A failed first fetch leaves an empty list rather than null, so later
                // fetchMoreNotifications calls can append to it.
                _notifications.emit(emptyList())
                _notificationsLoadingStatus.value = LoadingStatus.FAILED
            }
        }
    }

    suspend fun getSizeOfUnReadNotifications(): Result<Int> {
        return notificationRepository.getSizeOfUnReadNotifications()
    }

    suspend fun isExistUnReadNotifications(): Result<Boolean> {
         // The badge is only touched on success; a failure Result passes through unchanged.
         return getSizeOfUnReadNotifications().map { size ->
            val appContext = CalsazoApplication.getAppContext()
            // The badge is cleared first, so a count of 3 shows 3 and a count of 0 leaves it
            // cleared.
            ShortcutBadger.applyCount(appContext, 0)
            if (size > 0) {
                ShortcutBadger.applyCount(appContext, size)
            }
            size > 0
        }
    }

    fun sendCopyDreamNotification(feedDreamSeq: Long) {
        viewModelScope.launch {
            // The returned result is not checked.
            notificationRepository.sendCopyDreamNotification(feedDreamSeq)
        }
    }

    fun setReadNotifications(vararg notifications: CalsazoNotification) {
        viewModelScope.launch {
            val backupNotifications = _notifications.value

            _notifications.value = _notifications.value?.map { notification ->
                if (notifications.contains(notification)) {
                    CalsazoNotification.markAsRead(notification)
                } else {
                    notification
                }
            }

            notificationRepository.setReadNotifications(notifications.toList()).onFailure {
                CalsazoApplication.getLogRepository().log("Failed to set read notifications", "df_log", it)
                _notifications.value = backupNotifications
            }
        }
    }
}

package com.calsazo.domain.feature.notification.repository

/**
 * Single notifications are keyed by a Long seq when marked read, but by String ids everywhere
 * else.
 */
interface NotificationRepository {
    suspend fun saveNotification(type: String, payload: String): Any?
    fun getNotificationById(id: String): Any?
    suspend fun observeNotifications(): Any?
    suspend fun observeNotificationsPage(page: Long, pageSize: Long): Any?
    suspend fun markNotificationRead(seq: Long): Any?
    suspend fun markNotificationsRead(ids: List<String>): Any?
    fun deleteNotification(id: String): Any?
    suspend fun deleteNotifications(ids: List<String>): Any?
    suspend fun clearNotifications(): Any?
    fun getNotificationsByUser(userId: String): Any?
    fun getUnreadCount(userId: String): Any?
}

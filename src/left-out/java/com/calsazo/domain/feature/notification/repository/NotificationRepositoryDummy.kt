package com.calsazo.domain.feature.notification.repository

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.notification.model.CalsazoNotification
import com.calsazo.domain.feature.notification.model.FeedNotificationType
import com.calsazo.domain.feature.notification.model.NotificationType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class NotificationRepositoryDummy @Inject constructor(): NotificationRepository {
    /**
     * The result is always a success. No code path returns Result.failure, so callers' error
     * handling is never reached through this class. Entries are not ordered by createdAt: a
     * two-day-old SHARE item is followed by a current FOLLOW item. The nid values repeat: "0", "1"
     * and "3" each appear three times and "2" appears five times, once on each NOTICE item and
     * three times on COMMENT items. Code that looks up or deduplicates items by nid will therefore
     * see several matches for one id.
     */
    override suspend fun fetchNotifications(): Result<List<CalsazoNotification>> {
        // Each createdAt is formatted as "yyyy-MM-dd HH:mm:ss" from LocalDateTime.now() with a
        // fixed offset: none for FOLLOW, 5 minutes for LIKE, 1 hour for COMMENT and NOTICE, and 2
        // days for SHARE. For example, a call at 14:30:00 gives LIKE items 14:25:00, COMMENT and
        // NOTICE items 13:30:00, and SHARE items 14:30:00 two days earlier. now() is read
        // separately for every entry, so entries with the same offset can differ by a second if
        // the clock ticks between them. NOTICE items set title and body but leave senderData and
        // country unset, and they use FeedNotificationType.NONE. FEED items set senderData and
        // country but leave title and body unset. Each NOTICE body is one first line followed by a
        // second line. The first line is the sentence followed by five more copies, each joined
        // with a leading space. The second line is four copies joined with no separator. Some
        // values are long on purpose: one NOTICE has a long title, and the COMMENT sender's
        // nickname is six words.
        return Result.success(
            listOf(
                CalsazoNotification(
                    nid = "0",
                    createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://play-lh.googleusercontent.com/aFWiT2lTa9CYBpyPjfgfNHd0r5puwKRGj2rHpdPTNrz2N9LXgN_MbLjePd1OTc0E8Rl1",
                        nickname = "Alex",
                    ),
                    country = "KR",
                    feedType = FeedNotificationType.FOLLOW,
                ),
                CalsazoNotification(
                    nid = "1",
                    createdAt = LocalDateTime.now().minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://images.example/avatar.png",
                        nickname = "Alex",
                    ),
                    country = "US",
                    feedType = FeedNotificationType.LIKE,
                ),
                CalsazoNotification(
                    nid = "2",
                    createdAt = LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.NOTICE,
                    title = "[Notice] New Year’s Resolution Event 09/22 ~ 10/13 Calsazo Calsazo Calsazo Calsazo",
                    body = "This is a notice from Calsazo" +
                            " This is a notice from Calsazo".repeat(5) +
                            "\n" + "This is a notice from Calsazo".repeat(4),
                    feedType = FeedNotificationType.NONE
                ),
                CalsazoNotification(
                    nid = "2",
                    createdAt = LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQu2FFAcRqDurUrhgxeKu_Gel5JGtaXV__QiEgAuN9RXvFDI4cmX4QjRHM6lBdzNkudlA8&usqp=CAU",
                        nickname = "Alex Alex Alex Alex Alex Alex"
                    ),
                    country = "KR",
                    feedType = FeedNotificationType.COMMENT,
                ),
                CalsazoNotification(
                    nid = "3",
                    createdAt = LocalDateTime.now().minusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQPLK0-uy090UC0LNCFTZkCThbQfWJ7t4VHz2n2fOdaSbsV3e8DryNu51lkIaDi2bxLbu0&usqp=CAU",
                        nickname = "Alex"
                    ),
                    country = "JP",
                    feedType = FeedNotificationType.SHARE,
                ),
                CalsazoNotification(
                    nid = "0",
                    createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://play-lh.googleusercontent.com/aFWiT2lTa9CYBpyPjfgfNHd0r5puwKRGj2rHpdPTNrz2N9LXgN_MbLjePd1OTc0E8Rl1",
                        nickname = "Alex",
                    ),
                    country = "KR",
                    feedType = FeedNotificationType.FOLLOW,
                ),
                CalsazoNotification(
                    nid = "2",
                    createdAt = LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.NOTICE,
                    title = "[Notice] Calsazo!",
                    body = "This is a notice from Calsazo" +
                            " This is a notice from Calsazo".repeat(5) +
                            "\n" + "This is a notice from Calsazo".repeat(4),
                    feedType = FeedNotificationType.NONE
                ),
                CalsazoNotification(
                    nid = "1",
                    createdAt = LocalDateTime.now().minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://images.example/avatar.png",
                        nickname = "Alex",
                    ),
                    country = "US",
                    feedType = FeedNotificationType.LIKE,
                ),
                CalsazoNotification(
                    nid = "2",
                    createdAt = LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQu2FFAcRqDurUrhgxeKu_Gel5JGtaXV__QiEgAuN9RXvFDI4cmX4QjRHM6lBdzNkudlA8&usqp=CAU",
                        nickname = "Alex Alex Alex Alex Alex Alex"
                    ),
                    country = "KR",
                    feedType = FeedNotificationType.COMMENT,
                ),
                CalsazoNotification(
                    nid = "3",
                    createdAt = LocalDateTime.now().minusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQPLK0-uy090UC0LNCFTZkCThbQfWJ7t4VHz2n2fOdaSbsV3e8DryNu51lkIaDi2bxLbu0&usqp=CAU",
                        nickname = "Alex"
                    ),
                    country = "JP",
                    feedType = FeedNotificationType.SHARE,
                ),
                CalsazoNotification(
                    nid = "0",
                    createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://play-lh.googleusercontent.com/aFWiT2lTa9CYBpyPjfgfNHd0r5puwKRGj2rHpdPTNrz2N9LXgN_MbLjePd1OTc0E8Rl1",
                        nickname = "Alex",
                    ),
                    country = "KR",
                    feedType = FeedNotificationType.FOLLOW,
                ),
                CalsazoNotification(
                    nid = "1",
                    createdAt = LocalDateTime.now().minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://images.example/avatar.png",
                        nickname = "Alex",
                    ),
                    country = "US",
                    feedType = FeedNotificationType.LIKE,
                ),
                CalsazoNotification(
                    nid = "2",
                    createdAt = LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQu2FFAcRqDurUrhgxeKu_Gel5JGtaXV__QiEgAuN9RXvFDI4cmX4QjRHM6lBdzNkudlA8&usqp=CAU",
                        nickname = "Alex Alex Alex Alex Alex Alex"
                    ),
                    country = "KR",
                    feedType = FeedNotificationType.COMMENT,
                ),
                CalsazoNotification(
                    nid = "3",
                    createdAt = LocalDateTime.now().minusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    category = NotificationType.FEED,
                    senderData = User(
                        profilePictureUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQPLK0-uy090UC0LNCFTZkCThbQfWJ7t4VHz2n2fOdaSbsV3e8DryNu51lkIaDi2bxLbu0&usqp=CAU",
                        nickname = "Alex"
                    ),
                    country = "JP",
                    feedType = FeedNotificationType.SHARE,
                ),
            )
        )
    }
}

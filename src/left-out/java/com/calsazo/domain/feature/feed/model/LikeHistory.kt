/*
 * Serializable record of one emotion on a feed, carrying the reacting fan's profile alongside the
 * feed, user and item ids. Every field has a default, so actiontype is NEUTRAL and the ids are 0
 * unless given.
 */
package com.calsazo.domain.feature.feed.model

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.post.model.PostEmotionType
import java.io.Serializable

class LikeHistory(
    val id: Long = 0,
    val dateregistered: String = "",
    val dateupdated: String = "",
    val actiontype: PostEmotionType = PostEmotionType.NEUTRAL,
    val feedid: Long = 0,
    val userid: Long = 0,
    val itemid: Long = 0,
    val fanid: Long = 0,
    val fanname: String = "",
    val fannickname: String = "",
    val fanimageid: String = "",
    val fanprofilemessage: String = "",
    val fanprofiletag1: String = "",
    val fanprofiletag2: String = "",
    val fanprofiletag3: String = "",
    val fanprofiletag4: String = "",
    val fanprofiletag5: String = "",
): Serializable {
    companion object {
        /**
         * Copies the user's id, names, image and profile fields into the fan fields and marks the
         * record as LIKE. The id, feedid, userid, itemid and both dates keep their defaults, so
         * filterByFeedId matches it only for feed id 0.
         */
        fun from(user: User): LikeHistory {
            return LikeHistory(
                actiontype = PostEmotionType.LIKE,
                fanid = user.id,
                fanname = user.name,
                fannickname = user.nickname,
                fanimageid = user.imageid,
                fanprofilemessage = user.profilemessage,
                fanprofiletag1 = user.profiletag1,
                fanprofiletag2 = user.profiletag2,
                fanprofiletag3 = user.profiletag3,
                fanprofiletag4 = user.profiletag4,
                fanprofiletag5 = user.profiletag5,
            )
        }
    }
}

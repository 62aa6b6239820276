/*
 * ProfileInfo turns either a stored Profile or a PostWriter into display-ready values using
 * identical field mapping. A blank nickname falls back to the account name, and a blank image id
 * falls back to an ImageUtil image. The five loose tag strings are packed into one SelectedTags
 * value. The constructor defaults describe a "Guest" with no message or tags.
 */
package com.calsazo.domain.feature.profile.model

import com.calsazo.domain.feature.post.model.PostWriter
import com.calsazo.domain.global.util.ImageUtil

data class ProfileInfo(
    val nickname: String = "Guest",
    val image: String = ImageUtil.getRandomImage(),
    val message: String = "",
    val isPrivate: Boolean = false,
    val selectedTags: SelectedTags = SelectedTags()
) {
    companion object {
        /**
         * ifBlank also treats whitespace-only text as blank, so a nickname of "  " shows the name
         * instead.
         */
        fun from(profile: Profile) = ProfileInfo(
            nickname = profile.nickname.ifBlank { profile.name },
            image = profile.imageid.ifBlank { ImageUtil.getRandomImage() },
            message = profile.profilemessage,
            isPrivate = profile.isPrivate,
            selectedTags = SelectedTags.from(
                profile.profiletag1,
                profile.profiletag2,
                profile.profiletag3,
                profile.profiletag4,
                profile.profiletag5,
            )
        )
        /**
         * Mirrors the Profile overload field for field; a change to one mapping needs the same
         * change here to keep both sources consistent.
         */
        fun from(profile: PostWriter) = ProfileInfo(
            nickname = profile.nickname.ifBlank { profile.name },
            image = profile.imageid.ifBlank { ImageUtil.getRandomImage() },
            message = profile.profilemessage,
            isPrivate = profile.isPrivate,
            selectedTags = SelectedTags.from(
                profile.profiletag1,
                profile.profiletag2,
                profile.profiletag3,
                profile.profiletag4,
                profile.profiletag5,
            )
        )
    }
}

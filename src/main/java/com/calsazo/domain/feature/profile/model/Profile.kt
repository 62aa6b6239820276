/*
 * Profile is an immutable record of one user's account and profile fields, and every update method
 * returns a changed copy instead of mutating it. Callers must keep the returned value, or the
 * change is lost. When no imageid is passed, the default comes from ImageUtil.getRandomImage() at
 * construction time.
 */
package com.calsazo.domain.feature.profile.model

import com.calsazo.domain.global.util.ImageUtil

data class Profile(
    val id: Long = 0L,
    val dateregistered: String = "",
    val dateupdated: String = "",
    val email: String = "",
    val password: String = "",
    val name: String = "",
    val type: String = "",
    val ssoid: String = "",
    val sample: Boolean,
    val imageid: String = ImageUtil.getRandomImage(),
    val nickname: String = "",
    val profilemessage: String = "",
    val profiletag1: String = "",
    val profiletag2: String = "",
    val profiletag3: String = "",
    val profiletag4: String = "",
    val profiletag5: String = "",
    val isPrivate: Boolean,
) {
    fun updateNickname(nickname: String) = copy(nickname = nickname)

    fun updateProfileMessage(profileMessage: String) = copy(profilemessage = profileMessage)

    fun updateImageId(imageId: String) = copy(imageid = imageId)

    fun updateIsPrivate(isPrivate: Boolean) = copy(isPrivate = isPrivate)

    /**
     * Copies the five SelectedTags fields in order, so tag slot n always comes from profileTagn.
     */
    fun updateTags(selectedTags: SelectedTags) = copy(
        profiletag1 = selectedTags.profileTag1,
        profiletag2 = selectedTags.profileTag2,
        profiletag3 = selectedTags.profileTag3,
        profiletag4 = selectedTags.profileTag4,
        profiletag5 = selectedTags.profileTag5,
    )

    /**
     * Missing positions become empty strings, and entries past the fifth are dropped; for example,
     * ["a","b"] gives tags "a", "b", "", "", "".
     */
    fun updateTags(changedTags: List<String>) = copy(
        profiletag1 = changedTags.getOrElse(0) { "" },
        profiletag2 = changedTags.getOrElse(1) { "" },
        profiletag3 = changedTags.getOrElse(2) { "" },
        profiletag4 = changedTags.getOrElse(3) { "" },
        profiletag5 = changedTags.getOrElse(4) { "" },
    )

    /**
     * Flips the current flag, so calling it twice returns the original privacy setting.
     */
    fun togglePrivate() = copy(isPrivate = !isPrivate)
}

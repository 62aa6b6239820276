package com.calsazo.calsazo

import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.util.ImageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The diary tab's icons for today's mood, as (unselected, selected): the unselected one at 40%
 * opacity (102 of 255). Null while today has no diary, so the tab keeps its default icon.
 */
val DiaryViewModel.todayMoodIcons: Flow<Pair<BitmapDrawable?, BitmapDrawable?>?>
    get() = todayDiaryFlow.map { diary ->
        val mood = diary?.mood ?: return@map null
        val context = CalsazoApplication.getAppContext()
        val iconResId = BindingAdapters.getEmojiResId(context, DiarySettingsViewModel.loadEmojiSkin(), mood)
        if (iconResId == 0) return@map null
        val original = ContextCompat.getDrawable(context, iconResId)?.mutate() ?: return@map null
        val selected = original.constantState?.newDrawable()?.mutate()
        val unselected = original.constantState?.newDrawable()?.mutate()?.apply { alpha = 102 }
        Pair(unselected as? BitmapDrawable, selected as? BitmapDrawable)
    }

/**
 * The profile tab's icons from the user's picture, as (unselected, selected): the picture in a
 * circle bordered lineThick and textDefault. Null without a picture (guests, default image).
 */
val MyProfileViewModel.profileIcons: Flow<Pair<BitmapDrawable?, BitmapDrawable?>?>
    get() = myProfileInfo.map { user ->
        val imageUrl = user.image
        if (imageUrl.isBlank() || imageUrl.contains("default_image")) return@map null
        val url = if (!ImageUtil.isHttpUrl(imageUrl)) ImageUtil.buildProfileImageUrl(imageUrl)
        else imageUrl.replace("public", "profileThumbnail")
        val context = CalsazoApplication.getAppContext()
        try {
            val bitmap = Glide.with(context).asBitmap().load(url).submit().get()
            Pair(
                BitmapDrawable(context.resources, ImageUtil.addCircleBorder(bitmap, context.getColor(R.color.lineThick))),
                BitmapDrawable(context.resources, ImageUtil.addCircleBorder(bitmap, context.getColor(R.color.textDefault)))
            )
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("Failed to load the profile tab icon.", e)
            null
        }
    }.flowOn(Dispatchers.IO)

/*
 * Routes clicks from many screens through one View.OnClickListener: each instance holds a
 * receiver, an action number and an argument, and onClick casts the receiver and argument to the
 * types that number expects before running that action. Most branches find the clicked row in an
 * adapter's currentList by the holder's bindingAdapterPosition, then rebuild and resubmit the list
 * or call the adapter's optional listener. Other branches pass both objects to a static helper on
 * the screen class. Whoever builds the listener must pair the number with the right receiver and
 * argument types; a mismatch is only caught at click time, as a failed cast.
 */
package com.calsazo.calsazo.feature.chat.view

import android.app.AlarmManager
import android.app.AlertDialog
import android.graphics.Typeface
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FilterLayoutBinding
import com.calsazo.calsazo.databinding.ReportBottomsheetViewBinding
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiSelectBottomSheetListAdapter
import com.calsazo.calsazo.feature.diary.view.list.DiaryFragment
import com.calsazo.calsazo.feature.diary.view.list.DiaryImageAdapter
import com.calsazo.calsazo.feature.diary.view.settings.DiaryEmojiListAdapter
import com.calsazo.calsazo.feature.diary.view.settings.DiaryFontListAdapter
import com.calsazo.calsazo.feature.diary.view.settings.DiaryPaperListAdapter
import com.calsazo.calsazo.feature.discover.view.SelectDiscoverImageAdapter
import com.calsazo.calsazo.feature.discover.view.SelectableImage
import com.calsazo.calsazo.feature.dream.view.ai.AiHabitListAdapter
import com.calsazo.calsazo.feature.dream.view.ai.AiTaskListAdapter
import com.calsazo.calsazo.feature.dream.view.list.DreamListFilterAdapter
import com.calsazo.calsazo.feature.dream.view.list.DreamListSignUpInduceAdapter
import com.calsazo.calsazo.feature.feed.dialog.OtherCommentOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.ClappedByRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.view.block.BlockedAccountsAdapter
import com.calsazo.calsazo.feature.feed.view.home.FollowingUpdateRecyclerViewAdapter
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.profile.dialog.ProfileImagePickerAdapter
import com.calsazo.calsazo.feature.settings.dialog.AlertAllowNotificationBottomSheetDialog
import com.calsazo.calsazo.feature.settings.dialog.CopyrightBottomSheetDialog
import com.calsazo.calsazo.feature.settings.view.RingtoneSelectListAdapter
import com.calsazo.calsazo.feature.todo.dialog.ColorFilterListAdapter
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectListAdapter
import com.calsazo.calsazo.feature.todo.dialog.SelectableColor
import com.calsazo.calsazo.feature.todo.dialog.SkipTodoListAdapter
import com.calsazo.calsazo.feature.todo.view.list.TodoListTaskViewHolder
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.calsazo.calsazo.feature.unassigned.view.UnassignedHabitFilterAdapter
import com.calsazo.calsazo.feature.unassigned.view.UnassignedHabitListAdapter
import com.calsazo.calsazo.feature.unassigned.view.UnassignedTaskFilterAdapter
import com.calsazo.calsazo.feature.unassigned.view.UnassignedTaskListAdapter
import com.calsazo.calsazo.global.event.CalsazoEventManager

import com.sendbird.android.user.Member

import kotlin.jvm.internal.Ref

import com.sendbird.android.channel.GroupChannel

/**
 * The three constructor values are fixed for the listener's life, so a recycled row stays correct
 * only because branches that need the current item read the holder's position at click time rather
 * than storing the item.
 */
class ActionDispatchClickListener(
    receiver: Any?,
    val actionId: Int,
    val argument: Any?
) : View.OnClickListener {

    /**
     * The type is nullable, but every branch casts it to a non-null type, so a null receiver fails
     * on the first click.
     */
    val receiver = receiver

    /**
     * The clicked view v is ignored; the action depends only on actionId, so the listener acts the
     * same on whichever view it is set.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Here the header component is the receiver and the channel is the argument.
            0 -> CustomChannelActivity.CustomChannelHeaderComponent.onChannelImageClick(receiver as CustomChannelActivity.CustomChannelHeaderComponent, argument as GroupChannel)
            1 -> {
                val adapter = receiver as CustomChannelListAdapter
                val channel = argument as DFSBGroupChannel
                // With no listener set, the click does nothing.
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    listener.onItemClick(channel)
                }
            }
            // The order is reversed here: the receiver is the clicked Member and the argument is
            // the menu component.
            2 -> CustomChannelSettingsActivity.CustomChannelSettingsMenuComponent.onBlockUserClicked(receiver as Member, argument as CustomChannelSettingsActivity.CustomChannelSettingsMenuComponent)
            3 -> {
                val adapter = receiver as DiaryEmojiSelectBottomSheetListAdapter
                val holder = argument as DiaryEmojiSelectBottomSheetListAdapter.DiaryEmojiSelectBottomSheetViewHolder
                // The holder must still be bound when clicked; an unbound holder reports position
                // -1, and the list lookup then throws.
                val mood = adapter.currentList[holder.bindingAdapterPosition]
                val listener = adapter.itemClickListener
                if (listener != null) {
                    listener.onItemClick(mood)
                }
            }
            // Inside run, this is the container, so the helper gets both the clicked day cell and
            // the fragment.
            4 -> (receiver as DiaryFragment.DayViewContainer).run { selectDateIfChanged(this, argument as DiaryFragment) }
            5 -> {
                val adapter = receiver as DiaryImageAdapter
                val holder = argument as DiaryImageAdapter.ImageViewHolder
                val onImageClick = adapter.listener
                // The listener is checked before the lookup, so with no listener the holder's
                // position is never read.
                if (onImageClick != null) {
                    val image = adapter.currentList[holder.bindingAdapterPosition]
                    onImageClick(image)
                }
            }
            6 -> {
                val adapter = receiver as DiaryEmojiListAdapter
                val holder = argument as DiaryEmojiListAdapter.DiaryEmojiSkinViewHolder
                val skin = adapter.currentList[holder.bindingAdapterPosition]
                val listener = adapter.itemClickListener
                if (listener != null) {
                    listener.onItemClick(skin)
                }
            }
            7 -> {
                val adapter = receiver as DiaryFontListAdapter
                val holder = argument as DiaryFontListAdapter.DiaryFontStyleViewHolder
                val font = adapter.currentList[holder.bindingAdapterPosition]
                val listener = adapter.itemClickListener
                if (listener != null) {
                    listener.onItemClick(font)
                }
            }
            8 -> {
                val adapter = receiver as DiaryPaperListAdapter
                val holder = argument as DiaryPaperListAdapter.DiaryPaperSkinViewHolder
                val skin = adapter.currentList[holder.bindingAdapterPosition]
                val listener = adapter.itemClickListener
                if (listener != null) {
                    listener.onItemClick(skin)
                }
            }
            9 -> {
                val adapter = receiver as SelectDiscoverImageAdapter
                val holder = argument as SelectDiscoverImageAdapter.ImagePickerViewHolder
                val image = adapter.currentList[holder.bindingAdapterPosition]
                // Logs the chosen item under the "df_log" tag before the selection changes.
                CalsazoApplication.getLogRepository().log("item: $image", "df_log")
                // Only the clicked image stays selected
                val images = adapter.currentList.map { item ->
                    if (item == image) {
                        (item as SelectableImage).copy(isSelected = true)
                    } else {
                        (item as SelectableImage).copy(isSelected = false)
                    }
                }
                // Example: with [A selected, B, C], clicking C submits [A, B, C selected]. Any
                // item equal to the clicked one by == is marked selected too.
                adapter.submitList(images)
            }
            10 -> {
                val adapter = receiver as AiHabitListAdapter
                val todo = argument as Todo
                // itemListener is called without a null check and before the row leaves the list.
                adapter.itemListener.onItemClick(todo)
                val remaining = adapter.currentList.filter { it.todoId != todo.todoId }
                adapter.submitList(remaining)
            }
            11 -> {
                val adapter = receiver as AiTaskListAdapter
                val todo = argument as Todo
                adapter.itemListener.onItemClick(todo)
                val remaining = adapter.currentList.filter { it.todoId != todo.todoId }
                adapter.submitList(remaining)
            }
            // The filter binding is the receiver and the adapter is the argument.
            12 -> DreamListFilterAdapter.showFilterDialog(receiver as FilterLayoutBinding, argument as DreamListFilterAdapter)
            13 -> {
                val adapter = receiver as DreamListSignUpInduceAdapter
                val holder = argument as DreamListSignUpInduceAdapter.DreamListSignUpInduceViewHolder
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    listener.onItemClick()
                }
                // The login screen opens whether or not a listener is set, using the clicked row's
                // context.
                LoginActivity.start(holder.itemView.context)
            }
            14 -> {
                val binding = receiver as ReportBottomsheetViewBinding
                val dialog = argument as OtherCommentOptionBottomSheetDialog
                // Logs the event with no parameters, then shows the report layout and restyles its
                // label.
                CalsazoEventManager.logEvent("click_btn_report_more", null)
                binding.feedReportBottomsheetReportLayout.visibility = View.VISIBLE
                // The float setter reads this value as sp.
                binding.feedReportBottomsheetReportTextview.textSize = 18.0f
                val context = dialog.context
                // If the dialog has no context, the font lookup is skipped and Typeface.create
                // with a null family gives the default face in normal style.
                binding.feedReportBottomsheetReportTextview.typeface = Typeface.create(
                    if (context != null) ResourcesCompat.getFont(context, R.font.dmsans_bold) else null,
                    Typeface.NORMAL
                )
            }
            15 -> {
                val adapter = receiver as ClappedByRecyclerViewAdapter
                val user = argument as PublicUser
                // Rows are matched by userId, so only the clicked user's row is rebuilt through
                // withFollowing(true), and the new list is submitted before the listener hears of
                // the follow.
                val users = adapter.currentList.map { item ->
                    if (item.userId == user.userId) item.withFollowing(true) else item
                }
                adapter.submitList(users)
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    listener.onFollowClick(user)
                }
            }
            16 -> {
                val adapter = receiver as BlockedAccountsAdapter
                val user = argument as PublicUser
                // Passes the user given when the listener was built, not a list lookup.
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    listener.onItemClick(user)
                }
            }
            17 -> {
                val adapter = receiver as FollowingUpdateRecyclerViewAdapter
                val user = argument as PublicUser
                // Same as the blocked-accounts branch, but calls onUserClick.
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    listener.onUserClick(user)
                }
            }
            18 -> {
                val holder = receiver as ProfileImagePickerAdapter.ProfileImagePickerViewHolder
                val adapter = argument as ProfileImagePickerAdapter
                // The first item is not an image, so it clears the selection
                if (holder.bindingAdapterPosition == 0) {
                    // Resetting both positions means the next image tap has no earlier row to
                    // redraw.
                    adapter.selectedPosition = -1
                    adapter.lastSelectedPosition = -1
                    val listener = adapter.onItemClickListener
                    if (listener != null) {
                        listener.onGalleryClick()
                    }
                } else {
                    adapter.selectedPosition = holder.bindingAdapterPosition
                    // lastPosition ends up equal to selectedPosition in both branches; only the
                    // redraw of the old row differs.
                    val lastPosition: Int
                    if (adapter.lastSelectedPosition == -1) {
                        lastPosition = adapter.selectedPosition
                    } else {
                        // Example: with row 3 selected, tapping row 5 redraws row 3, records 5 as
                        // last and redraws row 5. Tapping row 5 again redraws it twice.
                        adapter.notifyItemChanged(adapter.lastSelectedPosition)
                        lastPosition = adapter.selectedPosition
                    }
                    adapter.lastSelectedPosition = lastPosition
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    val listener = adapter.onItemClickListener
                    if (listener != null) {
                        // The lookup uses the same position as the row, so currentList index 0
                        // belongs to the gallery row.
                        val image = adapter.currentList[holder.bindingAdapterPosition]
                        listener.onItemClick(image)
                    }
                }
            }
            // The dialog is the receiver and the AlarmManager is the argument.
            19 -> AlertAllowNotificationBottomSheetDialog.requestNotificationPermissions(receiver as AlertAllowNotificationBottomSheetDialog, argument as AlarmManager)
            20 -> {
                // The IntRef is shared by every click on this listener, so the count survives
                // between clicks.
                val clickCount = receiver as Ref.IntRef
                val dialog = argument as CopyrightBottomSheetDialog
                // Every tenth click shows the app version
                if (++clickCount.element == 10) {
                    val builder = AlertDialog.Builder(dialog.context)
                    builder.setTitle("Moonpath")
                    builder.setMessage("App Version : " + BuildConfig.VERSION_NAME)
                    // The button's handler is empty, so tapping it only closes the dialog.
                    builder.setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
                    builder.create().show()
                    clickCount.element = 0
                }
            }
            21 -> {
                val adapter = receiver as RingtoneSelectListAdapter
                val holder = argument as RingtoneSelectListAdapter.ImagePickerViewHolder
                val sound = adapter.currentList[holder.bindingAdapterPosition]
                // Only the clicked sound is marked selected in the rebuilt list.
                val sounds = adapter.currentList.map { item ->
                    if (item == sound) {
                        item.copy(isSelected = true)
                    } else {
                        item.copy(isSelected = false)
                    }
                }
                val onSoundSelected = adapter.listener
                if (onSoundSelected != null) {
                    // The listener gets only the sound's file name, before the new list is
                    // submitted.
                    onSoundSelected(sound.soundFileName)
                }
                adapter.submitList(sounds)
            }
            22 -> {
                val adapter = receiver as ColorFilterListAdapter
                val selectableColor = argument as SelectableColor
                // Matching is by color value, so every item with the clicked color becomes
                // selected and all others are cleared.
                val colors = adapter.currentList.map { item ->
                    if (item.color == selectableColor.color) item.copy(isSelected = true) else item.copy(isSelected = false)
                }
                adapter.submitList(colors)
                val listener = adapter.onClickListener
                if (listener != null) {
                    // The listener gets the SelectableColor that was given when the listener was
                    // built.
                    listener.onClick(selectableColor)
                }
            }
            23 -> {
                val adapter = receiver as ColorSelectListAdapter
                val holder = argument as ColorSelectListAdapter.ColorSelectViewHolder
                // The listener takes no argument, so the callback learns only that a color row was
                // clicked.
                val listener = adapter.onClickListener
                if (listener != null) {
                    adapter.currentList[holder.bindingAdapterPosition]
                    listener.onClick()
                }
            }
            24 -> {
                val adapter = receiver as SkipTodoListAdapter
                val holder = argument as SkipTodoListAdapter.SkipHabitViewHolder
                val todo = adapter.currentList[holder.bindingAdapterPosition]
                // Toggles the skip state of the clicked todo
                val todos = adapter.currentList.map { item ->
                    if (todo.todoId == item.todoId) item.copy(isSkipped = !item.isSkipped) else item
                }
                adapter.submitList(todos)
                val listener = adapter.onClickListener
                if (listener != null) {
                    listener.onClick(ArrayList(todos))
                }
            }
            // The holder is the receiver and the view model is the argument.
            25 -> TodoListTaskViewHolder.onCheckClick(receiver as TodoListTaskViewHolder, argument as TodoViewModel)
            // Same shape as the dream filter branch, for the unassigned habit list.
            26 -> UnassignedHabitFilterAdapter.showFilterDialog(receiver as FilterLayoutBinding, argument as UnassignedHabitFilterAdapter)
            27 -> {
                val adapter = receiver as UnassignedHabitListAdapter
                // The listener takes no argument, so no item is passed for the clicked row.
                val listener = adapter.onItemListener
                if (listener != null) {
                    listener.onItemClick()
                }
            }
            // Same shape as branch 26, for the unassigned task list.
            28 -> UnassignedTaskFilterAdapter.showFilterDialog(receiver as FilterLayoutBinding, argument as UnassignedTaskFilterAdapter)
            else -> {
                // The else branch handles 29 and also any other number, negatives included, so
                // each of those receivers must be an UnassignedTaskListAdapter.
                val adapter = receiver as UnassignedTaskListAdapter
                val listener = adapter.onItemListener
                if (listener != null) {
                    listener.onItemClick()
                }
            }
        }
    }
}

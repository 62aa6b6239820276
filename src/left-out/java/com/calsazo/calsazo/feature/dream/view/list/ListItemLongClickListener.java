/*
 * Handles long clicks for several unrelated lists, with the kind chosen at construction deciding
 * how owner and target are cast and used. Kinds 0 to 2 start a drag of the given holder through
 * its adapter's drag listener. Kinds 3 and 4 forward to an unassigned habit or task adapter's
 * long-click callback. Kinds 5 to 8 report the item at the holder's position to a list adapter's
 * ItemSelectListener. Kind 9 and every other value do the same for chat messages. The return value
 * tells the view whether the long click was consumed. Its rule differs per kind, as noted at each
 * case.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.view.View;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoListAdapter;
import com.calsazo.calsazo.feature.unassigned.view.UnassignedHabitListAdapter;
import com.calsazo.calsazo.feature.unassigned.view.UnassignedTaskListAdapter;

import adapters.CheckItem;
import adapters.CheckListAdapter;
import adapters.CheckViewHolder;
import adapters.GroupChannelListAdapter;
import adapters.MemberListAdapter;
import adapters.OpenChannelListAdapter;

import app.ui.listeners.ItemSelectListener;

import channel2.GroupChannel;
import channel2.OpenChannel;

import chat.message.MemberItem;

import chatholders.ChatMessageViewHolder;
import chatholders.ChatViewHolder;

import sync.ChannelSyncAdapter;
import sync.ChannelSyncController;

import viewholders.ItemViewHolder;

/**
 * Long-click handler shared by several lists; {@code kind} selects which list the
 * owner and target belong to.
 */
public final class ListItemLongClickListener implements View.OnLongClickListener {

    public final int kind;
    /**
     * Usually the adapter or controller that owns the listener, but for kind 9 and the default it
     * is the view holder.
     */
    public final Object owner;
    public final Object target;

    /**
     * Arguments come in the order owner, kind, target, unlike the click listener's constructor.
     */
    public ListItemLongClickListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only the selection cases 5 to 8 can leave this false; all other cases return true
        // directly.
        boolean handled = false;
        switch (kind) {
            case 0: {
                DreamListEditAdapter editAdapter = (DreamListEditAdapter) this.owner;
                DreamListEditAdapter.DreamListEditViewHolder holder = (DreamListEditAdapter.DreamListEditViewHolder) this.target;
                int i = DreamListEditAdapter.DreamListEditViewHolder.DEFAULT_VALUE;
                // Cases 0 to 2 always consume the long click once the drag is handed over.
                DreamListEditAdapter.getDragListener(editAdapter).startDrag(holder);
                return true;
            }
            case 1: {
                SortTodoListAdapter sortAdapter = (SortTodoListAdapter) this.owner;
                SortTodoListAdapter.SortHabitViewHolder holder = (SortTodoListAdapter.SortHabitViewHolder) this.target;
                int i = SortTodoListAdapter.SortHabitViewHolder.placeholderId;
                SortTodoListAdapter.getDragListener(sortAdapter).startDrag(holder);
                return true;
            }
            case 2: {
                SortTodoListAdapter sortAdapter = (SortTodoListAdapter) this.owner;
                SortTodoListAdapter.SortTaskViewHolder holder = (SortTodoListAdapter.SortTaskViewHolder) this.target;
                int i = SortTodoListAdapter.SortTaskViewHolder.placeholderId;
                SortTodoListAdapter.getDragListener(sortAdapter).startDrag(holder);
                return true;
            }
            case 3: {
                UnassignedHabitListAdapter habitAdapter = (UnassignedHabitListAdapter) this.owner;
                Todo todo = (Todo) this.target;
                int i = UnassignedHabitListAdapter.ViewHolder.stable;
                UnassignedHabitListAdapter.OnItemListener onItemListener = UnassignedHabitListAdapter.getOnItemListener(habitAdapter);
                // Cases 3 and 4 report consumed even when no listener is set and nothing happens.
                if (onItemListener != null) {
                    onItemListener.onItemLongClick();
                }
                return true;
            }
            case 4: {
                UnassignedTaskListAdapter taskAdapter = (UnassignedTaskListAdapter) this.owner;
                Todo todo = (Todo) this.target;
                int i = UnassignedTaskListAdapter.ViewHolder.viewType;
                UnassignedTaskListAdapter.OnItemListener onItemListener = UnassignedTaskListAdapter.getOnItemListener(taskAdapter);
                if (onItemListener != null) {
                    onItemListener.onItemLongClick();
                }
                return true;
            }
            case 5: {
                GroupChannelListAdapter channelAdapter = (GroupChannelListAdapter) this.owner;
                ItemViewHolder holder = (ItemViewHolder) this.target;
                int position = holder.f();
                // A position of -1 from the holder is skipped. Consumed is reported only when the
                // position is valid and a listener received the channel.
                if (position != -1) {
                    ItemSelectListener listener = channelAdapter.listener;
                    if (listener != null) {
                        listener.onItemSelected(view, position, (GroupChannel) channelAdapter.items.get(position));
                        handled = true;
                    }
                }
                return handled;
            }
            case 6: {
                MemberListAdapter memberAdapter = (MemberListAdapter) this.owner;
                ItemViewHolder holder = (ItemViewHolder) this.target;
                int position = holder.f();
                if (position != -1 && memberAdapter.listener != null) {
                    MemberItem item = memberAdapter.getItem(position);
                    // Consumed whenever the position is valid and a listener is set. A missing
                    // member item is still reported, with an empty string as its id.
                    memberAdapter.listener.onItemSelected(view, position, item != null ? item.memberId : "");
                    handled = true;
                }
                return handled;
            }
            case 7: {
                CheckListAdapter checkAdapter = (CheckListAdapter) this.owner;
                CheckViewHolder holder = (CheckViewHolder) this.target;
                int adapterPosition = holder.d();
                // The holder's d() value indexes the list directly with no -1 check. The -1 test
                // below applies to the item's own position field instead.
                CheckItem item = (CheckItem) checkAdapter.items.get(adapterPosition);
                int position = item.position;
                // The listener gets the item's stored position, not the list index. For example,
                // index 3 holding an item whose position is 5 reports 5. Consumed is true whenever
                // that position is not -1, even with no listener.
                if (position != -1) {
                    ItemSelectListener listener = (ItemSelectListener) checkAdapter.listener;
                    if (listener != null) {
                        listener.onItemSelected(view, position, item);
                    }
                    handled = true;
                }
                return handled;
            }
            case 8: {
                OpenChannelListAdapter channelAdapter = (OpenChannelListAdapter) this.owner;
                ItemViewHolder holder = (ItemViewHolder) this.target;
                int adapterPosition = holder.f();
                // Same rule as case 5, applied to open channels.
                if (adapterPosition != -1) {
                    ItemSelectListener listener = channelAdapter.listener;
                    if (listener != null) {
                        listener.onItemSelected(view, adapterPosition, (OpenChannel) channelAdapter.items.get(adapterPosition));
                        handled = true;
                    }
                }
                return handled;
            }
            case 9: {
                ChatViewHolder holder = (ChatViewHolder) this.owner;
                ChannelSyncController controller = (ChannelSyncController) this.target;
                int position = holder.f();
                if (position != -1) {
                    ItemSelectListener listener = controller.listener;
                    if (listener != null) {
                        // The message is taken from the controller's list at the holder's
                        // position. This case returns true even when the position is -1 and
                        // nothing is reported.
                        listener.onItemSelected(view, position, controller.messages.get(position));
                    }
                }
                return true;
            }
            default: {
                ChatMessageViewHolder holder = (ChatMessageViewHolder) this.owner;
                ChannelSyncAdapter syncAdapter = (ChannelSyncAdapter) this.target;
                int position = holder.f();
                // Mirrors case 9, using the sync adapter's listener and message list; the long
                // click is always consumed.
                if (position != -1) {
                    ItemSelectListener listener = syncAdapter.listener;
                    if (listener != null) {
                        listener.onItemSelected(view, position, syncAdapter.messages.get(position));
                    }
                }
                return true;
            }
        }
    }
}

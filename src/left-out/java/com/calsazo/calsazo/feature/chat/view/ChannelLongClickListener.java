/*
 * Routes a long press on a RecyclerView row to the handler for its adapter, chosen by classId: 0
 * for a chat channel row, 1 for a goal row in the dream list, and 2 or any other value for
 * adapters whose item is a String. The adapter, holder and item are stored untyped and cast only
 * in the matching branch, so a caller must pass objects whose types fit the classId it gives, or
 * onLongClick throws ClassCastException. The returned boolean tells Android whether the press was
 * consumed.
 */
package com.calsazo.calsazo.feature.chat.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.feature.dream.view.list.DreamListAdapter;

import jk.g_2;
import jk.i0_2;

import kk.c_2;

import app.ui.listeners.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    /** Selects which adapter's long-click handling this instance runs. */
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * The row's data: a DFSBGroupChannel for classId 0, a Goal for 1, and a String otherwise.
     */
    public final Object item;

    public ChannelLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Stays false unless case 2 finds a position other than -1.
        boolean handled = false;
        switch (this.classId) {
            case 0:
                // Channel rows hand the whole job to the holder's static handler and always
                // consume the press.
                CustomChannelListAdapter.CustomChannelPreviewHolder.handleLongClick((CustomChannelListAdapter) this.adapter, (CustomChannelListAdapter.CustomChannelPreviewHolder) this.holder, (DFSBGroupChannel) this.item);
                return true;
            case 1:
                DreamListAdapter dreamListAdapter = (DreamListAdapter) this.adapter;
                DreamListAdapter.DreamListViewHolder dreamListViewHolder = (DreamListAdapter.DreamListViewHolder) this.holder;
                Goal goal = (Goal) this.item;
                int defaultValue = DreamListAdapter.DreamListViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dreamListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dreamListViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(goal, "$goal");
                // Throws UninitializedPropertyAccessException if the adapter's item listener was
                // never set, instead of silently dropping the press.
                DreamListAdapter.OnItemListener onItemListener = DreamListAdapter.getItemListener(dreamListAdapter);
                if (onItemListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemListener");
                    throw null;
                }
                View itemView = dreamListViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The holder's f() runs first, then the listener gets the row's itemView and the
                // goal; this branch always returns true.
                dreamListViewHolder.f();
                onItemListener.onItemLongClick(itemView, goal);
                return true;
            case 2: {
                g_2 itemAdapter = (g_2) this.adapter;
                c_2 itemHolder = (c_2) this.holder;
                String str = (String) this.item;
                itemAdapter.getClass();
                int position = itemHolder.f();
                // A result of -1 skips the listener and returns false. Any other value returns
                // true even with no listener set: a position of 3 with g null still gives true.
                if (position != -1) {
                    j_2 listener = itemAdapter.g;
                    if (listener != null) {
                        // Passes the pressed view, the string item, the position and H of that
                        // position.
                        listener.c(view, str, position, itemAdapter.H(position));
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                i0_2 itemAdapter = (i0_2) this.adapter;
                c_2 itemHolder = (c_2) this.holder;
                String str = (String) this.item;
                itemAdapter.getClass();
                int position = itemHolder.f();
                // True only when the position isn't -1 and the d listener is set; unlike case 2, a
                // position of 3 with d null gives false.
                if (position != -1) {
                    j_2 listener = itemAdapter.d;
                    if (listener != null) {
                        listener.c(view, str, position, itemAdapter.H(position));
                        return true;
                    }
                }
                return false;
            }
        }
    }
}

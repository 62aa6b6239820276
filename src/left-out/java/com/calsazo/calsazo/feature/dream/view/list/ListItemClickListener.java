/*
 * Handles a click on a list item in one of two ways, chosen by the kind given at construction.
 * Kind 0 toggles the selection of a dream in the dream edit list. It rebuilds the adapter's list,
 * submits it and reports it to the adapter's selection listener. Any other kind highlights a feed
 * category card and notifies the board picker's listener. The four untyped fields are cast per
 * kind inside onClick. Passing objects of the wrong types for a kind therefore fails with a
 * ClassCastException only when the item is clicked.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.view.View;

import androidx.recyclerview.widget.a1_2;

import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.databinding.FeedMainCategoryPickerRecyclerviewContentBinding;
import com.calsazo.calsazo.feature.feed.view.home.FeedBoardPickerRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for list items; {@code kind} selects whether it toggles a dream
 * selection or picks a feed category.
 */
public final class ListItemClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * For kind 0 a SelectableGoal; otherwise the category card binding.
     */
    public final Object owner;
    /**
     * For kind 0 the Goal; otherwise the picker view holder.
     */
    public final Object target;
    /**
     * Either the dream edit adapter or the board picker adapter, depending on kind.
     */
    public final a1_2 adapter;
    /**
     * For kind 0 the edit view holder; otherwise the FeedMainViewPagerCategory.
     */
    public final Object item;

    public ListItemClickListener(Object owner, Object target, a1_2 adapter, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SelectableGoal selectableDream = (SelectableGoal) this.owner;
                Goal dream = (Goal) this.target;
                DreamListEditAdapter editAdapter = (DreamListEditAdapter) this.adapter;
                DreamListEditAdapter.DreamListEditViewHolder holder = (DreamListEditAdapter.DreamListEditViewHolder) this.item;
                int i = DreamListEditAdapter.DreamListEditViewHolder.DEFAULT_VALUE;
                // Read before any toggling, so the vibration fires only when the clicked entry
                // starts out unselected and the click is about to select it.
                boolean isSelected = selectableDream.isSelected();
                if (!isSelected) {
                    CalsazoApplication.Companion.vibrate();
                }
                String dreamId = dream.getGoalId();
                final List currentList = editAdapter.getCurrentList();
                // The toggles are made on a mutable copy of the adapter's current list, which is
                // then submitted as the new list.
                final ArrayList<SelectableGoal> selectableDreamList = CollectionUtils.toMutableList(currentList);
                // Toggle every entry that belongs to the clicked dream
                for (SelectableGoal selectableDream2 : selectableDreamList) {
                    // Entries are matched by goal id, not by identity, so every entry sharing the
                    // id flips on its own. For example, two entries with id "a", one selected and
                    // one not, end up swapped.
                    if (Intrinsics.areEqual(selectableDream2.getGoal().getGoalId(), dreamId)) {
                        selectableDream2.setSelected(!selectableDream2.isSelected());
                    }
                }
                editAdapter.submitList(selectableDreamList);
                DreamListEditAdapter.ItemClickListener onSelectionChangedListener = DreamListEditAdapter.getItemClickListener(editAdapter);
                // The list is submitted even when no selection listener is set; only the
                // notification is skipped.
                if (onSelectionChangedListener != null) {
                    onSelectionChangedListener.onSelectionChanged(selectableDreamList);
                }
                editAdapter.n(holder.f());
                return;
            }
            default: {
                FeedMainCategoryPickerRecyclerviewContentBinding binding = (FeedMainCategoryPickerRecyclerviewContentBinding) this.owner;
                FeedBoardPickerRecyclerViewAdapter.FeedMainCategoryPickerViewHolder holder = (FeedBoardPickerRecyclerViewAdapter.FeedMainCategoryPickerViewHolder) this.target;
                FeedBoardPickerRecyclerViewAdapter pickerAdapter = (FeedBoardPickerRecyclerViewAdapter) this.adapter;
                FeedMainViewPagerCategory category = (FeedMainViewPagerCategory) this.item;
                int i2 = FeedBoardPickerRecyclerViewAdapter.FeedMainCategoryPickerViewHolder.DEFAULT_TYPE;
                // Colors are resolved through the holder view's context. The highlight is applied
                // before the listener check, so the card changes look even when nobody is
                // listening.
                binding.feedMainCategoryPickerRecyclerviewContentCardview.setCardBackgroundColor(holder.itemView.getContext().getColor(R.color.primary50));
                binding.feedMainCategoryPickerRecyclerviewContentTitleTextview.setTextColor(holder.itemView.getContext().getColor(R.color.primary500));
                binding.feedMainCategoryPickerRecyclerviewContentCardview.setStrokeWidth(1);
                FeedBoardPickerRecyclerViewAdapter.OnItemClickListener onItemClickListener = FeedBoardPickerRecyclerViewAdapter.getListener(pickerAdapter);
                if (onItemClickListener != null) {
                    holder.f();
                    onItemClickListener.onItemClick();
                    return;
                }
                return;
            }
        }
    }
}

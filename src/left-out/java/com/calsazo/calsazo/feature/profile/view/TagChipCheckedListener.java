/*
 * Passes a tag chip's checked-state change on to the static handler of TagEditRecyclerViewAdapter,
 * together with the adapter, chip and view holder captured when the listener was created.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class TagChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TagEditRecyclerViewAdapter adapter;
    public final Chip chip;
    public final TagEditRecyclerViewAdapter.TagEditRecyclerViewViewHolder holder;

    public TagChipCheckedListener(TagEditRecyclerViewAdapter tagEditRecyclerViewAdapter, Chip chip, TagEditRecyclerViewAdapter.TagEditRecyclerViewViewHolder tagEditRecyclerViewViewHolder) {
        this.adapter = tagEditRecyclerViewAdapter;
        this.chip = chip;
        this.holder = tagEditRecyclerViewViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TagEditRecyclerViewAdapter.TagEditRecyclerViewViewHolder tagEditRecyclerViewViewHolder = this.holder;
        // The compoundButton argument is ignored and the captured chip is passed instead, so the
        // handler always receives the chip this listener was built for, along with the new checked
        // state.
        TagEditRecyclerViewAdapter.onTagChipCheckedChanged(this.adapter, this.chip, tagEditRecyclerViewViewHolder, isChecked);
    }
}

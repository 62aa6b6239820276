/*
 * Dispatches checked-change callbacks for three unrelated targets, choosing both the branch and
 * the cast of target by the option given at construction. The caller must pair each option with
 * the matching target type, or the cast throws a ClassCastException when the state changes. Option
 * 0 passes the new state on only after a dialog check succeeds. Option 1 runs two listeners held
 * by a Chip in a fixed order. Any other option forwards the inverted checked state through a
 * listener held by a list item.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.widget.CompoundButton;

import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.google.android.material.chip.Chip;

import jk.b0_2;
import jk.l0_2;

import ne.c1_2;

import app.ui.listeners.x_2;

import kotlin.jvm.internal.Intrinsics;

import app.selection.c0_2;

/**
 * Checked-change handlers selected by {@code option}: the SettingsActivity switch (0),
 * a Chip (1) and a list item holder (other values).
 */
public final class SettingsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int option;
    /**
     * Kept as Object because its real type depends on option; it is cast anew on each callback.
     */
    public final Object target;

    public SettingsCheckChangeListener(Object target, int option) {
        this.option = option;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (option) {
            case 0: {
                // Only apply the change when the dialog check passes
                SettingsActivity activity = (SettingsActivity) target;
                int stable = SettingsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BasicDialog basicDialog = BasicDialog.INSTANCE;
                if (BasicDialog.checkOnlineAndShowDialog(activity)) {
                    // The new checked state is handed over inside a freshly built object. When the
                    // check returns false, nothing beyond the dialog check runs.
                    c1_2.U(f9.b_2.j(activity), null, 0, new SettingsActivity$onCheckChangeListener$1$1(activity, isChecked, null), 3);
                    return;
                }
                return;
            }
            case 1: {
                // Update the chip's group first, then forward to the chip's own listener
                Chip chip = (Chip) target;
                fd.f_2 checkedListener = chip.J;
                if (checkedListener != null) {
                    vc.d_2 listenerWrapper = (vc.d_2) checkedListener;
                    c0_2 group = (c0_2) listenerWrapper.B;
                    // The first call runs when the chip is checked and the second when it is
                    // unchecked; only a true result triggers the follow-up call on the same
                    // object.
                    if (isChecked ? group.a(chip) : group.k(chip, group.C)) {
                        ((c0_2) listenerWrapper.B).i();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.I;
                if (onCheckedChangeListener != null) {
                    // The original buttonView and isChecked are forwarded unchanged, after the
                    // group handling above has finished.
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
            }
            default: {
                // Only react while the holder is bound to a position
                b0_2 holder = (b0_2) target;
                int i = b0_2.d;
                // When f() returns -1 the change is dropped without touching the item or its
                // listener.
                if (holder.f() != -1) {
                    l0_2 item = (l0_2) holder.c;
                    x_2 listener = item.e;
                    if (listener != null) {
                        // The listener receives the inverse of the new state, so turning the
                        // switch on passes false.
                        listener.d(item.c, !isChecked);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

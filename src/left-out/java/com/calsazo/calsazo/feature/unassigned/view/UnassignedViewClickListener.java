/*
 * Dispatches a click to one of many targets, chosen by the index fixed at construction. The target
 * is stored as Object and cast to the type each case expects, so a wrong pairing of target and
 * index fails with ClassCastException on click. Indexes 1 to 28 each run one action and return,
 * index 0 leaves the switch and calls UnassignedActivity.handleBackPressed, and every other index
 * clicks a view inside a MyUserMessageView. Several cases forward the click to adapters, listeners
 * or text fields only when the needed reference is present.
 */
package com.calsazo.calsazo.feature.unassigned.view;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calsazo.calsazo.feature.version.view.ForceUpdateActivity;
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet;
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog;
import com.sendbird.uikit.fragments.a1_2;
import com.sendbird.uikit.fragments.a2_2;
import com.sendbird.uikit.fragments.e3_2;
import com.sendbird.uikit.fragments.e_2;
import com.sendbird.uikit.fragments.f1_2;
import com.sendbird.uikit.fragments.f_2;
import com.sendbird.uikit.fragments.h3_2;
import com.sendbird.uikit.fragments.m0_2;
import com.sendbird.uikit.fragments.n2_2;
import com.sendbird.uikit.fragments.r2_2;
import com.sendbird.uikit.fragments.s0_2;
import com.sendbird.uikit.fragments.u1_2;
import com.sendbird.uikit.fragments.v2_2;
import com.sendbird.uikit.fragments.x1_2;
import com.sendbird.uikit.internal.ui.messages.ImageFileView;
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;

import fl.q_2;

import g9.i_2;

import j.i0_2;
import j.k_2;

import java.util.ArrayList;

import jk.b0_2;
import jk.c0_2;
import jk.l0_2;
import jk.o_2;

import app.ui.listeners.a0_2;
import app.ui.listeners.m_2;

import pd.c_2;
import pd.j_2;
import pd.t_2;

import tasks.y0_2;

public final class UnassignedViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public UnassignedViewClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    // Runs the click action selected by index on the target.
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Catches every index not listed, including 29 and above or negatives; the target must
            // then be a MyUserMessageView, whose binding's c view receives a synthetic click.
            default: {
                MyUserMessageView messageView = (MyUserMessageView) this.target;
                messageView.getBinding().c.performClick();
                return;
            }
            case 28: {
                View fileView = (ImageFileView) this.target;
                fileView.performClick();
                return;
            }
            // Cases 27 to 18, plus 16, 14 and 12, differ only in the concrete class the target is
            // cast to before q() is called through the f_2 type.
            case 27: {
                f_2 fragment = (h3_2) this.target;
                fragment.q();
                return;
            }
            case 26: {
                f_2 fragment = (e3_2) this.target;
                fragment.q();
                return;
            }
            case 25: {
                f_2 fragment = (v2_2) this.target;
                fragment.q();
                return;
            }
            case 24: {
                f_2 fragment = (r2_2) this.target;
                fragment.q();
                return;
            }
            case 23: {
                f_2 fragment = (n2_2) this.target;
                fragment.q();
                return;
            }
            case 22: {
                f_2 fragment = (a2_2) this.target;
                fragment.q();
                return;
            }
            case 21: {
                f_2 fragment = (x1_2) this.target;
                fragment.q();
                return;
            }
            case 20: {
                f_2 fragment = (u1_2) this.target;
                fragment.q();
                return;
            }
            case 19: {
                f_2 fragment = (f1_2) this.target;
                fragment.q();
                return;
            }
            case 18: {
                f_2 fragment = (a1_2) this.target;
                fragment.q();
                return;
            }
            // Cases 17 and 15 cast to different fl classes but both call d() through q_2.
            case 17: {
                q_2 component = (fl.o_2) this.target;
                component.d();
                return;
            }
            case 16: {
                f_2 fragment = (s0_2) this.target;
                fragment.q();
                return;
            }
            case 15: {
                q_2 component = (fl.i_2) this.target;
                component.d();
                return;
            }
            case 14: {
                f_2 fragment = (m0_2) this.target;
                fragment.q();
                return;
            }
            // Dismisses the target through the i0_2 type, while case 4 instead calls cancel() on a
            // y0_2.
            case 13: {
                i0_2 dialog = (k_2) this.target;
                dialog.dismiss();
                return;
            }
            case 12: {
                f_2 fragment = (e_2) this.target;
                fragment.q();
                return;
            }
            // Toggles the clicked item's id in the adapter's list c. If f() returns -1, nothing
            // happens; otherwise the flag from I(item), logged as isSelected, decides the
            // direction. For example, a flag of false adds J(item).b() to the list and a flag of
            // true removes it; the flag is read before the list changes.
            case 11: {
                b0_2 holder = (b0_2) this.target;
                int position = holder.f();
                if (position != -1) {
                    Object[] logArgs = new Object[2];
                    l0_2 adapter = (l0_2) holder.c;
                    Object item = adapter.a.get(position);
                    boolean selected = adapter.I(item);
                    a0_2 userInfo = adapter.J(item);
                    logArgs[0] = selected;
                    logArgs[1] = userInfo.c();
                    kl.a_2.b("++ isSelected : %s, userName : %s", logArgs);
                    ArrayList selectedIds = adapter.c;
                    if (!selected) {
                        selectedIds.add(userInfo.b());
                    } else {
                        selectedIds.remove(userInfo.b());
                    }
                    // The adapter's listener d, when set, is told after the list has changed, with
                    // the same view, position and item.
                    m_2 itemListener = adapter.d;
                    if (itemListener != null) {
                        itemListener.i(view, position, item);
                    }
                }
                return;
            }
            // Forwards the clicked item from adapter list c to listener b; both a -1 position and
            // a null listener skip the call.
            case 10: {
                b0_2 holder = (b0_2) this.target;
                int position = holder.f();
                if (position != -1) {
                    c0_2 adapter = (c0_2) holder.c;
                    if (adapter.b != null) {
                        yi.i_2 item = (yi.i_2) adapter.c.get(position);
                        adapter.b.i(view, position, item);
                    }
                }
                return;
            }
            // Relays the same view to the o_2 target's listener d, doing nothing when none is set.
            case 9: {
                View.OnClickListener listener = ((o_2) this.target).d;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            // Flips the text view f between masked and plain text; nothing happens, not even q(),
            // when f is null.
            case 8: {
                t_2 delegate = (t_2) this.target;
                TextView textView = delegate.f;
                if (textView != null) {
                    // The cursor is read before the swap and restored after it because changing
                    // the transformation method can move it; getSelectionEnd returns -1 when there
                    // is no cursor, which the check below skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = delegate.f;
                    if (currentTextView != null && currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
            case 7: {
                ((j_2) this.target).u();
                return;
            }
            // Empties the edit text i in place, then calls q(); a null field skips both, while a
            // null Editable skips only the clear.
            case 6: {
                c_2 delegate = (c_2) this.target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
            case 5: {
                i_2 sheet = (i_2) this.target;
                sheet.I();
                return;
            }
            case 4: {
                y0_2 dialog = (y0_2) this.target;
                dialog.cancel();
                return;
            }
            case 3: {
                OptionsBottomSheetDialog dialog = (OptionsBottomSheetDialog) this.target;
                dialog.s();
                return;
            }
            case 2: {
                CalendarPickerBottomSheet.MonthDayContainer.onDayViewClick((CalendarPickerBottomSheet.MonthDayContainer) this.target);
                return;
            }
            // Opens a fixed store address through an ACTION_VIEW intent started from the activity.
            case 1: {
                ForceUpdateActivity activity = (ForceUpdateActivity) this.target;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&pli=1")));
                return;
            }
            // Has no body and no return, so control leaves the switch and reaches the back-press
            // call below, which no other case reaches.
            case 0:
        }
        UnassignedActivity.handleBackPressed((UnassignedActivity) this.target);
    }
}

/*
 * One long-press listener class serves several unrelated targets: the target is stored as a plain
 * Object, and the variant chosen at construction decides which type it is cast to and which
 * handler runs. A variant that does not match the target's real type throws ClassCastException at
 * the cast. The boolean returned tells Android whether the press was consumed, and it differs by
 * branch: some pass on a delegate's answer, some always report true, others always report false.
 */
package com.calsazo.calsazo.feature.todo.view.list;

import android.view.View;

import com.calsazo.calsazo.feature.todo.view.sort.SortGoalRecyclerViewHolder;
import com.sendbird.uikit.internal.ui.messages.ImageFileView;
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.widgets.SelectUserPreview;

import fk.o_2;

import jk.b0_2;
import jk.l0_2;
import jk.o0_2;
import jk.u0_2;

import app.ui.listeners.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class TodoListMultiTypeLongClickListener implements View.OnLongClickListener {
    public final int variant;
    public final Object target;

    public TodoListMultiTypeLongClickListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean handled = true;
        int variant = this.variant;
        Object obj = this.target;
        // The variant selects which kind of target this listener was created for.
        switch (variant) {
            case 0:
                // Returns whatever the task view holder's static long-click handler reports.
                return TodoListTaskViewHolder.onCheckLongClick((TodoListTaskViewHolder) obj);
            case 1:
                // Reports the press as consumed whatever the sort handle handler does.
                SortGoalRecyclerViewHolder.onSortHandleLongClick((SortGoalRecyclerViewHolder) obj);
                return true;
            case 2:
                int d2 = b0_2.d;
                b0_2 holder = (b0_2) obj;
                if (holder.f() != -1) {
                    l0_2 adapter = (l0_2) holder.c;
                }
                return false;
            case 3:
                int d3 = b0_2.d;
                b0_2 holder2 = (b0_2) obj;
                if (holder2.f() != -1) {
                    o0_2 adapter = (o0_2) holder2.c;
                }
                return false;
            case 4:
                int d4 = b0_2.d;
                b0_2 holder3 = (b0_2) obj;
                // At position -1 this returns false without touching the adapter. Otherwise, for
                // position 3 say, adapter.a.get(3) is cast to o_2 and passed with the view and 3
                // to the listener in adapter.c. True is returned only when that listener is
                // non-null.
                int position = holder3.f();
                if (position != -1) {
                    u0_2 adapter = (u0_2) holder3.c;
                    n_2 itemListener = adapter.c;
                    if (itemListener != null) {
                        itemListener.e(view, position, (o_2) adapter.a.get(position));
                        return handled;
                    }
                }
                return false;
            case 5:
                int imageViewD = ImageFileView.D;
                ImageFileView imageFileView = (ImageFileView) obj;
                Intrinsics.checkNotNullParameter(imageFileView, "this$0");
                // The result comes from performLongClick on the target view, so the handling
                // attached to that view decides whether the press counts as consumed.
                return imageFileView.performLongClick();
            case 6:
                int myViewE = MyMultipleFilesMessageView.E;
                MyMultipleFilesMessageView myMultipleFilesMessageView = (MyMultipleFilesMessageView) obj;
                Intrinsics.checkNotNullParameter(myMultipleFilesMessageView, "this$0");
                // Redirects the press to the c child of the view's binding and returns that
                // child's answer.
                return myMultipleFilesMessageView.getBinding().c.performLongClick();
            case 7:
                int otherViewF = OtherMultipleFilesMessageView.F;
                OtherMultipleFilesMessageView otherMultipleFilesMessageView = (OtherMultipleFilesMessageView) obj;
                Intrinsics.checkNotNullParameter(otherMultipleFilesMessageView, "this$0");
                return otherMultipleFilesMessageView.getBinding().b.performLongClick();
            default:
                int previewE = SelectUserPreview.E;
                SelectUserPreview selectUserPreview = (SelectUserPreview) obj;
                Intrinsics.checkNotNullParameter(selectUserPreview, "this$0");
                // Forwards the press to D when it is set, but returns false whether D exists or
                // not, so this branch never reports the press consumed.
                View.OnLongClickListener onLongClickListener = selectUserPreview.D;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(view);
                    return false;
                }
                return false;
        }
    }
}

package com.calsazo.calsazo.feature.todo.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final  class RemindersBottomSheetClickListener implements View.OnClickListener {
    public final RemindersBottomSheetDialog owner;
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public RemindersBottomSheetClickListener(RemindersBottomSheetDialog owner, int actionIndex) {
        super();
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RemindersBottomSheetDialog owner;
        switch (actionIndex) {
            case 0:
                owner = this.owner;
                RemindersBottomSheetDialog.Companion companion = RemindersBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.s();
                break;
            default:
                owner = this.owner;
                companion = RemindersBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // This is logged before the limit check, so it counts every add attempt, whether
                // or not the picker opens.
                CalsazoEventManager.logEvent("click_addReminder_todo", null);
                // Free users may keep only one reminder per todo.
                if (!((Boolean) CalsazoApplication.getPremiumUserFlow().getValue()) && !((Collection) ((Todo) owner.getViewModel().getTodo().getValue()).getIntervalReminderTimes()).isEmpty()) {
                    CalsazoEventManager.logEvent("view_premiumlimit_addReminder", null);
                    Context context = owner.getContext();
                    FragmentManager parentFragmentManager = owner.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    String message = owner.getString(R.string.premium_message_reminder);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CalsazoApplication.Companion.showCannotFreeUserDialog((ContextWrapper)context, parentFragmentManager, message);
                } else {
                    owner.showReminderPicker();
                }
                break;
        }
    }
}

package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import ne.c1_2;

import scope.LifecycleScopes;

import sl.g0_2;

/**
 * Click handler for the free-user alert sheet. Index 0 calls the owner's s(); every other index
 * launches a coroutine.
 */
public final class AlertCannotManageTodoFreeUserClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final AlertCannotManageTodoFreeUserBottomSheetDialog owner;

    public AlertCannotManageTodoFreeUserClickListener(AlertCannotManageTodoFreeUserBottomSheetDialog owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0: {
                AlertCannotManageTodoFreeUserBottomSheetDialog.Companion companion = AlertCannotManageTodoFreeUserBottomSheetDialog.Companion;
                g0_2.n(this.owner, "this$0");
                this.owner.s();
                return;
            }
            default: {
                AlertCannotManageTodoFreeUserBottomSheetDialog.Companion companion = AlertCannotManageTodoFreeUserBottomSheetDialog.Companion;
                g0_2.n(this.owner, "this$0");
                // The coroutine is launched in the owner's lifecycle scope, not in one held by
                // this listener.
                c1_2.U(LifecycleScopes.scopeOf(this.owner), null, 0,
                        new AlertCannotManageTodoFreeUserBottomSheetDialog$onViewCreated$3$1(this.owner, null), 3);
                return;
            }
        }
    }
}

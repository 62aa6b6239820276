/*
 * Routes clicks from QuoteDetailDialog views through one listener class, choosing the behaviour
 * from the action code fixed at construction. Action 0 calls the dialog's t(false, false). Any
 * other code logs the "click_download_quoteDetail" event and then launches the
 * QuoteDetailDialog$onViewCreated$2$2$1 block on the dialog's lifecycle scope.
 */
package com.calsazo.calsazo.feature.quote.dialog;

import android.view.View;

import com.calsazo.calsazo.global.event.CalsazoEventManager;

import app.util.AppUtils;

import support.BuildersKt;

import runtime.Intrinsics;

public final class QuoteDetailClickListener implements View.OnClickListener {
	public final int action;
	public final QuoteDetailDialog dialog;

	public QuoteDetailClickListener(QuoteDetailDialog quoteDetailDialog, int i) {
		this.action = i;
		this.dialog = quoteDetailDialog;
	}

	@Override // android.view.View$OnClickListener
	public final void onClick(View view) {
		int i = action;
		QuoteDetailDialog quoteDetailDialog = dialog;
		// Only 0 is matched explicitly, so every other value, not just 1, takes the log-and-launch
		// path.
		switch (i) {
				case 0:
						QuoteDetailDialog.Companion companion = QuoteDetailDialog.Companion;
						Intrinsics.checkNotNullParameter(quoteDetailDialog, "this$0");
						quoteDetailDialog.t(false, false);
						return;
				default:
						QuoteDetailDialog.Companion companion2 = QuoteDetailDialog.Companion;
						Intrinsics.checkNotNullParameter(quoteDetailDialog, "this$0");
						// The event is logged before the launch, so it is recorded even if the
						// launched block later fails.
						CalsazoEventManager.INSTANCE.logEvent("click_download_quoteDetail", null);
						BuildersKt.launch(
										AppUtils.getLifecycleScope(quoteDetailDialog),
										null,
										0,
										new QuoteDetailDialog$onViewCreated$2$2$1(quoteDetailDialog, null),
										3);
						return;
		}
	}
}

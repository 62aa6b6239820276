/*
 * Handles every clickable control of QuoteDialog with one listener class, where the integer action
 * picks the behaviour. Codes 0 and 2 both call the dialog's t(false, false). Code 1 opens
 * QuoteDetailDialog with the quote currently held by the dialog's view model. Code 3 and every
 * other code first call BasicDialog.checkOnlineAndShowDialog, and launch one of two different
 * blocks on the dialog's lifecycle scope only when that call returns true.
 */
package com.calsazo.calsazo.feature.quote.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.domain.feature.quote.model.Quote;
import com.calsazo.calsazo.global.dialog.BasicDialog;

import app.util.AppUtils;

import support.BuildersKt;

import runtime.Intrinsics;

public final class QuoteDialogClickListener implements View.OnClickListener {
	public final int action;
	public final QuoteDialog dialog;

	public QuoteDialogClickListener(QuoteDialog quoteDialog, int i) {
		this.action = i;
		this.dialog = quoteDialog;
	}

	@Override // android.view.View$OnClickListener
	public final void onClick(View view) {
		int i = action;
		QuoteDialog quoteDialog = dialog;
		switch (i) {
				case 0:
						QuoteDialog.Companion companion = QuoteDialog.Companion;
						Intrinsics.checkNotNullParameter(quoteDialog, "this$0");
						quoteDialog.t(false, false);
						return;
				case 1:
						QuoteDialog.Companion companion2 = QuoteDialog.Companion;
						Intrinsics.checkNotNullParameter(quoteDialog, "this$0");
						QuoteDetailDialog.Companion companion3 = QuoteDetailDialog.Companion;
						// The parent manager is the one that hosts QuoteDialog, so the detail
						// dialog is added beside it rather than as its child.
						FragmentManager parentFragmentManager = quoteDialog.getParentFragmentManager();
						Intrinsics.checkNotNullExpressionValue(
										parentFragmentManager,
										"getParentFragmentManager(...)");
						// If the quote holder has no value yet, null passes through the cast and
						// reaches show unchanged.
						Quote value = (Quote) quoteDialog.getQuoteViewModel().getQuote().getValue();
						companion3.show(parentFragmentManager, value);
						return;
				case 2:
						QuoteDialog.Companion companion4 = QuoteDialog.Companion;
						Intrinsics.checkNotNullParameter(quoteDialog, "this$0");
						quoteDialog.t(false, false);
						return;
				case 3:
						QuoteDialog.Companion companion5 = QuoteDialog.Companion;
						Intrinsics.checkNotNullParameter(quoteDialog, "this$0");
						BasicDialog basicDialog = BasicDialog.INSTANCE;
						Context context = quoteDialog.getContext();
						// A false result ends the click here: nothing is launched, and this
						// listener gives no other feedback.
						if (basicDialog.checkOnlineAndShowDialog(context)) {
								BuildersKt.launch(
												AppUtils.getLifecycleScope(quoteDialog),
												null,
												0,
												new QuoteDialog$onViewCreated$2$1(quoteDialog, null),
												3);
						}
						return;
				// Any code above 3 lands here, sharing the same online check as case 3 but
				// launching a different block.
				default:
						QuoteDialog.Companion companion6 = QuoteDialog.Companion;
						Intrinsics.checkNotNullParameter(quoteDialog, "this$0");
						BasicDialog basicDialog2 = BasicDialog.INSTANCE;
						Context context2 = quoteDialog.getContext();
						if (basicDialog2.checkOnlineAndShowDialog(context2)) {
								BuildersKt.launch(
												AppUtils.getLifecycleScope(quoteDialog),
												null,
												0,
												new QuoteDialog$onViewCreated$3$1(quoteDialog, null),
												3);
						}
						return;
		}
	}
}

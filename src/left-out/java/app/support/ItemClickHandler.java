/*
 * Handles a bound user item by dismissing the dialog and, because the constructor leaves delegate
 * null, starting channel creation for the constructor's user. The params list that user's id as
 * the only member, set an empty name and cover, and make the current session user the operator.
 * Progress is shown either through LoadingIndicator or through the callback, and the outcome goes
 * to a ResultCallback built from the callback and context.
 */
package app.support;

import android.content.Context;
import android.view.View;

import api.ErrorCodes;

import background.BackgroundExecutor;

import app.chat.callback.ResultCallback;

import chat.ChatSession;

import com.sendbird.uikit.fragments.t3_2;

import dialog.ModalDialog;

import sdk.internal.Left;

import app.ui.listeners.ItemBindListener;
import app.ui.listeners.ItemCallback;

import model.User2;

import params.NewChannelParams;

import tasks.TaskExecutor;

import app.chat.event.LoadingIndicator;

import java.util.Collections;

/**
 * Dismisses the dialog and forwards the item, or, without a delegate, builds channel
 * params for the item's user and sends the request.
 */
public final class ItemClickHandler implements ItemBindListener {
    public final ModalDialog dialog;
    public final ItemBindListener delegate;
    public final Context context;
    public final User2 item;
    public final ItemCallback callback;

    public ItemClickHandler(final ModalDialog dialog, final Context context, final User2 item, final ItemCallback callback) {
        this.dialog = dialog;
        // Always null here, so onItemBound always takes the channel-creation branch.
        this.delegate = null;
        this.context = context;
        this.item = item;
        this.callback = callback;
    }


    @Override
    public void onItemBound(final View v, final int position, final Object i) {
        // Throws ClassCastException unless the bound object is a User2 or null; the request itself
        // uses the item field.
        final User2 currentItem = (User2) i;

        dialog.dismiss();
        if (delegate != null) {
            delegate.onItemBound(v, position, currentItem);
        }
        else {
            NewChannelParams params = new NewChannelParams();
            params.setUserIds(Collections.singletonList(item.userId));
            params.name = "";
            params.cover = new Left("");
            params.setOperatorUsers(Collections.singletonList(ChatSession.getCurrentUser()));

            final TaskExecutor executor = BackgroundExecutor.executor;
            // Without a callback the indicator is shown on the context; otherwise the callback
            // must be a t3_2, or the cast throws ClassCastException.
            if (callback == null) LoadingIndicator.show(context);
            else ((t3_2) callback).A();

            ErrorCodes.createChannel(params, new ResultCallback(callback, 1, context));
        }
    }
}

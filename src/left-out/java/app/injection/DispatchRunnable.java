/*
 * Runs one of many small deferred actions, chosen by an integer type code, on a single target
 * object that is cast to the class the code expects. A caller builds the runnable with a target
 * and a code and hands it to something that runs it later. run() switches on the code, casts the
 * target, performs that one action and returns right away. Both fields are final and set once, so
 * a mismatch between the code and the target's class shows up only at run time, as a
 * ClassCastException. Type 1 and any code not listed fall through to the default branch, which
 * expects an image picker activity.
 */
package app.injection;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.sendbird.uikit.fragments.i1_2;

import gun0912.tedimagepicker.TedImagePickerActivity;

import ads.delegate.PreferenceWriter;
import ads.delegate.SideSheetHelper;

import anchor.AnchorLayout;

import app.channel.RouterTask;
import app.chat.CallbackDispatcher;
import app.chat.tasks.PushTriggerOption;
import app.net.policy.ApiClient;
import app.params.MessageTemplateListParams;
import app.template.TemplateRegistry;

import background.BackgroundExecutor;

import channels.BaseChannel;
import channels.EventHandler;
import channels.GroupChannel;

import clients.ConnectionEntry;

import connection.ConnectionController;

import drag.DragHelper;

import fragments.ChatFragmentController;

import helpers.ChatFragmentHelper;

import holders.HandlerHolder;
import uk.ViewModelHolder;

import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import media.MediaAdapter;

import observers.ObserverHolder;

import pool.ConnectionPool;
import pool.SocketConnection;

import popup.PopupController;
import popup.PopupPresenter;

import prefs.PreferenceStore;

import requests.TemplateRequest;

import resources.ResourceUtils;
import resources.ThemeResources;

import safety.SafeExecutor;

import scheduler.Scheduler;

import sdk.internal.PollingTask;
import sdk.internal.ScheduledTask;
import sdk.internal.TaskRunnable;

import sockets.SocketUtils;

import state.ChannelState;

import storage.StorageQueue;

import templating.ClassTable;
import templating.TemplateManager;

import ui.mediapicker.TedImagePickerBinding;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): codes 0 and 2 to 22 each have their own case, and every other
     * value reaches the default branch.
     */
    public final int type;
    /**
     * The object the chosen action works on; it is cast without any type check when run()
     * executes.
     */
    public final Object target;

    /**
     * Takes the target first and the type code second, which is the reverse of the field order, so
     * callers must pass them in this order.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read once into a local so every branch casts the same reference.
        Object subject = this.target;
        switch (this.type) {
            case 0:
                MessageRouter messageRouter = (MessageRouter) subject;
                // Calling getClass throws NullPointerException at this point if the router is
                // null, before any task is built.
                messageRouter.getClass();
                // Wraps the router in a task with code 6 and queues that task on the router's own
                // storage queue, instead of running the work on this thread.
                RouterTask routerTask = new RouterTask(messageRouter, 6);
                ((StorageQueue) messageRouter.queue).enqueue(routerTask);
                return;
            case 2:
                SideSheetHelper sideSheetHelper = (SideSheetHelper) subject;
                // Reset before the settle check, so the flag no longer reports a pending run once
                // this run has started.
                sideSheetHelper.scheduled = false;
                DragHelper dragHelper = ((SideSheetBehavior) sideSheetHelper.behavior).i;
                // While the drag helper still reports movement, settling toward the same target
                // state happens again. Once it stops, the target state is applied directly, but
                // only when the behavior's field holds 2; otherwise nothing happens.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetHelper.settle(sideSheetHelper.targetState);
                } else {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetHelper.behavior;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(sideSheetHelper.targetState);
                    }
                }
                return;
            case 3:
                PopupController popupController = (PopupController) subject;
                popupController.setShowing(true);
                return;
            case 4:
                PopupPresenter popupPresenter = (PopupPresenter) subject;
                // Reads the window's actual showing state and passes it both to setShowing and to
                // the field, so the two stay in agreement.
                boolean isPopupShowing = popupPresenter.popupWindow.isPopupShowing();
                popupPresenter.setShowing(isPopupShowing);
                popupPresenter.showing = isPopupShowing;
                return;
            case 5:
                ConnectionController connectionController = (ConnectionController) subject;
                Object lockObject = ConnectionController.lock;
                connectionController.setActive(false);
                return;
            case 6:
                PreferenceWriter preferenceWriter = (PreferenceWriter) subject;
                // Holding the entries deque's monitor keeps other code that locks the same deque
                // from changing it while it is joined and saved.
                synchronized (preferenceWriter.entries) {
                    SharedPreferences.Editor edit =
                            ((SharedPreferences) preferenceWriter.preferences).edit();
                    String key = (String) preferenceWriter.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> it =
                            ((ArrayDeque<String>) preferenceWriter.entries).iterator();
                    // Each entry is followed by the separator, including the last one. For
                    // example, entries a and b with separator "," are stored as "a,b,".
                    while (it.hasNext()) {
                        sb.append(it.next());
                        sb.append((String) preferenceWriter.separator);
                    }
                    // commit writes synchronously, unlike apply, so the preference write finishes
                    // on the current thread while the lock is still held.
                    edit.putString(key, sb.toString()).commit();
                }
                return;
            case 7:
                PushTriggerOption pushTriggerOption = (PushTriggerOption) subject;
                Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: "
                                + pushTriggerOption.intent.getAction()
                                + " finishing.");
                // After the timeout warning, a null result is set on the completion so that
                // anything waiting on it is not left pending.
                pushTriggerOption.completion.setResult(null);
                return;
            case 8:
                CalendarView.s0((CalendarView) subject);
                return;
            case 9:
                WeekCalendarView.s0((WeekCalendarView) subject);
                return;
            case 10:
                ChatFragmentController chatFragmentController = (ChatFragmentController) subject;
                // Throws if the target is null, before release runs.
                Intrinsics.checkNotNullParameter(chatFragmentController, "this$0");
                chatFragmentController.release();
                return;
            case 11:
                ChatFragmentHelper chatFragmentHelper = (ChatFragmentHelper) subject;
                Intrinsics.checkNotNullParameter(chatFragmentHelper, "this$0");
                chatFragmentHelper.release();
                return;
            case 12:
                ApiClient apiClient = (ApiClient) subject;
                Intrinsics.checkNotNullParameter(apiClient, "this$0");
                // Walks every pooled client and closes each connection that has no pending
                // requests; connections with pending requests stay in their pool untouched.
                Collection<ConnectionEntry> values =
                        ((Map) apiClient.clientsByType.getValue()).values();
                Iterator<ConnectionEntry> entryIterator = values.iterator();
                while (entryIterator.hasNext()) {
                    ConnectionPool connectionPool = (ConnectionPool) entryIterator.next().holder.pool;
                    Iterator iterator = connectionPool.connections.iterator();
                    Intrinsics.checkNotNullExpressionValue(
                            iterator, "connections.iterator()");
                    while (iterator.hasNext()) {
                        SocketConnection next = (SocketConnection) iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "connection");
                        Socket socket = null;
                        // The idle check and the removal happen under the connection's own lock,
                        // but closing the socket is deferred until after the block so the lock is
                        // not held while the socket shuts down.
                        synchronized (next) {
                            // Only idle connections are evicted and closed
                            if (next.pendingRequests.isEmpty()) {
                                iterator.remove();
                                next.closed = true;
                                socket = next.socket;
                                // Throws if an idle connection has a null socket; in that case the
                                // connection has already been removed and marked closed.
                                Intrinsics.checkNotNull(socket);
                            }
                        }
                        if (socket != null) {
                            SocketUtils.closeSocket(socket);
                        }
                    }
                    // The listener's onIdle is called only for a pool that is left with no
                    // connections at all; a pool that still holds busy connections is not
                    // reported.
                    if (connectionPool.connections.isEmpty()) {
                        connectionPool.listener.onIdle();
                    }
                }
                return;
            case 13:
                ScheduledTask scheduledTask = (ScheduledTask) subject;
                Intrinsics.checkNotNullParameter(scheduledTask, "this$0");
                // Cancels the current poll first, then reschedules unless a stop was requested,
                // and clears the running flag last, after the rescheduling decision.
                PollingTask pollingTask = scheduledTask.pollingTask;
                if (pollingTask != null) {
                    pollingTask.cancel();
                }
                if (!scheduledTask.stopRequested.get()) {
                    scheduledTask.schedule(false);
                }
                scheduledTask.running.set(false);
                return;
            case 14:
                // Requests the template list only when a token is present and differs from the
                // cached last-updated token. With a null token nothing happens, and any exception
                // is swallowed so the action simply ends.
                TemplateRequest templateRequest = (TemplateRequest) subject;
                Scheduler scheduler = BackgroundExecutor.scheduler;
                try {
                    String token = templateRequest.token;
                    TemplateManager templateManager = TemplateRegistry.getInstance();
                    if (token != null) {
                        ClassTable classTable = (ClassTable) templateManager.table;
                        String lastUpdatedToken = (String) classTable.lastUpdatedToken;
                        // Load the cached token lazily from storage
                        if (lastUpdatedToken.length() == 0) {
                            lastUpdatedToken = PreferenceStore.getString(
                                    (PreferenceStore) classTable.store, "MESSAGE_TEMPLATE_LAST_UPDATED_TOKEN");
                            // Storing the value back means later runs skip the preference read
                            // whenever the stored value is non-empty.
                            classTable.lastUpdatedToken = lastUpdatedToken;
                        }
                        // An empty cached token never matches. For example, cached "" with token
                        // "abc" triggers a request, and cached "xyz" with "abc" does too, while
                        // cached "abc" with "abc" skips it.
                        if (lastUpdatedToken.length() > 0 && Intrinsics.areEqual(lastUpdatedToken, token)) {
                            Logger.info(
                                    "++ skip request template list. The template list is already up-to-date.");
                        } else {
                            ((ClassTable) templateManager.table).put(new MessageTemplateListParams(null, 5));
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 15:
                i1_2 anchorDialog = (i1_2) subject;
                Handler handler = i1_2.i;
                anchorDialog.getClass();
                Logger.info(">> MessageAnchorDialog::show()");
                // Shows the popup with the anchor layout as its content at the anchor view's
                // on-screen x position, then adds the dialog's stored layout-change listener to
                // the root view.
                PopupWindow popupWindow = anchorDialog.e;
                AnchorLayout anchorLayout = anchorDialog.b;
                popupWindow.setContentView(anchorLayout);
                // These settings and the transparent background are applied before showAtLocation
                // so they take effect for this showing.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                Object resourcesInstance = ThemeResources.instance;
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(anchorDialog.f, android.R.color.transparent));
                View view = anchorDialog.a;
                int[] iArr = new int[2];
                // getLocationOnScreen fills index 0 with x and index 1 with y; only x is used
                // directly here.
                view.getLocationOnScreen(iArr);
                popupWindow.showAtLocation(
                        view,
                        8388659,
                        iArr[0],
                        i1_2.a(anchorDialog.c, view, anchorLayout));
                view.getRootView()
                        .addOnLayoutChangeListener(anchorDialog.g);
                return;
            case 16:
                View hiddenView = (View) subject;
                hiddenView.setVisibility(8);
                return;
            case 17:
                ViewModelHolder viewModelHolder = (ViewModelHolder) subject;
                Intrinsics.checkNotNullParameter(viewModelHolder, "this$0");
                // Runs callback code 24 for this holder through SafeExecutor instead of calling it
                // inline.
                SafeExecutor.execute(
                        viewModelHolder,
                        new CallbackDispatcher(viewModelHolder, 24));
                return;
            case 18:
                HandlerHolder handlerHolder = (HandlerHolder) subject;
                Intrinsics.checkNotNullParameter(handlerHolder, "this$0");
                // Wraps callback 25 in a task with code 2 and posts it to the holder's handler, so
                // it runs later on that handler's thread, not inside this run.
                CallbackDispatcher callbackDispatcher =
                        new CallbackDispatcher(handlerHolder, 25);
                ((Handler) handlerHolder.handler.getValue())
                        .post(
                                new TaskRunnable(
                                        2,
                                        handlerHolder,
                                        callbackDispatcher));
                return;
            case 19:
                ObserverHolder observerHolder = (ObserverHolder) subject;
                Intrinsics.checkNotNullParameter(observerHolder, "this$0");
                // Same pattern as code 17, with callback code 27 for the observer holder.
                SafeExecutor.execute(
                        observerHolder,
                        new CallbackDispatcher(observerHolder, 27));
                return;
            case 20:
                ((EventHandler) subject).onEvent("EVENT_MESSAGE_TEMPLATE_UPDATED");
                return;
            case 21:
                ((BaseChannel) subject).stateMachine.transition(ChannelState.ERROR);
                return;
            case 22:
                GroupChannel groupChannel = (GroupChannel) subject;
                groupChannel.getClass();
                // Load failures are logged and not rethrown, so this branch always returns
                // normally.
                try {
                    groupChannel.load();
                    return;
                } catch (Exception e) {
                    Logger.error(e);
                    return;
                }
            default:
                // Reached by type 1 and any unlisted code. It passes the bottom layout, its
                // current height and a target value to a static helper on the activity. The target
                // is a dimension resource size when the adapter has items and 0 when it has none.
                TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) subject;
                int pickerState = TedImagePickerActivity.H;
                Intrinsics.checkNotNullParameter(tedImagePickerActivity, "this$0");
                TedImagePickerBinding binding = tedImagePickerActivity.A;
                FrameLayout bottomLayout = binding.layout.bottomLayout;
                MediaAdapter mediaAdapter = tedImagePickerActivity.C;
                if (mediaAdapter.items.size() > 0) {
                    Intrinsics.checkNotNull(bottomLayout);
                    TedImagePickerActivity.v(
                            bottomLayout,
                            bottomLayout.getLayoutParams().height,
                            bottomLayout.getResources().getDimensionPixelSize(2131101447));
                    return;
                } else {
                    if (tedImagePickerActivity.C.items.size() == 0) {
                        Intrinsics.checkNotNull(bottomLayout);
                        TedImagePickerActivity.v(
                                bottomLayout, bottomLayout.getLayoutParams().height, 0);
                        return;
                    }
                    return;
                }
        }
    }
}

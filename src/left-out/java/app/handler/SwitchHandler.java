/*
 * Runs a set of callbacks for event storage and chat screens, with the int `kind` choosing the
 * branch and the three Object fields cast to whatever that branch needs. On the storage side,
 * execute() logs the event, runs a transaction with a new kind-1 instance whose apply() writes the
 * event rows, and then always asks the work scheduler to schedule the destination. apply() also
 * handles cleanup of retried events, reading stored events back from a cursor, and building client
 * statistics from dropped-event counts. The UI callbacks handle context-menu actions on members
 * and participants, mention insertion, edit-mode input changes, push-setting and edit errors,
 * channel sync results, template-message stats, and list refreshes after message loads. No branch
 * changes the fields, so one instance always behaves the same way.
 */
package app.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import transport.DeliveryContext;
import transport.EventPayload;
import transport.TransportEvent;

import encoding.PayloadEncoding;

import com.google.android.gms.internal.ads.br1;
import com.google.android.gms.internal.ads.fh1;
import com.sendbird.android.internal.stats.LocalCacheEventStat;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.fragments.a1_2;
import com.sendbird.uikit.fragments.g3_2;
import com.sendbird.uikit.fragments.h2_2;
import com.sendbird.uikit.fragments.s0_2;
import com.sendbird.uikit.fragments.t3_2;
import com.sendbird.uikit.widgets.MentionEditText;

import metrics.ClientStats;
import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.GlobalStats;
import metrics.SourceStats;
import metrics.StorageStats;
import metrics.TimeWindow;

import app.channel2.ChannelRegistry;
import app.channel2.ChannelSortData;

import messagelist.GroupChannelMessageList;
import messagelist.OpenChannelMessageList;

import app.util2.CompatUtils;

import eventstore.CursorOp;
import eventstore.EventStore;
import eventstore.StoreConfig;
import eventstore.StoreCursorOp;
import eventstore.StoreFunction;
import eventstore.StoredEvent;
import eventstore.TimedOp;

import ui.MentionSearch;
import uiwidgets.MessageListView;
import uiwidgets.WaitingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.net.params.JsonUtils;

import collect.CollectionUtils;
import collect.EmptyListHolder;
import collect.MapUtils;

import sizing.MapSizing;

import modules.MemberListModule;
import modules.MessageListModule;
import modules.ParticipantListModule;
import modules.PushSettingModule;

import app.ui.listeners.DiffCallbackListener;
import app.ui.listeners.ErrorListener;
import app.ui.listeners.ItemBindListener;
import app.ui.listeners.LoadingDialogHandler;
import app.ui.listeners.MenuActionCallback;
import app.ui.listeners.SelectionListener;

import diagnostics.TransportLog;

import viewmodels.ChannelCallback;
import viewmodels.MemberListViewModel;
import viewmodels.OpenChannelViewModel;
import viewmodels.ParticipantListViewModel;
import viewmodels.UserListViewModel;

import channel2.BaseChannel;
import channel2.GroupChannel;
import channel2.NotificationMode;
import channel2.OpenChannel;
import channel2.ResponseHandlerAdapter;

import stats.StorageSizeBuilder;

import builders.ClientStatsBuilder;
import builders.SourceStatsBuilder;
import builders.TemplateInfo;

import events.EventBuilder;

import holders.StatsHolder;

import clock.TimeSource;

import priority.PriorityCodec;

import guard.GuardedSection;

import handlers.MemberActionHandler;
import handlers.UploadScheduler;
import handlers.ViewModelTask;

import tuples.Pair2;

import app.logging.Logger;

import chatlog.ChatLogger;

import users.Member;
import users.User2;

import app.chat.query.ChannelListOrder;

import sync.ChannelSyncResult;
import sync.ResultCallback;

import app.connect.SdkClient;

import prefs.PrefsStore;

import app.chat.event.CacheAccessResult;
import app.chat.event.MessageLoadType;

import chat.channel.request.ChannelBanRequest;
import chat.channel.request.ChannelCreateRequest;

import chat.message.BaseMessage2;
import chat.message.MentionType;

import model.ActionItem;
import model.DialogListItem;
import model.MentionSpan;
import model.TextUIConfig;

import input.EditState;
import input.InputMode;
import input.MessageInputComponent;

import keyboard.SoftKeyboard;

import names.UserDisplay;

import net.gardanex.ApiException;

public final class SwitchHandler implements GuardedSection, StoreFunction, ResultCallback, ErrorListener, SelectionListener, ItemBindListener, DiffCallbackListener, MenuActionCallback {
    /**
     * Selects the branch in every multi-mode callback. apply() uses 1, 2 and 3 and treats any
     * other value as the statistics case. onItemBound uses 9 and 12, onError uses 6, and
     * onSelectionChanged uses 7. Every other value falls through to each method's default path.
     */
    public final int kind;
    /**
     * The main object a branch acts on, such as the EventStore, a fragment, a registry, a
     * MentionEditText or the scheduler, depending on kind and method.
     */
    public final Object target;
    /**
     * Per-branch data, such as a DeliveryContext, a SQL statement, a template key, a list order or
     * a user. Each branch casts it to the type it expects.
     */
    public final Object payload;
    /**
     * A second per-branch value, such as a TransportEvent, a result list, a query string, a
     * channel or the next callback in a chain.
     */
    public final Object context;

    /**
     * Fills the fields in argument order. The caller must match kind to the types the chosen
     * branch will cast them to, or a ClassCastException follows at call time.
     */
    public SwitchHandler(int kind, Object target, Object payload, Object context) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.context = context;
    }

    /**
     * The argument order does not match the field order: the third argument goes to payload and
     * the second to context. So for kind 1, apply() reads the TransportEvent from context and the
     * DeliveryContext from payload.
     */
    public SwitchHandler(EventStore store, Object context, DeliveryContext transportContext, int kind) {
        this.kind = kind;
        this.target = store;
        this.context = context;
        this.payload = transportContext;
    }

    /**
     * Picks the refresh routine by kind: 7 goes to the open-channel version and every other kind
     * to the group-channel version. Both receive target as the owner, payload as the trace string
     * and context as the message list.
     */
    @Override
    public final void onSelectionChanged(List messages) {
        int mode = kind;
        Object extra = context;
        Object data = payload;
        Object owner = target;
        if (mode == 7) {
            onOpenChannelListUpdated((s0_2) owner, (String) data, (OpenChannelMessageList) extra);
            return;
        }

        onGroupChannelListUpdated((a1_2) owner, (String) data, (GroupChannelMessageList) extra);
    }

    /**
     * Runs inside a store transaction or cursor helper, where input is either the SQLiteDatabase
     * (kinds 1 and 2) or a Cursor (kind 3 and the default). The returned value becomes the result
     * of that helper.
     */
    @Override
    public final Object apply(final Object input) {
        // Shared by the size check in kind 1 and reason code 2 in the default branch, so both
        // report the same drop reason.
        DropReason cacheFull = DropReason.CACHE_FULL;
        // One boxed zero reused to start next_request_ms on new contexts and num_attempts on new
        // events.
        Integer zero = 0;
        int mode = kind;
        Object extra = context;
        Object data = payload;
        EventStore store = (EventStore) target;
        switch (mode) {
            case 1: {
                // kind 1 stores one event: it checks capacity, finds or creates the destination
                // context row, and then writes the event, any payload chunks and the metadata rows
                // in that order, because each later row needs the id returned by an earlier
                // insert.
                TransportEvent event = (TransportEvent) extra;
                DeliveryContext destination = (DeliveryContext) data;
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Current database size is page_size times page_count. For example, 4096-byte
                // pages times 2500 pages gives 10,240,000 bytes. This is read through the store's
                // own database handle, not the transaction argument.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = store.config;
                Long result;
                // Reaching the limit exactly also counts as full. The event is then recorded as
                // dropped under its transport name and nothing is inserted, and the -1 result
                // tells execute() that no row was stored.
                if (dbSize >= config.maxStorageBytes) {
                    store.recordDropped(1L, cacheFull, event.transportName);
                    result = -1L;
                } else {
                    // Reuses an existing transport_contexts row for this destination when one
                    // exists. Otherwise a new row is inserted, and its row id links the event.
                    Long existingContextId = EventStore.findContextId(database, destination);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", destination.backendName);
                        // Priority is stored as an int via PriorityCodec. next_request_ms starts
                        // at zero for a newly created context.
                        contextValues.put("priority", Integer.valueOf(PriorityCodec.toInt(destination.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = destination.extras;
                        // The extras column is written only when extras exist. It is Base64
                        // encoded with flag 0 (Base64.DEFAULT) so the bytes fit a text column.
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    byte[] bytes = event.payload.bytes;
                    int length = bytes.length;
                    int maxBlobBytes = config.maxBlobBytes;
                    boolean inline;
                    // A payload exactly at the limit still counts as inline. For example, with
                    // maxBlobBytes 1000, a 1000-byte payload goes in the events row, while a
                    // 1001-byte payload is split into chunks.
                    if (length <= maxBlobBytes) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.transportName);
                    values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    values.put("payload_encoding", event.payload.encoding.name);
                    values.put("code", event.code);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    // Non-inline events keep an empty byte array in the payload column. The real
                    // bytes live only in event_payloads, keyed by this event id.
                    values.put("payload", inline ? bytes : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Payloads larger than the blob limit are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
                        // Sequence numbers start at 1. With maxBlobBytes 1000 and a 2500-byte
                        // payload, chunkCount is ceil(2.5) = 3, and the chunks are bytes 0–999
                        // (seq 1), 1000–1999 (seq 2) and 2000–2499 (seq 3). Math.min trims the
                        // last chunk.
                        for (int index = 1; index <= chunkCount; index++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (index - 1) * maxBlobBytes, Math.min(index * maxBlobBytes, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(index));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per metadata entry, each keyed by the event
                    // id. An empty map writes no rows.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // This is the row id from SQLiteDatabase.insert, which is -1 if that insert
                    // fails. execute() treats any value below 1 as not stored.
                    result = eventId;
                }
                return result;
            }
            // kind 2 runs the given statement first, so that the later query sees its effects. It
            // then passes the query's cursor to a StoreCursorOp, and only after that deletes every
            // event whose num_attempts has reached 16 or more. It returns null.
            case 2: {
                String statement = (String) data;
                String query = (String) extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                database.compileStatement(statement).execute();
                EventStore.withCursor(database.rawQuery(query, null), new StoreCursorOp(store, 2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            // kind 3 turns each cursor row into a StoredEvent for the given destination and
            // appends it to the caller's list. The list is changed in place, and null is returned.
            case 3: {
                List events = (List) extra;
                DeliveryContext destination = (DeliveryContext) data;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Column 7 holds the inline flag written by kind 1, so any nonzero value means
                    // the payload bytes are in column 5 of this row.
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder(5);
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A row without a transport name cannot be built into an event, so the whole
                    // read fails with an exception instead of skipping the row.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                        // Otherwise the stored name is wrapped in a new PayloadEncoding.
                        builder.setPayload(new EventPayload(encodingName == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName),
                                cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        // For chunked payloads, a second query reads the event_payloads rows for
                        // this id ordered by sequence_num, which matches the 1-based numbering
                        // used when they were written. The cursor is handed to a CursorOp of kind
                        // 2 to produce the byte array.
                        builder.setPayload(new EventPayload(encodingName == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName),
                                (byte[]) EventStore.withCursor(store.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num"), new CursorOp(2))));
                    }
                    // The code column is optional, so the builder's code is set only when column 6
                    // is not SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    TransportEvent event = builder.build();
                    events.add(new StoredEvent(id, destination, event));
                }
                return null;
            }
            // Any other kind builds a ClientStats snapshot. Each cursor row gives a source name, a
            // reason code and a count, which are grouped per source. Then the time window, storage
            // usage and app name are added.
            default: {
                Map sourceEvents = (Map) data;
                ClientStatsBuilder statsBuilder = (ClientStatsBuilder) extra;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    String sourceName = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Reason code 0 stays REASON_UNKNOWN and codes 1 to 6 map to specific reasons.
                    // Any other code, for example 9, logs a warning and is also counted as
                    // REASON_UNKNOWN, so the row is never lost.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            TransportLog.warn(reasonCode, "SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    // The per-source list is created on the first row for that source. Later rows
                    // with the same source add to the same list, so one source with three reason
                    // rows yields one list of three DroppedEvents.
                    if (!sourceEvents.containsKey(sourceName)) {
                        sourceEvents.put(sourceName, new ArrayList<>());
                    }
                    List dropped = (List) sourceEvents.get(sourceName);
                    androidx.recyclerview.widget.k_2 droppedBuilder = new androidx.recyclerview.widget.k_2();
                    droppedBuilder.c = reason;
                    droppedBuilder.b = count;
                    dropped.add(new DroppedEvent(count, reason));
                }
                // Each source becomes one SourceStats holding an unmodifiable view of its
                // dropped-event list, appended to the builder's sources list.
                for (Map.Entry entry : (Set<Map.Entry>) sourceEvents.entrySet()) {
                    SourceStatsBuilder sourceBuilder = new SourceStatsBuilder(11);
                    sourceBuilder.sourceName = (String) entry.getKey();
                    sourceBuilder.events = (List) entry.getValue();
                    SourceStats sourceStats = new SourceStats((String) sourceBuilder.sourceName, Collections.unmodifiableList((List) sourceBuilder.events));
                    ((List) statsBuilder.sources).add(sourceStats);
                }
                long now = ((TimeSource) store.clock).now();
                // The time window comes from a separate store transaction running a TimedOp built
                // from the clock's current time.
                statsBuilder.window = (TimeWindow) store.runInTransaction(new TimedOp(now, 0));
                StatsHolder holder = new StatsHolder(16);
                StorageSizeBuilder sizeBuilder = new StorageSizeBuilder(1);
                // Current storage bytes are computed the same way as in kind 1, page_size times
                // page_count.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long currentBytes = sizeBuilder.currentBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                        * pageCount;
                // The limit reported here is the maxStorageBytes of StoreConfig.DEFAULT.
                long maxBytes = sizeBuilder.maxBytes = StoreConfig.DEFAULT.maxStorageBytes;
                holder.storage = new StorageStats(currentBytes, maxBytes);
                statsBuilder.globalStats = new GlobalStats((StorageStats) holder.storage);
                // The app name is whatever the store's package-name supplier returns at this
                // moment.
                statsBuilder.appName = (String) store.packageNameSupplier.get();
                return new ClientStats((TimeWindow) statsBuilder.window, Collections.unmodifiableList((List) statsBuilder.sources), (GlobalStats) statsBuilder.globalStats,
                        (String) statsBuilder.appName);
            }
        }
    }

    /**
     * payload holds the template key and context holds the next MenuActionCallback. The method
     * builds and logs a click stat for the message first, then forwards the same arguments to the
     * next callback if one is set.
     */
    @Override
    public final void onMenuAction(View view, ActionItem action, BaseMessage2 message) {
        String templateKey = (String) payload;
        MenuActionCallback next = (MenuActionCallback) context;
        // Any Throwable while building the stat is logged and swallowed, so a bad message cannot
        // stop the forwarding below.
        try {
            TemplateInfo info = message.getTemplateInfo();
            List tags;
            // Missing template info and missing tags are treated the same way: both fall back to
            // the shared empty list.
            if (info == null || (tags = (List) info.tags) == null) {
                tags = EmptyListHolder.INSTANCE;
            }
            Pair2[] pairs = new Pair2[7];
            pairs[0] = new Pair2("action", "clicked");
            pairs[1] = new Pair2("template_key", templateKey);
            String channelUrl = message.channelUrl;
            pairs[2] = new Pair2("channel_url", channelUrl);
            pairs[3] = new Pair2("tags", tags);
            Long messageId = message.messageId;
            pairs[4] = new Pair2("message_id", messageId);
            pairs[5] = new Pair2("source", "notification");
            Long createdAt = message.createdAt;
            pairs[6] = new Pair2("message_ts", createdAt);
            // A LinkedHashMap keeps the seven keys in the order they were listed in pairs, so the
            // logged map always shows them in that order.
            LinkedHashMap statMap = new LinkedHashMap<>(MapSizing.capacity(7));
            MapUtils.putAll(statMap, pairs);
            // The deadline key is added only when the message has one, and it is converted to a
            // long.
            Number deadline = message.notificationEventDeadline;
            if (deadline != null) {
                statMap.put("notification_event_deadline", deadline.longValue());
            }
            Logger.debug("++ appendStat end, result=%s, tags=%s", com.bumptech.glide.d_2.o(MapUtils.copyOf(statMap)), tags);
        } catch (Throwable t) {
            Logger.warn(t);
        }
        // With no next callback the click is only logged.
        if (next != null) {
            next.onMenuAction(view, action, message);
        }
    }

    /**
     * Handles a channel back-sync result. target is the ChannelRegistry and payload is the list
     * order the sync ran for.
     */
    @Override
    public final void onResult(Object value) {
        ChannelRegistry registry = (ChannelRegistry) target;
        ChannelListOrder channelListOrder = (ChannelListOrder) payload;
        ChannelSyncResult syncResult = (ChannelSyncResult) value;
        // An empty URL list skips the upsert, the token save and the sort-data update. Only the
        // log line and the stat below still run.
        boolean hasChannels = !((Collection) syncResult.channelUrls).isEmpty();
        String missingUserId = null;
        if (hasChannels) {
            registry.upsertChannels(channelListOrder, syncResult.channelUrls, null);
            String syncToken = syncResult.syncToken;
            // The sync token is saved in PrefsStore under a key derived from this list order, so
            // each order keeps its own token.
            com.bumptech.glide.d_2.c0(PrefsStore.INSTANCE, JsonUtils.keyFor(channelListOrder), syncToken);
            String firstUrl = (String) CollectionUtils.firstOrNull(syncResult.channelUrls);
            if (firstUrl != null) {
                // The lock is picked by the order's numeric value, so different orders can update
                // syncedSortData at the same time, while the same order is serialized. Only the
                // first URL's sort data is kept for the order, and it is skipped if the cache has
                // none.
                synchronized (registry.orderLocks.get(channelListOrder.getNumValue$sendbird_release())) {
                    ChannelSortData channelSortData = registry.channelCache.findSortData(firstUrl);
                    if (channelSortData != null) {
                        registry.syncedSortData.put(channelListOrder, channelSortData);
                    }
                }
            }
        }

        // Logs the order and the current user id. With no session, the id is logged as null.
        StringBuilder loggerBuilder = new StringBuilder("appendChannelSyncLocalCacheEventStat(order: ").append(channelListOrder)
                .append(", currentUser: ");
        SdkClient client = registry.client;
        User2 currentUser = client.session;
        ChatLogger.debug(CompatUtils.appendAndBuild(loggerBuilder, currentUser != null ? currentUser.userId : missingUserId, ')'));

        User2 sessionUser = client.session;
        // The cache stat is appended only when a session user with a non-null id exists. It
        // records a CHANNEL_BACK_SYNC CACHE_FETCH, whether the local cache is enabled, the order
        // value and whether the client is connected right now.
        if (sessionUser != null) {
            String userId = sessionUser.userId;
            if (userId != null) {
                LocalCacheEventStat stat = new LocalCacheEventStat("", 0L, MessageLoadType.CHANNEL_BACK_SYNC, CacheAccessResult.CACHE_FETCH,
                        client.settings.localCache.enabled, channelListOrder.getValue(), client.connected.get(), userId);
                registry.statCollector.append(stat);
            }
        }
    }

    /**
     * Updates the message input after an input-mode change. target is the h2_2 owner, payload is
     * the br1 holder whose c field holds the input component, and context is the OpenChannel
     * passed on to b().
     */
    @Override
    public final void onDiffCompleted(InputMode previousMode, InputMode newMode) {
        h2_2 fragment = (h2_2) target;
        br1 inputHolder = (br1) payload;
        OpenChannel openChannel = (OpenChannel) context;

        // Switching to DEFAULT clears a0 first, so editingMessage below is null for the rest of
        // this call.
        if (newMode == InputMode.DEFAULT) {
            fragment.a0 = null;
        }

        BaseMessage2 editingMessage = fragment.a0;
        MessageInputComponent inputComponent = (MessageInputComponent) inputHolder.c;

        // With no input component the call does nothing else.
        if (inputComponent != null) {
            InputMode inputMode = inputComponent.getInputMode();
            // In edit mode the field is refilled with the message text when one is set, and the
            // soft keyboard is shown on the input field either way.
            if (InputMode.EDIT == inputMode) {
                if (editingMessage != null) {
                    inputComponent.setInputText(editingMessage.getMessage());
                }

                SoftKeyboard.show(inputComponent.binding.inputField);
            } else {
                // In any other mode the text is cleared, and the cursor is moved to the end of
                // whatever text the component then reports.
                inputComponent.setInputText("");

                CharSequence inputText = inputComponent.getInputText();

                if (inputText != null) {
                    inputComponent.getInputEditText().setSelection(inputText.length());
                }
            }

            // Runs in both modes, after the text and cursor are set.
            inputHolder.b(inputComponent, openChannel);
        }
    }

    /**
     * Handles a chosen list item. kind 9 handles member context-menu actions, kind 12 handles
     * participant context-menu actions, and any other kind inserts a user mention into a
     * MentionEditText.
     */
    @Override
    public final void onItemBound(View view, int position, Object item) {
        int mode = kind;
        Object extra = this.context;
        Object data = payload;
        Object owner = target;
        switch (mode) {
            // kind 9: target is the MemberListFragment, payload is the Member and context is the
            // GroupChannel. item is the chosen DialogListItem, and its key selects the action.
            case 9: {
                MemberListFragment fragment = (MemberListFragment) owner;
                Object[] logArgs = new Object[2];
                User2 member = (Member) data;
                logArgs[0] = member;
                GroupChannel groupChannel = (GroupChannel) extra;
                DialogListItem menuItem = (DialogListItem) item;
                logArgs[1] = menuItem.key;
                Logger.debug(">> MemberListFragment::onActionContextMenuItemClicked(member=%s, item.key=%s)", logArgs);
                Context context = fragment.getContext();
                // Nothing happens unless the fragment has a Context and a channel was supplied.
                if (context != null && groupChannel != null) {
                    MemberListModule module = (MemberListModule) fragment.z();
                    UserListViewModel viewModel = (MemberListViewModel) fragment.A();
                    int key = menuItem.key;
                    // Each branch reports its outcome to this handler, which was built with the
                    // same key.
                    MemberActionHandler handler = new MemberActionHandler(fragment, key, module);
                    if (key == 2131952777) {
                        String userId = member.userId;
                        BaseChannel channel = viewModel.channel;
                        // When the view model has no channel, the handler gets an ApiException
                        // with code 0 straight away, and no request is sent.
                        if (channel == null) {
                            handler.onError(new ApiException("channel instance not exists", 0));
                        } else {
                            // addOperators takes a list, so the single user id is wrapped in a
                            // one-element list.
                            List userIds = Collections.singletonList(userId);
                            ChannelCallback callback = new ChannelCallback(handler, 18);
                            channel.addOperators(userIds, callback);
                        }
                    } else if (key == 2131952798) {
                        viewModel.removeOperator(member.userId, handler);
                    } else if (key == 2131952758) {
                        String userId = member.userId;
                        BaseChannel channel = viewModel.channel;
                        if (channel == null) {
                            handler.onError(new ApiException("channel instance not exists", 0));
                        } else {
                            ChannelCallback callback = new ChannelCallback(handler, 14);
                            String channelUrl = channel.url;
                            ChannelBanRequest request = new ChannelBanRequest(false, channelUrl, userId);
                            JsonUtils.sendRequest(channel.sdkContext.getRequestQueue(), request, new ResponseHandlerAdapter(callback, 4));
                        }
                    } else if (key == 2131952796) {
                        viewModel.unmuteUser(member.userId, handler);
                    } else {
                        // A key that matches none of the handled actions returns here, before any
                        // loading indicator is shown.
                        if (key != 2131952618) {
                            return;
                        }
                        String userId = member.userId;
                        BaseChannel channel = viewModel.channel;
                        if (channel == null) {
                            handler.onError(new ApiException("channel instance not exists", 0));
                        } else {
                            ChannelCallback callback = new ChannelCallback(handler, 15);
                            String channelUrl = channel.url;
                            ChannelCreateRequest request = new ChannelCreateRequest(false, channelUrl, userId);
                            JsonUtils.sendRequest(channel.sdkContext.getRequestQueue(), request, new ResponseHandlerAdapter(callback, 6));
                        }
                    }
                    // The loading indicator is shown after the action has been dispatched. The
                    // module's own loading handler is used when set, and the plain WaitingDialog
                    // otherwise.
                    LoadingDialogHandler dialogHandler = module.loadingDialogHandler;
                    if (dialogHandler != null) {
                        ((t3_2) dialogHandler).A();
                    } else {
                        WaitingDialog.show(context);
                    }
                }
                return;
            }
            // kind 12: the same flow for a ParticipantListFragment with an OpenChannel, but with
            // its own handler type and request flags.
            case 12: {
                ParticipantListFragment fragment = (ParticipantListFragment) owner;
                Object[] logArgs = new Object[2];
                User2 participant = (User2) data;
                logArgs[0] = participant;
                OpenChannel openChannel = (OpenChannel) extra;
                DialogListItem menuItem = (DialogListItem) item;
                logArgs[1] = menuItem.key;
                Logger.debug(">> ParticipantListFragment::onActionContextMenuItemClicked(Participant=%s, item.key=%s)",
                        logArgs);
                if (fragment.getContext() != null && openChannel != null) {
                    ParticipantListModule module = (ParticipantListModule) fragment.z();
                    ParticipantListViewModel viewModel = (ParticipantListViewModel) fragment.A();
                    int key = menuItem.key;
                    g3_2 handler = new g3_2(fragment, module, key, viewModel);
                    Context context = fragment.getContext();
                    // Unlike kind 9, the waiting dialog is shown before the key is checked and
                    // before any request is sent.
                    WaitingDialog.show(context);
                    if (key == 2131952777) {
                        String userId = participant.userId;
                        BaseChannel channel = viewModel.channel;
                        if (channel == null) {
                            handler.onError(new ApiException("channel instance not exists", 0));
                        } else {
                            List userIds = Collections.singletonList(userId);
                            ChannelCallback callback = new ChannelCallback(handler, 7);
                            channel.addOperators(userIds, callback);
                        }
                    } else if (key == 2131952798) {
                        viewModel.removeOperator(participant.userId, handler);
                    } else if (key == 2131952759) {
                        String userId = participant.userId;
                        BaseChannel channel = viewModel.channel;
                        if (channel == null) {
                            handler.onError(new ApiException("channel instance not exists", 0));
                        } else {
                            ChannelCallback callback = new ChannelCallback(handler, 8);
                            String channelUrl = channel.url;
                            ChannelBanRequest request = new ChannelBanRequest(true, channelUrl, userId);
                            JsonUtils.sendRequest(channel.sdkContext.getRequestQueue(), request, new ResponseHandlerAdapter(callback, 8));
                        }
                    } else if (key == 2131952619) {
                        String userId = participant.userId;
                        BaseChannel channel = viewModel.channel;
                        if (channel == null) {
                            handler.onError(new ApiException("channel instance not exists", 0));
                        } else {
                            ChannelCallback callback = new ChannelCallback(handler, 9);
                            String channelUrl = channel.url;
                            ChannelCreateRequest request = new ChannelCreateRequest(true, channelUrl, userId);
                            JsonUtils.sendRequest(channel.sdkContext.getRequestQueue(), request, new ResponseHandlerAdapter(callback, 9));
                        }
                    }
                }
                return;
            }
            // Default: target is the MentionEditText, payload is the fh1 query state, context is
            // the TextUIConfig, and item is the chosen User2.
            default: {
                Object[] logArgs = new Object[3];
                MentionEditText editText = (MentionEditText) owner;
                fh1 mentionQuery = (fh1) data;
                TextUIConfig uiConfig = (TextUIConfig) extra;
                User2 user = (User2) item;
                // The nickname is built with Integer.MAX_VALUE as its limit argument and becomes
                // the mention's display text source.
                String nickname = UserDisplay.nicknameOf(editText.getContext(), user, false, Integer.MAX_VALUE);
                logArgs[0] = position;
                logArgs[1] = nickname;
                logArgs[2] = user.userId;
                Logger.debug("++ position=%s, nickname=%s, id=%s", logArgs);
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                Editable editable = editText.getText();
                // The mention trigger text is read from the query's d field. Nothing is inserted
                // if the editable is null or no mention start is found before the cursor.
                String trigger = (String) mentionQuery.d;
                if (editable != null) {
                    String keyword = mentionQuery.a();
                    int mentionStart = MentionSearch.findStart(editText, trigger, keyword, selectionStart);
                    if (mentionStart >= 0) {
                        Context context = editText.getContext();
                        MentionType mentionType = MentionType.USERS;
                        MentionSpan span = new MentionSpan(context, mentionType, trigger, nickname, user, uiConfig, null);
                        String displayText = span.getDisplayText();
                        SpannableString spannable = new SpannableString(displayText);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either
                        // edge of the mention does not join the span.
                        spannable.setSpan(span, 0, spannable.length(), 33);
                        // The replacement covers from the mention start to the selection end. It
                        // inserts the span, then U+200F if the paragraph at the cursor is
                        // right-to-left (direction -1), otherwise U+200E, then the string from
                        // a().
                        Layout layout = editText.getLayout();
                        // The mention is followed by a direction mark matching the paragraph direction.
                        editable.replace(mentionStart, selectionEnd,
                                TextUtils.concat(spannable,
                                (layout != null && editText.getText() != null && selectionStart > 0
                                && selectionStart <= editText.getText().length()
                                && layout.getParagraphDirection(layout.getLineForOffset(selectionStart)) == -1
                                ? '\u200f' : '\u200e') + mentionQuery.a()));
                        // The cursor goes after the span, the one mark character and the a() text.
                        // For example, with mentionStart 5, display text "@Ann" (4 chars) and a()
                        // of length 1, the selection is 4 + 5 + 1 + 1 = 11.
                        int afterMention = span.getDisplayText().length() + mentionStart + 1;
                        editText.setSelection(mentionQuery.a().length() + afterMention);
                    }
                }
                return;
            }
        }
    }

    /**
     * Handles completion of an API call, with a null exception meaning success. kind 6 handles a
     * push-setting change, and any other kind handles editing an open-channel message.
     */
    @Override
    public final void onError(ApiException apiexception) {
        int mode = kind;
        Object extra = context;
        Object data = payload;
        Object owner = target;
        switch (mode) {
            // kind 6: target is the m0_2 fragment, payload is the GroupChannel and context is the
            // NotificationMode that was requested.
            case 6: {
                com.sendbird.uikit.fragments.m0_2 fragment = (com.sendbird.uikit.fragments.m0_2) owner;
                GroupChannel groupChannel = (GroupChannel) data;
                NotificationMode pushMode = (NotificationMode) extra;
                // The waiting dialog is dismissed on both paths, and the settings component is
                // told about the channel even on failure, so it can redisplay the channel's
                // current state.
                if (((PushSettingModule) fragment.z()).loadingDialogHandler != null) {
                    WaitingDialog.dismiss();
                } else {
                    WaitingDialog.dismiss();
                }
                ((PushSettingModule) fragment.z()).settingsComponent.notifyChannelChanged(groupChannel);
                // On failure the error is logged and a message is chosen by the requested mode:
                // one for ALL, one for OFF, and a third for any other mode.
                if (apiexception != null) {
                    Logger.error(apiexception);
                    switch (pushMode) {
                        case ALL:
                            fragment.r(2131952719);
                            break;
                        case OFF:
                            fragment.r(2131952718);
                            break;
                        default:
                            fragment.r(2131952720);
                            break;
                    }
                }
                return;
            }
            // Default: target is the h2_2 fragment, payload is the MessageListModule and context
            // is the OpenChannelViewModel.
            default: {
                h2_2 fragment = (h2_2) owner;
                MessageListModule module = (MessageListModule) data;
                OpenChannelViewModel viewModel = (OpenChannelViewModel) extra;
                // All work is skipped when p() returns false. Otherwise the edit state is reset to
                // NONE on both success and failure.
                if (fragment.p()) {
                    module.inputComponent.requestEditState(EditState.NONE);
                    // Failure shows a message and calls q(). Success instead runs a kind-22
                    // ViewModelTask on the view model's executor.
                    if (apiexception != null) {
                        boolean editable = ((MessageListModule) fragment.z()).params.editable;
                        fragment.r(2131952703);
                        fragment.q();
                    } else {
                        ViewModelTask task = new ViewModelTask(viewModel, 22);
                        viewModel.executor.execute(task);
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores one event. target is the scheduler holding the store and the work scheduler, payload
     * is the destination DeliveryContext and context is the TransportEvent.
     */
    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) target;
        Object[] logArgs = new Object[3];
        DeliveryContext transportContext = (DeliveryContext) payload;
        TransportEvent event = (TransportEvent) context;
        EventStore store = (EventStore) scheduler.eventStore;
        logArgs[0] = transportContext.priority;
        logArgs[1] = event.transportName;
        logArgs[2] = transportContext.backendName;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the "TRuntime.SQLiteEventStore" tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", logArgs));
        }
        // The insert runs in one transaction through a kind-1 instance. The second constructor
        // places event in context and transportContext in payload, which is where apply() case 1
        // reads them. Case 1 always returns a non-null Long, so the unboxing cannot meet null.
        long eventId = (Long) store.runInTransaction(new SwitchHandler(store, event, transportContext, 1));
        // An id below 1 means the store was full or the insert failed. Either way, the upload for
        // this destination is scheduled next with arguments 1 and false, whether or not the event
        // was stored.
        if (eventId >= 1L) {
            new StoredEvent(eventId, transportContext, event);
        }
        ((UploadScheduler) scheduler.workScheduler).schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Refreshes an open-channel message list after a load. trace names what caused the load, and
     * fragment gates whether any work is done.
     */
    private static void onOpenChannelListUpdated(final s0_2 fragment, final String trace, final OpenChannelMessageList messageList) {
        // The null check must come before the string switch, which would throw on a null trace.
        // Work is also skipped when p() on the fragment returns false.
        if (!fragment.p() || trace == null) {
            return;
        }
        // Starts at 3 so that "MESSAGE_FILL", which only breaks, keeps action 3. Any string not
        // listed becomes -1 and does nothing in the second switch.
        int action = 3;

        switch (trace) {
            default: {
                action = -1;
                break;
            }
            case "EVENT_MESSAGE_RECEIVED": {
                action = 0;
                break;
            }
            case "MESSAGE_CHANGELOG": {
                action = 1;
                break;
            }
            case "ACTION_INIT_FROM_REMOTE": {
                action = 2;
                break;
            }
            case "MESSAGE_FILL": {
                break;
            }
        }

        // Actions 1 to 3 (changelog, init from remote, fill) scroll to the first item, but only
        // when a list view exists and its recycler view's s0() returns 0.
        switch (action) {
            case 3:
            case 2:
            case 1: {
                final MessageListView listView = messageList.listView;
                if (listView != null && listView.getRecyclerView().s0() == 0) {
                    messageList.scrollToFirst();
                    break;
                }
                break;
            }
            // Action 0 (a received message event) only notifies the list of a new message and does
            // not scroll.
            case 0: {
                messageList.notifyNewMessage();
                break;
            }
        }
    }

    /**
     * Same mapping and actions as the open-channel version, applied to a group-channel fragment
     * and message list.
     */
    private static void onGroupChannelListUpdated(final a1_2 fragment, final String trace, final GroupChannelMessageList messageList) {
        if (!fragment.p() || trace == null) {
            return;
        }
        int action = 3;

        switch (trace) {
            default: {
                action = -1;
                break;
            }
            case "EVENT_MESSAGE_RECEIVED": {
                action = 0;
                break;
            }
            case "MESSAGE_CHANGELOG": {
                action = 1;
                break;
            }
            case "ACTION_INIT_FROM_REMOTE": {
                action = 2;
                break;
            }
            case "MESSAGE_FILL": {
                break;
            }
        }

        // As above: actions 1 to 3 scroll to the first item only when s0() on the recycler view
        // returns 0, action 0 notifies a new message, and -1 does nothing.
        switch (action) {
            case 3:
            case 2:
            case 1: {
                final MessageListView listView = messageList.listView;
                if (listView != null && listView.getRecyclerView().s0() == 0) {
                    messageList.scrollToFirst();
                    break;
                }
                break;
            }
            case 0: {
                messageList.notifyNewMessage();
                break;
            }
        }
    }
}

/*
 * Keeps the group channels for one list query and reports what was added, updated or deleted to a
 * registered handler. Leave, keyed and message events are filtered to group channels and queued as
 * tasks on dispatcher2. upsertChannels classifies a batch against lastChannel, adjusts the
 * repository's pending URLs and the shared channelIds set, and returns a
 * GroupChannelCacheUpsertResults, the type notifyResults turns into handler callbacks. Changes to
 * channelIds and the recalculation of lastChannel run inside blocks synchronized on the set.
 * Change logs are fetched through the repository, and dispose3 stops both executors and the
 * running sync.
 */
package app.channel4;

import com.google.android.gms.internal.ads.r8_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.net.params.JsonUtils;
import app.channel2.ChannelManager;
import app.channel2.ChannelRepository;
import app.channel2.ChannelSortData;
import app.channel2.ChannelSortEntry;
import com.calsazo.calsazo.feature.premium.viewmodel.CollectionFormatter;
import app.connect.SdkClient;
import app.connect.EventSink;
import app.chat.event.StatCollector;
import ql.ChannelEvent;
import app.chat.query.GroupChannelListQuery;
import app.chat.query.ChannelListOrder;
import sdk.internal.SerialExecutor;
import sdk.internal.SdkUtils;
import sdk.internal.ExecutorFactory;
import channel2.GroupChannel;
import channel2.BaseChannel;
import channel2.ChannelType;
import chat.message.BaseMessage2;
import callbacks.MemberListCallback;
import app.logging.Logger;
import qi.PrefsStore;
import c7.PermissionUtils;
import app.channel.ChannelCacheManager;
import hh.CollectionState;
import y5.ErrorCodes;
import app.chat.tasks.ChangeLogRequest;
import app.tasks.DispatchTask;
import app.params.GroupChannelChangeLogsParams;
import sync.ChannelChangeLogsSync;
import sync.BaseSync;
import app.chat.sort.ChannelSortTask;

public final class GroupChannelCollection extends BaseCollection {

	/***************************************************/
	/************** Collection Variables ***************/
	/***************************************************/
	public final ChannelRepository channelRepository;
	/**
	 * Serial executor built from the executor ExecutorFactory creates under the name gcc-w; the
	 * event handlers and loadMore3 submit their tasks here, and dispose3 disposes it and shuts it
	 * down.
	 */
	public final SerialExecutor dispatcher2;
	/**
	 * The collection's current GroupChannel objects; every method that changes the set locks on it
	 * and recalculates lastChannel in the same block.
	 */
	public final HashSet<GroupChannel> channelIds;

	public final GroupChannelListQuery query;
	public final boolean hasMore;
	/**
	 * Sort data of the channel mn.u_2.Y0 picks from getFilteredChannels, or null when it picks
	 * none; upsertChannels passes it to the classifier for each incoming channel.
	 */
	public ChannelSortData lastChannel;

	public final ChannelOrderComparator channelOrderComparator;
	/**
	 * hasMoreChanges starts true and is cleared by dispose3; onReset consumes needMore to trigger
	 * at most one loadMore3.
	 */
	public final AtomicBoolean
		hasMoreChanges,
		needMore;
	public final AtomicReference<String>
		lastChangelogToken;

	public final r8_2
		changelogBaseTs;

	/**
	 * Only set, to true, by requestChangeLogs2 in this class.
	 */
	public final AtomicBoolean
		changeLogRequested;

	/**
	 * Receives the added, updated and deleted callbacks; while it is null, notifyResults sends
	 * nothing, and dispose3 sets it back to null.
	 */
	public ChannelEvent
		handler2;

	public GroupChannelCollection(SdkClient context, ChannelManager channelManager, StatCollector statCollectorManager, EventSink eventSender, String instanceId, GroupChannelListQuery query, boolean hasMore) {
		super(context, channelManager, statCollectorManager, eventSender, instanceId);

		this.query = query;
		this.hasMore = hasMore;

		// The repository gets the same client, manager and query, and requestChangeLogs2 later
		// reads them back from it to build the change-log params.
		this.channelRepository = new ChannelRepository(context, channelManager, query);
		this.dispatcher2 = new SerialExecutor(ExecutorFactory.createSingleThreadExecutor("gcc-w"));

		this.hasMoreChanges = new AtomicBoolean(true);
		this.lastChangelogToken = new AtomicReference<>("");
		this.changelogBaseTs = new r8_2(0L, 1);

		this.channelIds = new HashSet<>();
		this.needMore = new AtomicBoolean();

		this.changeLogRequested = new AtomicBoolean(false);
		this.setLifecycle(CollectionState.CREATED);

		this.register();

		ChannelListOrder order = query.order;
		this.channelOrderComparator = new ChannelOrderComparator(order, 0);
	}

	/**
	 * Sends one upsert result to the handler: a ChannelReleaser in mode 0 for added channels, a
	 * ChannelReleaser in mode 1 for updated channels, and a SwitchedFunction in mode 3 for deleted
	 * ones. Each empty list sends nothing.
	 */
	public final void notifyResults(GroupChannelCacheUpsertResults result) {
		Logger.devFormat(
			"notifyCacheApplyResults(result: " + result + ") isLive="
				+ this.isInitialized() + ", handler=" + this.handler2
		);
		// Before initialization, or with no handler, results are dropped rather than queued.
		if (!this.isInitialized() || this.handler2 == null) {
			return;
		}
		List added = result.addedChannels;
		boolean
			hasAdded = !added.isEmpty(),
			hasUpdated;
		BaseChannelContext ctx = result.context;
		if (hasAdded) {
			Logger.info("notify added[" + ctx.source + "]: " + added.size());
			SdkUtils.dispatchCallback(
				this.handler2,
				new ChannelReleaser(result, 0)
			);
		}
		List updated = result.updatedChannels;
		hasUpdated = !updated.isEmpty();
		if (hasUpdated) {
			Logger.info("notify updated[" + ctx.source + "]: " + updated.size());
			SdkUtils.dispatchCallback(
				this.handler2,
				new ChannelReleaser(result, 1)
			);
		}

		if (!result.deletedChannels.isEmpty()) {
			StringBuilder
				builder = new StringBuilder("notify deleted[").append(ctx.source).append("]: ");
			Logger.info(CollectionFormatter.join(result.deletedChannels, builder));
			Iterable deleted = (Iterable) result.deletedChannels;
			// Deleted channels are reported by URL only: for deleted channels A and B, the handler
			// receives [A.channelUrl, B.channelUrl].
			ArrayList list = new ArrayList(kq.n_2.n0(deleted, 10));
			for (Object it : deleted) {
				list.add(((GroupChannel) it).channelUrl);
			}
			if (isInitialized()) {
				SdkUtils.dispatchCallback(this.handler2, new SwitchedFunction(ctx, 3, list));
			}
		}
		if (!!added.isEmpty()) return;
		if (!!updated.isEmpty()) return;
		if (!!result.deletedChannels.isEmpty()) return;
	}

	/**
	 * Starts a new change-log sync for the query. Params copy the query's custom types and include
	 * flags and are marked as coming from a collection. The sync reports through a
	 * CacheFieldAccessor in mode 1, and a DispatchTask in mode 10 runs on the repository's
	 * executor, carrying a ChangeLogRequest with the callback (null when onReset calls) and
	 * ignoreEvent.
	 */
	public final void requestChangeLogs2(xn.k_2 callback, boolean ignoreEvent) {
		Logger.debug("++ GroupChannelCollection::" + "requestChangeLogs" + "(), ignoreEvent: " + ignoreEvent);

		this.changeLogRequested.set(true);

		CacheFieldAccessor access = new CacheFieldAccessor(this, 1);
		ChangeLogRequest call = new ChangeLogRequest(this, ignoreEvent, callback);
		ChannelRepository repository = this.channelRepository;
		Logger.debug(">> ChannelRepository::requestChangeLogs()");
		SdkClient context = repository.context;
		ChannelManager channelManager = repository.channelManager;
		GroupChannelListQuery query = repository.query;
		GroupChannelChangeLogsParams params = new GroupChannelChangeLogsParams(
			query.getCustomTypes(), query.includeEmpty, query.includeFrozen, query.includeChatNotification
		);
		params.fromCollection = true;
		ChannelChangeLogsSync sync = new ChannelChangeLogsSync(context, channelManager, params, access, true);
		// a running change log sync is replaced by the new one
		BaseSync previous = repository.changeLogsSync;
		if (previous != null) {
			previous.dispose();
		}
		// Storing the sync on the repository lets the next request and dispose3 find it and
		// dispose it.
		repository.changeLogsSync = sync;
		DispatchTask task = new DispatchTask(repository, 10, call);
		JsonUtils.runOnExecutor(repository.executor, task);
	}

	/**
	 * Sets the change-log base time from the first channel of a non-empty list, otherwise from the
	 * value saved in PrefsStore. With LATEST_LAST_MESSAGE order it uses the first channel's
	 * last-message createdAt, falling back to the channel's own createdAt when there is no last
	 * message; every other order uses the channel's createdAt.
	 */
	public final void updateChangelogBaseTs(ArrayList<GroupChannel> channels) {
		if (!channels.isEmpty()) {
			GroupChannel first = channels.get(0);

			GroupChannelListQuery query = this.query;
			ChannelListOrder order = query.order;
			if (order == ChannelListOrder.LATEST_LAST_MESSAGE) {
				BaseMessage2 msg = first.lastMessage;
				if (msg != null) {
					Logger.devFormat(
						"===== last message=" + msg.getMessageText()
							+ ", createdAt=" + msg.createdAt
					);
					this.changelogBaseTs.f(msg.createdAt);
				} else {

					this.changelogBaseTs.f(first.createdAt);
				}
			} else {

				this.changelogBaseTs.f(first.createdAt);
			}
			return;
		}
		Long l = PrefsStore.instance.getChangelogBaseTs();
		Object[] args = new Object[]{l};
		Logger.devFormat("changelogBaseTs=%s", args);
		// A saved value that is null or 0 leaves changelogBaseTs as it was.
		if (l != null && l != 0L) {
			this.changelogBaseTs.f(l);
		}
	}


	public final void setCollectionHandler(ChannelEvent handler) {
		// A disposed collection refuses a new handler but still accepts null, which is how
		// dispose3 clears it after super.dispose3 has run.
		if(handler != null && this.isDisposed()) {
			Logger.warn("GroupChannelCollectionHandler is not set because collection has been disposed");
			return;
		}

		this.handler2 = handler;
	}

	/**
	 * Applies a batch of channels and reports the outcome. JsonUtils.classify classifies each
	 * channel using the query order, lastChannel, hasMore() and whether the set is empty, and the
	 * channels are grouped by ChangeType. The ADD, UPDATE and DELETE groups become the result
	 * lists; any missing group becomes mn.w_2.A.
	 */
	public final GroupChannelCacheUpsertResults upsertChannels(ChannelEventType context, PermissionUtils eventDetail, List<GroupChannel> channels) {
		Logger.devFormat(
			CollectionFormatter.join(
				channels, new StringBuilder("source: ").append(context)
					.append(", detail: ").append(eventDetail)
					.append(", channels: ")
			)
		);
		// An empty batch changes nothing and returns three mn.w_2.A lists.
		if (channels.isEmpty()) {
			List empty = mn.w_2.A;
			return new GroupChannelCacheUpsertResults(context, eventDetail, empty, empty, empty);
		}
		Iterable itbs = (Iterable) channels;
		// A LinkedHashMap keeps the groups in the order each group's first channel appeared, so
		// the pending-URL loop below visits them in that order.
		LinkedHashMap result = new LinkedHashMap();
		for (Object element : itbs) {
			GroupChannel it = (GroupChannel) element;
			ChangeType key = JsonUtils.classify(new ChannelSortEntry(
				this.query.order,
				it, this.lastChannel, this.hasMore(), this.channelIds.isEmpty(),
				new ChannelFilter(this, 1),
				new ChannelFilter(this, 2)
			));
			List value = (List) result.get(key);
			if (value == null) {
				value = new ArrayList();
				result.put(key, value);
			}
			value.add(element);
		}
		List
			added = (List) result.get(ChangeType.ADD),
			updated = (List) result.get(ChangeType.UPDATE),
			deleted = (List) result.get(ChangeType.DELETE);
		if (added == null)
			added = mn.w_2.A;

		if (updated == null)
			updated = mn.w_2.A;

		if (deleted == null)
			deleted = mn.w_2.A;
		// When the cache manager's context is not enabled, the channel order for the query is
		// updated directly in the cache. The changed URLs come from the updated and added lists
		// combined by mn.u_2.f1, and the removed URLs from the deleted list.
		if (!this.channelManager.getChannelCacheManager().context.isEnabled()) {
			ChannelCacheManager cacheManager = this.channelManager.getChannelCacheManager();
			GroupChannelListQuery query =  this.query;
			ChannelListOrder order = query.order;
			ArrayList changedChannels = mn.u_2.f1((Iterable) updated, (Collection) added);
			ArrayList result2 = new ArrayList(kq.n_2.n0(changedChannels, 10));
			for (Object element : changedChannels) {
				result2.add(((GroupChannel) element).channelUrl);
			}
			Iterable itbs2 = (Iterable) deleted;
			ArrayList result3 = new ArrayList(kq.n_2.n0(itbs2, 10));
			for (Object element : itbs2) {
				result3.add(((GroupChannel) element).channelUrl);
			}
			cacheManager.updateChannelOrder(order, result2, result3);
		}

		// Pending URLs are adjusted by the group key's ordinal, not its name, so reordering the
		// ChangeType constants changes which group adds URLs and which removes them.
		for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
			ChangeType key = (ChangeType) entry.getKey();
			List values = (List) entry.getValue();
			ChannelRepository repository = this.channelRepository;
			Iterable subs = (Iterable) values;
			ArrayList channels2 = new ArrayList(kq.n_2.n0(subs, 10));
			for (Object it : subs) {
				channels2.add(((GroupChannel) it).channelUrl);
			}
			Set pendingUrls = repository.pendingChannelUrls;
			// ordinal 0 adds the urls to the pending set, ordinal 1 removes them
			switch (key.ordinal()) {
				case 0:
					pendingUrls.addAll(channels2);
					break;
				case 1:
					pendingUrls.removeAll(channels2);
					break;
				default:
					break;
			}
		}

		// Added, updated and deleted channels are applied in that order, and each step
		// recalculates lastChannel under the lock, so the final value reflects the set after
		// deletions.
		this.addChannels(added);
		Logger.debug("updating channels: " + updated.size());
		if (!updated.isEmpty()) {
			synchronized (this.channelIds) {
				// Updated channels replace entries only when at least one matching entry was
				// removed; updates for channels not already in the set are not inserted.
				if (this.channelIds.removeAll((Collection) mn.u_2.A1((Iterable) updated))) {
					this.channelIds.addAll((Collection) updated);
				}

				GroupChannel last = (GroupChannel) mn.u_2.Y0(
					this.getFilteredChannels()
				);
				this.lastChannel = (last != null ? ErrorCodes.toSortData(last) : null);
			}
		}

		this.deleteChannels(deleted);
		GroupChannelCacheUpsertResults
			upsertResult = new GroupChannelCacheUpsertResults(
			context, eventDetail,
			added, updated, deleted
		);
		Logger.devFormat("upsert result when last channel is not included: " + upsertResult);
		return upsertResult;
	}

	/**
	 * Does nothing until the collection is initialized. After that, getAndSet(false) clears
	 * needMore so at most one pending loadMore3 runs, and change logs are then requested with no
	 * callback and events not ignored.
	 */
	@Override
	public final void onReset() {
		Logger.info(">> GroupChannelCollection::onAuthenticated()");

		AtomicBoolean needMore = this.needMore;
		Logger.debug("++ GroupChannelCollection::checkChanges(). needMore: " + needMore.get());
		if (!this.isInitialized()) {
			return;
		}
		if (needMore.getAndSet(false)) {
			this.loadMore3(new CollectionListener(this));
		}
		requestChangeLogs2(null, false);
	}

	@Override
	public final void onSyncStateChanged(boolean active) {
		Logger.info(">> GroupChannelCollection::onAuthenticating().");
	}

	@Override
	public final void onKeyedEvent(
		final ChannelEventType collectionEventSource,
		final PermissionUtils eventDetail,
		final String updatedChannelUrl,
		final ChannelType channelType
	) {
		// Only group channels are handled; the URL is queued on dispatcher2 as a ChannelSortTask
		// in mode 4 tagged CHANNEL_DELETED_TAG, and eventDetail is not passed on.
		if (channelType != ChannelType.GROUP) {
			return;
		}
		JsonUtils.submitTask(
				this.dispatcher2,
			 new ChannelSortTask(
				this,
				updatedChannelUrl,
				collectionEventSource,
				EventKey.CHANNEL_DELETED_TAG,
				4
			)
		);
	}

	@Override
	public final void onSelfLeaveChannel(
		final ChannelEventType collectionEventSource,
		final PermissionUtils eventDetail,
		final BaseChannel channel
	) {
		// The two leave handlers pass the event detail and the collection to ChannelEventTask in
		// swapped positions; because the argument types differ, each handler calls a different
		// constructor.
		if (channel instanceof GroupChannel) {
			JsonUtils.submitTask(
				this.dispatcher2,
				new ChannelEventTask(channel, collectionEventSource, eventDetail, this)
			);
		}
	}

	@Override
	public final void onOtherLeaveChannel(
		final ChannelEventType collectionEventSource,
		final PermissionUtils eventDetail,
		final BaseChannel channel
	) {
		if (channel instanceof GroupChannel){

			JsonUtils.submitTask(
				this.dispatcher2,
				new ChannelEventTask(channel, collectionEventSource, this, eventDetail)

			);
		}
	}

	@Override
	public final void onMessagesChanged(ChannelEventType collectionEventSource, List<BaseChannel> updatedChannels) {
		EventKey tag = EventKey.USER_TAG;
		Iterable subs = (Iterable) updatedChannels;
		ArrayList channels = new ArrayList();
		// Non-group channels are dropped. If none remain, no task is queued; otherwise all
		// remaining channels go to a single ChannelSortTask in mode 3 tagged USER_TAG.
		for (Object element : subs) {
			if (element instanceof GroupChannel) {
				channels.add(element);
			}
		}
		if (channels.isEmpty()) {
			return;
		}

		JsonUtils.submitTask(
			this.dispatcher2,
			new ChannelSortTask(collectionEventSource, tag, this, channels, 3)
		);
	}

	@Override
	public final void onNetworkChanged(boolean isReachable) {
		Logger.info(">> GroupChannelCollection::onDisconnected().");
	}

	/**
	 * Replaces entries matching the incoming channels with the new objects and recalculates
	 * lastChannel under the set's lock; an empty list returns without taking the lock.
	 */
	public final void addChannels(List<GroupChannel> channels) {
		Logger.debug("adding channels: " + channels.size());
		if (channels.isEmpty()) {
			return;
		}
		synchronized (this.channelIds) {
			// Removing first lets the new objects replace equal ones, because HashSet.add leaves
			// an existing equal element in place.
			this.channelIds.removeAll((Collection) mn.u_2.A1((Iterable) channels));
			this.channelIds.addAll(channels);
			GroupChannel last = (GroupChannel) mn.u_2.Y0(
				this.getFilteredChannels()
			);
			this.lastChannel = last != null? ErrorCodes.toSortData(last) : null;
		}
	}

	/**
	 * Removes the channels' URLs from the cache data source's pending channels, then removes
	 * matching entries from the set and recalculates lastChannel. Returns true only if the set
	 * changed, and false for an empty list.
	 */
	public final boolean deleteChannels(List<GroupChannel> channels) {
		Logger.debug("deleting channels: " + channels.size());
		if (channels.isEmpty()) {
			return false;
		}
		ChannelCacheManager cacheManager = this.channelManager.getChannelCacheManager();
		Iterable subs = (Iterable) channels;
		ArrayList changed = new ArrayList(kq.n_2.n0(subs, 10));
		for (Object e : subs) {
			changed.add(((GroupChannel) e).channelUrl);
		}
		cacheManager.channelDataSource.removePendingChannels(changed);
		boolean result;
		synchronized (this.channelIds) {
			result = this.channelIds.removeAll((Collection) mn.u_2.A1((Iterable) channels));
			GroupChannel last = (GroupChannel) mn.u_2.Y0(
				this.getFilteredChannels()
			);
			this.lastChannel = (last != null? ErrorCodes.toSortData(last) : null);
		}
		return result;
	}

	/**
	 * Returns mn.w_2.A once disposed. Otherwise only the snapshot step, mn.u_2.w1, holds the set's
	 * lock, and the ordering with channelOrderComparator through mn.u_2.o1 runs after the lock is
	 * released.
	 */
	public final List<GroupChannel> getFilteredChannels() {
		List channels;
		if (this.isDisposed()) {
			channels = mn.w_2.A;
		} else {
			List snapshot;
			synchronized (this.channelIds) {
				snapshot = mn.u_2.w1(channelIds);
			}
			channels = mn.u_2.o1((Iterable) snapshot, channelOrderComparator);
		}
		return channels;
	}

	/**
	 * A disposed collection reports false whatever hasMoreChanges holds.
	 */
	public final boolean hasMore() {
		return this.isDisposed() ? false : this.hasMoreChanges.get();
	}

	/**
	 * Logs the name and URL of the channels mn.u_2.O0 and mn.u_2.X0 pick from a snapshot of the
	 * set. When there is nothing more to load, or the collection is disposed, it answers the
	 * handler at once through ChannelFilter mode 0; otherwise it queues a DispatchTask in mode 7
	 * on dispatcher2.
	 */
	public final void loadMore3(MemberListCallback handler) {
		StringBuilder
			builder = new StringBuilder(
				">> GroupChannelCollection::"
					+ "loadMore"
			);
		builder.append("(").append(this.instanceId).append(").")
			.append(" hasMore: ").append(this.hasMore())
			.append(", disposed: ").append(this.isDisposed())
			.append(", first: ");

		List channels;
		synchronized (this.channelIds) {
			channels = mn.u_2.w1(this.channelIds);
		}

		BaseChannel fc = (GroupChannel) mn.u_2.O0(channels);
		ln.i_2 first = fc != null? new ln.i_2(fc.name, fc.channelUrl) : null;
			builder.append(first);

			builder.append(", last: ");

        BaseChannel lc = (GroupChannel) mn.u_2.X0(channels);
        ln.i_2 last = lc != null? new ln.i_2(lc.name, lc.channelUrl) : null;
		Logger.debug(builder.append(last).toString());

		if (!this.hasMore() || this.isDisposed()) {

    			SdkUtils.dispatchCallback(handler, new ChannelFilter(this, 0));
    			return;
        }
		JsonUtils.submitTask(
			this.dispatcher2, new DispatchTask(
				this, 7, handler
		));
	}

	/**
	 * Holds the base lock for the whole teardown. The base dispose runs first, then the handler is
	 * cleared and dispatcher2 is disposed and shut down. The repository's pending URLs are
	 * cleared, its change-log sync is disposed and dropped, and its executor is stopped with
	 * shutdownNow. Finally hasMoreChanges is cleared, so hasMore() reports false.
	 */
	@Override
	public final void dispose3(boolean immediately) {
		synchronized(this.lock) {
			Logger.debug(">> GroupChannelCollection::cleanUp(" + immediately + ")");
			super.dispose3(immediately);

			this.setCollectionHandler(null);
			this.dispatcher2.dispose(true);
			this.dispatcher2.shutdown();
			ChannelRepository repository = this.channelRepository;
			Logger.debug(">> ChannelRepository::dispose()");
			repository.pendingChannelUrls.clear();
			BaseSync sync = repository.changeLogsSync;
			if (sync != null) {
				sync.dispose();
			}
			BaseSync currentSync = repository.changeLogsSync;
			if (currentSync != null) {
				currentSync.dispose();
			}
			repository.changeLogsSync = null;
			repository.executor.shutdownNow();
			this.hasMoreChanges.set(false);
		}
	}

}

/*
 * Runs background message sync with one MessageSyncRunner per channel URL and a fixed pool of
 * SyncWorker threads. enqueue adds a request to the channel's runner, creating the runner if
 * needed, and offers that runner to a shared deque. Workers take runners from the deque and run
 * them. startMessageSync rebuilds the pool when the allowed worker count changes and re-enqueues
 * requests left in old runners. stop and dispose tear down all runners or only those of given
 * channels. The same object also stores listeners in a registry that every runner created here
 * shares.
 */
package app.message2;

import androidx.fragment.app.f_2;
import channel2.BaseChannel;
import app.channel2.ChannelManager;
import app.chat.event.StatCollector;
import app.connect.SdkClient;
import app.logging.LogTag;
import app.logging.Logger;
import app.network.ListenerRegistry;
import app.network.ListenerStore;
import com.google.android.gms.internal.measurement.j2_2;
import extension.JsonBuilderUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;
import mn.t_2;
import sdk.internal.NamedThreadFactory;
import kotlin.jvm.internal.Intrinsics;
import sync.ResultCallback;
import sync.SyncRequest;
import app.net.params.JsonUtils;

/**
 * 역할
 *      - 한 채널당 하나의 Runner
 *      - 채널에 Runner가 있으면 그 Runner 에 요청을 추가하고 queue 에 추가
 *      - 채널에 Runner 가 없으면 만들어서 새롭게 queue 에 만든 Runner 를 추가
 *      - Worker 스레드들이 queue 에서 Runner 를 꺼내 실행
 */
public final class MessageSyncManager implements MessageSyncController, ListenerStore {

    public final SdkClient repository;
    public final ChannelManager db;
    public final StatCollector uiEvents;
    public final ListenerRegistry keyValueStore;

    /**
     * 동시에 실행될 스레드의 개수. 현재 가용 UserState에 따라 최대 4개까지만 동시 수행
     */
    public final AtomicInteger workerCount;
    /**
     * Shared deque the SyncWorker threads block on; because enqueue offers a runner each time, the
     * same runner can sit in it more than once.
     */
    public final LinkedBlockingDeque<MessageSyncRunner> queue;
    /**
     * Keyed by channel URL, holding at most one runner per channel; enqueue reuses the entry,
     * while dispose and stop remove it.
     */
    public final ConcurrentHashMap<String, MessageSyncRunner> runners;

    /**
     * startMessageSync 에서 생성되어 queue 의 Runner 를 실행하는 Worker 스레드 풀
     */
    public ExecutorService syncExecutor;

    public MessageSyncManager(SdkClient repository, ChannelManager db, StatCollector uiEvents) {
        this.keyValueStore = new ListenerRegistry(false);
        this.repository = repository;
        this.db = db;
        this.uiEvents = uiEvents;
        this.workerCount = new AtomicInteger(0);
        this.queue = new LinkedBlockingDeque<>();
        this.runners = new ConcurrentHashMap<>();
    }

    /**
     * Does nothing for an empty collection. For each URL, under the manager lock, every queued
     * entry for that channel is disposed and removed from the deque, then the mapped runner is
     * removed and disposed as well.
     */
    @Override
    public final void dispose(Collection<String> urls) {
        if (!urls.isEmpty()) {
            Logger.log(LogTag.MESSAGE_SYNC, "dispose " + urls.size() + " channels");

            for (String channelUrl : urls) {
                synchronized (this) {
                    Logger.log(LogTag.MESSAGE_SYNC, "dispose " + channelUrl);

                    final Collection filtered = new ArrayList();

                    for (Object obj : this.queue) {
                        String runnerUrl = ((MessageSyncRunner) obj).channelUrl;
                        boolean matches = Intrinsics.areEqual(runnerUrl, channelUrl);
                        if (matches) {
                            filtered.add(obj);
                        }
                    }

                    for (Object sync : filtered) {
                        ((MessageSyncRunner) sync).dispose2();
                    }

                    this.queue.removeAll(filtered);
                    MessageSyncRunner removed = this.runners.remove(channelUrl);
                    if (removed != null) {
                        removed.dispose2();
                    }
                }
            }
        }
    }

    @Override
    public final void put(String key, Object listener, boolean bool) {
        j2_2.t(listener);
        this.keyValueStore.put(key, listener, bool);
    }

    /**
     * Rebuilds the worker pool when the allowed worker count changes. The count is
     * userState.maxApiCall capped at 4, so 10 gives 4 workers and 2 gives 2. Being disconnected,
     * having no session, or a cache that is reducing its database size each call stop. getAndSet
     * records the new count before comparing, so an unchanged count keeps the running pool.
     */
    @Override
    public final void startMessageSync() {
        final int maxApiCall = Math.min(this.repository.userState.maxApiCall, 4);

        synchronized (this) {
            Logger.log(LogTag.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). maxApiCall: " + maxApiCall);
            Logger.logAt(LogTag.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). disabled: false");
            int workerIndex;

            if (this.repository.connected.get()) {
                if (this.repository.hasNoSession()) {
                    Logger.log(LogTag.MESSAGE_SYNC, "-- return (A user is not exists. Connection must be made first.)");
                    stop();
                } else if (this.db.getChannelCache().reducingDbSize.get()) {
                    Logger.log(LogTag.MESSAGE_SYNC, "reducing db size. will start when done");
                    stop();
                } else if (this.workerCount.getAndSet(maxApiCall) == maxApiCall) {
                    Logger.log(LogTag.MESSAGE_SYNC, "same number of workers");
                } else if (maxApiCall <= 0) {
                    this.stop();
                } else {
                    // 기존 runner 들에 쌓인 요청을 모아 새 worker 풀로 다시 enqueue
                    Collection<MessageSyncRunner> messageSyncRunners = runners.values();
                    ArrayList<SyncRequest> updatedSync = new ArrayList<>();
                    for (MessageSyncRunner runner : messageSyncRunners) {
                        t_2.w0(runner.messageSyncParamsQueue, updatedSync);
                    }

                    // Runners are cleared so that re-enqueueing builds a fresh runner per channel.
                    // The old executor is shut down only after the pending requests of its runners
                    // have been copied out.
                    this.runners.clear();

                    if (this.syncExecutor != null) {
                        JsonUtils.shutdown(this.syncExecutor);
                    }

                    final ExecutorService executorService =
                            Executors.newFixedThreadPool(maxApiCall, new NamedThreadFactory("msm-mse"));

                    // One SyncWorker is submitted per worker slot, each bound to this new
                    // executor.
                    for (workerIndex = 0; workerIndex < maxApiCall; ++workerIndex) {
                        JsonUtils.submit(executorService, new SyncWorker(this, workerIndex, executorService));
                    }

                    // Storing the executor before the loop lets each enqueue find an enabled pool
                    // instead of calling startMessageSync again.
                    this.syncExecutor = executorService;

                    for (SyncRequest sync : updatedSync) {
                        this.enqueue(sync, new f_2(sync, 21, this));
                    }
                }
            } else {
                this.stop();
            }
        }
    }

    @Override
    public final Object take(String key) {
        final Object listener = this.keyValueStore.take(key);
        j2_2.t(listener);
        return listener;
    }

    @Override
    public final void enqueue(SyncRequest syncRequest, ResultCallback callback) {
        synchronized (this) {
            final BaseChannel channel = syncRequest.channel;
            GroupChannelGetterLambda getterLambda = GroupChannelGetterLambda.IS_SUPER;

            Boolean isSuper = (Boolean) JsonBuilderUtil.getFromChannel(channel, getterLambda);
            boolean isEnabled = isSuper != null ? isSuper : false;

            if (this.repository.connected.get() && syncRequest.channel.canSendMessage()) {
                if (!isEnabled) {
                    Logger.log(LogTag.MESSAGE_SYNC, "MessageSyncManager:run=" + syncRequest);

                    synchronized (this) {
                        if (this.repository.connected.get()) {
                            ExecutorService thisSync = this.syncExecutor;
                            if (thisSync == null || !JsonUtils.isEnabled(thisSync)) {
                                Logger.log(LogTag.MESSAGE_SYNC, "restarting sync");
                                this.startMessageSync();
                            }
                        }
                    }

                    final String channelUrl = syncRequest.channel.getChannelUrl();
                    final ConcurrentHashMap<String, MessageSyncRunner> runners = this.runners;

                    MessageSyncRunner runner = runners.get(channelUrl);
                    if (runner == null) {
                        Logger.log(LogTag.MESSAGE_SYNC, "creating new runner");
                        runner = new MessageSyncRunner(this.repository, this.db, channelUrl, syncRequest.channel.getChannelType(), this.keyValueStore);
                        // The callback is stored only when the runner is created here; for an
                        // existing runner, pendingSync stays as it was.
                        runner.pendingSync = callback;
                        runners.put(channelUrl, runner);
                    }

                    final MessageSyncRunner syncRunner = runner;
                    syncRunner.enqueue(syncRequest);
                    // The runner is offered on every enqueue, even when it is already queued, so a
                    // worker calls run2 once per offer.
                    queue.offer(syncRunner);
                }
            }
        }
    }

    @Override
    public final synchronized void stop() {
        Logger.log(LogTag.MESSAGE_SYNC, "MessageSyncManager::stopMessageSync");
        this.workerCount.set(0);
        Collection<MessageSyncRunner> runners = this.runners.values();

        for (MessageSyncRunner runner : runners) {
            runner.dispose2();
        }

        this.runners.clear();
        this.queue.clear();
        if (this.syncExecutor != null) {
            JsonUtils.shutdown(this.syncExecutor);
        }

        this.syncExecutor = null;
    }
}

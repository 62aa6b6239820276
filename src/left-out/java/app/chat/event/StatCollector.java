/*
 * Collects SDK stats per StatType and uploads them while collection is enabled. The constructor
 * builds, for each of DAILY, DEFAULT and NOTIFICATION, a StatManager with its own repository and
 * StatSendTask and a StatConfig, then queues a flush on the executor. Connection events drive the
 * state: a connect sets PENDING, login info chooses ENABLED, COLLECT_ONLY or DISABLED and
 * overwrites the configs, and a reset sets DISABLED. Appends and state changes go to the executor
 * as tasks. sendStatsIfPossible schedules a delayed send on a manager's dispatcher, and
 * uploadStats builds and sends the request, counting failures in retryCount.
 */
package app.chat.event;

import android.content.SharedPreferences;

import com.sendbird.android.internal.stats.BaseStat;
import com.sendbird.android.internal.stats.LocalCacheEventStat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.random.d_2;
import app.random.e_2;

import app.channel.tasks.ChannelTask;

import app.chat.sort.AppInfo;
import chat.ChatMain;

import command.Command;

import app.connect.SdkClient;

import connection.AuthenticatedEvent;
import connection.AuthenticatedLoginEvent;
import connection.ConnectedEvent;
import connection.ResetEvent;

import do_.j_2;

import net.gardanex.ApiException;

import app.event.EventListener;

import sdk.internal.ApiResponse;
import sdk.internal.ExecutorFactory;
import sdk.internal.Failure;
import sdk.internal.MessageRefResult;
import internal.ScheduledDispatcher;
import sdk.internal.SdkUtils;

import kq.n_2;

import ln.i_2;
import ln.m_2;

import app.logging.Logger;

import login.LoginInfo;

import mn.f0_2;
import mn.u_2;

import app.navigation.DispatchLambda;

import ne.c1_2;

import app.net.params.JsonUtils;

import app.command.receive.LoginTokenCommand;

import request.NotificationStatRequest;
import request.StatRequest;

import kotlin.jvm.internal.Intrinsics;

import app.stats.DailyStatRepository;
import app.stats.DefaultStatRepository;
import app.stats.NotificationStatRepository;
import app.stats.StatManager;

import app.tasks.DispatchTask;

import xn.a_2;

/**
 * setState is a synchronized method and uploadStats locks the collector itself, so both use the
 * same monitor and an upload never runs during a state change.
 */
public final class StatCollector implements EventListener {
    public final SdkClient client;
    /**
     * Built from the values of SdkUtils.statTypes; sendStatsIfPossible passes a set derived from
     * it into each scheduled ChannelTask.
     */
    public final Set<StatType> enabledTypes;
    /**
     * Receives every flush, append, state-change and login task this class submits.
     */
    public final ExecutorService executor;
    public final m_2 preferenceHolder;
    /**
     * Counts consecutive failed uploads; it is reset to 0 by a successful upload and whenever
     * login info is applied.
     */
    public final AtomicInteger retryCount;
    /**
     * Starts as PENDING, and only ENABLED lets uploadStats and sendStatsIfPossible proceed; write
     * it through setState so the change task is queued.
     */
    public CollectionState state;
    public final Map<StatType, StatManager> collectors;
    /**
     * Per-type configs that applyLoginInfo updates by copying server values into these same
     * objects rather than replacing the entries.
     */
    public final Map<StatType, StatConfig> statConfigs;

    public StatCollector(SdkClient client) {
        Set<StatType> types = u_2.z1(n_2.o0((Iterable) SdkUtils.statTypes.values()));
        Intrinsics.checkNotNullParameter(client, "context");

        i_2[] pairs = new i_2[3];

        this.client = client;
        this.enabledTypes = types;
        this.executor = ExecutorFactory.createSingleThreadExecutor("st-bw");
        // getValue() on this yields the PreferenceHolder from which uploadStats reads the device
        // id.
        this.preferenceHolder = new m_2(new DispatchLambda(this, 19));
        this.retryCount = new AtomicInteger(0);
        this.state = CollectionState.PENDING;

        StatType dailyType = StatType.DAILY;
        DailyStatRepository dailyRepo = new DailyStatRepository(this.client.settings.context);
        StatSendTask statSendTask = new StatSendTask(this, 0);
        // Only the DAILY manager gets true as its last argument; each manager receives its own
        // StatSendTask, indexed 0 to 2.
        StatManager dailyManager = new StatManager(StatType.DAILY, dailyRepo, statSendTask, true);
        pairs[0] = new i_2(dailyType, dailyManager);

        StatType defaultType = StatType.DEFAULT;
        DefaultStatRepository defaultRepo = new DefaultStatRepository(this.client.settings.context);
        StatSendTask statSendTask2 = new StatSendTask(this, 1);
        StatManager defaultManager = new StatManager(StatType.DEFAULT, defaultRepo, statSendTask2, false);
        pairs[1] = new i_2(defaultType, defaultManager);

        StatType notificationType = StatType.NOTIFICATION;
        NotificationStatRepository notificationRepo = new NotificationStatRepository(this.client.settings.context);
        StatSendTask statSendTask3 = new StatSendTask(this, 2);
        StatManager notificationManager = new StatManager(StatType.NOTIFICATION, notificationRepo, statSendTask3, false);
        pairs[2] = new i_2(notificationType, notificationManager);

        this.collectors = f0_2.N0(pairs);

        i_2[] configPairs = new i_2[3];
        // Mask 31 sets every default: minStatCount 100, minIntervalSec 10800 (3 hours),
        // maxStatCountPerRequest 1000, lowerThreshold 10, requestDelayRangeSec 180.
        StatConfig defaultConfig = new StatConfig(0L, 31);
        configPairs[0] = new i_2(StatType.DEFAULT, defaultConfig);
        // Mask 29 leaves bit 2 clear, so minIntervalSec keeps the passed 86400 seconds (one day)
        // while the other four fields take their defaults.
        StatConfig dailyConfig = new StatConfig(TimeUnit.DAYS.toSeconds(1L), 29);
        configPairs[1] = new i_2(StatType.DAILY, dailyConfig);
        StatConfig notificationConfig = new StatConfig(0L, 31);
        configPairs[2] = new i_2(StatType.NOTIFICATION, notificationConfig);

        this.statConfigs = f0_2.N0(configPairs);

        // Queues a first flush task as soon as the collector exists, before any connection event
        // arrives.
        JsonUtils.submit(this.executor, new OutputFlushTask(this, 0));
    }

    /**
     * Runs on the caller's thread under the collector's lock and blocks until the request
     * completes, so two uploads never overlap.
     */
    public static final ApiResponse uploadStats(StatCollector collector, List<BaseStat> stats) {
        try {
            synchronized (collector) {
                Logger.debug(">> onStatFlushed() stats: " + stats.size() + ", retryCount: " + collector.retryCount);
                // Any state other than ENABLED refuses the upload with error 800220 and leaves
                // retryCount unchanged.
                if (collector.state != CollectionState.ENABLED) {
                    return new Failure(
                            new ApiException("The upload request failed due to the state is not enabled", 800220),
                            false
                    );
                }

                // The test is strictly greater than 20. With retryCount at 20 the upload still
                // runs; at 21 it is refused and collection drops to COLLECT_ONLY.
                if (collector.retryCount.get() > 20) {
                    collector.setState(CollectionState.COLLECT_ONLY);
                    return new Failure(
                            new ApiException("The upload request failed due to the retry count being exceeded.", 800270),
                            false
                    );
                }

                // The whole batch is sent under the type taken from one element of stats through
                // its config type.
                StatType statType = ((BaseStat) u_2.N0(stats)).getType$sendbird_release().getStatConfigType();
                PreferenceHolder holder = (PreferenceHolder) collector.preferenceHolder.getValue();
                SharedPreferences sp = (SharedPreferences) holder.preferences.getValue();
                Intrinsics.checkNotNullExpressionValue(sp, "<get-preferences>(...)");
                // The device id is generated once as a random UUID and persisted with apply(), so
                // later uploads reuse the same id.
                String deviceId = sp.getString("PREFERENCE_KEY_STAT_DEVICE_ID", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString();
                    SharedPreferences sp2 = (SharedPreferences) holder.preferences.getValue();
                    Intrinsics.checkNotNullExpressionValue(sp2, "<get-preferences>(...)");
                    sp2.edit().putString("PREFERENCE_KEY_STAT_DEVICE_ID", deviceId).apply();
                    Intrinsics.checkNotNullExpressionValue(deviceId, "randomUUID().toString().…it).apply()\n            }");
                }

                StatRequest request;
                // NOTIFICATION batches use NotificationStatRequest, and DEFAULT and DAILY share
                // StatRequest; both carry the device id and each stat's toJson().
                if (statType == StatType.NOTIFICATION) {
                    List jsonStats = new ArrayList(n_2.n0(stats, 10));
                    for (BaseStat stat : stats) {
                        jsonStats.add(stat.toJson());
                    }
                    request = new NotificationStatRequest(deviceId, jsonStats);
                } else {
                    List jsonStats = new ArrayList(n_2.n0(stats, 10));
                    for (BaseStat stat : stats) {
                        jsonStats.add(stat.toJson());
                    }
                    request = new StatRequest(deviceId, jsonStats);
                }

                // Blocks on get(), and any exception it throws escapes unchanged through
                // sneakyThrow.
                ApiResponse response = (ApiResponse) JsonUtils.sendRequest(ChatMain.getInstance(true).getRequestQueue(), request).get();
                if (response instanceof Failure) {
                    // Error 403200 also stops further uploads by switching to COLLECT_ONLY. Every
                    // failure, whatever its code, increments retryCount, and any non-Failure
                    // response resets it to 0.
                    if (((Failure) response).error.code == 403200) {
                        collector.setState(CollectionState.COLLECT_ONLY);
                    }
                    collector.retryCount.incrementAndGet();
                } else {
                    collector.retryCount.set(0);
                }

                Intrinsics.checkNotNullExpressionValue(response, "response.also {\n        …)\n            }\n        }");
                return response;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns null. A LocalCacheEventStat while useLocalCache is false, or a submit that
     * yields null, gives a MessageRefResult(false) instead.
     */
    public final Future append(BaseStat stat) {
        Logger.devFormat("append(stat: " + stat + ") state: " + this.state);
        if (stat instanceof LocalCacheEventStat) {
            if (!this.client.useLocalCache.get()) {
                Logger.devFormat("ignoring local cache event stat because useLocalCache is false.");
                return new MessageRefResult(false);
            }
        }

        // The stat is stored on the executor, not on the caller's thread.
        DispatchTask task = new DispatchTask(stat, 18, this);
        Future future = JsonUtils.submit(this.executor, task);
        Future resultFuture;
        if (future == null) {
            resultFuture = new MessageRefResult(false);
        } else {
            resultFuture = future;
        }

        return resultFuture;
    }

    @Override
    public final void onEvent(Command command, a_2 callback) {
        // A new connection parks collection in PENDING until login info decides the real state.
        if (command instanceof ConnectedEvent) {
            setState(CollectionState.PENDING);
        } else if (command instanceof AuthenticatedEvent) {
            // Login info is applied before the flush task is queued, so the flush sees the new
            // state and configs.
            if (command instanceof AuthenticatedLoginEvent) {
                applyLoginInfo(((AuthenticatedLoginEvent) command).loginInfo);
            }
            Logger.devFormat("onAuthenticated. state: " + this.state);
            JsonUtils.submit(this.executor, new OutputFlushTask(this, 1));
        } else if (command instanceof LoginTokenCommand) {
            applyLoginInfo(((LoginTokenCommand) command).loginInfo);
        } else if (command instanceof ResetEvent) {
            setState(CollectionState.DISABLED);
        }

        // The callback runs after every command, including ones that no branch matches.
        callback.invoke();
    }

    /**
     * Unknown types get a fresh all-defaults config (mask 31) that is not stored, so later login
     * updates never reach it.
     */
    public final StatConfig getStatConfig(StatType statType) {
        StatConfig config = statConfigs.get(statType);
        if (config == null) {
            return new StatConfig(0L, 31);
        }
        return config;
    }

    public final void applyLoginInfo(LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        AppInfo appInfo = loginInfo.appInfo;

        // Suppose the collection built from the app's enabled types and the keys of
        // SdkUtils.statTypes is non-empty. Then statsEnabled true gives ENABLED and false gives
        // COLLECT_ONLY. An empty collection gives DISABLED.
        CollectionState statCollectorState = !((Collection) u_2.R0(
                (Iterable) appInfo.getEnabledTypes(),
                (Iterable) SdkUtils.statTypes.keySet()
        )).isEmpty()
                ? appInfo.statsEnabled ? CollectionState.ENABLED : CollectionState.COLLECT_ONLY
                : CollectionState.DISABLED;

        setState(statCollectorState);
        // Clearing earlier failures here lets a collector that hit the retry limit upload again
        // once the state is ENABLED.
        retryCount.set(0);
        DispatchTask task = new DispatchTask(this, 20, appInfo);
        JsonUtils.submit(this.executor, task);

        for (StatType type : statConfigs.keySet()) {
            // Server configs are keyed by the type's string value, so NOTIFICATION reads the entry
            // under "realtime"; types without an entry keep their current values.
            StatConfig newConfig = (StatConfig) loginInfo.statConfigs.get(type.getValue());
            if (newConfig == null) {
                continue;
            }

            StatConfig currentConfig = statConfigs.get(type);
            if (currentConfig != null) {
                // Fields are copied into the existing object, so references already taken from
                // statConfigs see the new values.
                currentConfig.minStatCount = newConfig.minStatCount;
                currentConfig.minIntervalSec = newConfig.minIntervalSec;
                currentConfig.maxStatCountPerRequest = newConfig.maxStatCountPerRequest;
                currentConfig.lowerThreshold = newConfig.lowerThreshold;
                currentConfig.requestDelayRangeSec = newConfig.requestDelayRangeSec;
            }
        }
    }

    /**
     * Does nothing unless the state is ENABLED. A ChannelTask is scheduled on the manager's
     * dispatcher after a delay, but only when the repository reports the stats sendable for this
     * config and forced flag, and no flush is already marked for the manager.
     */
    public final void sendStatsIfPossible(
            StatConfig statConfig,
            StatManager manager,
            boolean forced,
            Long delayMs
    ) {
        Logger.debug(">> sendStatsIfPossible() state: " + state + ", statConfig: " + statConfig + ", delayMs: " + delayMs);

        if (state != CollectionState.ENABLED) {
            return;
        }

        Set<StatType> types = u_2.A1(enabledTypes);

        // Locking the manager makes the isSendable check and the flushing flag update one step, so
        // two callers cannot both schedule a send for the same manager.
        synchronized (manager) {
            Logger.devFormat(">> StatCollectorContractImpl::trySendStats(" + manager.statConfigType + ").");
            boolean isSendable = manager.repository.isSendable(statConfig, forced);
            Logger.devFormat(">> StatCollectorContractImpl::trySendStats(" + manager.statConfigType
                    + "), isFlushing: " + manager.flushing.get()
                    + ", isSendable: " + isSendable);
            // getAndSet(true) claims the flush; while the flag stays true, later calls schedule
            // nothing.
            if (isSendable && !manager.flushing.getAndSet(true)) {
                long randomDelayMs;
                // An explicit delayMs is used unchanged. Otherwise a pick from the range 0 to
                // requestDelayRangeSec is multiplied by 1000, so a pick of 42 gives 42000 ms.
                if (delayMs != null) {
                    randomDelayMs = delayMs;
                } else {
                    j_2 range = new j_2(0L, statConfig.requestDelayRangeSec);
                    d_2 random = e_2.A;
                    Intrinsics.checkNotNullParameter(random, "random");
                    try {
                        randomDelayMs = c1_2.i0(random, range) * 1000;
                    } catch (IllegalArgumentException e) {
                        // A failure of the range pick is rethrown as NoSuchElementException with
                        // the same message.
                        throw new NoSuchElementException(e.getMessage());
                    }
                }

                Logger.devFormat("sendStats() sendWorker: " + JsonUtils.isActive(manager.dispatcher)
                        + ", randomDelayMs: " + randomDelayMs);

                ChannelTask task = new ChannelTask(12, manager, types, statConfig);
                TimeUnit timeunit = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(timeunit, "unit");

                ScheduledDispatcher dispatcher = manager.dispatcher;
                // The task is scheduled only when the dispatcher exists and JsonUtils.isActive
                // reports it active.
                if (dispatcher != null) {
                    try {
                        if (JsonUtils.isActive(dispatcher)) {
                            dispatcher.schedule(task, randomDelayMs, timeunit);
                        }
                    } catch (Exception e) {
                        // Scheduling failures are ignored.
                    }
                }
            }
        }
    }

    /**
     * Assigns the state at once but queues the change task only when the value differs. PENDING to
     * PENDING queues nothing; PENDING to ENABLED queues one DispatchTask.
     */
    public final synchronized void setState(CollectionState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        boolean isChanged = state != value;
        state = value;

        if (isChanged) {
            DispatchTask task = new DispatchTask(this, 19, value);
            JsonUtils.submit(executor, task);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

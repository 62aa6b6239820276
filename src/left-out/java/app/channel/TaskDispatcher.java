/*
 * Implements many callback interfaces in one class, where the constructor's kind number picks what
 * each method does. It covers SQLite cursor mapping and timeout errors for the transport_contexts
 * and events tables, and component factories for executors and Firebase registrars. It also covers
 * feature toggles that start crash, error-report and sampling modules, a rewarded-ad callback,
 * pager tab labels and channel database tasks. The same kind means different things in different
 * methods, so the kind must be chosen for the method that will be called. Some branches create
 * further dispatchers with other kinds: apply(24) passes a kind-28 dispatcher, and onToggle(1)
 * schedules kinds 19, 20 and 21.
 */
package app.channel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.MainLandingActivity;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.rq_2;
import com.google.android.gms.internal.ads.wb_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import platform.Features;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import ne.c1_2;

import app.ui.common.ComponentHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.HiddenState;
import tasks.ReportFilter;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Task2, ads.Listener, rewards.Callback, pager.Listener, db.Callback, tasks.Feature, core.Hook, storage.Delegate, components.Provider {

    /**
     * Selects the switch branch in apply, create, onToggle, shouldShow, onItemSelected and
     * execute2. Values outside a method's listed cases fall to its default branch; for example,
     * onToggle with kind 0, 6 or 21 runs the sampler start.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind: every loaded native ad is appended to the application's shared queue.
     */
    @Override
    public final void onNativeAdLoaded(rq_2 nativeAd) {
        CalsazoApplication.Companion.getClass();
        CalsazoApplication.getNativeAdQueue().add(nativeAd);
    }

    /**
     * The input type depends on kind: an open SQLiteDatabase for 24, a Throwable for 25 and 27,
     * and a Cursor for 26, 28 and any other kind. A wrong type fails with ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 24:
                SQLiteDatabase sqliteDatabase = (SQLiteDatabase) input;
                app.logging.Logger logger = storage.Transport.logger;
                // The join returns only contexts that have at least one event, deduplicated by
                // distinct. The cursor goes to Transport.query together with a kind-28 dispatcher,
                // whose case below reads columns 1 to 3 (backend_name, priority, extras).
                return (List) storage.Transport.query(sqliteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new TaskDispatcher(28));
            case 25:
                Throwable openError = (Throwable) input;
                app.logging.Logger logger2 = storage.Transport.logger;
                // Never returns: the open timeout is rethrown wrapped in a StorageException that
                // keeps the cause.
                throw new exceptions.StorageException("Timed out while trying to open db.", openError);
            case 26:
                Cursor cursor = (Cursor) input;
                app.logging.Logger logger3 = storage.Transport.logger;
                // Reads only the first row's first column. An empty cursor yields 0 rather than
                // null, unlike the default branch.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 27:
                Throwable lockError = (Throwable) input;
                app.logging.Logger logger4 = storage.Transport.logger;
                // Same wrapping as kind 25, but for the lock-acquire timeout.
                throw new exceptions.StorageException("Timed out while trying to acquire the lock.", lockError);
            case 28:
                Cursor cursor2 = (Cursor) input;
                app.logging.Logger logger5 = storage.Transport.logger;
                ArrayList transportContexts = new ArrayList();
                // Walks every remaining row. Column 0 (_id) is never read, so each context carries
                // only backend name, priority and extras.
                while (cursor2.moveToNext()) {
                    events.EventBuilder builder = transport.EventBuilders.builder();
                    builder.setBackendName(cursor2.getString(1));
                    // The stored integer is mapped back to a priority value by PriorityMapper.
                    builder.setPriority(priority.PriorityMapper.fromInt(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A null
                    // column stays null, and malformed text makes decode throw
                    // IllegalArgumentException.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    transportContexts.add(builder.build());
                }
                return transportContexts;
            // For any other kind, returns the first column of the first row as a Long, or null
            // when the cursor has no rows.
            default:
                Cursor cursor3 = (Cursor) input;
                app.logging.Logger logger6 = storage.Transport.logger;
                if (cursor3.moveToNext()) {
                    return Long.valueOf(cursor3.getLong(0));
                }
                return null;
        }
    }

    /**
     * Component factory. Kinds 0 to 2 return the shared scheduled executors held in
     * ExecutorsRegistrar, 3 returns a fixed executor instance, and 4 to 7 and the default delegate
     * to a registrar's a(host). Kind 8 builds a library-version provider.
     */
    @Override
    public final Object create(ComponentHost componentHost) {
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                // Kind 1 reads holder c and kind 2 reads holder b; keep this mapping when changing
                // the holders.
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                components.Holder holder = ExecutorsRegistrar.a;
                // This kind yields the single ExecutorIdentity.INSTANCE whatever the host holds.
                return executors.ExecutorIdentity.INSTANCE;
            case 4:
                return TransportRegistrar.a(componentHost);
            case 5:
                return FirebaseDynamicLinkRegistrar.a(componentHost);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentHost);
            case 7:
                return FirebaseMessagingRegistrar.a(componentHost);
            case 8:
                // The set comes from the host's getSetOf call for the mf.a_2.class key.
                Set libraryVersions = componentHost.getSetOf(fe.s_2.a(mf.a_2.class));
                app.library.SetHolder versionHolder = app.library.SetHolder.instance;
                // Double-checked lazy creation. The unlocked read skips locking once the holder
                // exists, and the second read under the class lock stops two racing threads from
                // each creating a holder.
                if (versionHolder == null) {
                    synchronized (app.library.SetHolder.class) {
                        versionHolder = app.library.SetHolder.instance;
                        if (versionHolder == null) {
                            versionHolder = new app.library.SetHolder(0);
                            app.library.SetHolder.instance = versionHolder;
                        }
                    }
                }
                return new versions.LibraryProvider(libraryVersions, versionHolder);
            default:
                // Any other kind, including 9, goes to the sessions registrar.
                return FirebaseSessionsRegistrar.a(componentHost);
        }
    }

    /**
     * Reacts to a feature-enabled flag. Every branch except kind 18 acts only when enabled is
     * true; kind 18 also acts on false. In the branches guarded by Safe, failures go to
     * Safe.report instead of propagating.
     */
    @Override
    public final void onToggle(boolean enabled) {
        int mode = this.kind;
        // Loop counter used only by kind 20 when copying at most 1000 reports.
        int index = 0;
        switch (mode) {
            case 1:
                platform.Sdk sdk = platform.Sdk.instance;
                // Schedules three jobs, each pairing a new dispatcher with a report type: kind 19
                // with CrashReport, 20 with ErrorReport and 21 with AnrReport. Kind 21 has no case
                // in this method, so it selects the default sampler branch.
                if (enabled && Features.isEnabled()) {
                    tasks.Registry registry = tasks.Registry.instance;
                    tasks.ReportType crashType = tasks.ReportType.CrashReport;
                    tasks.Scheduler.schedule(new tasks.Job(new TaskDispatcher(19), crashType));
                    tasks.ReportType errorType = tasks.ReportType.ErrorReport;
                    tasks.Scheduler.schedule(new tasks.Job(new TaskDispatcher(20), errorType));
                    tasks.ReportType anrType = tasks.ReportType.AnrReport;
                    tasks.Scheduler.schedule(new tasks.Job(new TaskDispatcher(21), anrType));
                    return;
                }
                return;
            case 2:
                platform.Sdk sdk2 = platform.Sdk.instance;
                // Skipped when CrashHandlerModule is marked disabled. Any failure while creating
                // or registering the handler is reported against that module.
                if (enabled && !safety.Safe.isDisabled(handlers.CrashHandlerModule.class)) {
                    try {
                        handlers.CrashHandler crashHandler = new handlers.CrashHandler();
                        // The handler is added as a settings listener before refresh() is called,
                        // so it is already registered when the refresh runs.
                        tasks.AppSettings.listeners.add(crashHandler);
                        tasks.AppSettings.refresh();
                        return;
                    } catch (Throwable e) {
                        safety.Safe.report(handlers.CrashHandlerModule.class, e);
                        return;
                    }
                }
                return;
            case 3:
                if (enabled) {
                    // Kinds 3, 4 and 5 only ever set their flag to true; a call with false does
                    // not clear it.
                    platform.Sdk.autoLogEnabled = true;
                    return;
                }
                platform.Sdk sdk3 = platform.Sdk.instance;
                return;
            case 4:
                if (enabled) {
                    platform.Sdk.advertiserIdEnabled = true;
                    return;
                }
                platform.Sdk sdk4 = platform.Sdk.instance;
                return;
            case 5:
                if (enabled) {
                    platform.Sdk.codelessEnabled = true;
                    return;
                }
                platform.Sdk sdk5 = platform.Sdk.instance;
                return;
            case 7:
                if (enabled && !safety.Safe.isDisabled(analytics.AnalyticsModule.class)) {
                    try {
                        try {
                            // Plain Exceptions from submitting to the executor are dropped
                            // silently. Only other Throwables, such as Errors, reach Safe.report.
                            platform.Sdk.getExecutor().execute(new handlers.Job(4));
                            return;
                        } catch (Exception ignored) {
                            platform.Sdk sdk6 = platform.Sdk.instance;
                            return;
                        }
                    } catch (Throwable e) {
                        safety.Safe.report(analytics.AnalyticsModule.class, e);
                        return;
                    }
                }
                return;
            case 8:
                if (enabled) {
                    platform.Category category = platform.Category.APP_EVENTS;
                    try {
                        // lets the compiler accept catching JSONException here
                        if (false) {
                            throw (JSONException) null;
                        }
                        bridge.ResponseHandler responseHandler = new bridge.ResponseHandler(0);
                        // Builds an i8.e0_2 with a null first argument, the path "<application
                        // id>/cloudbridge_settings", GET and a ResponseHandler(0).
                        i8.e0_2 request = new i8.e0_2(null, Intrinsics.stringPlus(platform.Sdk.getApplicationId(), "/cloudbridge_settings"), null, i8.j0_2.GET, responseHandler);
                        tasks.Log logger = tasks.Reporter.logger;
                        // APP_EVENTS is enabled before d() is called, and the catch enables it
                        // too, so the category ends up enabled both on success and on a
                        // JSONException.
                        platform.Sdk.enableCategory(category);
                        request.d();
                        return;
                    } catch (JSONException e) {
                        tasks.Log logger2 = tasks.Reporter.logger;
                        c1_2.A0(e);
                        platform.Sdk.enableCategory(category);
                        return;
                    }
                }
                return;
            case 9:
                if (enabled) {
                    monitor.Module baseModule = monitor.Module.instance;
                    if (!safety.Safe.isDisabled(monitor.Module.class)) {
                        try {
                            // The static flag is set before start(), so it reads true even if
                            // start() throws. Kinds 11 and 13 use the same order.
                            monitor.Module.enabled = true;
                            monitor.Module.instance.start();
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(monitor.Module.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                if (enabled) {
                    instrument.ModuleOne module = instrument.ModuleOne.instance;
                    if (!safety.Safe.isDisabled(instrument.ModuleOne.class)) {
                        try {
                            // Kind 10 sets no flag itself. It posts handlers.Job(10) through
                            // HiddenState and reports only a failure of the post.
                            HiddenState.post(new handlers.Job(10));
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(instrument.ModuleOne.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 11:
                if (enabled) {
                    tracking.ModuleTwo module2 = tracking.ModuleTwo.instance;
                    if (!safety.Safe.isDisabled(tracking.ModuleTwo.class)) {
                        try {
                            tracking.ModuleTwo.enabled = true;
                            tracking.ModuleTwo.instance.start();
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(tracking.ModuleTwo.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 12:
                if (enabled) {
                    shield.ModuleThree module3 = shield.ModuleThree.instance;
                    if (!safety.Safe.isDisabled(shield.ModuleThree.class)) {
                        try {
                            // Here the flag is an AtomicBoolean and start() is static, unlike
                            // kinds 9, 11 and 13.
                            shield.ModuleThree.enabled.set(true);
                            shield.ModuleThree.start();
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(shield.ModuleThree.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 13:
                if (enabled) {
                    filters.ModuleFour module4 = filters.ModuleFour.instance;
                    if (!safety.Safe.isDisabled(filters.ModuleFour.class)) {
                        try {
                            filters.ModuleFour.enabled = true;
                            filters.ModuleFour.instance.start();
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(filters.ModuleFour.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 14:
                if (enabled && !safety.Safe.isDisabled(filters.ModuleFive.class)) {
                    try {
                        filters.ModuleFive module5 = filters.ModuleFive.instance;
                        // Checked twice. The class-level check gates the whole branch, while the
                        // instance check gates only the settings read. Failures in that read are
                        // reported against the instance and do not stop the value check below.
                        if (!safety.Safe.isDisabled(module5)) {
                            try {
                                tasks.AppSettings appSettings = tasks.AppSettings.instance;
                                // Reads the app settings for the current application id, with
                                // false as the second argument. A null result leaves any earlier
                                // value in place.
                                tasks.FetchResult fetchResult = tasks.AppSettings.get(platform.Sdk.getApplicationId(), false);
                                if (fetchResult != null) {
                                    filters.ModuleFive.value = fetchResult.moduleValue;
                                }
                            } catch (Throwable e) {
                                safety.Safe.report(module5, e);
                            }
                        }
                        // Enables only when a value is present, whether just fetched or left from
                        // before. The flag is never cleared here.
                        if (filters.ModuleFive.value != null) {
                            filters.ModuleFive.enabled = true;
                        }
                        return;
                    } catch (Throwable e) {
                        safety.Safe.report(filters.ModuleFive.class, e);
                        return;
                    }
                }
                return;
            case 15:
                if (enabled) {
                    filters.ModuleSix module6 = filters.ModuleSix.instance;
                    if (!safety.Safe.isDisabled(filters.ModuleSix.class)) {
                        try {
                            filters.ModuleSix moduleSix = filters.ModuleSix.instance;
                            if (!safety.Safe.isDisabled(moduleSix)) {
                                try {
                                    tasks.AppSettings appSettings2 = tasks.AppSettings.instance;
                                    tasks.FetchResult fetchResult2 = tasks.AppSettings.get(platform.Sdk.getApplicationId(), false);
                                    if (fetchResult2 != null) {
                                        // A null parse result keeps the previous entries. An empty
                                        // set is stored but does not enable the module.
                                        HashSet parsedEntries = HiddenState.parseSet(fetchResult2.moduleEntries);
                                        if (parsedEntries != null) {
                                            filters.ModuleSix.entries = parsedEntries;
                                        }
                                    }
                                } catch (Throwable e) {
                                    safety.Safe.report(moduleSix, e);
                                }
                            }
                            HashSet entries = filters.ModuleSix.entries;
                            // For example, entries {x} enable the module, while null or {} leave
                            // the flag as it was.
                            if (entries != null && !entries.isEmpty()) {
                                filters.ModuleSix.enabled = true;
                            }
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(filters.ModuleSix.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 16:
                if (enabled) {
                    filters.ModuleSeven module7 = filters.ModuleSeven.instance;
                    if (!safety.Safe.isDisabled(filters.ModuleSeven.class)) {
                        try {
                            filters.ModuleSeven.instance.start();
                            // start() runs first and the items are checked only afterwards. An
                            // empty collection leaves the flag unchanged.
                            if (!filters.ModuleSeven.items.isEmpty()) {
                                filters.ModuleSeven.enabled = true;
                            }
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(filters.ModuleSeven.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 17:
                if (enabled) {
                    filters.ModuleEight module8 = filters.ModuleEight.instance;
                    if (!safety.Safe.isDisabled(filters.ModuleEight.class)) {
                        try {
                            filters.ModuleEight.instance.start();
                            HashSet set = filters.ModuleEight.set;
                            // The flag becomes false only when the set and the map are both null
                            // or empty. For example, an empty set with map {k=v} still sets it
                            // true.
                            if (set == null || set.isEmpty()) {
                                HashMap map = filters.ModuleEight.map;
                                if (map == null || map.isEmpty()) {
                                    filters.ModuleEight.enabled = false;
                                    return;
                                }
                            }
                            filters.ModuleEight.enabled = true;
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(filters.ModuleEight.class, e);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 18:
                String key = keys.KeyHolder.KEY;
                if (enabled) {
                    flags.Flag flag = flags.Flag.instance;
                    if (!safety.Safe.isDisabled(flags.Flag.class)) {
                        try {
                            flags.Flag.enabled.set(true);
                            return;
                        } catch (Throwable e) {
                            safety.Safe.report(flags.Flag.class, e);
                            return;
                        }
                    }
                    return;
                }
                // Unlike the other kinds, a call with false is applied too: the flag is set to
                // false unless Flag is disabled.
                flags.Flag flag2 = flags.Flag.instance;
                if (!safety.Safe.isDisabled(flags.Flag.class)) {
                    try {
                        flags.Flag.enabled.set(false);
                        return;
                    } catch (Throwable e) {
                        safety.Safe.report(flags.Flag.class, e);
                        return;
                    }
                }
                return;
            case 19:
                if (enabled) {
                    // Runs under the handler lock, so two concurrent enables cannot both install a
                    // handler; a second call only logs "Already enabled!".
                    synchronized (crashes.ExceptionHandler.lock) {
                        platform.Sdk sdk7 = platform.Sdk.instance;
                        // Lifecycle.install runs every time this branch runs with features on,
                        // while the exception handler below is installed only once.
                        if (Features.isEnabled()) {
                            tasks.Lifecycle.install();
                        }
                        if (crashes.ExceptionHandler.handler != null) {
                            Log.w(crashes.ExceptionHandler.tag, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // Stores the new handler in the static field and installs it as the
                            // process default in one step, passing the previous default handler to
                            // its constructor.
                            Thread.setDefaultUncaughtExceptionHandler(crashes.ExceptionHandler.handler = new crashes.ExceptionHandler(defaultUncaughtExceptionHandler));
                        }
                    }
                    tasks.Registry registry2 = tasks.Registry.instance;
                    // The crash-shield upload runs only when its report type is enabled. Within
                    // this check, Safe.enabled is set afterwards even when the feature check skips
                    // the upload.
                    if (tasks.Registry.isEnabled(tasks.ReportType.CrashShield)) {
                        shield.Assertions.crashShieldEnabled = true;
                        if (Features.isEnabled() && !HiddenState.isDisabled()) {
                            File reportDirectory = files.FileUtils.reportDirectory();
                            File[] shieldFiles;
                            if (reportDirectory == null) {
                                shieldFiles = new File[0];
                            } else {
                                // A missing directory and a null listing both become an empty
                                // array, so the loop below does nothing.
                                File[] listedFiles = reportDirectory.listFiles(new ReportFilter(2));
                                if (listedFiles == null) {
                                    listedFiles = new File[0];
                                }
                                shieldFiles = listedFiles;
                            }
                            ArrayList requests = new ArrayList();
                            for (File file : shieldFiles) {
                                reports.CrashLog crashLog = s8.f_2.q(file);
                                // Invalid logs are skipped. Each valid one becomes the payload
                                // {"crash_shield": log text}, sent to "<application
                                // id>/instruments" with a Callback(crashLog, 3); a JSONException
                                // skips only that file.
                                if (crashLog.isValid()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", crashLog.toString());
                                        String requestTag = i8.e0_2.j;
                                        String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{platform.Sdk.getApplicationId()}, 1));
                                        Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                        requests.add(com.google.android.gms.internal.ads.b_2.y(null, path, payload, new platform.Callback(crashLog, 3)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // No batch is built when no log was valid. Otherwise the batch is
                            // enqueued with HiddenState and then run on the SDK executor.
                            if (!requests.isEmpty()) {
                                platform.Batch batch = new platform.Batch(requests);
                                String requestTag = i8.e0_2.j;
                                HiddenState.enqueue(batch);
                                new platform.BatchTask(batch).executeOnExecutor(platform.Sdk.getExecutor(), new Void[0]);
                            }
                        }
                        safety.Safe.enabled = true;
                    }
                    tasks.Registry registry3 = tasks.Registry.instance;
                    tasks.Registry.isEnabled(tasks.ReportType.ThreadCheck);
                    return;
                }
                return;
            case 20:
                if (enabled) {
                    platform.Sdk sdk8 = platform.Sdk.instance;
                    if (Features.isEnabled()) {
                        // Stops early when HiddenState reports disabled, before any file is read.
                        if (HiddenState.isDisabled()) {
                            return;
                        }
                        File reportDirectory = files.FileUtils.reportDirectory();
                        File[] reportFiles;
                        if (reportDirectory == null) {
                            reportFiles = new File[0];
                        } else {
                            // Only files passing ReportFilter(4) are listed. The not-null check
                            // below throws if listFiles returns null for this directory.
                            reportFiles = reportDirectory.listFiles(new ReportFilter(4));
                            Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList errorReports = new ArrayList();
                        int length = reportFiles.length;
                        int fileIndex = 0;
                        while (fileIndex < length) {
                            File reportFile = reportFiles[fileIndex];
                            fileIndex++;
                            Intrinsics.checkNotNullParameter(reportFile, "file");
                            errors.ErrorReport errorReport = new errors.ErrorReport();
                            String name = reportFile.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            errorReport.name = name;
                            JSONObject report = files.FileUtils.readReport(name);
                            if (report != null) {
                                // optLong defaults to 0, so every readable report gets a
                                // timestamp. A report is therefore kept only when it was read and
                                // has an error_message.
                                errorReport.timestamp = Long.valueOf(report.optLong("timestamp", 0L));
                                errorReport.message = report.optString("error_message", null);
                            }
                            if (errorReport.message != null && errorReport.timestamp != null) {
                                errorReports.add(errorReport);
                            }
                        }
                        // Sorted with ReportComparator(6) before the cap is applied, so this order
                        // decides which reports are sent.
                        collections.Lists.sortWith(errorReports, new sorting.ReportComparator(6));
                        JSONArray reportArray = new JSONArray();
                        // Copies at most 1000 reports. With 1200 valid ones, the array holds the
                        // first 1000 after sorting, while the callback still receives the full
                        // list of 1200.
                        while (index < errorReports.size() && index < 1000) {
                            reportArray.put(errorReports.get(index));
                            index++;
                        }
                        files.FileUtils.sendReports("error_reports", reportArray, new platform.Callback(errorReports, 4));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached by kinds 0 and 6 and by any kind from 21 up.
                if (enabled) {
                    AtomicBoolean started = sampling.Sampler.started;
                    Class samplerClass = sampling.Sampler.class;
                    synchronized (samplerClass) {
                        if (!safety.Safe.isDisabled(samplerClass)) {
                            try {
                                // getAndSet makes the start-up happen only once. The first enable
                                // flips started to true and initializes, and later enables find it
                                // true and skip, even if the first attempt failed partway.
                                if (!sampling.Sampler.started.getAndSet(true)) {
                                    platform.Sdk sdk9 = platform.Sdk.instance;
                                    if (Features.isEnabled()) {
                                        sampling.Sampler.initialize();
                                    }
                                    int interval = sampling.SamplerTask.interval;
                                    if (!safety.Safe.isDisabled(sampling.SamplerTask.class)) {
                                        try {
                                            // Runs the sampler task immediately and then 500 ms
                                            // after each run ends (fixed delay), on the
                                            // SamplerTask executor.
                                            sampling.SamplerTask.executor.scheduleWithFixedDelay(sampling.SamplerTask.task, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            safety.Safe.report(sampling.SamplerTask.class, e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                safety.Safe.report(samplerClass, e);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Reads event.B twice as dt, calling e() on it and keeping the result of c(). A
     * RemoteException from either call is logged as a warning and not rethrown.
     */
    @Override
    public final void onUserEarnedReward(wb_2 event) {
        dt amountItem = (dt) event.B;
        if (amountItem != null) {
            try {
                // lets the compiler accept catching RemoteException here
                if (false) {
                    throw (RemoteException) null;
                }
                amountItem.e();
            } catch (RemoteException e) {
                util.Logs.warn("Could not forward getAmount to RewardItem", e);
            }
        }
        String type = null;
        dt typeItem = (dt) event.B;
        if (typeItem != null) {
            try {
                // lets the compiler accept catching RemoteException here
                if (false) {
                    throw (RemoteException) null;
                }
                type = typeItem.c();
            } catch (RemoteException e) {
                util.Logs.warn("Could not forward getType to RewardItem", e);
            }
        }
        // If B is null or c() failed, type is still null and this check throws. The method
        // therefore completes normally only when c() returned a non-null value.
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
    }

    /**
     * Kind 0 answers false; every other kind answers true.
     */
    @Override
    public final boolean shouldShow() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                MainLandingActivity.Companion companion = MainLandingActivity.Companion;
                return true;
        }
    }

    /**
     * Failures are ignored for every kind.
     */
    @Override
    public final void onFailure(Exception exception) {
    }

    /**
     * Both kind branches label the same way: position 0 adds " Followings" and position 1 adds "
     * Followers", each with its leading space. Any other position adds nothing.
     */
    @Override
    public final void onItemSelected(pager.ItemList tabs, int position) {
        switch (this.kind) {
            case 0:
                if (position == 0) {
                    tabs.add(" Followings");
                    return;
                } else {
                    if (position == 1) {
                        tabs.add(" Followers");
                        return;
                    }
                    return;
                }
            default:
                if (position == 0) {
                    tabs.add(" Followings");
                    return;
                } else {
                    if (position == 1) {
                        tabs.add(" Followers");
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Database task chosen by kind. Kind 0 clears the channel DAO and kind 1 returns its
     * fetchAll2() result, both requiring the database to be a ChannelDao. Kind 2 clears a
     * WritableDatabase, and any other kind commits it.
     */
    @Override
    public final Object execute2(persistence.BaseDatabase database) {
        switch (this.kind) {
            case 0:
                ((app.channel2.ChannelDao) ((persistence.DaoProvider) database)).clear();
                return Boolean.TRUE;
            case 1:
                return ((app.channel2.ChannelDao) ((persistence.DaoProvider) database)).fetchAll2();
            case 2:
                ((persistence.WritableDatabase) database).clear();
                return Boolean.TRUE;
            default:
                // Any Throwable from commit() is logged through devException and turned into
                // FALSE, so callers get a Boolean result instead of an exception.
                boolean committed = true;
                try {
                    ((persistence.WritableDatabase) database).commit();
                } catch (Throwable e) {
                    app.logging.Logger.devException(e);
                    committed = false;
                }
                return Boolean.valueOf(committed);
        }
    }
}

/*
 * Adapts one object to many unrelated callback, factory and listener interfaces: the integer kind
 * picks a behaviour, and the untyped target field holds the delegate that behaviour casts to.
 * Constructors either store a given target or, in the one-argument form, build a default one from
 * the kind. Most methods cast target and forward to it. A few carry real logic: reading a
 * content-provider cursor into a map, turning overlay codes into named dispatches, encoding a byte
 * body as JSON, copying a stream to a file with a pooled buffer, grouping events into per-key
 * sessions under the instance lock, and wiring a dependency component. Each method must run on an
 * instance whose target has the type it casts to, or it fails with ClassCastException.
 */
package ads.delegate;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.aq_2;
import com.google.android.gms.internal.ads.di_2;
import com.google.android.gms.internal.ads.gd1;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.iv0;
import com.google.android.gms.internal.ads.j9_2;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.me0;
import com.google.android.gms.internal.ads.n11;
import com.google.android.gms.internal.ads.n71;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.v30;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.zj0;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.tasks.Task;

import inject.PushTriggerOptionParser;
import inject.GroupChannelCollection;
import inject.Providers;
import inject.MultipleFilesSendData;
import inject.Provider;
import inject.ComponentModule;
import inject.Role;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.net.params.JsonUtils;

import model.ResourceReleaser;
import model.ViewLoader;

import kotlin.jvm.internal.Intrinsics;

import adclient.ResponseData;
import adclient.Globals;

/**
 * Only queryToMap, buildLoader, createDigest and a_5 switch on kind. Every other method assumes
 * one fixed target type whatever the kind is.
 */
public final class DelegatingAdapter implements result.ResultListener, load.StreamDecoder, config.ConfigSource, model.LoaderFactory, model.FetcherFactory, model.ModelTypeProvider, load.ResourceEncoder, ResourceReleaser, adutil.Reporter, h9_2, n71, connection.ConnectionCallbacks, taskimpl.Observer, token.TokenProvider, MultipleFilesSendData, v30 {
    // Selects which of the merged behaviours this instance provides; target holds the matching delegate.
    public final int kind;
    public Object target;

    /**
     * The extra argument is ignored and target stays null, so only methods that never read target,
     * such as getStreamType, openAssetFetcher and toInputStream, work on such an instance.
     */
    public DelegatingAdapter(int kind, int extra) {
        this.kind = kind;
    }

    /**
     * Stores the delegate as given; nothing checks that its type matches the kind.
     */
    public DelegatingAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the two-argument form; extra is ignored.
     */
    public DelegatingAdapter(Object target, int kind, int extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses kind 3 with a HandlerExecutor around the handler; postResponse reads target as an
     * Executor.
     */
    public DelegatingAdapter(Handler handler) {
        this.kind = 3;
        this.target = new requests.HandlerExecutor(handler);
    }

    /**
     * Builds a default target from the kind: 10 gets an EventHandler bound back to this adapter,
     * 13 a plain EventHandler, 14 the HashMap used by the session methods, 15 and 16 keep target
     * null, and any other kind an ArrayDeque.
     */
    public DelegatingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new EventHandler(this, 6);
                break;
            case 13:
                this.target = new EventHandler();
                break;
            case 14:
                this.target = new HashMap();
                break;
            case 15:
                break;
            case 16:
                this.target = null;
                break;
            default:
                this.target = new ArrayDeque();
                break;
        }
    }

    @Override
    public Object queryToMap() {
        // Kind 27 builds a component from target. Every other kind reads key/value rows from the
        // content provider described by the i4_2 target.
        switch (kind) {
            case 27:
                jw0.C(PushTriggerOptionParser.instance);
                return new inject.ComponentBuilder((ComponentModule) target);
            default:
                // Queries the i4_2 object's URI with its fixed projection and no selection or
                // sort. A null cursor falls through to an empty map.
                Cursor query = ((i4_2) target).A.query(((i4_2) target).B, i4_2.I, null, null, null);
                Object entries;
                if (query == null) {
                    entries = Collections.emptyMap();
                } else {
                    try {
                        int count = query.getCount();
                        if (count == 0) {
                            entries = Collections.emptyMap();
                        } else {
                            // Up to 256 rows go into a CompactMap sized to the row count. Larger
                            // results use a HashMap with load factor 1.0, so it never rehashes:
                            // 300 rows give capacity 512 and threshold 512.
                            Map map = count <= 256 ? new collection.CompactMap(count) : new HashMap(count, 1.0f);
                            while (query.moveToNext()) {
                                // Column 0 is the key and column 1 the value. In the HashMap, a
                                // repeated key keeps the later row's value.
                                map.put(query.getString(0), query.getString(1));
                            }
                            entries = map;
                        }
                    } finally {
                        // Closes the cursor on every path, including when reading a row throws, so
                        // the map is built before the cursor is released.
                        query.close();
                    }
                }
                return entries;
        }
    }

    /**
     * Updates the stored URL first, then maps the event code to an action. 8152 opened, 8153
     * clicked, 8155 closed, 8157 resets state, and 8160–8162 report a failure; any other code only
     * affects the URL.
     */
    public void onOverlayEvent(n11 overlayEvent) {
        PreferenceWriter preferenceWriter = (PreferenceWriter) target;
        preferenceWriter.getClass();
        String str = overlayEvent.b;
        // A non-empty URL replaces the stored one unless the Pa flag is set. This runs before the
        // code switch, so code 8157 still ends with url null.
        if (!TextUtils.isEmpty(str) && !((Boolean) Globals.instance.flags.get(di_2.Pa)).booleanValue()) {
            preferenceWriter.url = str;
        }
        int i = overlayEvent.a;
        if (i != 8152) {
            if (i != 8153) {
                if (i != 8155) {
                    if (i != 8157) {
                        if (i == 8160 || i == 8161 || i == 8162) {
                            HashMap hashMap = new HashMap();
                            // The failing code is sent as a string; for example, 8161 gives
                            // {"error": "8161"}.
                            hashMap.put("error", String.valueOf(i));
                            preferenceWriter.dispatch("onLMDOverlayFailedToOpen", hashMap);
                            return;
                        }
                        return;
                    }
                    // Code 8157 clears url, token and ready without dispatching any event.
                    preferenceWriter.url = null;
                    preferenceWriter.token = null;
                    preferenceWriter.ready = false;
                    return;
                }
                preferenceWriter.dispatch("onLMDOverlayClose", new HashMap());
                return;
            }
            preferenceWriter.dispatch("onLMDOverlayClicked", new HashMap());
            return;
        }
        preferenceWriter.dispatch("onLMDOverlayOpened", new HashMap());
    }

    @Override
    public Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public void c(j9_2 registration) {
        ((kv) target).c(registration);
    }

    @Override
    public ImageHeaderParser$ImageType getImageType(load.ImageParser imageParser) throws IOException {
        try {
            return imageParser.getType((InputStream) target);
        } finally {
            ((InputStream) target).reset();
        }
    }

    @Override
    public void trimMemory(int i) {
        ((memory.MemoryManager) target).trimMemory(i);
    }

    @Override
    public model.DataFetcher buildLoader(model.LoadOptions loadOptions) {
        // Kind 8 pairs the AssetManager target with this adapter, 10 and the default read target
        // as an EventHandler, and 12 passes this adapter to a ViewLoader.
        switch (kind) {
            case 8:
                return new model.AssetFetcher((AssetManager) target, this);
            case 10:
                return new model.ModelLoader((EventHandler) target, 1);
            case 12:
                return new ViewLoader(this);
            default:
                return new resource.ResourceLoader((EventHandler) target);
        }
    }

    @Override
    public void release() {
        ((memory.MemoryManager) target).release();
    }

    @Override
    public void onResultReceived(Object obj) {
        // Target must be the billing proxy activity. The activity is finished on every path, after
        // any result has been forwarded.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        result.ResultData resultData = (result.ResultData) obj;
        Intent intent = resultData.intent;
        // Derives billing's response code from the returned intent; only the .b field of the
        // parsed result is used.
        int code = com.google.android.gms.internal.play_billing.s_2.c(intent, "ProxyBillingActivityV2").b;
        ResultReceiver resultReceiver = proxyBillingActivityV2.D;
        if (resultReceiver != null) {
            // Forwards that code and the intent's extras to the waiting receiver, if there is one;
            // a null intent sends null extras.
            resultReceiver.send(code, intent == null ? null : intent.getExtras());
        }
        int i = resultData.resultCode;
        // Logs unless the activity returned RESULT_OK (-1) and billing returned 0. A cancelled
        // dialog (0) with response 0 is logged.
        if (i != -1 || code != 0) {
            com.google.android.gms.internal.play_billing.s_2.f("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(i), Integer.valueOf(code)));
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public void onWebViewReady(Object obj) {
        signals.WebView webView = (signals.WebView) obj;
        adutil.Logger.info("Initialized webview successfully for SDKCore.");
        // Reporting and the done mark happen only when the X8 flag is on. Setting done stops
        // onWebViewError from scheduling more retries.
        if (((Boolean) Globals.instance.flags.get(di_2.X8)).booleanValue()) {
            signals.WebViewState webViewState = (signals.WebViewState) target;
            me0 reportTarget = webViewState.report;
            Pair[] pairArr = new Pair[5];
            pairArr[0] = new Pair("", "query_g");
            pairArr[1] = new Pair("ad_format", "BANNER");
            pairArr[2] = new Pair("rtype", Integer.toString(6));
            pairArr[3] = new Pair("scar", "true");
            signals.WebViewState webViewState2 = (signals.WebViewState) target;
            // Reports how many retries had been used before the successful load.
            pairArr[4] = new Pair("", Integer.toString(webViewState2.retryCount.get()));
            adreport.ReportUtils.log(reportTarget, "", pairArr);
            ((signals.WebViewState) target).done.set(true);
        }
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        // Writes a "params" object describing the target byte array.
        Object obj = adutil.Encoding.value;
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) target;
        int length = bArr.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks in long output.
        String encodeToString = Base64.encodeToString(bArr, 0);
        // The threshold applies to the raw byte count, not the encoded length. A 12000-byte body
        // yields only bodydigest (when the digest is non-null) plus bodylength 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = adutil.Digests.digest(encodeToString, "");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // bodylength is always the raw byte count, even when the body itself is omitted.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public void setCallback(inject.Callback callback) {
        ((AtomicReference) target).set(callback);
    }

    /**
     * Copies each key's events into its session while holding this instance's lock.
     */
    public synchronized void dispatchEvents(appevents.Events events) {
        Set set = null;
        // Dead or failing event containers are marked and skipped, so an error here leaves set
        // null and nothing is added.
        if (!guard.Guard.isDead(events)) {
            try {
                Set<Map.Entry<appevents.TokenKey, List<appevents.Event>>> entrySet = events.map.entrySet();
                Intrinsics.checkNotNullExpressionValue(entrySet, "events.entries");
                set = entrySet;
            } catch (Throwable throwable) {
                guard.Guard.markFailed(events, throwable);
            }
        }
        if (set == null) {
            return;
        }
        for (Map.Entry<appevents.TokenKey, List<appevents.Event>> entry : (Set<Map.Entry<appevents.TokenKey, List<appevents.Event>>>) set) {
            // getOrCreateSession takes the same monitor, which Java allows because the lock is
            // reentrant. Keys with no creatable session drop their events.
            appevents.AccessSession orCreateSession = getOrCreateSession(entry.getKey());
            if (orCreateSession != null) {
                for (appevents.Event event : entry.getValue()) {
                    orCreateSession.add(event);
                }
            }
        }
    }

    @Override
    public void onWebViewError(Throwable th) {
        adcore.Core.instance.logger.error("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        adreport.ReportUtils.log(((signals.WebViewState) target).report, "", new Pair("sgf_reason", th.getMessage()), new Pair("", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("", Integer.toString(((signals.WebViewState) target).retryCount.get())));
        adutil.Logger.error("Failed to initialize webview for loading SDKCore. ", th);
        // A retry happens only if X8 is on, the view is not already done, and the count before
        // incrementing is below Y8. Short-circuiting means the count grows only when the first two
        // tests pass. With Y8 = 3, errors at counts 0, 1 and 2 retry, and the fourth error stops.
        if (!((Boolean) Globals.instance.flags.get(di_2.X8)).booleanValue() || ((signals.WebViewState) target).done.get() || ((signals.WebViewState) target).retryCount.getAndIncrement() >= ((Integer) Globals.instance.flags.get(di_2.Y8)).intValue()) {
            return;
        }
        ((signals.WebViewState) target).retry();
    }

    @Override
    public Object handleAppSetIdTask(Task task) {
        appset.TaskState taskState = (appset.TaskState) target;
        if (!task.k() && !((taskimpl.ResultTask) task).skipped) {
            Exception exception = task.g();
            if (exception instanceof apierror.ApiException) {
                int code = ((apierror.ApiException) exception).status.code;
                // Codes 43001–43003 and 17 fall back to the stored fallback result. 43000 and 15
                // become internal-error and timeout failures. Any other code returns the original
                // task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        return JsonUtils.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    return code == 15 ? JsonUtils.forException(new Exception("The operation to get app set ID timed out. Please try again later.")) : task;
                }
                return taskState.fallback.get();
            }
            return task;
        }
        return task;
    }

    @Override
    public boolean writeStreamToFile(Object obj, File file, load.EncodeOptions encodeOptions) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 64 KiB buffer from the pool held in target. The finally block returns it on
        // every path, including unchecked exceptions.
        byte[] buffer = (byte[]) ((pool.ArrayPool) target).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                // Copies until end of stream. The input stream is never closed here; the caller
                // keeps ownership.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    // After a successful close this second close has no further effect; after a
                    // failure it releases the file, and its own errors are swallowed.
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            ((pool.ArrayPool) target).put(buffer);
        }
        return success;
    }

    /**
     * Looks up without creating, so an unknown key returns null.
     */
    public synchronized appevents.AccessSession getAccessTokenState(appevents.TokenKey tokenKey) {
        Intrinsics.checkNotNullParameter(tokenKey, "accessTokenAppIdPair");
        return (appevents.AccessSession) ((HashMap) target).get(tokenKey);
    }

    @Override
    public Object createDigest() {
        // Kind 5 builds a Strategy from the cache and clock in its params target. Other kinds
        // return a SHA-256 wrapper; a missing algorithm becomes an unchecked exception.
        switch (kind) {
            case 5:
                params.StrategyParams strategyParams = (params.StrategyParams) target;
                return new strategy.Strategy((storage.Cache) strategyParams.cache, (time.Clock) strategyParams.clock);
            default:
                try {
                    return new digest.DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public com.bumptech.glide.load.data.k_2 openAssetFetcher(AssetManager assetManager, String str) {
        // Wraps the asset lookup in a fetcher created with mode 1.
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    @Override
    public Object toInputStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Sums item counts over all sessions, locking each one while reading. Dead or failing sessions
     * count as zero: sessions holding 3, dead and 2 give 5.
     */
    public synchronized int countEntries() {
        int i;
        Collection<appevents.AccessSession> values = ((HashMap) target).values();
        Iterator<appevents.AccessSession> it = values.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            appevents.AccessSession next = it.next();
            synchronized (next) {
                if (guard.Guard.isDead(next)) {
                    i = 0;
                } else {
                    try {
                        i = next.items.size();
                    } catch (Throwable th) {
                        guard.Guard.markFailed(next, th);
                        i = 0;
                    }
                }
            }
            i2 += i;
        }
        return i2;
    }

    /**
     * Creates a session only when attribution info is available. Otherwise it returns null and
     * stores nothing, so a later call tries again.
     */
    public synchronized appevents.AccessSession getOrCreateSession(appevents.TokenKey tokenKey) {
        appevents.AccessSession accessSession;
        accessSession = (appevents.AccessSession) ((HashMap) target).get(tokenKey);
        if (accessSession == null) {
            Context appContext = sdk.AppContext.get();
            attribution.Info info = com.google.android.gms.internal.ads.b_2.o(appContext);
            if (info != null) {
                com.google.android.gms.internal.ads.b_2 holder = appevents.IdentifierHolder.instance;
                // The session pairs the attribution info with the advertising ID read from the
                // same app context.
                String adId = com.google.android.gms.internal.ads.b_2.n(appContext);
                accessSession = new appevents.AccessSession(info, adId);
            }
            if (accessSession == null) {
                return null;
            }
            ((HashMap) target).put(tokenKey, accessSession);
        }
        return accessSession;
    }

    /**
     * Returns the map's live key view, not a copy, so it reflects later puts and removals.
     */
    public synchronized Set getKeys() {
        Set keys = ((HashMap) target).keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "stateMap.keys");
        return keys;
    }

    /**
     * Completes the waiting deferred with the component and list. A null serviceComponent throws
     * before completion.
     */
    public void completeDeferred(ServiceComponent serviceComponent, List list) {
        async.PendingResult deferred = (async.PendingResult) target;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(serviceComponent);
        ComponentResult componentResult = new ComponentResult(serviceComponent, list);
        ((async.ResultJob) deferred).complete(componentResult);
    }

    public void postResponse(requests.Request request, requests.Response response, support.Consumer consumer) {
        // Marks the request delivered and adds the marker before handing it to the executor, so
        // that state is set before the runnable can run.
        request.markDelivered();
        request.addMarker("post-response");
        ((Executor) target).execute(new delivery.DeliveryRunnable(request, response, consumer, 5));
    }

    /**
     * Registers a listener once, comparing by equals against the first element of each stored
     * pair.
     */
    public void addEventListener(analytics.EventListener eventListener) {
        e1_2 measurementService = (e1_2) target;
        measurementService.getClass();
        c1_2 listenerWrapper;
        synchronized (measurementService.e) {
            for (int i = 0; i < measurementService.e.size(); i++) {
                if (eventListener.equals(((Pair) measurementService.e.get(i)).first)) {
                    Log.w(measurementService.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new c1_2(eventListener);
            // Stores the pair under the list lock so the wrapper can be found again for this
            // listener.
            measurementService.e.add(new Pair(eventListener, listenerWrapper));
        }
        // If the service binder exists, registers directly on the calling thread. If it is absent,
        // or registration throws one of the listed errors, the registration is posted through f
        // instead.
        if (measurementService.i != null) {
            try {
                measurementService.i.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(measurementService.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementService.f(new g1_2(measurementService, listenerWrapper, 2));
    }

    /**
     * Builds the dependency graph from the Application target, creating each provider before the
     * ones that take it as an argument.
     */
    public inject.Component createComponent() {
        Application application = (Application) target;
        if (application == null) {
            throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
        }
        inject.Component component = new inject.Component();
        component.self = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        source.ApplicationSource applicationSource = new source.ApplicationSource(application);
        component.contextSource = applicationSource;
        // The context provider comes from the application source, and the later role, persistence
        // and combiner objects receive it.
        component.contextProvider = Providers.provide(new inject.SourceFactory(applicationSource, 0));
        component.applicationProvider = Providers.provide(inject.ResourceDrawables.instance);
        EventHandler handler = new EventHandler(component, 21);
        component.handler = handler;
        // Events come from a kind-27 adapter around the handler, whose queryToMap builds a
        // ComponentBuilder.
        component.eventProvider = Providers.provide(new DelegatingAdapter(handler, 27, 0));
        Provider contextProvider = (Provider) component.contextProvider;
        component.roleProvider = new Role(applicationSource, contextProvider);
        Provider holder = Providers.provide(new store.Holder(null));
        component.holder = holder;
        inject.PersistenceFactory persistence = new inject.PersistenceFactory(applicationSource, contextProvider);
        component.persistence = persistence;
        inject.Combiner combiner = new inject.Combiner(holder, persistence, contextProvider);
        component.combiner = combiner;
        Provider applicationProvider = (Provider) component.applicationProvider;
        Provider eventProvider = (Provider) component.eventProvider;
        Provider roleProvider = (Provider) component.roleProvider;
        // The channel collection receives every earlier provider, so it must be built after all of
        // them; the final factory then reuses it.
        GroupChannelCollection channelCollection = new GroupChannelCollection(applicationSource, applicationProvider, contextProvider, eventProvider, roleProvider, combiner, holder);
        component.collection = channelCollection;
        component.factory = Providers.provide(new gd1(4, contextProvider, channelCollection, eventProvider));
        return component;
    }

    @Override
    public ResponseData a_5() throws iv0 {
        switch (this.kind) {
            case 0:
                return ((vx) this.target).t();
            case 1:
                ov0 overlayHolder = (ov0) this.target;
                overlayHolder.getClass();
                try {
                    return overlayHolder.a.h();
                } catch (Throwable th) {
                    throw new iv0(th);
                }
            default:
                try {
                    return ((aq_2) ((zj0) this.target).b).e();
                } catch (RemoteException e) {
                    throw new iv0(e);
                }
        }
    }
}

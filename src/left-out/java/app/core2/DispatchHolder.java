/*
 * A single mutable holder with five untyped slots plays many unrelated roles, and the integer kind
 * set by each constructor fixes what every slot holds. The roles are builders that check required
 * fields for crash records, frames, signals and account requests; callbacks for a signal request
 * (kind 6); a lock-guarded pair of parsers (kind 2); a flow bridge (kind 1); a binder session link
 * (kind 0); a type-resolution context (kind 20); and chat UI components for a channel list,
 * message input and search bar (kinds 16, 17 and 18). Each method casts slots to the types its own
 * kind stored, so a method called on a holder built for another kind can throw ClassCastException
 * or see nulls. The UI kinds need onCreateView to run first, because the click and text callbacks
 * read the views it stores.
 */
package app.core2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.m_2;
import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.di_2;
import com.google.android.gms.internal.ads.n71;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.xw0;
import com.google.android.gms.internal.ads.zi_2;
import com.sendbird.uikit.fragments.e1_2;
import com.sendbird.uikit.fragments.m0_2;
import com.sendbird.uikit.fragments.o3_2;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.modules.components.i_2;

import accounts.AccountRequest;

import adapters.ChannelListAdapter;

import ads.AdConfig;

import app.chat.EventBuffer;
import app.chat.AdapterListener;
import app.chat.SessionInfo;
import app.chat.SourceCollector;
import app.chat.HiddenStateParser;
import app.chat.Repository;
import app.chat.SessionCollector;

import app.chat.tasks.ChangelogHolder;

import app.constants.UiKeys;

import app.dispatch.SearchState;

import app.parcel.Configurator;

import auth.AuthOptions;

import bindings.ImageBinding;

import caching.ImageOptions;

import app.ui.listeners.ItemCallback;
import app.ui.listeners.TextRangeListener;
import app.ui.listeners.CommandListener;

import channels.OverflowStrategy;

import clicks.ClearButtonListener;

import config.ChannelListConfig;

import coroutines.CoroutineScope;
import coroutines.Job;

import deferred.Lazy;

import events.EventHandler;

import flows.Flow;
import flows.Flow2;
import flows.ReadonlySharedFlow;
import flows.SharedFlow;
import flows.StateFlowKt;

import functions.BinaryFunction;

import imaging.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import lists.ListFilter;

import logging.AdLog;

import model.BuildersKt;
import model.EventData;
import model.ExecutionData;
import model.SignalData;
import model.ExecutionInfo;
import model.FrameData;
import model.AppInfo;
import model.EventFrames;
import model.FrameInfo;
import model.ItemList;
import model.RoleParser;
import model.DeviceInfo;
import model.SignalInfo;
import model.StackInfo;

import org.json.JSONException;
import org.json.JSONObject;

import resolution.ComponentContainer;
import resolution.TypeParameterResolver;

import kotlin.jvm.internal.Intrinsics;

import sdk.internal.Either;

import services.AdsServices;

import signals.CountPreference;
import signals.ServiceComponent;

import state.ChannelListState;

import storage.LazyContext;

import str.PairCache;

import support.AccountInfo;
import support.CompletionHandler;

import tabs.ServiceBinder;
import tabs.ServiceConnector;
import tabs.ServiceProxy;
import tabs.ServiceStub;

import targets.ImageTarget;

import text.Strings;

import themes.ThemedContext;

import app.chat.event.CollectionUtils;

import views.MessageInputView;
import views.SearchInputView;

// Multi-role holder: "kind" selects how the five slots are used.
public final class DispatchHolder implements n71 {
    /**
     * Values set in this file are 0, 1, 2, 6, 8, 9, 15, 16, 17 and 20, plus whatever callers pass
     * in. onClick and onTextChanged branch only on 17, and onCreateView on 16 and 17; every other
     * value takes the search-bar path.
     */
    public int kind;
    /**
     * Runtime types differ by kind. For example, primary is an AdConfig for kind 6, a plain lock
     * object for kind 0, a Bundle for kind 15 and a SearchState for kind 18.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    /**
     * The slot order here (config, request info, responder, result, component) is exactly what h
     * and l cast back, so changing one side means changing both.
     */
    public DispatchHolder(ServiceComponent serviceComponent, AdConfig adConfig, uu adRequestInfo, nu signalResponder, xw0 signalResult) {
        this.kind = 6;
        this.primary = adConfig;
        this.secondary = adRequestInfo;
        this.tertiary = signalResponder;
        this.quaternary = signalResult;
        this.quinary = serviceComponent;
    }

    /**
     * primary is a fresh Object used only as the monitor in sendSessionData, so calls through one
     * holder are serialized. quinary starts null, so createSessionBundle adds no session id unless
     * a PendingIntent is stored there later.
     */
    public DispatchHolder(ServiceConnector serviceConnector, ServiceLink serviceLink, ComponentName componentName) {
        this.kind = 0;
        this.primary = new Object();
        this.secondary = serviceConnector;
        this.tertiary = serviceLink;
        this.quaternary = componentName;
        this.quinary = null;
    }

    /**
     * The same Lazy fills both tertiary and quaternary. The null checks throw, naming the Kotlin
     * parameter, before any slot is set. ChangelogHolder receives this while construction is still
     * running, but every other slot is already filled by then.
     */
    public DispatchHolder(ComponentContainer container, TypeParameterResolver typeParameterResolver, Lazy lazy) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(container, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(lazy, "delegateForDefaultTypeQualifiers");
        this.primary = container;
        this.secondary = typeParameterResolver;
        this.tertiary = lazy;
        this.quaternary = lazy;
        this.quinary = new ChangelogHolder(this, typeParameterResolver);
    }

    /**
     * Generic layout for kinds without a dedicated constructor. The caller must pass values whose
     * types match the casts in the builder or toString used for that kind.
     */
    public DispatchHolder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }

    /**
     * Kinds 16, 17 and 18 pre-create the state that their onCreateView or click path reads, and
     * any other kind except 7 leaves all slots null. Example: DispatchHolder(18) gets a
     * SearchState in primary, which the default branch of onCreateView then reads.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        if (kind != 7) {
            switch (kind) {
                case 16:
                    this.secondary = new ChannelListState(19);
                    return;
                case 17:
                    this.quinary = new i_2(0);
                    return;
                case 18:
                    this.primary = new SearchState(10);
                    return;
                default:
                    return;
            }
        }
        // Reached only for kind 7, because every switch case returns first. A later buildParams
        // then passes this default as its AuthOptions.
        this.quinary = AuthOptions.DEFAULT;
    }

    /**
     * The collectors and the launched Repository task all receive this holder before the
     * constructor finishes, so the buffer and shared flow are created before the job is launched.
     * The Kotlin checks reject a null source or scope.
     */
    public DispatchHolder(Flow flow, CoroutineScope coroutineScope) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(flow, "src");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.primary = new EventBuffer();
        SharedFlow sharedFlow = StateFlowKt.createSharedFlow(1, Integer.MAX_VALUE, OverflowStrategy.SUSPEND);
        this.secondary = sharedFlow;
        this.tertiary = new ReadonlySharedFlow(sharedFlow, new SessionCollector(this, null));
        Job job = BuildersKt.launch(coroutineScope, null, 2, new Repository(flow, this, null), 1);
        // The completion handler is attached before the job is stored in quaternary.
        job.invokeOnCompletion(new CompletionHandler(this, 29));
        this.quaternary = job;
        this.quinary = new Flow2(new SourceCollector(this, null));
    }

    /**
     * The two parsers in primary and secondary are read and replaced only under the ReentrantLock
     * in quaternary, through updateAndInvoke. tertiary keeps the most recent SessionInfo.
     * pairCache is only stored here.
     */
    public DispatchHolder(PairCache pairCache) {
        this.kind = 2;
        this.quinary = pairCache;
        this.primary = new HiddenStateParser();
        this.secondary = new HiddenStateParser();
        this.quaternary = new ReentrantLock();
    }

    /**
     * Copies an existing EventData back into builder slots, in the order buildEvent reads them, so
     * a record can be changed and rebuilt.
     */
    public DispatchHolder(EventData eventData) {
        this(eventData, 0);
        this.kind = 8;
    }

    /**
     * Same as the EventData copy, for ExecutionData and buildConfig.
     */
    public DispatchHolder(ExecutionData executionData) {
        this(executionData, 0);
        this.kind = 9;
    }

    /**
     * The int argument is never read; it only gives this constructor a signature distinct from the
     * one above.
     */
    public DispatchHolder(ExecutionData executionData, int ignored) {
        this.kind = 9;
        this.primary = executionData.execution;
        this.secondary = executionData.stack;
        this.tertiary = executionData.threads;
        this.quaternary = executionData.enabled;
        this.quinary = executionData.orientation;
    }

    /**
     * Slot order matches buildEvent: timestamp, type, app, device, frames.
     */
    public DispatchHolder(EventData eventData, int ignored) {
        this.kind = 8;
        this.primary = eventData.timestamp;
        this.secondary = eventData.type;
        this.tertiary = eventData.app;
        this.quaternary = eventData.device;
        this.quinary = eventData.frames;
    }

    /**
     * Delegates with theme id 0, which means no theme key is written into the Bundle.
     */
    public DispatchHolder(String str) {
        this(str, 0);
        this.kind = 15;
    }

    /**
     * primary becomes the fragment arguments Bundle used later by createFragment. The other slots
     * start null, so the fragment's listeners stay null unless they are set afterwards.
     */
    public DispatchHolder(String str, int themeResId) {
        this.kind = 15;
        BaseBundle bundle = new Bundle();
        this.primary = bundle;
        // A theme id of 0 skips the key entirely rather than storing 0.
        if (themeResId != 0) {
            bundle.putInt("KEY_THEME_RES_ID", themeResId);
        }
        ((Bundle) this.primary).putString("KEY_CHANNEL_URL", str);
    }

    /**
     * Reuses a fragment already placed in quinary, otherwise makes a new one. In both cases it
     * overwrites the arguments and the three listener fields from primary through quaternary,
     * nulls included.
     */
    public final m0_2 createFragment() {
        m0_2 fragment = (m0_2) this.quinary;
        if (fragment == null) {
            fragment = new m0_2();
        }
        fragment.setArguments((Bundle) this.primary);
        fragment.B = (View.OnClickListener) this.secondary;
        fragment.C = (View.OnClickListener) this.tertiary;
        fragment.D = (ItemCallback) this.quaternary;
        return fragment;
    }

    /**
     * Builds a space-prefixed list of the names of missing required slots; frames in quinary may
     * be null. Example: with timestamp and device null, the message is "Missing required
     * properties: timestamp device".
     */
    public final EventData buildEvent() {
        String str = "";
        if (((Long) this.primary) == null) {
            str = " timestamp";
        }
        if (((String) this.secondary) == null) {
            str = str.concat(" type");
        }
        if (((AppInfo) this.tertiary) == null) {
            str = Strings.concat(str, " app");
        }
        if (((DeviceInfo) this.quaternary) == null) {
            str = Strings.concat(str, " device");
        }
        // An empty string is the only sign that every required slot was set.
        if (str.isEmpty()) {
            return new EventData((Long) this.primary, (String) this.secondary, (AppInfo) this.tertiary, (DeviceInfo) this.quaternary, (EventFrames) this.quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only execution and uiOrientation are required. Stack, threads and the enabled flag may be
     * null in the built record.
     */
    public final ExecutionData buildConfig() {
        String str = "";
        if (((ExecutionInfo) this.primary) == null) {
            str = " execution";
        }
        if (((Integer) this.quinary) == null) {
            str = str.concat(" uiOrientation");
        }
        if (str.isEmpty()) {
            return new ExecutionData((ExecutionInfo) this.primary, (ItemList) this.secondary, (ItemList) this.tertiary, (Boolean) this.quaternary, (Integer) this.quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only signal (quaternary) and binaries (quinary) are checked; the first three slots pass
     * through even when null.
     */
    public final SignalData buildSignal() {
        String str = "";
        if (((SignalInfo) this.quaternary) == null) {
            str = " signal";
        }
        if (((ItemList) this.quinary) == null) {
            str = str.concat(" binaries");
        }
        if (str.isEmpty()) {
            return new SignalData((ItemList) this.primary, (StackInfo) this.secondary, (RoleParser) this.tertiary, (SignalInfo) this.quaternary, (ItemList) this.quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * type, frames and overflowCount are required, while the second String and the StackInfo may
     * be null. Example: frames alone missing gives "Missing required properties: frames".
     */
    public final FrameData buildFrames() {
        String str = "";
        if (((String) this.primary) == null) {
            str = " type";
        }
        if (((ItemList) this.tertiary) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.quinary) == null) {
            str = Strings.concat(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new FrameData((String) this.primary, (String) this.secondary, (ItemList) this.tertiary, (StackInfo) this.quaternary, (Integer) this.quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * pc, symbol, offset and importance are required; the String in tertiary may be null.
     */
    public final FrameInfo buildFrame() {
        String str = "";
        if (((Long) this.primary) == null) {
            str = " pc";
        }
        if (((String) this.secondary) == null) {
            str = str.concat(" symbol");
        }
        if (((Long) this.quaternary) == null) {
            str = Strings.concat(str, " offset");
        }
        if (((Integer) this.quinary) == null) {
            str = Strings.concat(str, " importance");
        }
        if (str.isEmpty()) {
            return new FrameInfo((Long) this.primary, (String) this.secondary, (String) this.tertiary, (Long) this.quaternary, (Integer) this.quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * No checks here: every slot, null or not, goes straight into the request.
     */
    public final AccountRequest buildParams() {
        return new AccountRequest((Account) this.primary, (AccountInfo) this.secondary, (String) this.tertiary, (String) this.quaternary, (AuthOptions) this.quinary);
    }

    /**
     * Success path of a signal request. It looks up a signal handle, records that signals were
     * requested, then either reports that the feature is switched off or validates the request
     * JSON and passes query, JSON and extras to d1 on the responder. The result object in
     * quaternary gets r(true) on success and r(false) on every failure path.
     */
    @Override
    public final void h(Object obj) {
        AdConfig adConfig = (AdConfig) this.primary;
        CountPreference countPreference = (CountPreference) obj;
        cx0 signalHandle = ServiceComponent.getSignalHandle(adConfig, (uu) this.secondary);
        ((ServiceComponent) this.quinary).signalsRequested.set(true);
        // With flag Y6 off, the responder receives the disabled message and the method returns.
        // This return is outside the finally below, so the handle is attached here separately.
        if (!((Boolean) Configurator.INSTANCE.flags.get(di_2.Y6)).booleanValue()) {
            try {
                ((nu) this.tertiary).C("QueryInfo generation has been disabled.");
            } catch (RemoteException e) {
                AdLog.debug("QueryInfo generation has been disabled.".concat(e.toString()));
            }
            // The handle can be null; attaching also needs the zi_2.e flag.
            if (((Boolean) zi_2.e.m()).booleanValue() && signalHandle != null) {
                ((xw0) this.quaternary).x("QueryInfo generation has been disabled.");
                ((xw0) this.quaternary).r(false);
                signalHandle.a((xw0) this.quaternary);
                signalHandle.h();
            }
            return;
        }
        // The finally attaches the result to the handle on every path past the flag check,
        // including the early returns for bad JSON or an empty request id.
        try {
            try {
                // A null preference is not an error: d1 gets three nulls and the result is marked
                // true.
                if (countPreference != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(countPreference.requestJson);
                    } catch (JSONException e) {
                        AdLog.warning("Failed to create JSON object from the request string.");
                        ((nu) this.tertiary).C("Internal error for request JSON: " + e.toString());
                        ((xw0) this.quaternary).q(e);
                        ((xw0) this.quaternary).r(false);
                        AdsServices.INSTANCE.errorReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", e);
                    }
                    // Null only when parsing failed, which the catch above has already reported.
                    if (jsonObject == null) {
                        return;
                    }
                    // The "" default makes a missing key and an empty value fail the same way.
                    if (TextUtils.isEmpty(jsonObject.optString("request_id", ""))) {
                        AdLog.warning("The request ID is empty in request JSON.");
                        ((nu) this.tertiary).C("Internal error: request ID is empty in request JSON.");
                        ((xw0) this.quaternary).x("Request ID empty");
                        ((xw0) this.quaternary).r(false);
                        return;
                    }
                    Bundle bundle = countPreference.extras;
                    ServiceComponent serviceComponent = (ServiceComponent) this.quinary;
                    // The count is added only when enabled, the bundle exists and the key reads as
                    // -1. Example: key absent and count 3 gives 3 in the bundle; a stored 7 is
                    // left as is. A stored -1 is also treated as absent.
                    if (serviceComponent.appendRequestCount && bundle != null && bundle.getInt(serviceComponent.requestCountKey, -1) == -1) {
                        ServiceComponent serviceComponent2 = (ServiceComponent) this.quinary;
                        bundle.putInt(serviceComponent2.requestCountKey, serviceComponent2.requestCount.get());
                    }
                    ServiceComponent serviceComponent3 = (ServiceComponent) this.quinary;
                    // The token is generated only once and cached on the component, then reused by
                    // later requests whose bundles lack it.
                    if (serviceComponent3.appendToken && bundle != null && TextUtils.isEmpty(bundle.getString(serviceComponent3.tokenKey))) {
                        if (TextUtils.isEmpty(((ServiceComponent) this.quinary).token)) {
                            ServiceComponent serviceComponent4 = (ServiceComponent) this.quinary;
                            serviceComponent4.token = AdsServices.INSTANCE.tokenGenerator.generate(serviceComponent4.context, ((ServiceComponent) this.quinary).versionInfo.version);
                        }
                        ServiceComponent serviceComponent5 = (ServiceComponent) this.quinary;
                        bundle.putString(serviceComponent5.tokenKey, serviceComponent5.token);
                    }
                    ((nu) this.tertiary).d1(countPreference.query, countPreference.requestJson, bundle);
                    ((xw0) this.quaternary).r(true);
                    return;
                }
                ((nu) this.tertiary).d1(null, null, null);
                ((xw0) this.quaternary).r(true);
            } catch (RemoteException e) {
                ((xw0) this.quaternary).q(e);
                ((xw0) this.quaternary).r(false);
                AdLog.error("", e);
                AdsServices.INSTANCE.errorReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", e);
            }
        } finally {
            if (((Boolean) zi_2.e.m()).booleanValue() && signalHandle != null) {
                signalHandle.a((xw0) this.quaternary);
                signalHandle.h();
            }
        }
    }

    /**
     * Returns an empty Bundle unless quinary holds a PendingIntent, which goes under the session
     * id extra key.
     */
    public final Bundle createSessionBundle() {
        Bundle bundle = new Bundle();
        PendingIntent pendingIntent = (PendingIntent) this.quinary;
        if (pendingIntent != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        }
        return bundle;
    }

    /**
     * Valid only for kind 20, where primary holds the ComponentContainer.
     */
    public final EventHandler getAnalyzer() {
        return ((ComponentContainer) this.primary).analyzer;
    }

    public final LazyContext getTimer() {
        return ((ComponentContainer) this.primary).timer;
    }

    /**
     * Failure path of a signal request. Flag d7 chooses whether the error is recorded or reported.
     * The result is attached to the handle under the same conditions as in h. th must be non-null,
     * since its message is read first.
     */
    @Override
    public final void l(Throwable th) {
        String message = th.getMessage();
        if (((Boolean) Configurator.INSTANCE.flags.get(di_2.d7)).booleanValue()) {
            AdsServices.INSTANCE.errorReporter.record("SignalGeneratorImpl.generateSignals", th);
        } else {
            AdsServices.INSTANCE.errorReporter.report("SignalGeneratorImpl.generateSignals", th);
        }
        cx0 signalHandle = ServiceComponent.getSignalHandle((AdConfig) this.primary, (uu) this.secondary);
        if (((Boolean) zi_2.e.m()).booleanValue() && signalHandle != null) {
            ((xw0) this.quaternary).q(th);
            ((xw0) this.quaternary).r(false);
            signalHandle.a((xw0) this.quaternary);
            signalHandle.h();
        }
        try {
            ((nu) this.tertiary).C("Unknown format is no longer supported.".equals(message) ? message : "Internal error. " + message);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    /**
     * The lock covers both the SessionInfo update and the callback, so the callback always sees
     * both parsers together with the session it just set. A null sessionInfo keeps the previous
     * one. Both paths unlock before returning or rethrowing.
     */
    public final void updateAndInvoke(SessionInfo sessionInfo, BinaryFunction function) {
        ((ReentrantLock) this.quaternary).lock();
        try {
            if (sessionInfo != null) {
                this.tertiary = sessionInfo;
            }
            HiddenStateParser hiddenStateParser = (HiddenStateParser) this.primary;
            HiddenStateParser hiddenStateParser2 = (HiddenStateParser) this.secondary;
            function.invoke(hiddenStateParser, hiddenStateParser2);
            ((ReentrantLock) this.quaternary).unlock();
        } catch (Throwable th) {
            ((ReentrantLock) this.quaternary).unlock();
            throw th;
        }
    }

    /**
     * Does nothing until onCreateView for kind 17 has stored the input view in primary.
     */
    public final void loadImage(Uri uri) {
        ImageTarget imageTarget;
        MessageInputView messageInputView = (MessageInputView) this.primary;
        if (messageInputView == null) {
            return;
        }
        ImageBinding imageBinding = messageInputView.binding;
        ImageLoader imageLoader;
        if (uri != null) {
            // 8 is View.GONE, hiding the placeholder while the image loads.
            imageBinding.placeholder.setVisibility(8);
            imageLoader = com.bumptech.glide.b_2.e(messageInputView.getContext()).o(uri);
            ImageView imageView = imageBinding.imageView;
            // The request is sized to the image view's current width and height.
            m_2 requestBuilder = (m_2) imageLoader.resize(imageView.getWidth(), imageView.getHeight());
            m_2 requestBuilder2 = (m_2) requestBuilder.d();
            m_2 requestBuilder3 = (m_2) requestBuilder2.g(ImageOptions.DEFAULT);
            imageTarget = requestBuilder3.H(imageView);
        } else {
            imageTarget = null;
        }
        // A null uri always ends here, clearing the image and showing the placeholder again (0 is
        // View.VISIBLE).
        if (imageTarget == null) {
            imageBinding.imageView.setImageDrawable(null);
            imageBinding.placeholder.setVisibility(0);
        }
    }

    /**
     * A custom listener replaces the default action. Kind 17 checks tertiary and otherwise clears
     * the message input; every other kind checks quinary and otherwise clears the search view.
     */
    public final void onClick(View view) {
        switch (kind) {
            case 17:
                View.OnClickListener onClickListener = (View.OnClickListener) this.tertiary;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                MessageInputView messageInputView = (MessageInputView) this.primary;
                if (messageInputView != null) {
                    messageInputView.setText("");
                    return;
                }
                return;
            default:
                View.OnClickListener onClickListener2 = (View.OnClickListener) this.quinary;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                SearchInputView searchInputView = (SearchInputView) this.secondary;
                if (searchInputView != null) {
                    searchInputView.setText("");
                    return;
                }
                return;
        }
    }

    /**
     * Builds the view for the current kind and stores it in a slot that later callbacks read. Kind
     * 16 builds a paged channel list, kind 17 a message input, and every other kind a search bar.
     * A non-null bundle can override config or button text saved earlier.
     */
    public final View onCreateView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        switch (kind) {
            case 16:
                if (bundle != null) {
                    ChannelListState channelListState = (ChannelListState) this.secondary;
                    if (bundle.containsKey("KEY_CHANNEL_LIST_CONFIG")) {
                        channelListState.config = (ChannelListConfig) bundle.getParcelable("KEY_CHANNEL_LIST_CONFIG");
                    }
                }
                // 2130904284 is the default style attribute of the list
                PagerRecyclerView pagerRecyclerView = new PagerRecyclerView(context, null, 2130904284);
                // Stored before setupAdapter runs, so the adapter built below is attached to this
                // view.
                this.tertiary = pagerRecyclerView;
                pagerRecyclerView.setLayoutManager(new LinearLayoutManager(1));
                ((PagerRecyclerView) this.tertiary).setHasFixedSize(true);
                ((PagerRecyclerView) this.tertiary).setItemAnimator(new e1_2());
                ((PagerRecyclerView) this.tertiary).setThreshold(5);
                // Throws when the property was never initialized, so the throw that follows is
                // never reached.
                if (UiKeys.channelList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelList");
                    throw null;
                }
                ChannelListConfig primaryConfig = (ChannelListConfig) ((ChannelListState) this.secondary).config;
                Boolean primaryOverride = primaryConfig.primaryOverride;
                ChannelListConfig secondaryConfig = (ChannelListConfig) ((ChannelListState) this.secondary).config;
                Boolean secondaryOverride = secondaryConfig.secondaryOverride;
                // Each override wins when set, otherwise the config default is used. Example:
                // primaryOverride null with primaryDefault true gives true; secondaryOverride
                // false gives false whatever the default is.
                ListFilter listFilter = new ListFilter(primaryOverride != null ? primaryOverride.booleanValue() : primaryConfig.primaryDefault, secondaryOverride != null ? secondaryOverride.booleanValue() : secondaryConfig.secondaryDefault);
                this.primary = new ChannelListAdapter(listFilter);
                setupAdapter((ChannelListAdapter) this.primary);
                return (PagerRecyclerView) this.tertiary;
            case 17:
                // The context must be a ThemedContext or the cast throws.
                MessageInputView messageInputView = new MessageInputView((ThemedContext) context);
                this.primary = messageInputView;
                messageInputView.setOnInputTextChangedListener(new o3_2(this, 12));
                ((MessageInputView) this.primary).setOnClearButtonClickListener(new com.sendbird.uikit.modules.components.h_2(this, 0));
                ((MessageInputView) this.primary).setOnMediaSelectButtonClickListener(new com.sendbird.uikit.modules.components.h_2(this, 1));
                return (MessageInputView) this.primary;
            default:
                if (bundle != null) {
                    SearchState searchState = (SearchState) this.primary;
                    if (bundle.containsKey("KEY_SEARCH_BAR_BUTTON_TEXT")) {
                        searchState.buttonText = bundle.getString("KEY_SEARCH_BAR_BUTTON_TEXT");
                    }
                }
                SearchInputView searchInputView = new SearchInputView((ThemedContext) context);
                if (((SearchState) this.primary).buttonText != null) {
                    searchInputView.getSearchButton().setText(((SearchState) this.primary).buttonText);
                }
                // The button starts disabled; onTextChanged enables it once the text is non-empty.
                searchInputView.getSearchButton().setEnabled(false);
                searchInputView.setOnSearchEventListener(new com.sendbird.uikit.modules.components.g_2(this));
                searchInputView.setOnInputTextChangedListener(new com.sendbird.uikit.modules.components.g_2(this));
                searchInputView.setOnClearButtonClickListener(new ClearButtonListener(this, 6));
                CollectionUtils.prepare(searchInputView.getBinding().searchInput);
                // Stored last. Until then onClick and onTextChanged find secondary null and do
                // nothing for the search view.
                this.secondary = searchInputView;
                return searchInputView;
        }
    }

    /**
     * Kind 17 only forwards to the listener in secondary. Other kinds let a listener in tertiary
     * replace the default, which enables the search button only when the text is non-empty.
     * Example: typing "a" gives length 1 and enables it; clearing the field disables it. With no
     * listener, charSequence must be non-null.
     */
    public final void onTextChanged(int start, int before, int count, CharSequence charSequence) {
        switch (kind) {
            case 17:
                TextRangeListener textRangeListener = (TextRangeListener) this.secondary;
                if (textRangeListener != null) {
                    textRangeListener.onTextChangedRange(start, before, count, charSequence);
                    return;
                }
                return;
            default:
                TextRangeListener textRangeListener2 = (TextRangeListener) this.tertiary;
                if (textRangeListener2 != null) {
                    textRangeListener2.onTextChangedRange(start, before, count, charSequence);
                    return;
                }
                SearchInputView searchInputView = (SearchInputView) this.secondary;
                if (searchInputView != null) {
                    searchInputView.getSearchButton().setEnabled(charSequence.length() > 0);
                    return;
                }
                return;
        }
    }

    /**
     * The command listener in quaternary is optional; without one the command is dropped.
     */
    public final void notifyListener(String str) {
        if (((CommandListener) this.quaternary) != null) {
            ((CommandListener) this.quaternary).onCommand(str);
        }
    }

    /**
     * Makes one hand-marshalled binder call under the kind-0 monitor. It writes the service
     * interface token, the callback binder or null, the string, a 1 marking that a Bundle follows,
     * then the bundle itself. The int reply is read and discarded. A RemoteException ends the call
     * silently.
     */
    public final void sendSessionData(String str) {
        Bundle sessionBundle = createSessionBundle();
        Object obj = this.primary;
        synchronized (obj) {
            try {
                ServiceConnector serviceConnector = (ServiceConnector) this.secondary;
                IInterface callback = (ServiceBinder) this.tertiary;
                ServiceProxy proxy = (ServiceProxy) serviceConnector;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(str);
                    data.writeInt(1);
                    sessionBundle.writeToParcel(data, 0);
                    if (!proxy.remote.transact(8, data, reply, 0)) {
                        int defaultImpl = ServiceStub.DEFAULT_IMPL;
                    }
                    // Rethrows any exception recorded by the remote side; only RemoteException is
                    // caught below.
                    reply.readException();
                    reply.readInt();
                } finally {
                    // Both parcels are recycled on every path, including when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            } catch (RemoteException e) {
                return;
            }
        }
    }

    /**
     * Default click and long-click listeners are installed only where none exist, so listeners set
     * by the caller survive; the item listener is always replaced. The adapter is attached only
     * once a recycler view is stored in tertiary.
     */
    public final void setupAdapter(ChannelListAdapter channelListAdapter) {
        this.primary = channelListAdapter;
        if (channelListAdapter.itemClickListener == null) {
            channelListAdapter.itemClickListener = new com.sendbird.uikit.modules.components.g_2(this);
        }
        if (channelListAdapter.itemLongClickListener == null) {
            channelListAdapter.itemLongClickListener = new com.sendbird.uikit.modules.components.g_2(this);
        }
        channelListAdapter.setItemListener(new AdapterListener(this, 3));
        if (((PagerRecyclerView) this.tertiary) == null) {
            return;
        }
        ((PagerRecyclerView) this.tertiary).setAdapter((ChannelListAdapter) this.primary);
    }

    /**
     * Only kind 14 gets a custom format. primary holds an Either of cover URL or cover file, and
     * quinary an Either of operator ids or operator users. A null Either prints null for both of
     * its fields. Every other kind uses the default Object form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 14:
                StringBuilder sb = new StringBuilder("OpenChannelUpdateParams(coverUrl=");
                Either either = (Either) this.primary;
                List operatorUsers = null;
                sb.append(either != null ? (String) either.getLeftValue() : null);
                sb.append(", coverImage=");
                Either either2 = (Either) this.primary;
                sb.append(either2 != null ? (File) either2.getRightValue() : null);
                sb.append(", name=");
                sb.append((String) this.secondary);
                sb.append(", data=");
                sb.append((String) this.tertiary);
                sb.append(", customType=");
                sb.append((String) this.quaternary);
                sb.append(", operatorUserIds=");
                Either either3 = (Either) this.quinary;
                sb.append(either3 != null ? (List) either3.getLeftValue() : null);
                sb.append(", operatorUsers=");
                Either either4 = (Either) this.quinary;
                if (either4 != null) {
                    operatorUsers = (List) either4.getRightValue();
                }
                return Strings.appendAndClose(sb, operatorUsers, ')');
            default:
                return super.toString();
        }
    }
}

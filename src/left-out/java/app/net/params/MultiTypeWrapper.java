/*
 * Wraps one value whose meaning is picked by an integer kind, and each method casts value to the
 * type it needs. Depending on the constructor, value holds notification parameters in a Bundle, a
 * SharedPreferences store, a one-count latch, a growable ArrayList, a session owner, a layout
 * object, or a reflective constructor. Only getString, logEvent and checkForeground branch on
 * kind. Most other instance methods cast value directly, so calling one on a wrapper built for
 * another role throws ClassCastException. The notification getters all read through getString, so
 * its short-prefix to long-prefix key fallback applies to each of them.
 */
package app.net.params;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.calsazo.calsazo.databinding.ActivityMainBindingImpl;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.components.ComponentDiscoveryService;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.net.params.c4_2;
import app.net.params.j5_2;
import app.net.params.l4_2;
import app.net.params.o5_2;
import app.net.params.p6_2;
import app.net.params.w_2;
import app.net.params.x4_2;
import app.net.params.z6_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plays one of several roles; {@code kind} selects the role and {@code value} holds its state.
 */
public final class MultiTypeWrapper implements oc.e_2, oc.d_2, oc.b_2, e3.w_2, fd.p_2, wc.a_2, id.a_2, n.m_2,
        je.b_2, ke.a_2, oc.a_2, oc.g_2, sf.p_2, zf.d_2 {
    /**
     * Holds the state for the current role. Its runtime type is fixed by the constructor or by
     * a(), and it is cast without any type check.
     */
    public Object value;
    /**
     * Role tag. getString treats 19 as a Bundle and any other kind as SharedPreferences. logEvent
     * treats 2 as an o5_2 and others as a z6_2. checkForeground treats 3 as a p6_2 and others as a
     * latch.
     */
    public int kind;

    public MultiTypeWrapper() {
        // Stores the ComponentDiscoveryService class object under kind 14, which no method here
        // branches on.
        this(ComponentDiscoveryService.class, 14);
    }

    public MultiTypeWrapper(Object value) {
        // The argument is not stored. With kind 5, checkForeground takes its latch branch and
        // waits until c, f or q counts the latch down once.
        kind = 5;
        this.value = new CountDownLatch(1);
    }

    public MultiTypeWrapper(Bundle bundle) {
        kind = 19;
        if (bundle == null) throw new NullPointerException("data");
        // Copies the incoming bundle, so later changes to the caller's bundle do not alter what
        // the getters read.
        this.value = new Bundle(bundle);
    }

    public MultiTypeWrapper(int i) {
        kind = 29;
        // i is only the initial capacity, and a negative value makes ArrayList throw
        // IllegalArgumentException. addItem, spreadInto, size2 and toTypedArray all operate on
        // this list.
        this.value = new ArrayList(i);
    }

    public MultiTypeWrapper(MaterialButtonToggleGroup group) {
        this((Object) group, 8);
    }

    public MultiTypeWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public MultiTypeWrapper(Context context, String name) {
        // Opens the store with mode 0 through the three-argument constructor, then sets the same
        // kind 26.
        this(context, name, 0);
        kind = 26;
    }

    public MultiTypeWrapper(Context context, String name, int mode) {
        kind = 26;
        SharedPreferences preferences;
        // Preferences are taken from the application context, so the wrapper does not keep a
        // reference to the passed context itself.
        Context applicationContext = context.getApplicationContext();
        preferences = applicationContext.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.applicationConte…eName,\n        mode\n    )");
        this.value = preferences;
    }

    public MultiTypeWrapper(wg.d_2 query) {
        kind = 25;
        Intrinsics.checkNotNullParameter(query, "query");
        // First instance has a null handler. The second copies query, handler and c from it, and
        // its fields feed the collection built below.
        aj.g_2 instance = new aj.g_2(query, null);
        mh.n_2 chatMain = tg.u_2.n(true);
        wg.d_2 query2 = instance.a;
        ql.m_2 handler = instance.b;
        Intrinsics.checkNotNullParameter(query2, "query");
        aj.g_2 instance2 = new aj.g_2(query2, handler);
        instance2.c = instance.c;
        fh.y_2 channelManager = chatMain.n();
        mh.m_2 eventContext = new mh.m_2(chatMain, 0);
        mh.o_2 context = channelManager.A;
        ui.l_2 statCollector = channelManager.C;
        fk.o_2 currentUser = context.j;
        String userId;
        // Falls back to the literal "no_user" when there is no current user or that user's id is
        // null.
        if (currentUser == null || (userId = currentUser.b) == null) {
            userId = "no_user";
        }
        // The collection receives a copy made by wg.d_2.b rather than the caller's query object.
        wg.d_2 queryCopy = wg.d_2.b(instance2.a, false, 3);
        boolean initialized = instance2.c;
        xg.d1_2 collection = new xg.d1_2(context, channelManager, statCollector, eventContext, userId, queryCopy, initialized);
        collection.D(instance2.b);
        // The add is synchronized on the U list itself, so other code locking U sees the new
        // collection either fully added or not at all.
        synchronized (channelManager.U) {
            channelManager.U.add(collection);
        }
        this.value = collection;
    }

    public MultiTypeWrapper(SideSheetBehavior sideSheetBehavior) {
        kind = 12;
        this.value = sideSheetBehavior;
    }

    public MultiTypeWrapper(l4_2 uuidInjector) {
        kind = 0;
        p8.l_2.l(uuidInjector);
        this.value = uuidInjector;
    }

    public MultiTypeWrapper(mh.o_2 sdkClient) {
        kind = 23;
        Intrinsics.checkNotNullParameter(sdkClient, "context");
        this.value = sdkClient;
    }

    /**
     * extra is ignored. Kind 20 sets value to null explicitly, kind 22 gets the eg.g_2 that g()
     * encodes with, and any other kind leaves value at its default null.
     */
    public MultiTypeWrapper(int param, int extra) {
        this.kind = param;
        if (param != 20) {
            if (param != 22) {
                return;
            }
            this.value = new eg.g_2(0);
            return;
        }
        this.value = null;
    }


    public static boolean isNotification(Bundle bundle) {
        // True when either "gcm.n.e" or its long form "gcm.notification.e" holds the string "1". A
        // null bundle throws NullPointerException.
        if (!("1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))))) {
            return false;
        }
        return true;
    }

    public static String getStringOrEmpty(MultiTypeWrapper multiTypeWrapper, String str) {
        // The getClass call throws on a null wrapper before the cast. The result is "" both for a
        // missing key and for a null stored value.
        multiTypeWrapper.getClass();
        String string = ((SharedPreferences) multiTypeWrapper.value).getString(str, "");
        return string != null ? string : "";
    }

    /**
     * Builds {"name": str, "parameters": {...}} from every bundle key. For example, ("login",
     * {method: "pw"}) gives {"name":"login","parameters":{"method":"pw"}}. A non-finite double
     * value makes put throw JSONException.
     */
    public static String toEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public static String stripNotificationPrefix(String str) {
        // "gcm.n." is six characters, so "gcm.n.title" becomes "title". Any other string,
        // including one with the long "gcm.notification." prefix, is returned unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public final Long getEventTime() {
        // Returns null when the key is absent or empty. A non-numeric value such as "abc" logs a
        // warning and also returns null.
        String eventTime = getString("gcm.n.event_time");
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return Long.parseLong(eventTime);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long");
            }
        }
        return null;
    }

    /**
     * Resolution order is: the literal value of key, then the string resource named by key +
     * "_loc_key", formatted with key + "_loc_args" when present. For example, "gcm.n.title" unset
     * with "gcm.n.title_loc_key" = "greet" and args ["Ann"] returns getString(id, "Ann"). The
     * result is null when no step yields text.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String text = getString(key);
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        String locKey = getLocKey(key);
        String result = null;
        if (!TextUtils.isEmpty(locKey)) {
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            // getIdentifier returns 0 when no string resource of that name exists in packageName.
            if (identifier == 0) {
                Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                Object[] args = getLocArgs(key);
                if (args == null) {
                    result = resources.getString(identifier);
                } else {
                    try {
                        result = resources.getString(identifier, args);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
                    }
                }
            }
        }
        return result;
    }

    /**
     * For kind 19, a missing key starting with "gcm.n." is retried in its "gcm.notification."
     * form. For example, if "gcm.n.body" is absent but "gcm.notification.body" exists, the latter
     * is read. The SharedPreferences branch rejects a null key and returns null when the key is
     * absent.
     */
    public final String getString(String str) {
        switch (this.kind) {
            case 19:
                Bundle bundle = (Bundle) this.value;
                if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
                    String notificationKey = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
                    if (((Bundle) this.value).containsKey(notificationKey)) {
                        str = notificationKey;
                    }
                }
                return bundle.getString(str);
            default:
                Intrinsics.checkNotNullParameter(str, "key");
                return ((SharedPreferences) this.value).getString(str, null);
        }
    }

    public final long[] getVibrateTimings() {
        JSONArray timings = getJsonArray("gcm.n.vibrate_timings");
        if (timings == null) {
            return null;
        }
        try {
            // At least two entries are required. "[100,200]" yields {100, 200}, while "[100]" logs
            // a warning and returns null. optLong gives 0 for elements it cannot convert.
            if (timings.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = timings.length();
            long[] result = new long[length];
            for (int i = 0; i < length; i++) {
                result[i] = timings.optLong(i);
            }
            return result;
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + timings + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Runs in two passes over the getAll snapshot. The first keeps entries whose key logPersist
     * accepts, and onLine(key, value) runs only after filtering has finished.
     */
    public final void forEachMatching(al.a_2 logPersist, b0.l0_2 onLine) {
        Collection matching = new ArrayList();
        Iterator entries = ((SharedPreferences) this.value).getAll().entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry next = (Map.Entry) entries.next();
            Object key = next.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "it.key");
            if (((Boolean) logPersist.invoke(key)).booleanValue()) {
                matching.add(next);
            }
        }
        Iterator matches = matching.iterator();
        while (matches.hasNext()) {
            Map.Entry entry = (Map.Entry) matches.next();
            Object key2 = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key2, "it.key");
            onLine.invoke(key2, entry.getValue());
        }
    }

    public final void notifyReady() {
        // The READY update is sent only when p() returns true on the wrapped fragment. notifyError
        // follows the same guard with ERROR.
        if (((com.sendbird.uikit.fragments.n_2) this.value).p()) {
            ((com.sendbird.uikit.fragments.n_2) this.value).B(ll.s_2.READY,
                    com.sendbird.uikit.fragments.n_2.y((com.sendbird.uikit.fragments.n_2) this.value));
        }
    }

    public final void notifyError() {
        com.sendbird.uikit.fragments.n_2 fragment = (com.sendbird.uikit.fragments.n_2) this.value;
        if (fragment.p()) {
            fragment.B(ll.s_2.ERROR, com.sendbird.uikit.fragments.n_2.y(fragment));
        }
    }

    public final void onDismiss(View view) {
        // The view is set to GONE (8) only when it has a parent, but a(0) is called on value in
        // every case.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((nd.j_2) this.value).a(0);
    }

    /**
     * Applies deletions first, looking up each id and removing only messages that are found. Added
     * and updated messages are then kept only if J.c accepts them. Updates are applied before
     * additions, and p() runs once at the end if anything changed.
     */
    public final void applyChangeLogs(ArrayList added, ArrayList updated, ArrayList deletedIds) {
        Iterator deletedIterator = deletedIds.iterator();
        while (deletedIterator.hasNext()) {
            Long messageId = (Long) deletedIterator.next();
            yi.i_2 message = ((ql.t1_2) this.value).F.f(messageId.longValue());
            if (message != null) {
                ((ql.t1_2) this.value).F.d(message);
            }
        }
        ArrayList addedMessages = new ArrayList();
        Iterator addedIterator = added.iterator();
        while (addedIterator.hasNext()) {
            yi.i_2 baseMsg = (yi.i_2) addedIterator.next();
            if (((ql.t1_2) this.value).J.c(baseMsg)) {
                addedMessages.add(baseMsg);
            }
        }
        ArrayList updatedMessages = new ArrayList();
        Iterator updatedIterator = updated.iterator();
        while (updatedIterator.hasNext()) {
            yi.i_2 baseMsg2 = (yi.i_2) updatedIterator.next();
            if (((ql.t1_2) this.value).J.c(baseMsg2)) {
                updatedMessages.add(baseMsg2);
            }
        }
        kl.a_2.f("++ channel message change logs result >> deleted message size : %s, current message size : %s, added message size : %s", Integer.valueOf(deletedIds.size()), Integer.valueOf(((ql.t1_2) this.value).F.a.size()), Integer.valueOf(addedMessages.size()));
        kl.a_2.f("++ updated Message size : %s", Integer.valueOf(updatedMessages.size()));
        ((ql.t1_2) this.value).F.i(updatedMessages);
        if (addedMessages.size() > 0) {
            ((ql.t1_2) this.value).F.b(addedMessages);
        }
        kl.a_2.f("++ merged message size : %s", Integer.valueOf(((ql.t1_2) this.value).F.a.size()));
        boolean changed = false;
        // Any deleted id counts as a change even when no stored message matched it.
        if (addedMessages.size() > 0 || updatedMessages.size() > 0 || deletedIds.size() > 0) {
            changed = true;
        }
        kl.a_2.d("++ changeLogs updated : %s", Boolean.valueOf(changed));
        if (changed) {
            ((ql.t1_2) this.value).p();
        }
    }

    public final Bundle filterBundleGoogleAndFrom() {
        // Removes keys from the copy while iterating the original key set, so the loop never
        // modifies the set it walks. For example, {from, google.c.a.e, gcm.n.title} becomes {from,
        // google.c.a.e}.
        Bundle bundle = new Bundle((Bundle) this.value);
        for (String str : ((Bundle) this.value).keySet()) {
            if (!(str.startsWith("google.c.a.") || str.equals("from"))) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public final void setTemplateCount(int count) {
        ((SharedPreferences) this.value).edit().putInt("TEMPLATE_COUNT", count).apply();
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        ((SharedPreferences) this.value).edit().putString(key, value).apply();
    }

    public final int size2() {
        // Valid only for the ArrayList role (kind 29), as are addItem, spreadInto and
        // toTypedArray.
        return ((ArrayList) this.value).size();
    }

    public final Object[] toTypedArray(Object[] objArr) {
        // Follows ArrayList.toArray: the given array is filled and returned if it is large enough,
        // otherwise a new array of the same component type is returned.
        return ((ArrayList) this.value).toArray(objArr);
    }

    /**
     * If u().B(timestamp) is true, it sets R to true and, when s().G reports w_2.r0, calls
     * x().I(). It then stores timestamp in V. A session starts whenever R reads true, including
     * when R was already set before this call.
     */
    public final void checkSession(long timestamp, boolean isForeground) {
        p6_2 owner = (p6_2) this.value;
        owner.w();
        owner.G();
        if (owner.u().B(timestamp)) {
            owner.u().R.a(true);
            ma_2.a();
            if (owner.s().G(null, w_2.r0)) {
                owner.x().I();
            }
        }
        owner.u().V.b(timestamp);
        if (((p6_2) this.value).u().R.b()) {
            startSession(timestamp, isForeground);
        }
    }

    /**
     * Kind 2 requires an empty packageName and logs the event at once with origin "auto" and the
     * current time. Other kinds post an n.g_2 task through o().F when packageName is non-empty.
     * With an empty name they only log a warning, and nothing happens if R is null.
     */
    public final void logEvent(String packageName, String event, Bundle params) {
        switch (this.kind) {
            case 2:
                if (!TextUtils.isEmpty(packageName)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                o5_2 owner = (o5_2) this.value;
                owner.O("auto", event, params, true, true, System.currentTimeMillis());
                break;
            default:
                if (TextUtils.isEmpty(packageName)) {
                    x4_2 client = ((z6_2) this.value).R;
                    if (client != null) {
                        c4_2 logger = client.I;
                        x4_2.f(logger);
                        logger.G.f(event, "AppId not known when logging event");
                        break;
                    }
                } else {
                    ((z6_2) this.value).o().F(new n.g_2(this, packageName, event, params, 11));
                }
        }
    }

    /**
     * Kind 3 starts a session, with isForeground false, only when u().B accepts the current time
     * and the process importance is 100, ActivityManager's foreground level.
     */
    public final void checkForeground() {
        switch (this.kind) {
            case 3:
                ((p6_2) this.value).w();
                if (((p6_2) this.value).u().B(System.currentTimeMillis())) {
                    ((p6_2) this.value).u().R.a(true);
                    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(processInfo);
                    if (processInfo.importance == 100) {
                        c4_2 logger = ((p6_2) this.value).j();
                        logger.U.g("Detected application was in foreground");
                        startSession(System.currentTimeMillis(), false);
                    }
                }
                break;
            default:
                // Blocks until the latch is released.
                try {
                    ((CountDownLatch) this.value).await();
                    break;
                } catch (InterruptedException interrupted) {
                    // rethrow never returns, and the throw lets the compiler accept this path as
                    // ending the method. The InterruptedException escapes unchanged, without being
                    // wrapped.
                    throw rethrow(interrupted);
                }
        }
    }

    public final void startSession(long timestamp, boolean isForeground) {
        ((p6_2) this.value).w();
        // If B.g() returns false, the method returns without storing V or logging any session
        // event.
        if (!((x4_2) ((p6_2) this.value).B).g()) {
            return;
        }
        ((p6_2) this.value).u().V.b(timestamp);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        c4_2 logger = ((p6_2) this.value).j();
        Long elapsed = Long.valueOf(elapsedRealtime);
        logger.U.f(elapsed, "Session started, time");
        // The session id is the timestamp in whole seconds, so 12345678 ms gives 12345. The id is
        // set as the "_sid" property, stored in W and sent in the "_s" bundle.
        Long sessionId = Long.valueOf(timestamp / 1000);
        ((p6_2) this.value).z().P("auto", "_sid", sessionId, timestamp);
        ((p6_2) this.value).u().W.b(sessionId.longValue());
        ((p6_2) this.value).u().R.a(false);
        Bundle trickyBundle = new Bundle();
        trickyBundle.putLong("_sid", sessionId.longValue());
        // "_aib" is added only when both w_2.i0 is enabled and the caller passed isForeground
        // true.
        if (((p6_2) this.value).s().G(null, w_2.i0) && isForeground) {
            trickyBundle.putLong("_aib", 1L);
        }
        ((p6_2) this.value).z().G(timestamp, trickyBundle, "auto", "_s");
        ((o8_2) p8_2.B.get()).getClass();
        // A "_ssr" event carrying the stored referrer under "_ffr" is logged only when w_2.l0 is
        // enabled and that referrer is non-empty.
        if (((p6_2) this.value).s().G(null, w_2.l0)) {
            String referrer = ((p6_2) this.value).u().b0.i();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle = new Bundle();
                bundle.putString("_ffr", referrer);
                ((p6_2) this.value).z().G(timestamp, bundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public final void a(le.n_2 handler) {
        // Replaces value with the handler that i() forwards events to. Until this runs on a
        // null-valued wrapper, i() drops every event.
        this.value = handler;
        ie.c_2.a.b("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    @Override
    public final Object b() {
        Constructor constructor = (Constructor) this.value;
        try {
            // Calls the stored constructor with no arguments. A failure inside the constructor is
            // rethrown with its real cause rather than the reflection wrapper.
            return constructor.newInstance();
        } catch (InstantiationException instantiationException) {
            throw new RuntimeException("Failed to invoke constructor '" + vf.c_2.b((Constructor) this.value) + "' with no args", instantiationException);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException("Failed to invoke constructor '" + vf.c_2.b((Constructor) this.value) + "' with no args", invocationTargetException.getCause());
        } catch (IllegalAccessException illegalAccessException) {
            String string = "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.";
            throw new RuntimeException(string, illegalAccessException);
        }
    }

    @Override
    public final void c(Object o) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final e3.k2_2 d(View view, e3.k2_2 insets, androidx.recyclerview.widget.r1_2 relativePadding) {
        // Adds insets.a() to padding d and insets.b()/insets.c() to start/end, swapping the two
        // sides when layout direction is 1 (RTL). With LTR, b=10 and c=20, start grows by 10 and
        // end by 20. The passed relativePadding object is modified in place.
        relativePadding.d = insets.a() + relativePadding.d;
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.b();
        int right = insets.c();
        relativePadding.a += isRtl ? right : left;
        relativePadding.c += isRtl ? left : right;
        view.setPaddingRelative(relativePadding.a, relativePadding.b, relativePadding.c, relativePadding.d);
        return insets;
    }

    @Override
    public final oc.n_2 e(Object obj) {
        // Returns j5_2.L(Boolean.TRUE) for every input, ignoring obj.
        return j5_2.L(Boolean.TRUE);
    }

    @Override
    public final void f() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final bg.b_2 g(String contents, int format, int width, int height, Map hints) {
        // Only format 15 is accepted. The contents get a leading "0" and are passed to the kind-22
        // eg.g_2 with format 8, so "12345678901" becomes "012345678901". Null contents turn into
        // the text "null".
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(sq.p_2.q(format)));
        }
        return ((eg.g_2) this.value).g("0".concat(String.valueOf(contents)), 8, width, height, hints);
    }

    @Override
    public final void h(Typeface typeface) {
        fd.b_2 textHelper = (fd.b_2) this.value;
        // i(false) runs only when m(typeface) returns true.
        if (textHelper.m(typeface)) {
            textHelper.i(false);
        }
    }

    @Override
    public final void i(String str, Bundle bundle) {
        le.n_2 handler = (le.n_2) this.value;
        if (handler != null) {
            try {
                // The message is "$A$:" followed by the event JSON. Its timestamp is the current
                // time minus core.d, and the write runs as a task handed to controller.e.l rather
                // than on the calling thread.
                String message = "$A$:" + toEventJson(str, bundle);
                le.p_2 core = handler.a;
                long currentTimeMillis = System.currentTimeMillis() - core.d;
                le.m_2 controller = core.g;
                le.k_2 writeTask = new le.k_2(controller, currentTimeMillis, message);
                controller.e.l(writeTask);
            } catch (JSONException unused) {
                ie.c_2.a.f("Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    public final void addItem(Object obj) {
        ((ArrayList) this.value).add(obj);
    }

    @Override
    public final e3.k2_2 k(View view, e3.k2_2 insets) {
        CollapsingToolbarLayout target = (CollapsingToolbarLayout) this.value;
        e3.k2_2 newInsets = null;
        // The stored insets become null when the layout does not fit system windows. A relayout is
        // requested only when the stored value actually changes.
        if (target.getFitsSystemWindows()) {
            newInsets = insets;
        }
        if (!Objects.equals(target.j0, newInsets)) {
            target.j0 = newInsets;
            target.requestLayout();
        }
        return insets.a.c();
    }

    @Override
    public final boolean l(n.o_2 menu, MenuItem menuItem) {
        // Forwards the selected item to the listener if one is set, and always returns false
        // whether or not a listener exists.
        gd.i_2 listener = ((gd.k_2) this.value).E;
        if (listener != null) {
            ((ActivityMainBindingImpl.OnItemSelectedListenerImpl) listener).a(menuItem);
        }
        return false;
    }

    @Override
    public final Object m(Task task) {
        return null;
    }

    @Override
    public final void r(n.o_2 menu) {
    }

    /**
     * Appends every element of any to the list. Null is ignored, and an empty array adds nothing.
     * A primitive array such as int[] is neither Object[] nor Iterable, so it throws
     * UnsupportedOperationException.
     */
    public final void spreadInto(Object any) {
        if (any == null) {
            return;
        }
        if (any instanceof Object[]) {
            Object[] array = (Object[]) any;
            if (array.length > 0) {
                ((ArrayList) this.value).ensureCapacity(((ArrayList) this.value).size() + array.length);
                Collections.addAll((ArrayList) this.value, array);
            }
        } else if (any instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection) any);
        } else if (any instanceof Iterable) {
            Iterator iterator = ((Iterable) any).iterator();

            // Plain Iterables and Iterators are drained one element at a time because their size
            // is not known in advance.
            while (iterator.hasNext()) {
                ((ArrayList) this.value).add(iterator.next());
            }
        } else {
            if (!(any instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + any.getClass());
            }

            Iterator iterator = (Iterator) any;

            while (iterator.hasNext()) {
                ((ArrayList) this.value).add(iterator.next());
            }
        }
    }

    /**
     * Any IOException is swallowed, and whatever text was written up to that point is returned.
     */
    public final String serialize(Object object) {
        Writer writer = new StringWriter();
        try {
            writeJson(object, writer);
        } catch (IOException ignore) {
        }
        return writer.toString();
    }

    public final void writeJson(Object object, Writer writer) throws IOException {
        // value must be the ze.d_2 whose a to d fields configure each new ze.e_2. The flush pushes
        // buffered output into the writer before returning.
        ze.d_2 builder = (ze.d_2) value;
        ze.e_2 encoderContext = new ze.e_2(writer, builder.a, builder.b, builder.c, builder.d);
        encoderContext.h(object);
        encoderContext.j();
        encoderContext.b.flush();
    }

    @Override
    public final void q(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    public final boolean getBoolean(String key) {
        String text = getString(key);
        // True for "1" or any case of "true", and false for null, absent or other text.
        if ("1".equals(text) || Boolean.parseBoolean(text)) {
            return true;
        }
        return false;
    }

    public final int getInnerWidth() {
        // The width m minus l and n, clamped at zero. With m=300, l=20 and n=40 this gives 240,
        // and with m=50 it gives 0.
        return Math.max(0, this.getWidth() - ((SideSheetBehavior) this.value).l - ((SideSheetBehavior) this.value).n);
    }

    public final int getWidth() {
        return ((SideSheetBehavior) this.value).m;
    }

    public final Integer getInt(String key) {
        String text = getString(key);
        // Returns null for an absent or empty value, and logs a warning and returns null for text
        // that is not an integer.
        if (!TextUtils.isEmpty(text)) {
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + text + ") into an int");
            }
        }
        return null;
    }

    public final JSONArray getJsonArray(String key) {
        String text = getString(key);
        // Text that is not a JSON array logs a warning and returns null, which the vibrate, light
        // and localisation-argument getters treat as "not set".
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONArray(text);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + text + ", falling back to default");
            }
        }
        return null;
    }

    public final int[] getLightSettings() {
        JSONArray settings = getJsonArray("gcm.n.light_settings");
        if (settings == null) {
            return null;
        }
        int[] values = new int[3];
        try {
            // Exactly three entries are required. ["#FF0000",100,200] gives {-65536, 100, 200}. An
            // unknown colour string makes parseColor throw IllegalArgumentException, and the
            // second catch logs it and returns null.
            if (settings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            values[0] = Color.parseColor(settings.optString(0));
            if (values[0] == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            values[1] = settings.optInt(1);
            values[2] = settings.optInt(2);
            return values;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + settings + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e2) {
            Log.w("NotificationParams", "LightSettings is invalid: " + settings + ". " + e2.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * Reads key + "_loc_args" and converts each element to text with optString, so [1,"a"] yields
     * {"1","a"}. The returned array is actually a String[].
     */
    public final Object[] getLocArgs(String key) {
        JSONArray array = getJsonArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        Object[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }

    public final String getLocKey(String key) {
        // Looks up key + "_loc_key" through getString, so the long-prefix fallback also applies
        // here.
        return getString(key.concat("_loc_key"));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it.
        throw (T) thrown;
    }

}

// Stand-in for the Dranodor feature-flag and events SDK (not served here): the SDK instance. There
// is no Dranodor server here: tracked events are kept in memory in order (getEvents), user
// properties and the push token are stored, and every feature flag answers its default, off.
// Using the SDK before Dranodor.initialize throws IllegalStateException, as the callers expect.
package io.dranodor.android;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.dranodor.sdk.common.Event;

public final class DranodorApp {
    private static volatile DranodorApp instance;

    @NonNull
    private final String sdkKey;
    private final List<Event> events = new ArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    @Nullable
    private String pushToken;

    private DranodorApp(@NonNull String sdkKey) {
        this.sdkKey = sdkKey;
    }

    /** Creates the instance on the first call; later calls return it. */
    static synchronized DranodorApp initialize(@NonNull Context context, @NonNull String sdkKey) {
        if (instance == null) {
            instance = new DranodorApp(sdkKey);
        }
        return instance;
    }

    @NonNull
    public static DranodorApp getInstance() {
        DranodorApp app = instance;
        if (app == null) {
            throw new IllegalStateException("Dranodor is not initialized. Call Dranodor.initialize first.");
        }
        return app;
    }

    public synchronized void track(@NonNull Event event) {
        events.add(event);
    }

    /** The events tracked so far, oldest first. */
    @NonNull
    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized void setUserProperty(@NonNull String key, @Nullable Object value) {
        userProperties.put(key, value);
    }

    @NonNull
    public synchronized Map<String, Object> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    public synchronized void setPushToken(@NonNull String pushToken) {
        this.pushToken = pushToken;
    }

    @Nullable
    public synchronized String getPushToken() {
        return pushToken;
    }

    /** No remote configuration reaches this stand-in, so every feature keeps its default: off. */
    public boolean isFeatureOn(long featureKey) {
        return false;
    }

    /** The user explorer is a debug screen of the SDK's own; here it logs what it would show. */
    public synchronized void showUserExplorer() {
        Log.i("Dranodor", "User explorer (" + sdkKey + "): properties=" + userProperties
                + ", pushToken=" + pushToken + ", events=" + events.size());
    }
}

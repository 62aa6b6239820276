/*
 * Holds the client's settings, device monitor, listener store and mutable connection state, and
 * answers small questions about that state. The connected and paused flags are AtomicBooleans,
 * read and flipped without locks, and trySetConnected is the compare-and-set way to change
 * connected. buildUserAgent combines the Core shortcut with the entries of userAgentParts, and
 * getAppIdPrefix trims the app version. requestQueue starts unset and must be assigned before
 * getRequestQueue is called, or that call throws.
 */
package app.connect;

import android.os.Build;

import app.chat.sort.AppInfo;
import app.connection.UserState;
import app.network.ListenerStore;
import app.network.ListenerStoreImpl;
import app.network.NetworkMonitor;
import app.network2.ApiListener;
import app.network2.Compression;
import app.params.InitParams;
import app.user.User2;

import ln.m_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkClient {
    public final InitParams settings;
    public final NetworkMonitor deviceInfo;
    public final ListenerStore storage;
    public boolean enabled;
    public final AtomicBoolean connected;
    public final String sdkVersion;
    public final String osVersion;
    public ApiListener requestQueue;
    public final m_2 userAgentParts;
    public final m_2 extraParts;
    public AppInfo config;
    public UserState userState;
    public User2 session;
    public String userId;
    public long lastPingTime;
    public final AtomicBoolean paused;
    public final boolean persistent;
    public final ConnectConfig connectConfig;
    public final Compression compression;

    public SdkClient(InitParams settings, NetworkMonitor deviceInfo, ListenerStoreImpl storage, boolean enabled) {
        this.settings = settings;
        this.deviceInfo = deviceInfo;
        this.storage = storage;
        this.enabled = enabled;
        // connected starts equal to settings.useCaching, so isReady and isSessionActive depend on
        // that setting from the first call.
        this.connected = new AtomicBoolean(settings.useCaching);
        this.sdkVersion = "4.20.0";
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.userAgentParts = new m_2(LazyDefaults.USER_AGENT_PARTS);
        this.extraParts = new m_2(LazyDefaults.EXTRA_PARTS);
        this.userState = new UserState();
        this.userId = "";
        this.lastPingTime = Long.MAX_VALUE;
        this.paused = new AtomicBoolean(false);
        this.persistent = true;
        this.connectConfig = new ConnectConfig();
        this.compression = Compression.GZIP;
    }

    public final String getAppIdPrefix() {
		String appIdPrefix = null;
		String version = this.settings.appVersion;
		if (version != null) {
			int length = version.length();
			// Math.min keeps the end index inside the string: a 45-character version yields its
			// first 30 characters, a 12-character one comes back whole, and a null version makes
			// the method return null.
			appIdPrefix = version.substring(0, Math.min(length, 30));
			Intrinsics.checkNotNullExpressionValue(appIdPrefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
		}

		return appIdPrefix;
	}

    public final boolean isReady() {
        // Both the connection flag and the local-cache setting must be on.
        return this.connected.get() && this.settings.localCacheConfig.enabled;
    }

    public final String buildUserAgent() {
    	StringBuilder builder = new StringBuilder("Android/");
    	// The agent starts with "Android/" plus Core's shortcut and the SDK version, giving
    	// "Android/c4.20.0"; each map entry then adds "/" plus that component's shortcut and
    	// value, so UIKit with "3.1" appends "/u3.1".
    	builder.append(Component.Core.getValue("4.20.0"));
		Map parts = (Map)this.userAgentParts.getValue();
    	Iterator iterator = parts.entrySet().iterator();
    	String value;
    	
	    while(iterator.hasNext()) {
    		Entry entry = (Entry)iterator.next();
    		Component component = (Component)entry.getKey();
    		value = (String)entry.getValue();
    		builder.append("/");
    		builder.append(component.getValue(value));
    	}
	
	    value = builder.toString();
		Intrinsics.checkNotNullExpressionValue(value, "userAgentBuilder.toString()");
		return value;
	}

    public final boolean isSessionActive() {
    	boolean active = this.connected.get();
		boolean result = false;
		// Returns true only when connected is false and config is non-null with active set; a
		// connected client always gets false here.
		if (!active) {
			AppInfo info = this.config;
			if(info != null) {
				active = info.active;
			} else active = false;
			
			if (active) {
				result = true;
			}
		}
		
		return result;
	}

    public final InitParams getSettings() {
        return this.settings;
    }

    public final ApiListener getRequestQueue() {
    	ApiListener queue = this.requestQueue;
		// An unset requestQueue throws Kotlin's uninitialized-property exception naming the field.
		if (queue == null) {
			Intrinsics.throwUninitializedPropertyAccessException("requestQueue");
			throw null;
		}

		return queue;
	}

    public final boolean hasNoSession() {
        return this.session == null;
    }

    public final boolean isCollectionEnabled() {
        Boolean lastState = this.deviceInfo.lastState;
		// An unknown (null) last state counts as disabled.
		return lastState != null ? lastState.booleanValue() : false;
	}

    public final boolean trySetConnected(boolean on) {
        // Succeeds only when the flag holds the opposite value: with connected false,
        // trySetConnected(true) sets it and returns true, and a second call returns false with no
        // change.
        return this.connected.compareAndSet(!on, on);
    }
}

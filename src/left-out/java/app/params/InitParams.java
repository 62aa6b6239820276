/*
 * Carries startup settings: an app id, an Android Context, caching and DNS fallback switches, a
 * log level, foreground state, an app version and local cache settings. Each constructor call also
 * creates a new SessionState. copy builds an instance with the same settings but a replacement
 * cache config, and so with a new SessionState too. equals and hashCode cover every setting but
 * leave sessionState out.
 */
package app.params;

import android.content.Context;

import android.support.v4.media.b_2;

import cache.LocalCacheConfig;

import log.LogLevel;

import session.SessionState;

import kotlin.jvm.internal.Intrinsics;

public final class InitParams {

    public final String appId;

    public final Context context;

    public final boolean useCaching;

    public LogLevel logLevel;

    public boolean isForeground;

    public String appVersion;

    public LocalCacheConfig localCacheConfig;

    public final boolean useDnsFallback;

    public SessionState sessionState;

    /**
     * appId, logLevel and localCacheConfig must be non-null. context and appVersion are not
     * checked here.
     */
    public InitParams(String appId, Context context, boolean useCaching, LogLevel logLevel, boolean isForeground, String appVersion, LocalCacheConfig localCacheConfig, boolean useDnsFallback) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        Intrinsics.checkNotNullParameter(localCacheConfig, "localCacheConfig");
        this.appId = appId;
        this.context = context;
        this.useCaching = useCaching;
        this.logLevel = logLevel;
        this.isForeground = isForeground;
        this.appVersion = appVersion;
        this.localCacheConfig = localCacheConfig;
        this.useDnsFallback = useDnsFallback;
        // sessionState is never taken from a parameter, so each instance, including each copy,
        // owns a new one.
        this.sessionState = new SessionState();
    }

    // Bit 8 of mask selects the default log level.
    public InitParams(String appId, Context context, LogLevel logLevel, int mask) {
        // Other inputs are fixed: useCaching true, isForeground false, appVersion null, a new
        // LocalCacheConfig, useDnsFallback false. Example: mask 8 gives WARN.
        this(appId, context, true, (mask & 8) != 0 ? LogLevel.WARN : logLevel, false, null, new LocalCacheConfig(),
                false);
    }

    /**
     * The given localCacheConfig replaces the source's, and null fails the constructor's check.
     * context is required to be non-null here, even though the main constructor accepts null.
     */
    public static InitParams copy(InitParams initParams, LocalCacheConfig localCacheConfig) {
        boolean useCaching = initParams.useCaching;
        LogLevel logLevel = initParams.logLevel;
        boolean isForeground = initParams.isForeground;
        String appVersion = initParams.appVersion;
        boolean useDnsFallback = initParams.useDnsFallback;
        String appId = initParams.appId;
        Intrinsics.checkNotNullParameter(appId, "appId");
        Context context = initParams.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        return new InitParams(appId, context, useCaching, logLevel, isForeground, appVersion, localCacheConfig, useDnsFallback);
    }

    public final LocalCacheConfig getLocalCacheConfig() {
        return this.localCacheConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitParams)) {
            return false;
        }
        InitParams initParams = (InitParams) other;
        // Compares every field except sessionState. logLevel is compared by identity, as an enum.
        return Intrinsics.areEqual(this.appId, initParams.appId) && Intrinsics.areEqual(this.context, initParams.context) && this.useCaching == initParams.useCaching && this.logLevel == initParams.logLevel && this.isForeground == initParams.isForeground && Intrinsics.areEqual(this.appVersion, initParams.appVersion) && Intrinsics.areEqual(this.localCacheConfig, initParams.localCacheConfig) && this.useDnsFallback == initParams.useDnsFallback;
    }

    @Override
    public final int hashCode() {
        int hash = this.appId.hashCode() * 31;
        int hash2 = (this.context.hashCode() + hash) * 31;
        int useCaching = this.useCaching ? 1 : 0;
        // Each boolean step adds 1 for true or 0 for false before the running total is multiplied
        // by 31.
        int hash3 = (hash2 + (useCaching != 0 ? 1 : useCaching)) * 31;
        int hash4 = (this.logLevel.hashCode() + hash3) * 31;
        int isForeground = this.isForeground ? 1 : 0;
        int hash5 = (hash4 + (isForeground != 0 ? 1 : isForeground)) * 31;
        String str = this.appVersion;
        // appVersion counts as 0 when null. context and localCacheConfig are hashed directly,
        // without a null check.
        int hash6 = (hash5 + (str == null ? 0 : str.hashCode())) * 31;
        int hash7 = (this.localCacheConfig.hashCode() + hash6) * 31;
        int useDnsFallback = this.useDnsFallback ? 1 : 0;
        return hash7 + (useDnsFallback == 0 ? useDnsFallback : 1);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InitParams(appId=");
        builder.append(this.appId);
        builder.append(", context=");
        builder.append(this.context);
        builder.append(", useCaching=");
        builder.append(this.useCaching);
        builder.append(", logLevel=");
        builder.append(this.logLevel);
        builder.append(", isForeground=");
        builder.append(this.isForeground);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", localCacheConfig=");
        builder.append(this.localCacheConfig);
        builder.append(", useDnsFallback=");
        return b_2.q(builder, this.useDnsFallback, ')');
    }
}

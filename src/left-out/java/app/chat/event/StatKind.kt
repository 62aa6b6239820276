/*
 * Lists the stat kinds, each pairing the string also given in @StatValue with a config type and an
 * external flag; kinds that name neither use StatType.DEFAULT and are not external.
 */
package app.chat.event

import serialization.StatValue

internal enum class StatKind(
    val value: String,
    val statConfigType: StatType = StatType.DEFAULT,
    val isExternal: Boolean = false
) {
    @StatValue("api:result")
    API_RESULT(value = "api:result"),

    @StatValue("ws:connect")
    WS_CONNECT(value = "ws:connect"),

    /**
     * The only kind set to StatType.DAILY.
     */
    @StatValue("feature:local_cache")
    FEATURE_LOCAL_CACHE(value = "feature:local_cache", statConfigType = StatType.DAILY),

    @StatValue("feature:local_cache_event")
    FEATURE_LOCAL_CACHE_EVENT(value = "feature:local_cache_event"),

    /**
     * The only external kind, and the only one using NOTIFICATION.
     */
    @StatValue("noti:stats")
    NOTIFICATION_STATS(value = "noti:stats", statConfigType = StatType.NOTIFICATION, isExternal = true);

    companion object
}

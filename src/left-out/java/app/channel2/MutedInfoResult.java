/*
 * Parses a mute status from a JSON object into final fields once, at construction, and renders
 * those stored values as text. Nothing is re-read from the JSON after the constructor returns, so
 * later changes to that object are not seen here.
 */
package app.channel2;

import app.net.params.JsonUtils;
import json.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import support.StringBuilderUtils;

public final class MutedInfoResult {
    public final boolean isMuted;
    public final String description;
    public final long startAt;
    public final long endAt;
    public final long remainingDuration;

    /**
     * Missing keys fall back to defaults: is_muted becomes false, and start_at, end_at and
     * remaining_duration become -1. Callers must tell -1 apart from a real value.
     */
    public MutedInfoResult(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        this.isMuted = JsonUtils.getBoolean(jsonObject, "is_muted", false);
        // Unlike the other keys, description gets no fallback argument, so its value for an absent
        // key is whatever JsonUtils.getString yields.
        this.description = JsonUtils.getString(jsonObject, "description");
        this.startAt = JsonUtils.getLong(jsonObject, "start_at", -1L);
        this.endAt = JsonUtils.getLong(jsonObject, "end_at", -1L);
        this.remainingDuration = JsonUtils.getLong(jsonObject, "remaining_duration", -1L);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MutedInfoResult(isMuted=");
        builder.append(this.isMuted);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", startAt=");
        builder.append(this.startAt);
        builder.append(", endAt=");
        builder.append(this.endAt);
        builder.append(", remainingDuration=");
        // The helper adds the last value and the closing parenthesis, so a missing
        // remaining_duration ends the text with "remainingDuration=-1)".
        return StringBuilderUtils.appendLongAndClose(builder, this.remainingDuration, ')');
    }
}

// Stand-in for the Dranodor feature-flag and events SDK (not served here): an event to track, a key
// with its properties.
package io.dranodor.sdk.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Event {
    @NonNull
    private final String key;
    @NonNull
    private final Map<String, Object> properties;

    private Event(Builder builder) {
        this.key = builder.key;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
    }

    @NonNull
    public static Builder builder(@NonNull String key) {
        return new Builder(key);
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public Map<String, Object> getProperties() {
        return properties;
    }

    public static final class Builder {
        private final String key;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        private Builder(String key) {
            this.key = key;
        }

        /** Adds the given properties; null adds none. */
        @NonNull
        public Builder properties(@Nullable Map<String, ?> properties) {
            if (properties != null) {
                this.properties.putAll(properties);
            }
            return this;
        }

        @NonNull
        public Event build() {
            return new Event(this);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "Event(key=" + key + ", properties=" + properties + ")";
    }
}

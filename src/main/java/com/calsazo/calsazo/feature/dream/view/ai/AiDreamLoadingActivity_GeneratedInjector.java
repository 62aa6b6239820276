package com.calsazo.calsazo.feature.dream.view.ai;

// Entry point through which the activity component injects AiDreamLoadingActivity.
public interface AiDreamLoadingActivity_GeneratedInjector {
    /**
     * Invoked by injectIfNeeded, whose flag keeps this to one call per activity instance.
     */
    void injectAiDreamLoadingActivity();
}

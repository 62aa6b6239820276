package com.calsazo.calsazo.feature.dream.view.ai;

// Entry point through which the activity component injects AiDreamOutroActivity.
public interface AiDreamOutroActivity_GeneratedInjector {
    /**
     * Invoked by injectIfNeeded, whose flag keeps this to one call per activity instance.
     */
    void injectAiDreamOutroActivity();
}

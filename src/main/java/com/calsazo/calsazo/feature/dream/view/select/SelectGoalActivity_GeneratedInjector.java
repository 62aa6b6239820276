package com.calsazo.calsazo.feature.dream.view.select;

/**
 * The object returned by generatedComponent() is cast to this in inject().
 */
public interface SelectGoalActivity_GeneratedInjector {
    void injectSelectGoalActivity();

}

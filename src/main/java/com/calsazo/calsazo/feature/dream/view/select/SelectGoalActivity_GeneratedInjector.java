package com.calsazo.calsazo.feature.dream.view.select;

/**
 * The object returned by c() is cast to this in inject().
 */
public interface SelectGoalActivity_GeneratedInjector {
    void injectSelectGoalActivity();

}

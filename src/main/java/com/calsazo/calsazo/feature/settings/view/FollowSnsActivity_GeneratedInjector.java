/*
 * Hilt injector for FollowSnsActivity; its one method, inject(), takes no arguments.
 */
package com.calsazo.calsazo.feature.settings.view;

public interface FollowSnsActivity_GeneratedInjector {
    void inject();
}

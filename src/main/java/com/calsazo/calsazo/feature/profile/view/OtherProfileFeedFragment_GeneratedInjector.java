/*
 * Declares one void inject() method taking no arguments; no other members.
 */
package com.calsazo.calsazo.feature.profile.view;

public interface OtherProfileFeedFragment_GeneratedInjector {
    void inject();
}

/*
 * Declares the single injection call that Hilt_ExploreFragment makes on its fragment component.
 */
package com.calsazo.calsazo.feature.explore.view;

public interface ExploreFragment_GeneratedInjector {
    void injectExploreFragment();
}

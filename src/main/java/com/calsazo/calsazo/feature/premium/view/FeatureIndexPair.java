/*
 * Immutable pair of ints: first holds the section index, second the feature index.
 */
package com.calsazo.calsazo.feature.premium.view;

public final class FeatureIndexPair {
  public final int first;

  public final int second;

  public FeatureIndexPair(int sectionIndex, int featureIndex) {
    this.first = sectionIndex;
    this.second = featureIndex;
  }
}

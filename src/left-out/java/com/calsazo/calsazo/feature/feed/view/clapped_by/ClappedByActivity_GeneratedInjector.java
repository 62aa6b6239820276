/*
 * Declares the injection entry point for a ClappedByActivity's fields.
 */
package com.calsazo.calsazo.feature.feed.view.clapped_by;

public interface ClappedByActivity_GeneratedInjector {
  void injectClappedByActivity(ClappedByActivity clappedByActivity);
}

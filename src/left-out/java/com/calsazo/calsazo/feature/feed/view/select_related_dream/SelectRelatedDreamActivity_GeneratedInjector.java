/*
 * Declares the injection entry point for a SelectRelatedDreamActivity's fields.
 */
package com.calsazo.calsazo.feature.feed.view.select_related_dream;

public interface SelectRelatedDreamActivity_GeneratedInjector {
  void injectSelectRelatedDreamActivity(SelectRelatedDreamActivity selectRelatedDreamActivity);
}

/*
 * Declares a single injectMembers() call with no arguments or result.
 */
package com.calsazo.calsazo.feature.feed.view;

public interface FeedDreamActivity_GeneratedInjector {
  void injectMembers();
}

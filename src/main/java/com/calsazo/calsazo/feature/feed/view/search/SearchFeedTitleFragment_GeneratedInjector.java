package com.calsazo.calsazo.feature.feed.view.search;

/**
 * The component returned by c() is cast to this. Injection takes no fragment argument.
 */
public interface SearchFeedTitleFragment_GeneratedInjector {
  void injectSearchFeedTitleFragment();
}

package com.calsazo.calsazo.feature.feed.view.search;

/**
 * The component returned by generatedComponent() is cast to this. Injection takes no fragment argument.
 */
public interface SearchFeedTitleFragment_GeneratedInjector {
  void injectSearchFeedTitleFragment();
}

/*
 * Contract that the fragment's component is cast to; it injects the given SearchUserIdFragment.
 */
package com.calsazo.calsazo.feature.feed.view.search;

public interface SearchUserIdFragment_GeneratedInjector {
  void injectSearchUserIdFragment(SearchUserIdFragment searchUserIdFragment);
}

package com.calsazo.calsazo.feature.feed.view.search;

/**
 * The field has the javax.inject.Provider type that the adapter factories implement.
 */
public final class SearchUserIdFragment_MembersInjector {
  private javax.inject.Provider listAdapterProvider;
}

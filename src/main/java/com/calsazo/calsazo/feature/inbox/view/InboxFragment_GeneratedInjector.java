/*
 * Interface the inbox fragment's component is cast to in order to inject an InboxFragment.
 */
package com.calsazo.calsazo.feature.inbox.view;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}

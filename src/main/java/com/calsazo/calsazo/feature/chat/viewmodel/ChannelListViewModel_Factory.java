/*
 * Creates a new ChannelListViewModel on every get() call, asking the stored provider for a
 * SendbirdRepository each time rather than keeping one.
 */
package com.calsazo.calsazo.feature.chat.viewmodel;

import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository;

import javax.inject.Provider;

public final class ChannelListViewModel_Factory implements Provider {
  private Provider sendbirdRepositoryProvider;

  public ChannelListViewModel_Factory(Provider sendbirdRepositoryProvider) {
    this.sendbirdRepositoryProvider = sendbirdRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Throws ClassCastException if the provider yields anything but a SendbirdRepository.
    return new ChannelListViewModel((SendbirdRepository) sendbirdRepositoryProvider.get());
  }
}

/*
 * Assembles a SendbirdRepositoryImpl from a LogRepository, a SendbirdRemoteDataSource and a
 * UserRepository, each fetched from its own provider on every get call.
 */
package com.calsazo.data.feature.sendbird.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.sendbird.remote.SendbirdRemoteDataSource;
import com.calsazo.domain.feature.user.repository.UserRepository;

import javax.inject.Provider;

public final class SendbirdRepositoryImpl_Factory implements Provider {
  private final Provider logProvider;

  private final Provider sendbirdRemoteDataSourceProvider;

  private final Provider userRepositoryProvider;

  /**
   * Swapping two arguments would still compile because every parameter is a raw Provider, but get
   * would then throw ClassCastException when it casts the value.
   */
  public SendbirdRepositoryImpl_Factory(Provider logProvider,
      Provider sendbirdRemoteDataSourceProvider,
      Provider userRepositoryProvider) {
    this.logProvider = logProvider;
    this.sendbirdRemoteDataSourceProvider = sendbirdRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    LogRepository log = (LogRepository) logProvider.get();
    SendbirdRemoteDataSource sendbirdRemoteDataSource =
        (SendbirdRemoteDataSource) sendbirdRemoteDataSourceProvider.get();
    UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
    return new SendbirdRepositoryImpl(log, sendbirdRemoteDataSource, userRepository);
  }
}

/*
 * Builds a new PointRepositoryImpl on every get() call from the point remote data source and the
 * log repository, each taken fresh from its injected provider.
 */
package com.calsazo.data.feature.point.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.point.remote.PointRemoteDataSource;

import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Provider {
  private Provider logProvider;

  private Provider pointRemoteDataSourceProvider;

  /**
   * Takes the remote-source provider first and the log provider second, the reverse of the field
   * order above.
   */
  public PointRepositoryImpl_Factory(Provider pointRemoteDataSourceProvider, Provider logProvider) {
    this.pointRemoteDataSourceProvider = pointRemoteDataSourceProvider;
    this.logProvider = logProvider;
  }

  @Override
  public Object get() {
    PointRemoteDataSource pointRemoteDataSource = (PointRemoteDataSource) pointRemoteDataSourceProvider.get();
    LogRepository log = (LogRepository) logProvider.get();
    return new PointRepositoryImpl(pointRemoteDataSource, log);
  }
}

package com.calsazo.data.feature.point.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.point.remote.PointRemoteDataSource;

import kn.a_2;

public final class PointRepositoryImpl_Factory implements a_2 {
  private a_2 logProvider;

  private a_2 pointRemoteDataSourceProvider;

  /**
   * Every get() call builds a new PointRepositoryImpl from the remote source and log providers, in
   * that order.
   */
  @Override
  public Object get() {
    PointRemoteDataSource pointRemoteDataSource = (PointRemoteDataSource) pointRemoteDataSourceProvider.get();
    LogRepository log = (LogRepository) logProvider.get();
    return new PointRepositoryImpl(pointRemoteDataSource, log);
  }
}

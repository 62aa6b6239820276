/*
 * Builds a new AttendanceViewModel on each get(), pulling a PointRepository from the injected
 * provider every time; a provider yielding another type makes the cast throw ClassCastException.
 */
package com.calsazo.calsazo.feature.attendance.viewmodel;

import com.calsazo.domain.feature.point.repository.PointRepository;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Provider {
  private Provider pointRepositoryProvider;

  public AttendanceViewModel_Factory(Provider pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new AttendanceViewModel((PointRepository) pointRepositoryProvider.get());
  }
}

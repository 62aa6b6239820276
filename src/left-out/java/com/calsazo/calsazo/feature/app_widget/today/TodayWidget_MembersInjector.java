/*
 * Sets three repository fields on a TodayWidget: manualRepository, historyRepository and
 * authRepository. The three Providers come in through the constructor or create() and are kept for
 * the injector's life. Each injectMembers call asks each provider once and passes the result to
 * the matching static setter. The setters can also be called alone by code that already has a
 * repository.
 */
package com.calsazo.calsazo.feature.app_widget.today;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.history.repository.HistoryRepository;
import com.calsazo.domain.feature.manual.repository.ManualRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayWidget_MembersInjector implements MembersInjector<TodayWidget> {
  private final Provider<ManualRepository> manualRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Parameter order is manual, history, auth, and create() passes them through in that same order,
   * so swapping two providers here would put the wrong repository behind each field.
   */
  public TodayWidget_MembersInjector(Provider<ManualRepository> manualRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.manualRepositoryProvider = manualRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<TodayWidget> create(
      Provider<ManualRepository> manualRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new TodayWidget_MembersInjector(manualRepositoryProvider, historyRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(TodayWidget instance) {
    // Fields are filled in the order manual, history, auth. If a later provider's get() throws,
    // the earlier fields stay set and the rest stay untouched.
    injectManualRepository(instance, manualRepositoryProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectManualRepository(TodayWidget instance,
      ManualRepository manualRepository) {
    instance.manualRepository = manualRepository;
  }

  public static void injectHistoryRepository(TodayWidget instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  /**
   * Like the other setters, this assigns the field directly, so it needs package or wider access
   * on TodayWidget.
   */
  public static void injectAuthRepository(TodayWidget instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}

/*
 * Builds a Service on demand from nine providers, calling get on each one in field order and
 * passing the results straight into the Service constructor. Seven providers come from the caller,
 * while the two settings providers are taken from fixed default dispatchers when this object is
 * constructed. A new Service is created on every get call; whether its parts are shared depends on
 * what each provider returns.
 */
package app.injection;

import android.content.Context;

import defaults.DefaultDispatchers;
import defaults.SettingsStore;

import di.Provider;

import dispatch.Dispatcher;

import events.EventBus;

import scheduling.WorkSchedulerProvider;

import settings.SettingsManager;

import storage.CacheStore;
import storage.StorageManager;

import java.util.concurrent.Executor;

public final class ServiceProvider implements Provider {
  public final inject.Provider contextProvider;
  public final inject.Provider managerProvider;
  public final inject.Provider storageProvider;
  public final inject.Provider workSchedulerProvider;
  public final inject.Provider executorProvider;
  public final inject.Provider eventBusProvider;
  /**
   * Both settings providers are filled from DefaultDispatchers rather than from constructor
   * arguments, so a caller cannot supply its own.
   */
  public final inject.Provider primarySettingsProvider;
  public final inject.Provider secondarySettingsProvider;
  public final inject.Provider cacheProvider;

  public ServiceProvider(
          inject.Provider contextProvider,
          inject.Provider managerProvider,
          inject.Provider storageProvider,
          WorkSchedulerProvider workSchedulerProvider,
          inject.Provider executorProvider,
          inject.Provider eventBusProvider,
          inject.Provider cacheProvider) {
    Dispatcher primaryDispatcher = DefaultDispatchers.primary;
    Dispatcher secondaryDispatcher = DefaultDispatchers.secondary;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.storageProvider = storageProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.primarySettingsProvider = primaryDispatcher;
    this.secondarySettingsProvider = secondaryDispatcher;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    // The casts throw ClassCastException if a provider returns an object of another type, and
    // nothing is built until every provider has been read.
    Context context = (Context) contextProvider.get();
    SettingsManager manager = (SettingsManager) managerProvider.get();
    StorageManager storageManager = (StorageManager) storageProvider.get();
    WorkScheduler workScheduler = (WorkScheduler) workSchedulerProvider.get();
    Executor executor = (Executor) executorProvider.get();
    EventBus eventBus = (EventBus) eventBusProvider.get();
    SettingsStore primarySettings = (SettingsStore) primarySettingsProvider.get();
    SettingsStore secondarySettings = (SettingsStore) secondarySettingsProvider.get();
    CacheStore cache = (CacheStore) cacheProvider.get();

    // Argument order matters: the primary settings store goes before the secondary one, and both
    // sit between the event bus and the cache.
    return new Service(context, manager, storageManager, workScheduler, executor,
            eventBus, primarySettings, secondarySettings, cache);
  }
}

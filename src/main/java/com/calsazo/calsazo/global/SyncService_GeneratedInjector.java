/*
 * Declares the hook through which a component injects fields into a SyncService.
 */
package com.calsazo.calsazo.global;

public interface SyncService_GeneratedInjector {
  void injectSyncService(SyncService service);
}

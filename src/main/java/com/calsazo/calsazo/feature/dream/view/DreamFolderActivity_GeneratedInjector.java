/*
 * Declares one hook that receives the DreamFolderActivity instance to inject into.
 */
package com.calsazo.calsazo.feature.dream.view;

public interface DreamFolderActivity_GeneratedInjector {
  void injectDreamFolderActivity(DreamFolderActivity dreamFolderActivity);
}

/*
 * Declares the hook that injects dependencies into a MainActivity instance.
 */
package com.calsazo.calsazo;

public interface MainActivity_GeneratedInjector {
   void inject(MainActivity mainActivity);
}

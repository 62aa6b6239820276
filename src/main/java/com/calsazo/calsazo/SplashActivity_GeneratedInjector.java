package com.calsazo.calsazo;

/**
 * inject() in Hilt_SplashActivity gets this by casting the result of b().
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity();
}

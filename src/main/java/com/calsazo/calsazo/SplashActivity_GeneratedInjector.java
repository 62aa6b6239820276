package com.calsazo.calsazo;

/**
 * inject() in Hilt_SplashActivity gets this by casting the result of generatedComponent().
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity();
}

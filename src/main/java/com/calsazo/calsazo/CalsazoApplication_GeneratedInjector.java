package com.calsazo.calsazo;

/**
 * Fills CalsazoApplication's injected members when called on the singleton component.
 */
public interface CalsazoApplication_GeneratedInjector {
  void injectCalsazoApplication(CalsazoApplication calsazoApplication);
}

/*
 * Declares the hook Hilt_SchemeActivity calls to inject a SchemeActivity instance.
 */
package com.calsazo.calsazo;

public interface SchemeActivity_GeneratedInjector {
   void inject(SchemeActivity schemeActivity);
}

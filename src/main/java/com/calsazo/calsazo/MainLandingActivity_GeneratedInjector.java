/*
 * Declares a no-argument injection hook for the landing activity.
 */
package com.calsazo.calsazo;

public interface MainLandingActivity_GeneratedInjector {
   void inject();
}

/*
 * Declares the inject call that the Hilt base service's onCreate makes on itself.
 */
package com.calsazo.calsazo.global;

public interface MyFirebaseMessagingService_GeneratedInjector {
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}

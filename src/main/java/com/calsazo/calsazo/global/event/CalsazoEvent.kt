/*
 * Defines a contract for sending named events with Bundle parameters and setting string user
 * properties.
 */
package com.calsazo.calsazo.global.event

import android.os.Bundle

interface CalsazoEvent {
    fun sendEvent(eventName: String, paramsBundle: Bundle)
    fun setUserProperty(propertyName: String, value: String)
}

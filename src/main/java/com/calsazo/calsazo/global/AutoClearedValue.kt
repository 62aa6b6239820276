/*
 * Property delegate that keeps a value only while the owning fragment's current view exists. When
 * the fragment reaches onCreate, it starts observing viewLifecycleOwnerLiveData. For every
 * non-null view lifecycle it receives, it registers an observer that nulls the value when that
 * view is destroyed. After that, reads throw until the value is set again.
 */
package com.calsazo.calsazo.global

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference if the Fragments view is destroyed.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // This runs on each view's destroy, so every new view needs a fresh
                            // setValue before anything reads the value.
                            _value = null
                        }
                    })
                })
            }
        })
    }

    /**
     * Throwing instead of returning null means a read before the first set, or after the view is
     * gone, fails immediately.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = _value
        if (value != null) {
            return value
        } else {
            throw IllegalStateException(
                "should never call auto-cleared-value get when it might not be available"
            )
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}

/**
 * Use it as a delegated var; the delegate attaches its observers to this fragment at creation.
 */
fun <T : Any> Fragment.autoClearedValue() = AutoClearedValue<T>(this)

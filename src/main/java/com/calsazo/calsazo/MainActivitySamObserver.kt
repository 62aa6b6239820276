/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value to it; equality and
 * hash code follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.calsazo.calsazo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to an object that is both an Observer and a FunctionAdapter whose delegate
        // equals this one's.
        val notAdapter = other !is Observer<*> || other !is FunctionAdapter
        return !notAdapter && this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}

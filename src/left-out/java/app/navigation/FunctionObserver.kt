/*
 * Adapts a function to a LiveData Observer: each onChanged hands the value to the function. equals
 * and hashCode follow the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package app.navigation

import androidx.lifecycle.Observer
import app.chat.dispatch.r_2
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality follows the wrapped function
class FunctionObserver(val function: r_2) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function.invoke(value) }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
}

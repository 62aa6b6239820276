/*
 * Wraps two ParamsFlagHelper flags in lambdas that read the current value each time they are
 * called.
 */
package app.message.request

internal val ParamsFlagHelper.isContinuous: () -> Boolean
    get() {
        return {
            checkingContinuous
        }
    }

internal val ParamsFlagHelper.hasNext: () -> Boolean
    get() {
        return {
            checkingHasNext
        }
    }

package app.callback3

import callbacks.Callback
import kotlin.jvm.internal.Lambda

/**
 * Runs [action], if there is one; [kind] selects the branch.
 */
class ActionWrapper(val action: Callback?, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() {
    when(kind){
      // Every kind, including unknown ones, calls action; a null action does nothing.
      0 -> { action?.call() }
      1 -> { action?.call() }
      2 -> { action?.call() }
      3 -> { action?.call() }
      4 -> { action?.call() }
      5 -> { action?.call() }
      else -> { action?.call() }
    }
  }
}

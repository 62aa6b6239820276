// Stand-in for the Rive animation view (a renderer whose native library runs on Android devices only, not on the JVM
// that Robolectric hosts), written from the app's calls: the pet layouts inflate it, PetActivity loads a .riv raw resource
// naming its state machine and reads that machine's name back, and both pet screens fire inputs on a state machine.
// It draws nothing: it keeps the loaded resource's state machine so the app's name checks and inputs run as they would.
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RiveAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    class StateMachine(val name: String)

    var stateMachines: List<StateMachine> = emptyList()
        private set

    fun setRiveResource(resId: Int, artboardName: String? = null, animationName: String? = null, stateMachineName: String? = null) {
        stateMachines = listOfNotNull(stateMachineName?.let(::StateMachine))
    }

    fun fireState(stateMachineName: String, inputName: String) = Unit
}

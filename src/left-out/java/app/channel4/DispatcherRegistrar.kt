package app.channel4

import app.event.EventDispatcher

class DispatcherRegistrar(private val owner: BaseCollection, private val kind: Int) :
    Function1<EventDispatcher, Unit> {
    // kind 0 registers the collection's handler, any other kind unregisters it
    override fun invoke(dispatcher: EventDispatcher) {
        when (kind) {
            // Both branches pass the same owner.handler, so kinds 0 and 1 undo each other.
            0 -> dispatcher.register(owner.handler)
            else -> dispatcher.unregister(owner.handler)
        }
    }
}

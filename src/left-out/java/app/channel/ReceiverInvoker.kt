/*
 * A two-argument function reference that casts its bound receiver to ChannelManager and returns
 * createChannelInstance2 for the given channel type and JSON; the constructor passes its arguments
 * straight to FunctionReferenceImpl.
 */
package app.channel

import app.channel2.ChannelManager
import channel2.ChannelType
import jsontree.JsonObject
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
      ) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
      ), Function2<ChannelType, JsonObject, Any?> {

    override fun invoke(p0: ChannelType, p1: JsonObject): Any? {
        return (receiver as ChannelManager).createChannelInstance2(p0, p1)
    }
}

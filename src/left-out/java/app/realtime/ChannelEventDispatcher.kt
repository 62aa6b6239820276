/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kinds 0 and 1 cast the argument
 * to MessageBroadcaster and broadcast payload on channel. Every other kind casts the argument to
 * SchemaBuilder and registers parameters and a return entry built from the same two constructor
 * strings. In that case channel is passed as the first string of the schema calls. An argument of
 * the wrong type for the kind fails with ClassCastException.
 */
package app.realtime

import schema.SchemaBuilder
import schema.TypeArguments

internal class ChannelEventDispatcher(private val channel: String, private val kind: Int, private val payload: String) : (Any) -> Unit {

    /**
     * Each call pairs channel or payload with a list of variance markers. For example, kind 3
     * registers channel(OUT), then payload(OUT, OUT, OUT), then returns channel(OUT).
     */
    private fun createPayloadSchema(payloadMapping: SchemaBuilder) {
        val PAYLOAD_TYPE = payload
        val PAYLOAD_TYPE1 = channel
        val INVARIANT = TypeArguments.INVARIANT
        val OUT = TypeArguments.OUT
        val IN = TypeArguments.IN
        // Any kind other than 2 to 6, such as 7 or -1, takes the else branch.
        when (kind) {
            2 -> {
                payloadMapping.parameter(PAYLOAD_TYPE1, *arrayOf(OUT))
                payloadMapping.parameter(PAYLOAD_TYPE, *arrayOf(OUT, OUT, INVARIANT, INVARIANT))
                payloadMapping.returns(PAYLOAD_TYPE1, INVARIANT)
            }
            3 -> {
                payloadMapping.parameter(PAYLOAD_TYPE1, *arrayOf(OUT))
                payloadMapping.parameter(PAYLOAD_TYPE, *arrayOf(OUT, OUT, OUT))
                payloadMapping.returns(PAYLOAD_TYPE1, *arrayOf(OUT))
            }
            4 -> {
                payloadMapping.parameter(PAYLOAD_TYPE1, *arrayOf(OUT))
                payloadMapping.parameter(PAYLOAD_TYPE, *arrayOf(OUT, OUT, TypeArguments.IN, INVARIANT))
                payloadMapping.returns(PAYLOAD_TYPE1, INVARIANT)
            }
            5 -> {
                payloadMapping.parameter(PAYLOAD_TYPE1, *arrayOf(OUT))
                // Kind 5 registers channel twice, first with OUT and then with IN, in that order.
                payloadMapping.parameter(PAYLOAD_TYPE1, *arrayOf(TypeArguments.IN))
                payloadMapping.parameter(PAYLOAD_TYPE, *arrayOf(OUT, IN, IN, INVARIANT))
                payloadMapping.returns(PAYLOAD_TYPE1, INVARIANT)
            }
            6 -> {
                payloadMapping.parameter(PAYLOAD_TYPE1, *arrayOf(TypeArguments.IN))
                payloadMapping.returns(PAYLOAD_TYPE, *arrayOf(OUT, IN))
            }
            else -> {
                payloadMapping.parameter(PAYLOAD_TYPE1, *arrayOf(INVARIANT))
                payloadMapping.returns(PAYLOAD_TYPE, *arrayOf(OUT, IN))
            }
        }
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0, 1 -> (p1 as MessageBroadcaster).broadcast(channel, payload)
            else -> createPayloadSchema(p1 as SchemaBuilder)
        }
    }
}

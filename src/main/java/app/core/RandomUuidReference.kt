/*
 * Supplies a new random version 4 UUID on every call, through a shared singleton instance.
 */
package app.core

import java.util.UUID

class RandomUuidReference : Function0<UUID> {
    override fun invoke(): UUID = UUID.randomUUID()

    companion object {
        @JvmField
        val RANDOM_UUID: RandomUuidReference = RandomUuidReference()
    }
}

/*
 * Calls release on the target of each ChannelEvent it is invoked with.
 */
package app.channel4

import event.ChannelEvent

class ChannelReleaser(private val owner: GroupChannelCacheUpsertResults, private val kind: Int) :
    Function1<ChannelEvent, Unit> {
    override fun invoke(event: ChannelEvent) {
        event.target.release()
    }
}

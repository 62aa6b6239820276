/*
 * Same as the other steps but passes 2 to SyncCollector; the owner must be a SyncOwnerImpl.
 */
package app.sync

internal class PageSyncStepThree(
    private val messageSync: SyncOwner,
    private val flow: SyncFlow
) {
    suspend operator fun invoke() {
        val loadMessages = mutableListOf<Any>()
        (messageSync as SyncOwnerImpl).sharedFlow.collect(
            SyncCollector(loadMessages,flow,2)
        )
    }
}

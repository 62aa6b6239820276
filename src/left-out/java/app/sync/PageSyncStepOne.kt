/*
 * Casts the owner to SyncOwnerImpl and collects its sharedFlow into a SyncCollector built with a
 * new list, the flow and 0.
 */
package app.sync

internal class PageSyncStepOne(
    private val messageSync: SyncOwner,
    private val flow: SyncFlow
)  {
    suspend operator fun invoke(){
        val loadMessages = mutableListOf<Any>()
        (messageSync as SyncOwnerImpl).sharedFlow.collect(
            SyncCollector(loadMessages,flow,0)
        )
    }
}

/*
 * Copies the current SyncState's preferencesMap into a new SyncState, runs block on it and returns
 * it.
 */
package preferences

import java.util.Collections

internal fun snapshotState(
    block: suspend SyncState.() -> Unit
): suspend (BaseMessage) -> SyncState = { current ->
    val state = SyncState(
        Collections.unmodifiableMap((current as SyncState).preferencesMap).toMutableMap(),
        false
    )
    state.block()
    state
}

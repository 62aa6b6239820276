/*
 * Bundles a synchronizer with its SynchronizerType in one immutable holder.
 */
package io.dranodor.android.internal.sync

internal class Synchronization(
    val type: SynchronizerType,
    val synchronizer: Synchronizer,
)

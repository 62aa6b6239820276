/*
 * Forwards every call to the given producer, so the owner is looked up anew each time.
 */
package com.calsazo.calsazo.feature.feed.view.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

package com.calsazo.data.feature.sendbird.remote

/**
 * The chat service's REST side. The repository keeps chat data in the chat service itself, so no
 * endpoint of it is called.
 */
interface SendbirdRemoteDataSource

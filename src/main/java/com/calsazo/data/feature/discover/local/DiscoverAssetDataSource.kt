/*
 * Reads the bundled discover.json asset as text and parses it into DiscoverItemsAsset with a Moshi
 * adapter. It does this on every call, and nothing is cached.
 */
package com.calsazo.data.feature.discover.local

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DiscoverAssetDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    moshi: Moshi
) {
    companion object {
        private const val DISCOVER_FILE_NAME = "discover.json"
    }

    private val jsonAdapter: JsonAdapter<DiscoverItemsAsset> = moshi.adapter(DiscoverItemsAsset::class.java)

    fun getDiscoverItems(): DiscoverItemsAsset? {
        // open throws IOException if the asset is absent. use closes the reader once the text has
        // been read.
        val inputStream = context.assets.open(DISCOVER_FILE_NAME)
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        return jsonAdapter.fromJson(jsonString)
    }
}

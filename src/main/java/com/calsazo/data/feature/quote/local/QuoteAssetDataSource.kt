/*
 * Loads the bundled quote.json asset and decodes it into QuoteAssets with a Moshi adapter built
 * once per instance.
 */
package com.calsazo.data.feature.quote.local

import android.content.Context
import java.io.BufferedReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class QuoteAssetDataSource(
    private val context: Context,
    moshi: Moshi,
) {

    /**
     * Util.NO_ANNOTATIONS asks Moshi for the plain adapter with no qualifier annotations.
     */
    private val jsonAdapter: JsonAdapter<QuoteAssets> = moshi.adapter(QuoteAssets::class.java, Util.NO_ANNOTATIONS)

    fun readQuoteAssets(): QuoteAssets? {
        return context.assets
            .open(QUOTE_FILE_NAME)
            .bufferedReader()
            .use(BufferedReader::readText)
            .let(jsonAdapter::fromJson)
    }

    companion object {
        private const val QUOTE_FILE_NAME = "quote.json"
    }
}

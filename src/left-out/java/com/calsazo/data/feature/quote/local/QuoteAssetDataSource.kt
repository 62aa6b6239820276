package com.calsazo.data.feature.quote.local

import android.content.Context
import java.io.BufferedReader
import sl.b0_2
import sl.m_2
import tl.e_2

class QuoteAssetDataSource(
    private val context: Context,
    moshi: b0_2,
) {

    /**
     * Built once per instance and reused for every read.
     */
    private val jsonAdapter: m_2<QuoteAssets> = moshi.a(QuoteAssets::class.java, e_2.a)

    /**
     * Errors opening or reading quote.json are not caught and reach the caller.
     */
    fun readQuoteAssets(): QuoteAssets? {
        return context.assets
            .open(QUOTE_FILE_NAME)
            .bufferedReader()
            .use(BufferedReader::readText)
            .let(jsonAdapter::a)
    }

    companion object {
        private const val QUOTE_FILE_NAME = "quote.json"
    }
}

/*
 * Converts between QuoteAssets and a JSON object holding one "quotes" array, handing each array
 * element to whatever adapter Moshi resolves for QuoteAsset. fromJson walks the object's names,
 * keeps the list read under "quotes" and skips every other name with its value; toJson writes just
 * that one name. A JSON null or an absent "quotes" key throws, so a returned QuoteAssets always
 * has a list.
 */
package com.calsazo.data.feature.quote.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuoteAssetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuoteAssets>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quotes")

    private val listOfQuoteAssetAdapter: JsonAdapter<List<QuoteAsset>> = 
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, 
            QuoteAsset::class.java),
            emptySet(),
            "quotes"
        )

    override fun fromJson(reader: JsonReader): QuoteAssets {
        var quotes: List<QuoteAsset>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated "quotes" key overwrites the earlier list, so the last one wins.
                0 -> quotes = this.listOfQuoteAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotes", "quotes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuoteAssets(
            quotes ?: throw Util.missingProperty("quotes", "quotes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: QuoteAssets?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quotes")
        this.listOfQuoteAssetAdapter.toJson(writer, value.quotes)
        writer.endObject()
    }

    /**
     * Capacity 33 is 21 for "GeneratedJsonAdapter(", 11 for "QuoteAssets" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("QuoteAssets").append(')')
    }
}

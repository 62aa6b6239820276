/*
 * Reads and writes DiscoverItemsAsset as a JSON object whose only handled key is "discoverItems".
 * Reading walks the object's names, passes that key's value to a List<DiscoverItemAsset> adapter
 * obtained from Moshi, skips every other key, and throws if the key is absent or its value is
 * null. Writing emits that one key through the same list adapter.
 */
package com.calsazo.data.feature.discover.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscoverItemsAssetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverItemsAsset>() {
    /**
     * selectName returns index 0 of this table for "discoverItems" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discoverItems")

    private val listOfDiscoverItemAssetAdapter: JsonAdapter<List<DiscoverItemAsset>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscoverItemAsset::class.java),
            emptySet(), "discoverItems")

    override fun fromJson(reader: JsonReader): DiscoverItemsAsset {
        var discoverItems: List<DiscoverItemAsset>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, each read overwrites the earlier list, so the
                // last occurrence wins.
                0 -> discoverItems = listOfDiscoverItemAssetAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discoverItems", "discoverItems", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscoverItemsAsset(
            discoverItems = discoverItems ?: throw Util.missingProperty("discoverItems", "discoverItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverItemsAsset?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discoverItems")
        listOfDiscoverItemAssetAdapter.toJson(writer, value_.discoverItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DiscoverItemsAsset)"
}

/*
 * Converts GetUrlResult to and from JSON with Moshi through a String adapter. fromJson accepts
 * exactly one meaningful key and skips all others. It fails in one of two ways: unexpectedNull for
 * {"imageUploadUrl":null} and missingProperty for {}. toJson writes one object holding just that
 * key.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetUrlResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUrlResult>() {

    /**
     * imageUploadUrl is index 0, which is the only positive branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUploadUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "imageUploadUrl")

    override fun fromJson(reader: JsonReader): GetUrlResult {
        var imageUploadUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so {"imageUploadUrl":"u","ttl":5} still yields
            // GetUrlResult("u").
            when (reader.selectName(options)) {
                0 -> imageUploadUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageUploadUrl", "imageUploadUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the required-field check.
        reader.endObject()
        return GetUrlResult(
            imageUploadUrl = imageUploadUrl ?: throw Util.missingProperty("imageUploadUrl",
                "imageUploadUrl", reader)
        )
    }

    /**
     * The adapter is not null-safe; wrap it with nullSafe() to write a nullable value.
     */
    override fun toJson(writer: JsonWriter, value: GetUrlResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUploadUrl")
        stringAdapter.toJson(writer, value.imageUploadUrl)
        writer.endObject()
    }

    /**
     * 34 is the capacity hint, equal to the length of GeneratedJsonAdapter(GetUrlResult).
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("GetUrlResult").append(')')
        }
}

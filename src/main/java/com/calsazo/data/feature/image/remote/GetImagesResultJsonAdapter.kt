/*
 * Converts GetImagesResult to and from JSON with Moshi, using one List<String> adapter for both
 * fields. fromJson reads the keys in any order and skips unknown ones. It throws on a null list or
 * on a list that is absent. toJson writes goalImages then profileImages.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetImagesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetImagesResult>() {

    /**
     * Index 0 is goalImages and index 1 is profileImages, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goalImages", "profileImages")

    /**
     * Both lists use this adapter. An empty JSON array decodes to an empty list, not null, so it
     * passes the null checks.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "goalImages")

    override fun fromJson(reader: JsonReader): GetImagesResult {
        var goalImages: List<String>? = null
        var profileImages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"goalImages":[],"profileImages":["x"],"extra":1} yields goalImages []
            // and profileImages ["x"], with extra skipped.
            when (reader.selectName(options)) {
                0 -> goalImages = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("goalImages", "goalImages", reader)
                1 -> profileImages = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("profileImages", "profileImages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A list still null here was never present, for example {"goalImages":[]}, which then
        // fails on profileImages.
        reader.endObject()
        return GetImagesResult(
            goalImages = goalImages ?: throw Util.missingProperty("goalImages", "goalImages",
                reader),
            profileImages = profileImages ?: throw Util.missingProperty("profileImages",
                "profileImages", reader)
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetImagesResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goalImages")
        listOfStringAdapter.toJson(writer, value.goalImages)
        writer.name("profileImages")
        listOfStringAdapter.toJson(writer, value.profileImages)
        writer.endObject()
    }

    /**
     * 37 is the capacity hint, equal to the length of GeneratedJsonAdapter(GetImagesResult).
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("GetImagesResult").append(')')
        }
}

/*
 * Converts InsertPostRequestDto to and from JSON objects with Moshi, keyed by the same six names
 * as its properties. Each value is delegated to a per-type adapter that is obtained once from the
 * Moshi instance at construction. fromJson reads keys in any order into local nullable variables,
 * then builds the DTO only after the whole object is consumed. boardType, title and mainText must
 * appear and be non-null, while the other three fall back to null. toJson writes all six names in
 * a fixed order.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class InsertPostRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InsertPostRequestDto>() {

    /**
     * Index order here is what selectName returns, so the when branches 0 to 5 depend on it;
     * reordering names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seq",
        "boardType",
        "title",
        "images",
        "mainText",
        "isPrivate",
    )

    /**
     * Boxed Long type, so a JSON null maps to null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "seq")
    /**
     * Shared by all three required string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boardType")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "images",
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

    override fun fromJson(reader: JsonReader): InsertPostRequestDto {
        var seq: Long? = null
        var boardType: String? = null
        var title: String? = null
        var images: List<String>? = null
        var mainText: String? = null
        var isPrivate: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values; a repeated known name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> seq = nullableLongAdapter.fromJson(reader)
                1 -> {
                    // A key that is present but null fails here, which is a different error from
                    // the missing-key error raised after the loop.
                    boardType = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("boardType", "boardType", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "title", reader)
                }
                3 -> images = nullableListOfStringAdapter.fromJson(reader)
                4 -> {
                    mainText = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("mainText", "mainText", reader)
                }
                5 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object with boardType and title but no mainText ends the loop with
        // mainText null and throws missingProperty for mainText.
        return InsertPostRequestDto(
            seq = seq,
            boardType = boardType ?: throw missingProperty("boardType", "boardType", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            images = images,
            mainText = mainText ?: throw missingProperty("mainText", "mainText", reader),
            isPrivate = isPrivate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsertPostRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null-valued nullable fields are still named; whether they appear as null in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("seq")
        nullableLongAdapter.toJson(writer, value_.seq)
        writer.name("boardType")
        stringAdapter.toJson(writer, value_.boardType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.name("mainText")
        stringAdapter.toJson(writer, value_.mainText)
        writer.name("isPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsertPostRequestDto)"
}

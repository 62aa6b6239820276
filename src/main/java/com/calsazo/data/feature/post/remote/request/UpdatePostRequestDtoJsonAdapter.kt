/*
 * Converts UpdatePostRequestDto to and from JSON with Moshi. fromJson reads keys in any order into
 * six nullable locals and builds the DTO after the closing brace. Four fields must be present and
 * non-null, and images and isPrivate may be absent or null. One string adapter serves all three
 * text fields, and toJson emits every field in declaration order.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdatePostRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePostRequestDto>() {
    /**
     * The indexes 0 to 5 in fromJson refer to positions in this list, so reordering it requires
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seq",
        "boardType",
        "title",
        "images",
        "mainText",
        "isPrivate",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "seq")

    /**
     * This single String adapter is reused for boardType, title and mainText.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boardType")

    /**
     * The element type is built with Types.newParameterizedType, since List<String> cannot be
     * named as a plain class at runtime.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "images",
        )

    /**
     * The boxed Boolean type lets JSON null become a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

    /**
     * A key repeated in the input overwrites the earlier value, because each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): UpdatePostRequestDto {
        var seq: Long? = null
        var boardType: String? = null
        var title: String? = null
        var images: List<String>? = null
        var mainText: String? = null
        var isPrivate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields, a JSON null throws here, naming the field, rather than
                // waiting for the missing-key check.
                0 -> seq =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("seq", "seq", reader)
                1 -> boardType =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "boardType",
                            "boardType",
                            reader,
                        )
                2 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit null and an absent key both leave images null; the adapter does not
                // distinguish them.
                3 -> images = nullableListOfStringAdapter.fromJson(reader)
                4 -> mainText =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mainText",
                            "mainText",
                            reader,
                        )
                5 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their whole values are consumed so that parsing continues
                    // with the next known key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"seq":5,"boardType":"free","title":"t","mainText":"m"} gives images and
        // isPrivate null; dropping title makes missingProperty throw after the object has been
        // read.
        return UpdatePostRequestDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            boardType =
                boardType
                    ?: throw Util.missingProperty(
                        "boardType",
                        "boardType",
                        reader,
                    ),
            title =
                title
                    ?: throw Util.missingProperty("title", "title", reader),
            images = images,
            mainText =
                mainText
                    ?: throw Util.missingProperty(
                        "mainText",
                        "mainText",
                        reader,
                    ),
            isPrivate = isPrivate,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePostRequestDto?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value.seq)
        writer.name("boardType")
        stringAdapter.toJson(writer, value.boardType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        // Optional fields still get their name written; whether a null value then appears or is
        // omitted depends on the writer's serializeNulls setting.
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value.images)
        writer.name("mainText")
        stringAdapter.toJson(writer, value.mainText)
        writer.name("isPrivate")
        nullableBooleanAdapter.toJson(writer, value.isPrivate)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the text length: 21 characters for the prefix with its parenthesis, 20
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(UpdatePostRequestDto)") }
}

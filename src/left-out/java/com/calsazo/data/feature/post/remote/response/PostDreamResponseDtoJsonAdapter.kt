/*
 * Reads and writes PostDreamResponseDto as a JSON object for Moshi. fromJson gathers each known
 * name into a local nullable variable and skips unknown names. After the object closes, it builds
 * the DTO and fails for any required field that never appeared. toJson writes all twenty names in
 * a fixed order and passes optional values through even when null. The four delegate adapters are
 * taken once from the constructor's Moshi instance and reused on every call.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostDreamResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDreamResponseDto>() {
    /**
     * A name's position in this list is the index selectName returns. The when branches in
     * fromJson must follow the same order, or a value lands in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq",
            "feedSeq", "offlineDreamId", "userSeq", "discoverDreamSeq", "originalFeedDreamSeq",
            "originalFeedSeq", "originalFeedUserSeq", "parentFeedDreamSeq", "parentFeedSeq",
            "parentFeedUserSeq", "textColor", "backgroundColor", "category", "description",
            "image", "encouragingMessage", "note", "reminderOffset", "dueOffset")

    /**
     * Shared by the three required long fields seq, feedSeq and userSeq.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "seq")

    /**
     * Shared by the two required strings offlineDreamId and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "offlineDreamId")

    /**
     * Uses the boxed Long type, unlike longAdapter, so a JSON null comes back as null. It serves
     * all nine optional long fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "discoverDreamSeq")

    /**
     * Serves the six optional string fields, keeping a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "textColor")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PostDreamResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): PostDreamResponseDto {
        // Every field starts as null. After the loop, a null required field therefore means its
        // name never appeared. A JSON null for it has already thrown inside the loop as an
        // unexpected null.
        var seq: Long? = null
        var feedSeq: Long? = null
        var offlineDreamId: String? = null
        var userSeq: Long? = null
        var discoverDreamSeq: Long? = null
        var originalFeedDreamSeq: Long? = null
        var originalFeedSeq: Long? = null
        var originalFeedUserSeq: Long? = null
        var parentFeedDreamSeq: Long? = null
        var parentFeedSeq: Long? = null
        var parentFeedUserSeq: Long? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var category: String? = null
        var description: String? = null
        var image: String? = null
        var encouragingMessage: String? = null
        var note: String? = null
        var reminderOffset: Long? = null
        var dueOffset: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for
            // any name not listed.
            when (reader.selectName(options)) {
                // If a name repeats, each read overwrites the previous value, so the last
                // occurrence wins.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq",
                        reader)
                1 -> feedSeq = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("feedSeq", "feedSeq", reader)
                2 -> offlineDreamId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                3 -> userSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSeq",
                        "userSeq", reader)
                // Optional fields accept JSON null and leave the variable null, the same result as
                // an absent name.
                4 -> discoverDreamSeq = nullableLongAdapter.fromJson(reader)
                5 -> originalFeedDreamSeq = nullableLongAdapter.fromJson(reader)
                6 -> originalFeedSeq = nullableLongAdapter.fromJson(reader)
                7 -> originalFeedUserSeq = nullableLongAdapter.fromJson(reader)
                8 -> parentFeedDreamSeq = nullableLongAdapter.fromJson(reader)
                9 -> parentFeedSeq = nullableLongAdapter.fromJson(reader)
                10 -> parentFeedUserSeq = nullableLongAdapter.fromJson(reader)
                11 -> textColor = nullableStringAdapter.fromJson(reader)
                12 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                13 -> category = nullableStringAdapter.fromJson(reader)
                // description is the only required field past the first four, so it gets the same
                // null check.
                14 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                15 -> image = nullableStringAdapter.fromJson(reader)
                16 -> encouragingMessage = nullableStringAdapter.fromJson(reader)
                17 -> note = nullableStringAdapter.fromJson(reader)
                18 -> reminderOffset = nullableLongAdapter.fromJson(reader)
                19 -> dueOffset = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so the reader passes the whole name/value pair before
                    // the next hasNext.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Missing required fields are only reported after the whole
        // object has been read.
        reader.endObject()
        // Example: an object holding only seq, feedSeq, offlineDreamId and userSeq passes the
        // first four checks. It then reaches a null description and throws missingProperty. Adding
        // description yields a DTO with all fifteen optional fields null.
        return PostDreamResponseDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            offlineDreamId = offlineDreamId ?: throw Util.missingProperty("offlineDreamId",
                "offlineDreamId", reader),
            userSeq = userSeq ?: throw Util.missingProperty("userSeq", "userSeq", reader),
            discoverDreamSeq = discoverDreamSeq,
            originalFeedDreamSeq = originalFeedDreamSeq,
            originalFeedSeq = originalFeedSeq,
            originalFeedUserSeq = originalFeedUserSeq,
            parentFeedDreamSeq = parentFeedDreamSeq,
            parentFeedSeq = parentFeedSeq,
            parentFeedUserSeq = parentFeedUserSeq,
            textColor = textColor,
            backgroundColor = backgroundColor,
            category = category,
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            image = image,
            encouragingMessage = encouragingMessage,
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset
        )
    }

    /**
     * Writes the properties in the same order as options. Optional ones are handed to the nullable
     * adapters even when null, and the writer's serializeNulls setting decides whether those names
     * appear.
     */
    override fun toJson(writer: JsonWriter, value_: PostDreamResponseDto?) {
        if (value_ == null) {
            // A null DTO is rejected with this exception rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value_.seq)
        writer.name("feedSeq")
        longAdapter.toJson(writer, value_.feedSeq)
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value_.offlineDreamId)
        writer.name("userSeq")
        longAdapter.toJson(writer, value_.userSeq)
        writer.name("discoverDreamSeq")
        nullableLongAdapter.toJson(writer, value_.discoverDreamSeq)
        writer.name("originalFeedDreamSeq")
        nullableLongAdapter.toJson(writer, value_.originalFeedDreamSeq)
        writer.name("originalFeedSeq")
        nullableLongAdapter.toJson(writer, value_.originalFeedSeq)
        writer.name("originalFeedUserSeq")
        nullableLongAdapter.toJson(writer, value_.originalFeedUserSeq)
        writer.name("parentFeedDreamSeq")
        nullableLongAdapter.toJson(writer, value_.parentFeedDreamSeq)
        writer.name("parentFeedSeq")
        nullableLongAdapter.toJson(writer, value_.parentFeedSeq)
        writer.name("parentFeedUserSeq")
        nullableLongAdapter.toJson(writer, value_.parentFeedUserSeq)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("description")
        // description goes through the non-null adapter, matching its required role in fromJson.
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("encouragingMessage")
        nullableStringAdapter.toJson(writer, value_.encouragingMessage)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("reminderOffset")
        nullableLongAdapter.toJson(writer, value_.reminderOffset)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value_.dueOffset)
        // Closes the object after dueOffset, the last of the twenty names.
        writer.endObject()
    }
}

/*
 * Serializes InsertCommentRequestDto as a three-key JSON object and parses such objects back.
 * toJson always writes feedSeq, comment and lastCommentSeq in that order. fromJson fills nullable
 * locals and clears bit 2 of mask if lastCommentSeq is seen. That bit later decides between the
 * ordinary constructor and a cached reflective one, whose mask argument makes an omitted
 * lastCommentSeq take its null default. Required fields fail with unexpectedNull when sent as null
 * and with missingProperty when absent.
 */
package com.calsazo.data.feature.post.remote.request

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InsertCommentRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InsertCommentRequestDto>() {
    override fun toJson(writer: JsonWriter, value: InsertCommentRequestDto?) {
        // Null input is rejected; wrapping the adapter with nullSafe() is the way to write a null
        // InsertCommentRequestDto.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feedSeq")
        longAdapter.toJson(writer, value.feedSeq)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("lastCommentSeq")
        nullableLongAdapter.toJson(writer, value.lastCommentSeq)
        writer.endObject()
    }

    /**
     * Positions 0, 1 and 2 here are the when branches in fromJson, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedSeq", "comment", "lastCommentSeq")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "feedSeq")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")
    /**
     * Requested with the boxed Long class so that JSON null for lastCommentSeq decodes to null
     * instead of throwing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastCommentSeq")

    override fun fromJson(reader: JsonReader): InsertCommentRequestDto {
        var feedSeq: Long? = null
        var comment: String? = null
        var lastCommentSeq: Long? = null
        // -1 sets every bit, meaning no defaulted property has been supplied yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq", "feedSeq", reader)
                }
                1 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
                2 -> {
                    // An explicit null still counts as present:
                    // {"feedSeq":1,"comment":"a","lastCommentSeq":null} leaves mask at -5 and
                    // takes the primary constructor.
                    lastCommentSeq = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed, name and value, so the reader stays aligned for
                    // the next selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present: call the primary constructor; otherwise let the defaults constructor fill in the rest.
        if (mask == 0xFFFFFFFB.toInt()) {
            return InsertCommentRequestDto(
                feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                lastCommentSeq = lastCommentSeq,
            )
        } else {
            // The reflective signature must list the three properties, then Int and Util.DEFAULT_CONSTRUCTOR_MARKER, so
            // adding a property means updating both it and the mask. A missing feedSeq or comment
            // throws before the constructor runs.
            return (this.constructorRef ?: InsertCommentRequestDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader), comment ?: throw Util.missingProperty("comment", "comment", reader), lastCommentSeq, mask, null)
        }
    }

    /**
     * Holds the constructor found on first use of the defaults path, so later calls skip the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InsertCommentRequestDto>? = null
    override fun toString(): String = "GeneratedJsonAdapter(InsertCommentRequestDto)"
}

/*
 * Converts InsertCommentReplyRequestDto to and from JSON, writing all three properties in
 * declaration order and reading them back by option index. fromJson keeps each value in a nullable
 * local and uses an Int bit mask to track whether lastReplySeq appeared. When it did, the primary
 * constructor is called. When it did not, a constructor found by reflection, which takes the mask
 * plus a marker argument, supplies the declared null default. That constructor is looked up once
 * and cached in constructorRef.
 */
package com.calsazo.data.feature.post.remote.request

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InsertCommentReplyRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InsertCommentReplyRequestDto>() {
    override fun toJson(writer: JsonWriter, value: InsertCommentReplyRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parentCommentSeq")
        longAdapter.toJson(writer, value.parentCommentSeq)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("lastReplySeq")
        // lastReplySeq is always handed to the writer, as null when unset; when the writer is not
        // serializing nulls, which is Moshi's default, it drops the name as well.
        nullableLongAdapter.toJson(writer, value.lastReplySeq)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("parentCommentSeq", "comment", "lastReplySeq")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "parentCommentSeq")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")
    /**
     * The boxed Long type lets this adapter return null for JSON null, unlike longAdapter above.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastReplySeq")

    override fun fromJson(reader: JsonReader): InsertCommentReplyRequestDto {
        var parentCommentSeq: Long? = null
        var comment: String? = null
        var lastReplySeq: Long? = null
        // All 32 bits start set; only bit 2, the third constructor parameter lastReplySeq, is ever
        // cleared, and clearing it marks that the key was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parentCommentSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentCommentSeq", "parentCommentSeq", reader)
                }
                1 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
                2 -> {
                    lastReplySeq = nullableLongAdapter.fromJson(reader)
                    // Example: -1 and 0xFFFFFFFB gives -5, which equals the check after the loop,
                    // so the primary constructor is used.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present: call the primary constructor; otherwise let the defaults constructor fill in the rest.
        if (mask == 0xFFFFFFFB.toInt()) {
            return InsertCommentReplyRequestDto(
                parentCommentSeq = parentCommentSeq ?: throw Util.missingProperty("parentCommentSeq", "parentCommentSeq", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                lastReplySeq = lastReplySeq,
            )
        } else {
            // The parameter types must match the three properties followed by Int and Util.DEFAULT_CONSTRUCTOR_MARKER. The
            // mask passed here still has bit 2 set, so lastReplySeq takes its default. The
            // required fields are checked before the reflective call.
            return (this.constructorRef ?: InsertCommentReplyRequestDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(parentCommentSeq ?: throw Util.missingProperty("parentCommentSeq", "parentCommentSeq", reader), comment ?: throw Util.missingProperty("comment", "comment", reader), lastReplySeq, mask, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<InsertCommentReplyRequestDto>? = null
    override fun toString(): String = "GeneratedJsonAdapter(InsertCommentReplyRequestDto)"
}

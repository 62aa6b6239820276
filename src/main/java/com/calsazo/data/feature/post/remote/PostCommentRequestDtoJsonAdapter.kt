/*
 * Converts JSON to a PostCommentRequestDto and back. postId, userId and comment must be present
 * and non-null, id may be null, and deleted may be left out. fromJson collects values into locals
 * and uses mask0 to record whether deleted was seen. After the closing brace it calls either the
 * primary constructor or the Kotlin default-argument constructor, which is found by reflection
 * once and cached in constructorRef. toJson always writes all five names.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostCommentRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCommentRequestDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "postId",
            "userId",
            "comment",
            "deleted",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * A non-null adapter shared by postId and userId; a null result becomes an exception at each
     * call site.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "postId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "comment",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "deleted",
        )

    @Volatile
    private var constructorRef: Constructor<PostCommentRequestDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostCommentRequestDto)"

    override fun fromJson(reader: JsonReader): PostCommentRequestDto {
        var id: Long? = null
        var postId: Long? = null
        var userId: Long? = null
        var comment: String? = null
        // False here is only a placeholder. The value that counts is either the one read in branch
        // 4 or the constructor default.
        var deleted: Boolean? = false
        // Bit 4 is cleared once "deleted" is read; if it stays set, the default-argument constructor is used.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    // An explicit JSON null for a required property fails right away with the
                    // property name. A property that is absent is caught later by missingProperty.
                    postId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId", reader)
                }

                2 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }

                3 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                }

                4 -> {
                    deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    // 0xffffffef is -17, which is -1 with only bit 4 (value 16) cleared. Bit 4
                    // stands for deleted, the fifth constructor parameter.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"postId":1,"userId":2,"comment":"hi","deleted":true} leaves mask0 at -17, so
        // this branch runs. Without "deleted", mask0 stays -1 and the else branch lets the
        // constructor supply false.
        return if (mask0 == 0xffffffef.toInt()) {
            // The cast to Boolean holds because this branch runs only after branch 4 stored a
            // non-null value.
            PostCommentRequestDto(
                id = id,
                postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                deleted = deleted as Boolean,
            )
        } else {
            // The argument types follow the Kotlin default-argument constructor signature: the
            // five declared parameters (a boxed Long for the nullable id, primitives for the
            // others), an Int mask of defaulted parameters, and the DefaultConstructorMarker.
            val localConstructor: Constructor<PostCommentRequestDto> =
                constructorRef ?: PostCommentRequestDto::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 is passed as the defaults mask; with bit 4 set, the placeholder deleted is
            // ignored and false is used. Missing required properties still throw before the call,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                postId ?: throw Util.missingProperty("postId", "postId", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                comment ?: throw Util.missingProperty("comment", "comment", reader),
                deleted,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PostCommentRequestDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are written in a fixed order. postId, userId, comment and deleted always
        // carry values, so id is the only one that can be written as null.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("postId")
        longAdapter.toJson(writer, value.postId)
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }
}

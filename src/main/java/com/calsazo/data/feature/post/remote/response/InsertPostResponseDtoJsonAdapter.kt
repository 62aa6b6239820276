/*
 * Converts InsertPostResponseDto to and from a JSON object with Moshi. Reading accepts keys in any
 * order: each name is matched against the options table, its value is kept in a nullable local,
 * and the DTO is built only after the object closes. Writing always emits all eleven keys in a
 * fixed order. The delegate adapters are looked up from the Moshi instance once, at construction,
 * and both directions share them. Required fields fail on an explicit JSON null while reading and
 * on a missing key at the end; feedDreamSeq, feedDreamDescription and images may be null or
 * absent.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsertPostResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsertPostResponseDto>() {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson; for example, "boardType" is index 4. A new key must be added in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "userSeq",
        "feedDreamSeq", "feedDreamDescription", "boardType", "title", "images", "mainText",
        "commentCount", "likeCount", "isPrivate")

    /**
     * One primitive long adapter serves seq, userSeq, commentCount and likeCount.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "seq")

    /**
     * Uses the boxed Long class so a JSON null becomes Kotlin null; only feedDreamSeq uses it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "feedDreamSeq")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "feedDreamDescription")

    /**
     * Serves boardType, title and mainText; the non-null type is enforced by the null checks in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "boardType")

    /**
     * Built with Types.newParameterizedType so Moshi resolves String as the element type; used
     * only for images.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "images")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPrivate")

    /**
     * A capacity of 43 equals the final length: 21 characters of prefix, 21 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InsertPostResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): InsertPostResponseDto {
        // Each local starts null, so after the loop null means the key never appeared; a repeated
        // key overwrites the earlier value.
        var seq: Long? = null
        var userSeq: Long? = null
        var feedDreamSeq: Long? = null
        var feedDreamDescription: String? = null
        var boardType: String? = null
        var title: String? = null
        var images: List<String>? = null
        var mainText: String? = null
        var commentCount: Long? = null
        var likeCount: Long? = null
        var isPrivate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws unexpectedNull at once, which keeps it
                // distinct from a missing key, reported later by missingProperty.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq", reader)
                1 -> userSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSeq", "userSeq", reader)
                // For optional fields an explicit null and an absent key both leave the local
                // null.
                2 -> feedDreamSeq = nullableLongAdapter.fromJson(reader)
                3 -> feedDreamDescription = nullableStringAdapter.fromJson(reader)
                4 -> boardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boardType", "boardType",
                        reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> images = nullableListOfStringAdapter.fromJson(reader)
                7 -> mainText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainText", "mainText",
                        reader)
                8 -> commentCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount",
                        "commentCount", reader)
                9 -> likeCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "likeCount",
                        reader)
                10 -> isPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrivate",
                        "isPrivate", reader)
                -1 -> {
                    // The name of an unknown key has not been consumed yet, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order. If both title and likeCount are absent,
        // the error names title.
        return InsertPostResponseDto(
                seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
                userSeq = userSeq ?: throw Util.missingProperty("userSeq", "userSeq", reader),
                feedDreamSeq = feedDreamSeq,
                feedDreamDescription = feedDreamDescription,
                boardType = boardType ?: throw Util.missingProperty("boardType", "boardType", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                images = images,
                mainText = mainText ?: throw Util.missingProperty("mainText", "mainText", reader),
                commentCount = commentCount ?: throw Util.missingProperty("commentCount", "commentCount", reader),
                likeCount = likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
                isPrivate = isPrivate ?: throw Util.missingProperty("isPrivate", "isPrivate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InsertPostResponseDto?) {
        if (value == null) {
            // Only a non-null DTO can be written; the message points to nullSafe() for nullable
            // use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value.seq)
        writer.name("userSeq")
        longAdapter.toJson(writer, value.userSeq)
        writer.name("feedDreamSeq")
        nullableLongAdapter.toJson(writer, value.feedDreamSeq)
        writer.name("feedDreamDescription")
        nullableStringAdapter.toJson(writer, value.feedDreamDescription)
        writer.name("boardType")
        stringAdapter.toJson(writer, value.boardType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value.images)
        writer.name("mainText")
        stringAdapter.toJson(writer, value.mainText)
        writer.name("commentCount")
        longAdapter.toJson(writer, value.commentCount)
        writer.name("likeCount")
        longAdapter.toJson(writer, value.likeCount)
        writer.name("isPrivate")
        booleanAdapter.toJson(writer, value.isPrivate)
        writer.endObject()
    }
}

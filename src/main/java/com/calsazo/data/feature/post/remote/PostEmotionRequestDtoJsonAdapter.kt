/*
 * Converts PostEmotionRequestDto to and from a JSON object with the keys postId, userId and
 * postEmotionType. fromJson reads each key into a nullable local, then builds the DTO only after
 * all three have been seen. toJson writes the three keys in a fixed order. The member adapters are
 * fetched from Moshi once, at construction, and reused on every call.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostEmotionRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostEmotionRequestDto>() {

    /**
     * selectName returns the position of the matched key, so postId is 0, userId 1 and
     * postEmotionType 2; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postId", "userId",
        "postEmotionType")

    /**
     * Used for both postId and userId, since both are Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "postId")

    private val postEmotionTypeAdapter: JsonAdapter<PostEmotionType> =
        moshi.adapter(PostEmotionType::class.java, emptySet(), "postEmotionType")

    override fun fromJson(reader: JsonReader): PostEmotionRequestDto {
        var postId1: Long? = null
        var userId1: Long? = null
        var postEmotionType1: PostEmotionType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins. A key present
            // with a null value throws at once. An unknown name gives -1, and its name and value
            // are skipped.
            when (reader.selectName(options)) {
                0 -> postId1 = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postId", "postId", reader)
                1 -> userId1 = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "userId", reader)
                2 -> postEmotionType1 = postEmotionTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postEmotionType", "postEmotionType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and throws here, so {"postId":1,"userId":2} fails on
        // postEmotionType.
        return PostEmotionRequestDto(
            postId = postId1 ?: throw Util.missingProperty("postId", "postId", reader),
            userId = userId1 ?: throw Util.missingProperty("userId", "userId", reader),
            postEmotionType = postEmotionType1 ?: throw Util.missingProperty("postEmotionType",
                "postEmotionType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostEmotionRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postId")
        longAdapter.toJson(writer, value_.postId)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("postEmotionType")
        postEmotionTypeAdapter.toJson(writer, value_.postEmotionType)
        writer.endObject()
    }

    /**
     * The capacity is the exact length: 21 prefix characters, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PostEmotionRequestDto").append(')') }
}

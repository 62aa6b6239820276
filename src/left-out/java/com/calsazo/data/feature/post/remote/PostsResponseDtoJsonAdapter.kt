/*
 * Reads and writes PostsResponseDto as a JSON object through Moshi. fromJson walks the object's
 * keys once and matches each key against a fixed name table by index. It passes each value to a
 * per-type delegate adapter, then builds the dto from the collected locals. toJson writes the same
 * fifteen names back in table order through the same delegates, which are fetched from the Moshi
 * instance once at construction and reused by every call.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostsResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostsResponseDto>() {
    /**
     * The position of each name here is the case number used in fromJson. Reordering or inserting
     * a name therefore means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "dateRegistered", "dateUpdated", "user", "boardType", "title", "mainText", "isPrivate",
        "postItemUuid", "postItemDescription", "imageId", "myEmotionType", "likeCount",
        "commentCount", "deleted")

    /**
     * One Long delegate serves id, likeCount and commentCount. The last argument only labels the
     * field in Moshi's error messages. In the same way, the String delegate is shared by all seven
     * text fields and the Boolean delegate by isPrivate and deleted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateRegistered")

    private val nullableUserDtoAdapter: JsonAdapter<UserDto?> =
        moshi.adapter(UserDto::class.java, emptySet(), "user")

    private val nullableBoardTypeAdapter: JsonAdapter<BoardType?> =
        moshi.adapter(BoardType::class.java, emptySet(), "boardType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

    private val nullablePostEmotionTypeAdapter: JsonAdapter<PostEmotionType?> =
        moshi.adapter(PostEmotionType::class.java, emptySet(), "myEmotionType")

    /**
     * Every local starts as null, so a key missing from the JSON leaves that field null in the
     * dto. If a key appears twice, the later value overwrites the earlier one. Exceptions thrown
     * by a delegate on a malformed value propagate out of this method.
     */
    override fun fromJson(reader: JsonReader): PostsResponseDto {
        var id: Long? = null
        var dateRegistered: String? = null
        var dateUpdated: String? = null
        var user: UserDto? = null
        var boardType: BoardType? = null
        var title: String? = null
        var mainText: String? = null
        var isPrivate: Boolean? = null
        var postItemUuid: String? = null
        var postItemDescription: String? = null
        var imageId: String? = null
        var myEmotionType: PostEmotionType? = null
        var likeCount: Long? = null
        var commentCount: Long? = null
        var deleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's position in options, for example 3 for user, or -1 for
            // a name that is not in the table.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> dateRegistered = nullableStringAdapter.fromJson(reader)
                2 -> dateUpdated = nullableStringAdapter.fromJson(reader)
                3 -> user = nullableUserDtoAdapter.fromJson(reader)
                4 -> boardType = nullableBoardTypeAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> mainText = nullableStringAdapter.fromJson(reader)
                7 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                8 -> postItemUuid = nullableStringAdapter.fromJson(reader)
                9 -> postItemDescription = nullableStringAdapter.fromJson(reader)
                10 -> imageId = nullableStringAdapter.fromJson(reader)
                11 -> myEmotionType = nullablePostEmotionTypeAdapter.fromJson(reader)
                12 -> likeCount = nullableLongAdapter.fromJson(reader)
                13 -> commentCount = nullableLongAdapter.fromJson(reader)
                14 -> deleted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, which
                    // leaves the reader on the next key. skipName has to run first because
                    // selectName does not consume a name it fails to match.
                    reader.skipValue()
                }
            }
        }
        // endObject expects the loop to have consumed every member. It must run before returning
        // so that an enclosing reader continues at the right token.
        reader.endObject()
        return PostsResponseDto(
            id = id,
            dateRegistered = dateRegistered,
            dateUpdated = dateUpdated,
            user = user,
            boardType = boardType,
            title = title,
            mainText = mainText,
            isPrivate = isPrivate,
            postItemUuid = postItemUuid,
            postItemDescription = postItemDescription,
            imageId = imageId,
            myEmotionType = myEmotionType,
            likeCount = likeCount,
            commentCount = commentCount,
            deleted = deleted
        )
    }

    /**
     * The adapter itself rejects a null value. The message points to nullSafe(), which wraps this
     * adapter so that null is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PostsResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen names are written in options order, even when their values are null. Whether
        // null pairs actually appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("dateRegistered")
        nullableStringAdapter.toJson(writer, value_.dateRegistered)
        writer.name("dateUpdated")
        nullableStringAdapter.toJson(writer, value_.dateUpdated)
        writer.name("user")
        nullableUserDtoAdapter.toJson(writer, value_.user)
        writer.name("boardType")
        nullableBoardTypeAdapter.toJson(writer, value_.boardType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("mainText")
        nullableStringAdapter.toJson(writer, value_.mainText)
        writer.name("isPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("postItemUuid")
        nullableStringAdapter.toJson(writer, value_.postItemUuid)
        writer.name("postItemDescription")
        nullableStringAdapter.toJson(writer, value_.postItemDescription)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value_.imageId)
        writer.name("myEmotionType")
        nullablePostEmotionTypeAdapter.toJson(writer, value_.myEmotionType)
        writer.name("likeCount")
        nullableLongAdapter.toJson(writer, value_.likeCount)
        writer.name("commentCount")
        nullableLongAdapter.toJson(writer, value_.commentCount)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals the text's length: 21 characters for GeneratedJsonAdapter(, 16 for
     * PostsResponseDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PostsResponseDto").append(')')
    }
}

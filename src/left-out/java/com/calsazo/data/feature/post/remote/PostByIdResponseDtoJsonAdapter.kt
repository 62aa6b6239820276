/*
 * Converts the JSON object for a single post into a PostByIdResponseDto and back, treating all
 * sixteen properties as optional. Each value type gets one adapter, fetched once from the supplied
 * Moshi instance and shared by every property of that type. fromJson matches incoming names
 * against the options table, keeps values in locals, and builds the DTO only after the closing
 * brace. toJson writes the names in the same fixed order as that table.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The fields below are set once when the adapter is built, and no state is kept between calls, so
 * one instance serves every read and write.
 */
class PostByIdResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostByIdResponseDto>() {
    /**
     * A name's position in this list is the index selectName returns, so this order must match the
     * branches in fromJson. A new property needs its name appended here and a branch with the same
     * index added there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "dateRegistered",
            "dateUpdated",
            "user",
            "boardType",
            "title",
            "mainText",
            "isPrivate",
            "imageId",
            "postItemDescription",
            "postItems",
            "myEmotionType",
            "likeCount",
            "commentCount",
            "likedUsers",
            "deleted",
        )

    /**
     * Shared by id, likeCount and commentCount. The boxed Long type lets a JSON null come back as
     * Kotlin null. The last argument only names the property in error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * One adapter serves all six string properties: dateRegistered, dateUpdated, title, mainText,
     * imageId and postItemDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dateRegistered",
        )

    private val nullableUserDtoAdapter: JsonAdapter<UserDto?> =
        moshi.adapter(
            UserDto::class.java,
            emptySet(),
            "user",
        )

    /**
     * How a JSON string maps to a BoardType constant is decided by the adapter Moshi supplies, not
     * by this class.
     */
    private val nullableBoardTypeAdapter: JsonAdapter<BoardType?> =
        moshi.adapter(
            BoardType::class.java,
            emptySet(),
            "boardType",
        )

    /**
     * Shared by isPrivate and deleted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isPrivate",
        )

    /**
     * The element type is declared nullable, so code that consumes postItems must allow for null
     * entries as well as a null list.
     */
    private val nullableListOfNullablePostItemResponseDtoAdapter: JsonAdapter<List<PostItemResponseDto?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PostItemResponseDto::class.java,
            ),
            emptySet(),
            "postItems",
        )

    private val nullablePostEmotionTypeAdapter: JsonAdapter<PostEmotionType?> =
        moshi.adapter(
            PostEmotionType::class.java,
            emptySet(),
            "myEmotionType",
        )

    private val nullableListOfNullableUserDtoAdapter: JsonAdapter<List<UserDto?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserDto::class.java,
            ),
            emptySet(),
            "likedUsers",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PostByIdResponseDto)"

    /**
     * This reader is lenient about content: a duplicated name overwrites the earlier value, and an
     * explicit JSON null is stored exactly as an absent property would be.
     */
    override fun fromJson(reader: JsonReader): PostByIdResponseDto {
        reader.beginObject()

        // Each local starts as null and keeps that value unless its name appears in the object.
        // This is what makes every property optional.
        var id: Long? = null
        var dateRegistered: String? = null
        var dateUpdated: String? = null
        var user: UserDto? = null
        var boardType: BoardType? = null
        var title: String? = null
        var mainText: String? = null
        var isPrivate: Boolean? = null
        var imageId: String? = null
        var postItemDescription: String? = null
        var postItems: List<PostItemResponseDto?>? = null
        var myEmotionType: PostEmotionType? = null
        var likeCount: Long? = null
        var commentCount: Long? = null
        var likedUsers: List<UserDto?>? = null
        var deleted: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> dateRegistered = nullableStringAdapter.fromJson(reader)
                2 -> dateUpdated = nullableStringAdapter.fromJson(reader)
                3 -> user = nullableUserDtoAdapter.fromJson(reader)
                4 -> boardType = nullableBoardTypeAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> mainText = nullableStringAdapter.fromJson(reader)
                7 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                8 -> imageId = nullableStringAdapter.fromJson(reader)
                9 -> postItemDescription = nullableStringAdapter.fromJson(reader)
                10 -> postItems = nullableListOfNullablePostItemResponseDtoAdapter.fromJson(reader)
                11 -> myEmotionType = nullablePostEmotionTypeAdapter.fromJson(reader)
                12 -> likeCount = nullableLongAdapter.fromJson(reader)
                13 -> commentCount = nullableLongAdapter.fromJson(reader)
                14 -> likedUsers = nullableListOfNullableUserDtoAdapter.fromJson(reader)
                15 -> deleted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a name outside the options table. The name and
                    // its whole value, including any nested object or array, are consumed so the
                    // reader is left on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The closing brace is consumed before the DTO is built, so a malformed object throws
        // before any instance exists.
        reader.endObject()
        // Values are passed through exactly as read, with no defaults or checks, so the DTO
        // receives null for everything that was missing.
        return PostByIdResponseDto(
            id = id,
            dateRegistered = dateRegistered,
            dateUpdated = dateUpdated,
            user = user,
            boardType = boardType,
            title = title,
            mainText = mainText,
            isPrivate = isPrivate,
            imageId = imageId,
            postItemDescription = postItemDescription,
            postItems = postItems,
            myEmotionType = myEmotionType,
            likeCount = likeCount,
            commentCount = commentCount,
            likedUsers = likedUsers,
            deleted = deleted,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PostByIdResponseDto?,
    ) {
        // Only the DTO itself is rejected when null. Its property values may be null and are
        // handed to the nullable adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All sixteen names are always written in options-table order. Whether a name with a null
        // value shows up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("dateRegistered")
        nullableStringAdapter.toJson(writer, value.dateRegistered)
        writer.name("dateUpdated")
        nullableStringAdapter.toJson(writer, value.dateUpdated)
        writer.name("user")
        nullableUserDtoAdapter.toJson(writer, value.user)
        writer.name("boardType")
        nullableBoardTypeAdapter.toJson(writer, value.boardType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("mainText")
        nullableStringAdapter.toJson(writer, value.mainText)
        writer.name("isPrivate")
        nullableBooleanAdapter.toJson(writer, value.isPrivate)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value.imageId)
        writer.name("postItemDescription")
        nullableStringAdapter.toJson(writer, value.postItemDescription)
        writer.name("postItems")
        nullableListOfNullablePostItemResponseDtoAdapter.toJson(writer, value.postItems)
        writer.name("myEmotionType")
        nullablePostEmotionTypeAdapter.toJson(writer, value.myEmotionType)
        writer.name("likeCount")
        nullableLongAdapter.toJson(writer, value.likeCount)
        writer.name("commentCount")
        nullableLongAdapter.toJson(writer, value.commentCount)
        writer.name("likedUsers")
        nullableListOfNullableUserDtoAdapter.toJson(writer, value.likedUsers)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }
}

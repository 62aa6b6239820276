/*
 * Converts PostRequestDto to and from a JSON object through Moshi, using one child adapter per
 * value type rather than one per field. Reading walks the object once and matches each key against
 * a fixed name table. The decoded value is kept in a local until the end. Nothing is required, so
 * absent keys and JSON nulls both become null properties. Writing emits all eleven keys in a fixed
 * order through the same shared adapters.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PostRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostRequestDto>() {

    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson are
     * tied to this order. Adding or moving a name means renumbering them.
     */
    private val jsonObject = JsonReader.Options.of(
        "id",
        "dateRegistered",
        "dateUpdated",
        "user",
        "boardType",
        "title",
        "mainText",
        "isPrivate",
        "imageId",
        "postItems",
        "deleted"
    )

    /**
     * javaObjectType asks for the boxed java.lang.Long, so a JSON null decodes to null rather than
     * failing as a primitive long would.
     */
    private val longNullableAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
    /**
     * One instance serves all six string-typed keys, from dateRegistered through imageId.
     */
    private val stringNullableAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "dateRegistered")
    private val userDtoNullableAdapter = moshi.adapter<UserDto?>(UserDto::class.java, emptySet(), "user")
    /**
     * Also used for deleted, and boxed for the same reason as the Long adapter.
     */
    private val booleanNullableAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPrivate")
    private val postItemRequestDtoNullableListAdapter = moshi.adapter<List<PostItemRequestDto>>(Types.newParameterizedType(List::class.java, PostItemRequestDto::class.java), emptySet(), "postItems")

    override fun fromJson(reader: JsonReader): PostRequestDto {
        var id: Long? = null
        var dateRegistered: String? = null
        var dateUpdated: String? = null
        var user: UserDto? = null
        var boardType: String? = null
        var title: String? = null
        var mainText: String? = null
        var isPrivate: Boolean? = null
        var imageId: String? = null
        var postItems: List<PostItemRequestDto>? = null
        var deleted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonObject)) {
                // Each branch overwrites its local, so a key repeated in the input keeps only its
                // last value.
                0 -> id = longNullableAdapter.fromJson(reader)
                1 -> dateRegistered = stringNullableAdapter.fromJson(reader)
                2 -> dateUpdated = stringNullableAdapter.fromJson(reader)
                3 -> user = userDtoNullableAdapter.fromJson(reader)
                4 -> boardType = stringNullableAdapter.fromJson(reader)
                5 -> title = stringNullableAdapter.fromJson(reader)
                6 -> mainText = stringNullableAdapter.fromJson(reader)
                7 -> isPrivate = booleanNullableAdapter.fromJson(reader)
                8 -> imageId = stringNullableAdapter.fromJson(reader)
                9 -> postItems = postItemRequestDtoNullableListAdapter.fromJson(reader)
                10 -> deleted = booleanNullableAdapter.fromJson(reader)
                -1 -> {
                    // Ignore unknown keys
                    reader.skipName()
                    // selectName does not consume a name it fails to match. The name is therefore
                    // skipped first and its value here, which leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No presence or null checks happen here, so an empty object {} gives a PostRequestDto
        // whose every property is null.
        return PostRequestDto(
            id = id,
            dateRegistered = dateRegistered,
            dateUpdated = dateUpdated,
            user = user,
            boardType = boardType,
            title = title,
            mainText = mainText,
            isPrivate = isPrivate,
            imageId = imageId,
            postItems = postItems,
            deleted = deleted
        )
    }

    override fun toJson(writer: JsonWriter, value: PostRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property goes through an adapter that accepts null, so null values reach the
        // writer as JSON null. Whether those keys then appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longNullableAdapter.toJson(writer, value.id)
        writer.name("dateRegistered")
        stringNullableAdapter.toJson(writer, value.dateRegistered)
        writer.name("dateUpdated")
        stringNullableAdapter.toJson(writer, value.dateUpdated)
        writer.name("user")
        userDtoNullableAdapter.toJson(writer, value.user)
        writer.name("boardType")
        stringNullableAdapter.toJson(writer, value.boardType)
        writer.name("title")
        stringNullableAdapter.toJson(writer, value.title)
        writer.name("mainText")
        stringNullableAdapter.toJson(writer, value.mainText)
        writer.name("isPrivate")
        booleanNullableAdapter.toJson(writer, value.isPrivate)
        writer.name("imageId")
        stringNullableAdapter.toJson(writer, value.imageId)
        writer.name("postItems")
        postItemRequestDtoNullableListAdapter.toJson(writer, value.postItems)
        writer.name("deleted")
        booleanNullableAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostRequestDto)"
}

/*
 * Reads and writes FetchMoreFeedsResponseDto as a flat JSON object of sixteen lowercase keys. The
 * options table and three shared delegate adapters are built once per instance from the Moshi
 * passed in. fromJson matches each incoming name against that table by index and routes its value
 * through the delegate for its type, and toJson writes the same keys in the same order. Every
 * field goes through a nullable delegate, so nothing here rejects a missing or null value.
 */
package com.calsazo.data.feature.feed.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchMoreFeedsResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchMoreFeedsResponseDto>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "dateregistered", "dateupdated", "actiontype", "likecount", "privatelikecount",
        "privatedislikecount", "userid", "username", "userimageid", "usercountry", "itemid",
        "itemdescription", "itemimageid", "itemtype", "itemcategory"
    )

    /**
     * Shared by id, userid and itemid; the trailing name only labels Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * One String delegate serves all ten string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "dateRegistered"
    )

    /**
     * Boxed Int delegate for the three count fields, so a JSON null yields null rather than a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "likeCount"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(FetchMoreFeedsResponseDto)"

    override fun fromJson(reader: JsonReader): FetchMoreFeedsResponseDto {
        // Each local starts null and stays null if its key never appears, and a key that occurs
        // twice keeps its last value because each branch simply reassigns.
        var id: Long? = null
        var dateRegistered: String? = null
        var dateUpdated: String? = null
        var actionType: String? = null
        var likeCount: Int? = null
        var privateLikeCount: Int? = null
        var privateDislikeCount: Int? = null
        var userId: Long? = null
        var userName: String? = null
        var userImageId: String? = null
        var userCountry: String? = null
        var itemId: Long? = null
        var itemDescription: String? = null
        var itemImageId: String? = null
        var itemType: String? = null
        var itemCategory: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key; for
            // example "likecount" gives 4, which fills likeCount.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, otherwise the reader would still sit on
                    // it and the next hasNext or selectName call would misread the stream.
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> dateRegistered = nullableStringAdapter.fromJson(reader)
                2 -> dateUpdated = nullableStringAdapter.fromJson(reader)
                3 -> actionType = nullableStringAdapter.fromJson(reader)
                4 -> likeCount = nullableIntAdapter.fromJson(reader)
                5 -> privateLikeCount = nullableIntAdapter.fromJson(reader)
                6 -> privateDislikeCount = nullableIntAdapter.fromJson(reader)
                7 -> userId = nullableLongAdapter.fromJson(reader)
                8 -> userName = nullableStringAdapter.fromJson(reader)
                9 -> userImageId = nullableStringAdapter.fromJson(reader)
                10 -> userCountry = nullableStringAdapter.fromJson(reader)
                11 -> itemId = nullableLongAdapter.fromJson(reader)
                12 -> itemDescription = nullableStringAdapter.fromJson(reader)
                13 -> itemImageId = nullableStringAdapter.fromJson(reader)
                14 -> itemType = nullableStringAdapter.fromJson(reader)
                15 -> itemCategory = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, so the caller's reader is left just after this
        // object, for example on the next element of an enclosing array.
        reader.endObject()
        return FetchMoreFeedsResponseDto(
            id = id,
            dateRegistered = dateRegistered,
            dateUpdated = dateUpdated,
            actionType = actionType,
            likeCount = likeCount,
            privateLikeCount = privateLikeCount,
            privateDislikeCount = privateDislikeCount,
            userId = userId,
            userName = userName,
            userImageId = userImageId,
            userCountry = userCountry,
            itemId = itemId,
            itemDescription = itemDescription,
            itemImageId = itemImageId,
            itemType = itemType,
            itemCategory = itemCategory,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FetchMoreFeedsResponseDto?) {
        // Only a non-null DTO can be written; wrapping this adapter with nullSafe() lets the
        // caller emit a JSON null instead of getting this exception.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen names are written in options order. With a writer whose serializeNulls is
        // off, a null field's name is dropped, so the output can lack keys that fromJson would
        // then leave as null.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("dateregistered")
        nullableStringAdapter.toJson(writer, value_.dateRegistered)
        writer.name("dateupdated")
        nullableStringAdapter.toJson(writer, value_.dateUpdated)
        writer.name("actiontype")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("likecount")
        nullableIntAdapter.toJson(writer, value_.likeCount)
        writer.name("privatelikecount")
        nullableIntAdapter.toJson(writer, value_.privateLikeCount)
        writer.name("privatedislikecount")
        nullableIntAdapter.toJson(writer, value_.privateDislikeCount)
        writer.name("userid")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("userimageid")
        nullableStringAdapter.toJson(writer, value_.userImageId)
        writer.name("usercountry")
        nullableStringAdapter.toJson(writer, value_.userCountry)
        writer.name("itemid")
        nullableLongAdapter.toJson(writer, value_.itemId)
        writer.name("itemdescription")
        nullableStringAdapter.toJson(writer, value_.itemDescription)
        writer.name("itemimageid")
        nullableStringAdapter.toJson(writer, value_.itemImageId)
        writer.name("itemtype")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("itemcategory")
        nullableStringAdapter.toJson(writer, value_.itemCategory)
        writer.endObject()
    }
}

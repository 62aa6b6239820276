/*
 * Reads and writes FetchFeedsResponseDto as a JSON object with lowercase keys. fromJson maps each
 * key to an index through options, decodes its value with one of three nullable delegate adapters
 * into a local, and builds the DTO after the closing brace. toJson writes the same sixteen keys in
 * the same order through the same delegates. The options list, the when indices in fromJson and
 * the names in toJson must stay aligned.
 */
package com.calsazo.data.feature.feed.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchFeedsResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchFeedsResponseDto>() {

    /**
     * selectName returns a name's position in this list, 0 for id through 15 for itemcategory, and
     * the when in fromJson relies on those positions; inserting or reordering a name shifts every
     * later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "dateregistered",
        "dateupdated",
        "actiontype",
        "likecount",
        "privatelikecount",
        "privatedislikecount",
        "userid",
        "username",
        "userimageid",
        "usercountry",
        "itemid",
        "itemdescription",
        "itemimageid",
        "itemtype",
        "itemcategory")

    /**
     * Delegates are fetched once per adapter instance. The boxed Long type lets null through; this
     * one serves id, userId and itemId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Serves all ten String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateRegistered")

    /**
     * Boxed Integer, so null is allowed; serves likeCount and both private counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "likeCount")

    /**
     * Each local starts null, so a key absent from the object leaves that property null. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FetchFeedsResponseDto {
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
            // A matched name is consumed and its index returned; an unknown name returns -1 and is
            // left unread.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableLongAdapter.fromJson(reader)

                1 -> dateRegistered = this.nullableStringAdapter.fromJson(reader)

                2 -> dateUpdated = this.nullableStringAdapter.fromJson(reader)

                3 -> actionType = this.nullableStringAdapter.fromJson(reader)

                4 -> likeCount = this.nullableIntAdapter.fromJson(reader)

                5 -> privateLikeCount = this.nullableIntAdapter.fromJson(reader)

                6 -> privateDislikeCount = this.nullableIntAdapter.fromJson(reader)

                7 -> userId = this.nullableLongAdapter.fromJson(reader)

                8 -> userName = this.nullableStringAdapter.fromJson(reader)

                9 -> userImageId = this.nullableStringAdapter.fromJson(reader)

                10 -> userCountry = this.nullableStringAdapter.fromJson(reader)

                11 -> itemId = this.nullableLongAdapter.fromJson(reader)

                12 -> itemDescription = this.nullableStringAdapter.fromJson(reader)

                13 -> itemImageId = this.nullableStringAdapter.fromJson(reader)

                14 -> itemType = this.nullableStringAdapter.fromJson(reader)

                15 -> itemCategory = this.nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // The unmatched name must be skipped before its value, and the value is
                    // skipped whole, so an unknown key holding an object or array does not derail
                    // the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object.
        reader.endObject()
        return FetchFeedsResponseDto(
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
            itemCategory = itemCategory
        )
    }

    /**
     * A null DTO is rejected outright, while null properties are handed to the delegates; whether
     * such a key then appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FetchFeedsResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key spellings match options exactly, so output from toJson decodes back through fromJson
        // to equal values.
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("dateregistered")
        this.nullableStringAdapter.toJson(writer, value_.dateRegistered)
        writer.name("dateupdated")
        this.nullableStringAdapter.toJson(writer, value_.dateUpdated)
        writer.name("actiontype")
        this.nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("likecount")
        this.nullableIntAdapter.toJson(writer, value_.likeCount)
        writer.name("privatelikecount")
        this.nullableIntAdapter.toJson(writer, value_.privateLikeCount)
        writer.name("privatedislikecount")
        this.nullableIntAdapter.toJson(writer, value_.privateDislikeCount)
        writer.name("userid")
        this.nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("username")
        this.nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("userimageid")
        this.nullableStringAdapter.toJson(writer, value_.userImageId)
        writer.name("usercountry")
        this.nullableStringAdapter.toJson(writer, value_.userCountry)
        writer.name("itemid")
        this.nullableLongAdapter.toJson(writer, value_.itemId)
        writer.name("itemdescription")
        this.nullableStringAdapter.toJson(writer, value_.itemDescription)
        writer.name("itemimageid")
        this.nullableStringAdapter.toJson(writer, value_.itemImageId)
        writer.name("itemtype")
        this.nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("itemcategory")
        this.nullableStringAdapter.toJson(writer, value_.itemCategory)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when it is logged or printed.
     */
    override fun toString(): String {
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("FetchFeedsResponseDto").append(')')
        return sb.toString()
    }
}

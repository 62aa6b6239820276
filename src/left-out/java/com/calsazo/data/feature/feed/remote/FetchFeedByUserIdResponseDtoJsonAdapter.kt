/*
 * Reads and writes FetchFeedByUserIdResponseDto with Moshi's streaming reader and writer, field by
 * field. The key table and the three value adapters are built once per adapter instance. fromJson
 * matches each incoming key to an index in the table and stores its value in a local variable,
 * then builds the DTO once the object closes. toJson writes the sixteen keys in a fixed order
 * under the same names as the DTO's @Json annotations, so both directions and the table must
 * change together when a field is added or renamed.
 */
package com.calsazo.data.feature.feed.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchFeedByUserIdResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchFeedByUserIdResponseDto>() {
    /**
     * selectName returns a key's position in this list, and fromJson's branches depend on that
     * position. Reordering or inserting a name without renumbering those branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dateregistered",
            "dateupdated", "actiontype", "likecount", "privatelikecount", "privatedislikecount",
            "userid", "username", "userimageid", "usercountry", "itemid", "itemdescription",
            "itemimageid", "itemtype", "itemcategory")


    /**
     * javaObjectType gives the boxed Long, so a JSON null can come back as null; this one instance
     * serves id, userId and itemId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by all ten String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dateRegistered")

    /**
     * Shared by the three counters: likeCount, privateLikeCount and privateDislikeCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "likeCount")

    override fun toString(): String = "GeneratedJsonAdapter(FetchFeedByUserIdResponseDto)"

    override fun fromJson(reader: JsonReader): FetchFeedByUserIdResponseDto {
        // Every field starts as null, so a key missing from the input reaches the constructor as
        // null instead of failing; for example, {"id":5} gives id 5 and fifteen null fields.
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
            // If a key appears twice, the second value overwrites the first, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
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
                -1 -> {
                    // Unknown keys return -1. Skipping both the name and the value moves the
                    // reader to the next key, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the DTO is built only after the whole object has been read.
        reader.endObject()
        return FetchFeedByUserIdResponseDto(
            id,
            dateRegistered,
            dateUpdated,
            actionType,
            likeCount,
            privateLikeCount,
            privateDislikeCount,
            userId,
            userName,
            userImageId,
            userCountry,
            itemId,
            itemDescription,
            itemImageId,
            itemType,
            itemCategory
        )
    }

    override fun toJson(writer: JsonWriter, value_: FetchFeedByUserIdResponseDto?) {
        // Only a null DTO is rejected. Null fields inside it are still passed to the value
        // adapters, and the writer's serializeNulls setting decides whether those keys appear.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, each under the same name as its entry in options,
        // so fromJson can read the output back.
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
        
        // Closes the object opened above; both calls are needed for the written object to be
        // complete.
        writer.endObject()
    }
}

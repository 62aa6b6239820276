/*
 * Converts InsertPurchaseInfoResponseData to and from JSON with Moshi's streaming API. fromJson
 * walks the object once, matches each key against the options table to pick a field and skips
 * unknown keys. It checks the two required fields, id and userAgent, only after the object ends.
 * toJson writes all seven keys in the same fixed order.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class InsertPurchaseInfoResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsertPurchaseInfoResponseData>() {

    /**
     * Positions in this list are the indices handled in fromJson's when, from 0 for id through 6
     * for userAgent; reordering the list without changing the branches would route values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
            "purchaseToken", "expiryDate", "purchaseDate", "timeZone", "userAgent")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Long adapter, which accepts JSON null, unlike the adapter
     * used for id above.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "purchaseToken")

    /**
     * This is the same String adapter as above but typed non-null, because userAgent is required.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "userAgent")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InsertPurchaseInfoResponseData {
        // Each local stays null until its key is read; for a duplicated key the last value wins.
        var id1: Long? = null
        var userId1: Long? = null
        var purchaseToken: String? = null
        var expiryDate: String? = null
        var purchaseDate: String? = null
        var timeZone: String? = null
        var userAgent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId1 = nullableLongAdapter.fromJson(reader)
                2 -> purchaseToken = nullableStringAdapter.fromJson(reader)
                3 -> expiryDate = nullableStringAdapter.fromJson(reader)
                4 -> purchaseDate = nullableStringAdapter.fromJson(reader)
                5 -> timeZone = nullableStringAdapter.fromJson(reader)
                // A userAgent that is present but null fails here with unexpectedNull; if it is
                // absent, it fails below with missingProperty.
                6 -> userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAgent", "userAgent", reader)
            }
        }
        reader.endObject()
        return InsertPurchaseInfoResponseData(
            id =
                    id1 ?: throw Util.missingProperty("id", "id", reader),
            userId = userId1,
            purchaseToken = purchaseToken,
            expiryDate = expiryDate,
            purchaseDate = purchaseDate,
            timeZone = timeZone,
            userAgent =
                    userAgent ?: throw Util.missingProperty("userAgent", "userAgent", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InsertPurchaseInfoResponseData?) {
        // Writing a null value directly is refused; the message points callers who need nulls to
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("purchaseToken")
        nullableStringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("purchaseDate")
        nullableStringAdapter.toJson(writer, value_.purchaseDate)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value_.userAgent)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("InsertPurchaseInfoResponseData").append(')')
        return sb.toString()
    }
}

/*
 * Converts FetchPremiumResponseData to and from JSON with Moshi's streaming reader and writer.
 * Reading stores each known field in a local, skips unknown keys, and builds the object only after
 * the closing brace, which is when the required isPremium is checked. Writing emits all three keys
 * in a fixed order.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class FetchPremiumResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FetchPremiumResponseData>() {

    /**
     * The order of names here fixes the indices that selectName returns below: 0 is isPremium, 1
     * is expiryDate and 2 is timeZone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPremium", "expiryDate",
            "timeZone")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isPremium")

    /**
     * One nullable adapter serves both expiryDate and timeZone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "expiryDate")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FetchPremiumResponseData {
        // A null in these locals means the key has not been seen yet; if a key appears twice in
        // the input, the later value overwrites the earlier one.
        var isPremium1: Boolean? = null
        var expiryDate: String? = null
        var timeZone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for isPremium is rejected here with unexpectedNull, while
                // a missing key is rejected after the loop with missingProperty.
                0 -> isPremium1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPremium", "isPremium", reader)
                1 -> expiryDate = nullableStringAdapter.fromJson(reader)
                2 -> timeZone = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FetchPremiumResponseData(
            isPremium =
                    isPremium1 ?: throw Util.missingProperty("isPremium", "isPremium", reader),
            expiryDate = expiryDate,
            timeZone = timeZone
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FetchPremiumResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPremium")
        booleanAdapter.toJson(writer, value_.isPremium)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("FetchPremiumResponseData").append(')')
        return sb.toString()
    }
}

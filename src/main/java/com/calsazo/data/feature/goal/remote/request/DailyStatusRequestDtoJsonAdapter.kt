/*
 * Moshi adapter that reads and writes DailyStatusRequestDto as a JSON object. fromJson matches
 * each key against a fixed name list and hands the value to a String, Boolean or nullable String
 * adapter built once from the Moshi instance; it skips unknown keys. toJson writes the four keys
 * in a fixed order.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyStatusRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyStatusRequestDto>() {
    /**
     * selectName returns a key's index in this list, so the list order must match the 0 to 3
     * branches in fromJson; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "isChecked",
        "offlineCreatedAt", "offlineUpdatedAt")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offlineCreatedAt")

    /**
     * 43 is the exact output length: 21 characters for the prefix with its opening parenthesis, 21
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DailyStatusRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyStatusRequestDto {
        var date: String? = null
        var isChecked: Boolean? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, which is a separate error
                // from the missing-key error raised after the loop.
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                    "date", reader)
                1 -> isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isChecked", "isChecked", reader)
                2 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
                3 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so an absent date or isChecked throws
        // while absent timestamps stay null.
        return DailyStatusRequestDto(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            isChecked = isChecked ?: throw Util.missingProperty("isChecked", "isChecked", reader),
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyStatusRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)
        writer.name("offlineCreatedAt")
        nullableStringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }
}

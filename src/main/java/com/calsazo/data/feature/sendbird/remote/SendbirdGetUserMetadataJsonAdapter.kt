/*
 * Converts a user metadata JSON object with "font_preference" and "font_color" keys to and from
 * SendbirdGetUserMetadata. Reading walks the object's keys once and stores each recognised value
 * in a local variable. It builds the model only after the closing brace. Writing always emits both
 * keys in the same fixed order.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendbirdGetUserMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendbirdGetUserMetadata>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is font_preference and 1 is
     * font_color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("font_preference", "font_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fontPreference"
    )

    override fun fromJson(reader: JsonReader): SendbirdGetUserMetadata {
        var _reader = reader
        var fontPreference: String? = null
        var fontColor: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // A missing key or a JSON null leaves the property null, and a repeated key overwrites
            // the earlier value, so the last occurrence wins.
            when (_reader.selectName(options)) {
                0 ->
                    fontPreference = nullableStringAdapter.fromJson(_reader)

                1 ->
                    fontColor = nullableStringAdapter.fromJson(_reader)

                -1 -> {
                    // Both the name and the value of an unrecognised key must be consumed so the
                    // loop stays aligned on the next key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return SendbirdGetUserMetadata(
            fontPreference = fontPreference,
            fontColor = fontColor,
        )
    }

    override fun toJson(writer: JsonWriter, value: SendbirdGetUserMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("font_preference")
            nullableStringAdapter.toJson(writer, value.fontPreference)
            writer.name("font_color")
            nullableStringAdapter.toJson(writer, value.fontColor)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("SendbirdGetUserMetadata")
            append(')')
        }
    }
}

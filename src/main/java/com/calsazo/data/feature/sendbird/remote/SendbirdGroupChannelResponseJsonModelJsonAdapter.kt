/*
 * Reads and writes SendbirdGroupChannelResponseJsonModel, in which both "channels" and "next" are
 * mandatory. fromJson collects each key into a nullable local, and the constructor call then
 * rejects any local that is still null. Both an explicit null and an absent key therefore fail
 * with a JsonDataException that carries the reader path. Other keys are skipped.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendbirdGroupChannelResponseJsonModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendbirdGroupChannelResponseJsonModel>() {
    /**
     * In fromJson's when, index 0 maps to channels and index 1 maps to next.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channels", "next")

    /**
     * Moshi's list adapter accepts a JSON null and returns null, which the elvis operator in
     * fromJson turns into an error.
     */
    private val listOfChannelJsonModelAdapter: JsonAdapter<List<ChannelJsonModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChannelJsonModel::class.java),
            emptySet(),
            "channels"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "next"
    )

    override fun fromJson(reader: JsonReader): SendbirdGroupChannelResponseJsonModel {
        var _reader = reader
        var channels: List<ChannelJsonModel>? = null
        var next: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit null fails here through unexpectedNull; for example, {"channels":
                // null, "next": "x"} throws before next is read.
                0 ->
                    channels = listOfChannelJsonModelAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "channels",
                        "channels",
                        _reader
                    )

                1 ->
                    next = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "next",
                        "next",
                        _reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Reached only after the whole object has been read, so a missing key is reported through
        // missingProperty; for example, {"channels": []} fails on next.
        return SendbirdGroupChannelResponseJsonModel(
            channels = channels ?: throw Util.missingProperty("channels", "channels", _reader),
            next = next ?: throw Util.missingProperty("next", "next", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SendbirdGroupChannelResponseJsonModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("channels")
            // Both properties are non-null in the model, so toJson always writes two non-null
            // values.
            listOfChannelJsonModelAdapter.toJson(writer, value.channels)
            writer.name("next")
            stringAdapter.toJson(writer, value.next)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("SendbirdGroupChannelResponseJsonModel")
            append(')')
        }
    }
}

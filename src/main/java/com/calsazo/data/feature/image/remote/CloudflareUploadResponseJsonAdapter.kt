/*
 * Converts CloudflareUploadResponse to and from JSON with Moshi. Each field goes through a nested
 * adapter that the constructor obtains once. fromJson matches keys by their index in options,
 * keeps the last value of a repeated key and skips unknown keys. It throws when a known key holds
 * null or a required key never appears. toJson writes the four fields in a fixed order and rejects
 * a null value.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CloudflareUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloudflareUploadResponse>() {

    /**
     * The indices of these names must match the when branches in fromJson: 0 result, 1 success, 2
     * errors, 3 messages. Reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "success", "errors",
        "messages")

    private val cloudflareUploadResultAdapter: JsonAdapter<CloudflareUploadResult> =
        moshi.adapter<CloudflareUploadResult>(CloudflareUploadResult::class.java, emptySet(),
        "result")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "success")

    /**
     * A single list adapter serves both errors and messages, since both have the type
     * List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "errors")

    override fun fromJson(reader: JsonReader): CloudflareUploadResponse {
        var result: CloudflareUploadResult? = null
        var success: Boolean? = null
        var errors: List<String>? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                // A JSON null under a known key fails here with unexpectedNull, before the
                // missing-property checks below are reached.
                0 -> result = cloudflareUploadResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("result", "result", reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                2 -> errors = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("errors", "errors", reader)
                3 -> messages = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After the object closes, any key that was never seen fails as missingProperty. For
        // example, {"success":true,"errors":[],"messages":[]} fails on result.
        reader.endObject()
        return CloudflareUploadResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CloudflareUploadResponse?) {
        if (value == null) {
            // To write a nullable CloudflareUploadResponse, wrap this adapter with nullSafe(),
            // which writes a JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        cloudflareUploadResultAdapter.toJson(writer, value.result)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value.errors)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    /**
     * 46 is the capacity hint for the builder, exactly the length of
     * GeneratedJsonAdapter(CloudflareUploadResponse).
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CloudflareUploadResponse").append(')')
        }
}

/*
 * Converts CloudflareUploadResult to and from JSON with Moshi, using one nested adapter for each
 * distinct field type. fromJson reads keys in any order, matching them by their index in options,
 * and skips unknown keys. It throws when a known key holds null or a required key is absent.
 * toJson writes all five fields in a fixed order under their JSON names, so fileName is written as
 * filename.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CloudflareUploadResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloudflareUploadResult>() {

    /**
     * The positions of these names are the indices tested in fromJson: 0 id, 1 filename, 2
     * uploaded, 3 requireSignedURLs, 4 variants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "filename", "uploaded",
        "requireSignedURLs", "variants")

    /**
     * This one String adapter decodes id, filename and uploaded.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "requireSignedURLs")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "variants")

    override fun fromJson(reader: JsonReader): CloudflareUploadResult {
        var id: String? = null
        var fileName: String? = null
        var uploaded: String? = null
        var requireSignedURLs: Boolean? = null
        var variants: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // The error gets both the Kotlin name fileName and the JSON name filename, so a
                // message can report either.
                1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                    "filename", reader)
                2 -> uploaded = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploaded",
                    "uploaded", reader)
                // A JSON null here is an error, not false, because the property is a non-null
                // Boolean.
                3 -> requireSignedURLs = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requireSignedURLs", "requireSignedURLs", reader)
                4 -> variants = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("variants", "variants", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once the object closes, each field still null was never sent. For example,
        // {"id":"a","filename":"b","uploaded":"c","requireSignedURLs":false} lacks variants and
        // fails below with missingProperty.
        reader.endObject()
        return CloudflareUploadResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fileName = fileName ?: throw Util.missingProperty("fileName", "filename", reader),
            uploaded = uploaded ?: throw Util.missingProperty("uploaded", "uploaded", reader),
            requireSignedURLs = requireSignedURLs ?: throw Util.missingProperty("requireSignedURLs",
                "requireSignedURLs", reader),
            variants = variants ?: throw Util.missingProperty("variants", "variants", reader)
        )
    }

    /**
     * Writing a nullable value needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CloudflareUploadResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("filename")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("uploaded")
        stringAdapter.toJson(writer, value.uploaded)
        writer.name("requireSignedURLs")
        booleanAdapter.toJson(writer, value.requireSignedURLs)
        writer.name("variants")
        listOfStringAdapter.toJson(writer, value.variants)
        writer.endObject()
    }

    /**
     * 44 is the capacity hint, equal to the length of
     * GeneratedJsonAdapter(CloudflareUploadResult).
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CloudflareUploadResult").append(')')
        }
}

/*
 * Converts VersionDto to and from a JSON object with five required members, using three delegate
 * adapters from Moshi: one for strings, one for primitive ints and one for UpdateStatus. fromJson
 * fills a nullable local for each member while looping over the object, then checks after
 * endObject that each was seen. toJson writes all five in a fixed order.
 */
package com.calsazo.data.feature.version.remote

import com.calsazo.domain.feature.version.model.UpdateStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VersionDto>() {
    /**
     * Each name's position here is the case number used in fromJson's when, for example
     * versionName is 2, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target", "versionNumber",
        "versionName", "updateStatus", "updatedAt")

    /**
     * This one String adapter is shared by target, versionName and updatedAt, even though it is
     * requested under the name target.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "target")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "versionNumber")

    private val updateStatusAdapter: JsonAdapter<UpdateStatus> =
        moshi.adapter(UpdateStatus::class.java, emptySet(), "updateStatus")

    override fun fromJson(reader: JsonReader): VersionDto {
        // Each local starts as null to mean not yet seen, and a repeated name simply overwrites
        // the earlier value.
        var target: String? = null
        var versionNumber: Int? = null
        var versionName: String? = null
        var updateStatus: UpdateStatus? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                        "target", reader)
                1 -> versionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionNumber",
                        "versionNumber", reader)
                2 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
                        "versionName", reader)
                // Only a null result is caught here. How an unrecognised status string is treated
                // is up to the UpdateStatus adapter.
                3 -> updateStatus = updateStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateStatus",
                        "updateStatus", reader)
                4 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                        "updatedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when both target and updatedAt are absent, the error
        // names target.
        return VersionDto(
            target = target ?: throw Util.missingProperty("target", "target", reader),
            versionNumber = versionNumber ?: throw Util.missingProperty("versionNumber",
                    "versionNumber", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "versionName",
                    reader),
            updateStatus = updateStatus ?: throw Util.missingProperty("updateStatus", "updateStatus",
                    reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VersionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members go out in the same order as the options list, and all five are always written
        // because every field is non-null.
        writer.beginObject()
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.name("versionNumber")
        intAdapter.toJson(writer, value.versionNumber)
        writer.name("versionName")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("updateStatus")
        updateStatusAdapter.toJson(writer, value.updateStatus)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("VersionDto").append(')')
    }
}

/*
 * Reads and writes CuratedPostResponseDto as a JSON object through Moshi's streaming API. fromJson
 * walks the keys once, dispatching each through a precomputed name table to one of three delegate
 * adapters, and collects results in local nullables. Unlike the body adapter, every one of the
 * eight fields is required: a JSON null fails at once, and an absent key fails after the object
 * ends. toJson emits all eight keys in declaration order. The delegates come from the Moshi
 * instance given to the constructor, so curationType uses whatever CuratedPostType adapter that
 * instance provides.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.CuratedPostType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CuratedPostResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuratedPostResponseDto>() {

    /**
     * The index of each name here must equal the matching when branch number below, 0 for
     * curationPostSeq up to 7 for expiredAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "curationPostSeq",
        "curationType",
        "ascOrder",
        "bannerImage",
        "title",
        "subtitle",
        "releasedAt",
        "expiredAt"
    )

    /**
     * Reused for both curationPostSeq and ascOrder; the field name argument only affects error
     * text.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "curationPostSeq")
    /**
     * Turning JSON into a CuratedPostType depends on the adapter Moshi resolves for that type, and
     * a value it cannot map fails inside this call.
     */
    private val curatedPostTypeAdapter: JsonAdapter<CuratedPostType> = moshi.adapter(CuratedPostType::class.java, emptySet(), "curationType")
    /**
     * Non-null String adapter shared by the five text fields; a JSON null makes the elvis branch
     * throw unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bannerImage")

    override fun fromJson(reader: JsonReader): CuratedPostResponseDto {
        var curationPostSeq: Int? = null
        var curationType: CuratedPostType? = null
        var ascOrder: Int? = null
        var bannerImage: String? = null
        var title: String? = null
        var subtitle: String? = null
        var releasedAt: String? = null
        var expiredAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key simply overwrites the earlier value, so the last occurrence
                // wins.
                0 -> curationPostSeq = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("curationPostSeq", "curationPostSeq", reader)
                1 -> curationType = curatedPostTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("curationType", "curationType", reader)
                2 -> ascOrder = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                3 -> bannerImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bannerImage", "bannerImage", reader)
                4 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                6 -> releasedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("releasedAt", "releasedAt", reader)
                7 -> expiredAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiredAt", "expiredAt", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token and break the
                    // next selectName call.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader stands after the closing brace for the
        // caller's next read.
        reader.endObject()

        // Checks run in declaration order, so with several keys missing the error reports
        // curationPostSeq first; after them the compiler smart-casts every local to non-null for
        // the constructor call.
        if (curationPostSeq == null) throw Util.missingProperty("curationPostSeq", "curationPostSeq", reader)
        if (curationType == null) throw Util.missingProperty("curationType", "curationType", reader)
        if (ascOrder == null) throw Util.missingProperty("ascOrder", "ascOrder", reader)
        if (bannerImage == null) throw Util.missingProperty("bannerImage", "bannerImage", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (subtitle == null) throw Util.missingProperty("subtitle", "subtitle", reader)
        if (releasedAt == null) throw Util.missingProperty("releasedAt", "releasedAt", reader)
        if (expiredAt == null) throw Util.missingProperty("expiredAt", "expiredAt", reader)

        return CuratedPostResponseDto(
            curationPostSeq = curationPostSeq,
            curationType = curationType,
            ascOrder = ascOrder,
            bannerImage = bannerImage,
            title = title,
            subtitle = subtitle,
            releasedAt = releasedAt,
            expiredAt = expiredAt
        )
    }

    override fun toJson(writer: JsonWriter, value: CuratedPostResponseDto?) {
        // A null argument is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in declaration order, not in the order they were read.
        writer.beginObject()
        writer.name("curationPostSeq")
        intAdapter.toJson(writer, value.curationPostSeq)
        writer.name("curationType")
        curatedPostTypeAdapter.toJson(writer, value.curationType)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("bannerImage")
        stringAdapter.toJson(writer, value.bannerImage)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("releasedAt")
        stringAdapter.toJson(writer, value.releasedAt)
        writer.name("expiredAt")
        stringAdapter.toJson(writer, value.expiredAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CuratedPostResponseDto)"
}

/*
 * Converts DreamRequestDto to and from a JSON object of twenty-five keys. Each value goes through
 * one of six adapters fetched from Moshi when this adapter is built and reused on every call.
 * Reading walks the object's keys, maps each to a branch index through the options list, and
 * stores the decoded value in a local nullable variable. Only after the object is closed are the
 * required keys checked, and then the DTO is built from those locals. Writing emits all
 * twenty-five keys in options order, and fromJson expects the reader to be positioned at the start
 * of an object.
 */
package com.calsazo.data.feature.goal.remote.request

import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [DreamRequestDto].
 */
class DreamRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DreamRequestDto>() {
    /**
     * The index of each name is its branch number in fromJson, from ascOrder at 0 to
     * offlineUpdatedAt at 24, so this list, the when branches and the local variables must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ascOrder",
        "discoverDreamSeq",
        "originalFeedDreamSeq",
        "originalFeedSeq",
        "originalFeedUserSeq",
        "parentFeedDreamSeq",
        "parentFeedSeq",
        "parentFeedUserSeq",
        "textColor",
        "backgroundColor",
        "originType",
        "category",
        "description",
        "image",
        "encouragingMessage",
        "note",
        "dueDate",
        "reminderAt",
        "accomplishedAt",
        "isAccomplished",
        "isFavorite",
        "isPrivate",
        "isActive",
        "offlineCreatedAt",
        "offlineUpdatedAt",
    )

    /**
     * Requesting the boxed Int and Long classes gives adapters that accept JSON null, so ascOrder
     * and the seven seq fields may be null or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ascOrder")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "discoverDreamSeq")
    /**
     * One String adapter serves every required text field. The name argument only feeds Moshi's
     * lookup error messages, and the non-null rule is enforced by the throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "textColor")
    private val goalOriginTypeAdapter: JsonAdapter<GoalOriginType> = moshi.adapter(GoalOriginType::class.java, emptySet(), "originType")
    /**
     * This is the same String type as stringAdapter, but its results are stored without a null
     * check, so dueDate, reminderAt, accomplishedAt and the two offline timestamps accept null or
     * absence.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dueDate")
    /**
     * The four flags are read through the primitive boolean type and are all required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAccomplished")

    override fun fromJson(reader: JsonReader): DreamRequestDto {
        reader.beginObject()

        // Each local starts as null, meaning the key has not been seen yet; for an optional field
        // that null is also the final value when the key is absent.
        var ascOrder: Int? = null
        var discoverDreamSeq: Long? = null
        var originalFeedDreamSeq: Long? = null
        var originalFeedSeq: Long? = null
        var originalFeedUserSeq: Long? = null
        var parentFeedDreamSeq: Long? = null
        var parentFeedSeq: Long? = null
        var parentFeedUserSeq: Long? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var originType: GoalOriginType? = null
        var category: String? = null
        var description: String? = null
        var image: String? = null
        var encouragingMessage: String? = null
        var note: String? = null
        var dueDate: String? = null
        var reminderAt: String? = null
        var accomplishedAt: String? = null
        var isAccomplished: Boolean? = null
        var isFavorite: Boolean? = null
        var isPrivate: Boolean? = null
        var isActive: Boolean? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key outside the list, for example "userName": "x", both the name and
                    // its value, nested objects included, are skipped so the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here simply stores null, and a repeated key overwrites the earlier
                // value, so the last occurrence wins.
                0 -> ascOrder = nullableIntAdapter.fromJson(reader)
                1 -> discoverDreamSeq = nullableLongAdapter.fromJson(reader)
                2 -> originalFeedDreamSeq = nullableLongAdapter.fromJson(reader)
                3 -> originalFeedSeq = nullableLongAdapter.fromJson(reader)
                4 -> originalFeedUserSeq = nullableLongAdapter.fromJson(reader)
                5 -> parentFeedDreamSeq = nullableLongAdapter.fromJson(reader)
                6 -> parentFeedSeq = nullableLongAdapter.fromJson(reader)
                7 -> parentFeedUserSeq = nullableLongAdapter.fromJson(reader)
                // For a required string, an explicit "textColor": null throws unexpectedNull
                // immediately, naming the key and the reader's path, while an empty string is
                // accepted.
                8 -> textColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textColor", "textColor", reader)
                9 -> backgroundColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                // originType is decoded by whatever adapter Moshi supplies for GoalOriginType, and
                // a null result fails like the other required fields.
                10 -> originType = goalOriginTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originType", "originType", reader)
                11 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                12 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                13 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                14 -> encouragingMessage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("encouragingMessage", "encouragingMessage", reader)
                15 -> note = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("note", "note", reader)
                // Dates and reminder times are kept as raw strings, with no format check in this
                // adapter.
                16 -> dueDate = nullableStringAdapter.fromJson(reader)
                17 -> reminderAt = nullableStringAdapter.fromJson(reader)
                18 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
                19 -> isAccomplished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAccomplished", "isAccomplished", reader)
                20 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                21 -> isPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrivate", "isPrivate", reader)
                22 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                23 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
                24 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
            }
        }

        // Closing the object before validating means a missing-property error is raised only after
        // every key has been read.
        reader.endObject()

        // These twelve checks cover the seven required strings, originType and the four flags. The
        // first absent key in this order is the one reported, so an object lacking both image and
        // note fails on image.
        if (textColor == null) throw Util.missingProperty("textColor", "textColor", reader)
        if (backgroundColor == null) throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
        if (originType == null) throw Util.missingProperty("originType", "originType", reader)
        if (category == null) throw Util.missingProperty("category", "category", reader)
        if (description == null) throw Util.missingProperty("description", "description", reader)
        if (image == null) throw Util.missingProperty("image", "image", reader)
        if (encouragingMessage == null) throw Util.missingProperty("encouragingMessage", "encouragingMessage", reader)
        if (note == null) throw Util.missingProperty("note", "note", reader)
        if (isAccomplished == null) throw Util.missingProperty("isAccomplished", "isAccomplished", reader)
        if (isFavorite == null) throw Util.missingProperty("isFavorite", "isFavorite", reader)
        if (isPrivate == null) throw Util.missingProperty("isPrivate", "isPrivate", reader)
        if (isActive == null) throw Util.missingProperty("isActive", "isActive", reader)

        // The checks above guarantee that every required value is non-null at this point; optional
        // values pass through as read, or as null when absent.
        return DreamRequestDto(
            ascOrder = ascOrder,
            discoverDreamSeq = discoverDreamSeq,
            originalFeedDreamSeq = originalFeedDreamSeq,
            originalFeedSeq = originalFeedSeq,
            originalFeedUserSeq = originalFeedUserSeq,
            parentFeedDreamSeq = parentFeedDreamSeq,
            parentFeedSeq = parentFeedSeq,
            parentFeedUserSeq = parentFeedUserSeq,
            textColor = textColor,
            backgroundColor = backgroundColor,
            originType = originType,
            category = category,
            description = description,
            image = image,
            encouragingMessage = encouragingMessage,
            note = note,
            dueDate = dueDate,
            reminderAt = reminderAt,
            accomplishedAt = accomplishedAt,
            isAccomplished = isAccomplished!!,
            isFavorite = isFavorite!!,
            isPrivate = isPrivate!!,
            isActive = isActive!!,
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DreamRequestDto?) {
        // A null root value is refused rather than written, and callers that need JSON null output
        // wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Every key is written in options order, the nullable ones included. A null value is
        // handed to its adapter rather than skipped here, so whether the key appears depends on
        // the writer's null handling.
        writer.name("ascOrder")
        nullableIntAdapter.toJson(writer, value_.ascOrder)

        writer.name("discoverDreamSeq")
        nullableLongAdapter.toJson(writer, value_.discoverDreamSeq)

        writer.name("originalFeedDreamSeq")
        nullableLongAdapter.toJson(writer, value_.originalFeedDreamSeq)

        writer.name("originalFeedSeq")
        nullableLongAdapter.toJson(writer, value_.originalFeedSeq)

        writer.name("originalFeedUserSeq")
        nullableLongAdapter.toJson(writer, value_.originalFeedUserSeq)

        writer.name("parentFeedDreamSeq")
        nullableLongAdapter.toJson(writer, value_.parentFeedDreamSeq)

        writer.name("parentFeedSeq")
        nullableLongAdapter.toJson(writer, value_.parentFeedSeq)

        writer.name("parentFeedUserSeq")
        nullableLongAdapter.toJson(writer, value_.parentFeedUserSeq)

        // Required fields are written straight from the object, whose non-null types mean no null
        // reaches stringAdapter here.
        writer.name("textColor")
        stringAdapter.toJson(writer, value_.textColor)

        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)

        writer.name("originType")
        goalOriginTypeAdapter.toJson(writer, value_.originType)

        writer.name("category")
        stringAdapter.toJson(writer, value_.category)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)

        writer.name("encouragingMessage")
        stringAdapter.toJson(writer, value_.encouragingMessage)

        writer.name("note")
        stringAdapter.toJson(writer, value_.note)

        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)

        writer.name("reminderAt")
        nullableStringAdapter.toJson(writer, value_.reminderAt)

        writer.name("accomplishedAt")
        nullableStringAdapter.toJson(writer, value_.accomplishedAt)

        writer.name("isAccomplished")
        booleanAdapter.toJson(writer, value_.isAccomplished)

        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)

        writer.name("isPrivate")
        booleanAdapter.toJson(writer, value_.isPrivate)

        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)

        writer.name("offlineCreatedAt")
        nullableStringAdapter.toJson(writer, value_.offlineCreatedAt)

        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value_.offlineUpdatedAt)

        writer.endObject()
    }

    /**
     * Gives the label shown when the adapter is printed, for example in logs or error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DreamRequestDto)"
}

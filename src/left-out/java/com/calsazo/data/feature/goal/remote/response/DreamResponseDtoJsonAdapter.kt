/*
 * Converts between a JSON object and DreamResponseDto with Moshi. fromJson reads the object in one
 * pass. It matches each key against the options table, parses the value with one of six delegate
 * adapters and keeps it in a local; after the object closes it builds the DTO and throws for any
 * required field still unset. toJson writes all 26 keys in one fixed order through the same
 * delegates. The delegates are fetched once from the Moshi instance passed in, and all per-call
 * data lives in locals, so repeated reads and writes share nothing but those adapters.
 */
package com.calsazo.data.feature.goal.remote.response

import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DreamResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DreamResponseDto>() {
    /**
     * The position of each name here is the number selectName returns for it, so this order must
     * stay in step with the when branches in fromJson: "textColor" is ninth, index 8, and lands in
     * branch 8. Adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offlineDreamId", "discoverDreamSeq", "originalFeedDreamSeq", "originalFeedSeq",
        "originalFeedUserSeq", "parentFeedDreamSeq", "parentFeedSeq", "parentFeedUserSeq",
        "textColor", "backgroundColor", "originType", "category", "description", "image",
        "encouragingMessage", "note", "dueDate", "reminderAt", "accomplishedAt",
        "isAccomplished", "isFavorite", "isActive", "isPrivate", "ascOrder",
        "offlineCreatedAt", "offlineUpdatedAt",
    )

    /**
     * The third argument names the field only for error messages. stringAdapter serves the
     * required strings and nullableStringAdapter the optional ones; both are built for the same
     * String type, so the difference in null handling comes from the ?: throw checks in fromJson.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "offlineDreamId")
    /**
     * Boxed Long type so the six sequence fields can hold null; none of them is checked, so an
     * absent key or a JSON null leaves them null.
     */
    private val longAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "discoverDreamSeq")
    private val originTypeAdapter = moshi.adapter(GoalOriginType::class.java, emptySet(), "originType")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "encouragingMessage")
    /**
     * Primitive Boolean and Int types serve the four flags and ascOrder, all required, so fromJson
     * rejects a null or missing value for any of them.
     */
    private val booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAccomplished")
    private val intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "ascOrder")

    override fun toString(): String = "GeneratedJsonAdapter(DreamResponseDto)"

    /**
     * Each local starts as null to mean not seen yet. A required key given as JSON null fails at
     * once inside the loop with Util.unexpectedNull, while a required key never present fails only
     * after endObject with Util.missingProperty; both give a JsonDataException naming the field.
     */
    override fun fromJson(reader: JsonReader): DreamResponseDto {
        var offlineDreamId: String? = null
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
        var isActive: Boolean? = null
        var isPrivate: Boolean? = null
        var ascOrder: Int? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, each occurrence overwrites the local, so the last value
            // wins; nothing tracks duplicates.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // value are consumed to keep the reader on the next key; unknown keys are
                    // ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }

                // The null check makes an explicit JSON null an error here, unlike an absent key,
                // which is only caught when the DTO is built.
                0 -> offlineDreamId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)

                // Optional sequence numbers are stored as read, with no null check.
                1 -> discoverDreamSeq = longAdapter.fromJson(reader)
                2 -> originalFeedDreamSeq = longAdapter.fromJson(reader)
                3 -> originalFeedSeq = longAdapter.fromJson(reader)
                4 -> originalFeedUserSeq = longAdapter.fromJson(reader)
                5 -> parentFeedDreamSeq = longAdapter.fromJson(reader)
                6 -> parentFeedSeq = longAdapter.fromJson(reader)
                7 -> parentFeedUserSeq = longAdapter.fromJson(reader)
                8 -> textColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textColor", "textColor", reader)

                9 -> backgroundColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)

                10 -> originType = originTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originType", "originType", reader)

                11 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)

                12 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                13 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)

                // Optional strings pass straight through, so null reaches the DTO unchanged.
                14 -> encouragingMessage = nullableStringAdapter.fromJson(reader)
                15 -> note = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("note", "note", reader)

                16 -> dueDate = nullableStringAdapter.fromJson(reader)
                17 -> reminderAt = nullableStringAdapter.fromJson(reader)
                18 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
                19 -> isAccomplished = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAccomplished", "isAccomplished", reader)

                20 -> isFavorite = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)

                21 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)

                22 -> isPrivate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPrivate", "isPrivate", reader)

                23 -> ascOrder = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)

                24 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
                25 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the reader is left just after this object for whatever
        // encloses it.
        reader.endObject()

        // Required fields are unwrapped here in argument order. For input holding only
        // {"offlineDreamId":"d1"}, offlineDreamId passes and the optional sequence fields stay
        // null, but textColor is still null, so missingProperty for textColor throws and no DTO is
        // built.
        return DreamResponseDto(
            offlineDreamId = offlineDreamId
                ?: throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
            discoverDreamSeq = discoverDreamSeq,
            originalFeedDreamSeq = originalFeedDreamSeq,
            originalFeedSeq = originalFeedSeq,
            originalFeedUserSeq = originalFeedUserSeq,
            parentFeedDreamSeq = parentFeedDreamSeq,
            parentFeedSeq = parentFeedSeq,
            parentFeedUserSeq = parentFeedUserSeq,
            textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
            backgroundColor = backgroundColor
                ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
            originType = originType
                ?: throw Util.missingProperty("originType", "originType", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            encouragingMessage = encouragingMessage,
            note = note ?: throw Util.missingProperty("note", "note", reader),
            dueDate = dueDate,
            reminderAt = reminderAt,
            accomplishedAt = accomplishedAt,
            isAccomplished = isAccomplished
                ?: throw Util.missingProperty("isAccomplished", "isAccomplished", reader),
            isFavorite = isFavorite
                ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            isPrivate = isPrivate ?: throw Util.missingProperty("isPrivate", "isPrivate", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value: DreamResponseDto?) {
        // A null value is refused outright; callers that must write null need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys go out in the same order as options, and each is written even when its value is
        // null; whether a null entry stays in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value.offlineDreamId)
        writer.name("discoverDreamSeq")
        longAdapter.toJson(writer, value.discoverDreamSeq)
        writer.name("originalFeedDreamSeq")
        longAdapter.toJson(writer, value.originalFeedDreamSeq)
        writer.name("originalFeedSeq")
        longAdapter.toJson(writer, value.originalFeedSeq)
        writer.name("originalFeedUserSeq")
        longAdapter.toJson(writer, value.originalFeedUserSeq)
        writer.name("parentFeedDreamSeq")
        longAdapter.toJson(writer, value.parentFeedDreamSeq)
        writer.name("parentFeedSeq")
        longAdapter.toJson(writer, value.parentFeedSeq)
        writer.name("parentFeedUserSeq")
        longAdapter.toJson(writer, value.parentFeedUserSeq)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("originType")
        originTypeAdapter.toJson(writer, value.originType)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("encouragingMessage")
        nullableStringAdapter.toJson(writer, value.encouragingMessage)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("reminderAt")
        nullableStringAdapter.toJson(writer, value.reminderAt)
        writer.name("accomplishedAt")
        nullableStringAdapter.toJson(writer, value.accomplishedAt)
        writer.name("isAccomplished")
        booleanAdapter.toJson(writer, value.isAccomplished)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("isPrivate")
        booleanAdapter.toJson(writer, value.isPrivate)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("offlineCreatedAt")
        nullableStringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }
}

/*
 * Converts NotificationResponseDto to and from JSON with Moshi's streaming JsonReader and
 * JsonWriter. Each property is handed to a per-type adapter taken from the Moshi instance at
 * construction. Reading matches each key by index against a fixed option list and collects the
 * values into local nullable variables. It then builds the DTO, throwing when a required key is
 * absent or null. Writing emits the keys in the same order as the option list. The adapter keeps
 * no state beyond these adapters and options, so one instance serves repeated calls.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationResponseDto>() {
    /**
     * The position of each name is the index that selectName returns in fromJson; for example
     * "isSenderBlock" is 7. Reordering or inserting a name means renumbering every when branch to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationUUID", "notificationDataSeq",
        "notificationType", "senderUserSeq", "senderNickname", "senderImage", "isSenderDeleted",
        "isSenderBlock", "message", "title", "body", "payload", "isRead", "createdAt")

    /**
     * Shared by the two required strings, notificationUUID and notificationType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "notificationUUID")

    /**
     * Primitive long adapter, used only for the required notificationDataSeq.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "notificationDataSeq")

    /**
     * Uses the boxed Long type so that a JSON null for senderUserSeq can come back as Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "senderUserSeq")

    /**
     * Serves every optional string: senderNickname, senderImage, message, title, body, payload and
     * createdAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "senderNickname")

    /**
     * Shared by the three required flags isSenderDeleted, isSenderBlock and isRead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSenderDeleted")

    /**
     * Expects the reader to be positioned at an object; it consumes that whole object, including
     * any keys not listed in options.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): NotificationResponseDto {
        // Every local starts null, so after the loop null means the key never appeared or, for an
        // optional field, that it held JSON null.
        var notificationUUID: String? = null
        var notificationDataSeq: Long? = null
        var notificationType: String? = null
        var senderUserSeq: Long? = null
        var senderNickname: String? = null
        var senderImage: String? = null
        var isSenderDeleted: Boolean? = null
        var isSenderBlock: Boolean? = null
        var message: String? = null
        var title: String? = null
        var body: String? = null
        var payload: String? = null
        var isRead: Boolean? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1. A repeated key simply overwrites the earlier value,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                // A required field that holds JSON null throws unexpectedNull at once, before the
                // missing-key check after the loop.
                0 -> notificationUUID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationUUID", "notificationUUID", reader)
                1 -> notificationDataSeq = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationDataSeq", "notificationDataSeq",
                        reader)
                2 -> notificationType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationType", "notificationType",
                        reader)
                // Optional fields keep null without complaint, since their DTO properties accept
                // it.
                3 -> senderUserSeq = nullableLongAdapter.fromJson(reader)
                4 -> senderNickname = nullableStringAdapter.fromJson(reader)
                5 -> senderImage = nullableStringAdapter.fromJson(reader)
                6 -> isSenderDeleted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSenderDeleted", "isSenderDeleted",
                        reader)
                7 -> isSenderBlock = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSenderBlock", "isSenderBlock",
                        reader)
                8 -> message = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> body = nullableStringAdapter.fromJson(reader)
                11 -> payload = nullableStringAdapter.fromJson(reader)
                12 -> isRead = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isRead", "isRead", reader)
                13 -> createdAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed; otherwise the next
                    // selectName would meet the stray value where it expects a key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object opened by beginObject, leaving the reader ready for whatever encloses
        // it.
        reader.endObject()
        // Required properties absent from the JSON throw missingProperty here, while absent
        // optional ones stay null. For example, an object that lacks only isRead passes the loop
        // and fails at this point.
        return NotificationResponseDto(
            notificationUUID = notificationUUID ?: throw
                    Util.missingProperty("notificationUUID", "notificationUUID", reader),
            notificationDataSeq = notificationDataSeq ?:
                    throw Util.missingProperty("notificationDataSeq", "notificationDataSeq", reader),
            notificationType = notificationType ?:
                    throw Util.missingProperty("notificationType", "notificationType", reader),
            senderUserSeq = senderUserSeq,
            senderNickname = senderNickname,
            senderImage = senderImage,
            isSenderDeleted = isSenderDeleted ?:
                    throw Util.missingProperty("isSenderDeleted", "isSenderDeleted", reader),
            isSenderBlock = isSenderBlock ?:
                    throw Util.missingProperty("isSenderBlock", "isSenderBlock", reader),
            message = message,
            title = title,
            body = body,
            payload = payload,
            isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
            createdAt = createdAt
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationResponseDto?) {
        // A null DTO is rejected; to write a nullable value, wrap the adapter with nullSafe, as
        // the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationUUID")
        stringAdapter.toJson(writer, value.notificationUUID)
        writer.name("notificationDataSeq")
        longAdapter.toJson(writer, value.notificationDataSeq)
        writer.name("notificationType")
        stringAdapter.toJson(writer, value.notificationType)
        // Optional properties go through the nullable adapters, so a null value reaches the writer
        // as a JSON null.
        writer.name("senderUserSeq")
        nullableLongAdapter.toJson(writer, value.senderUserSeq)
        writer.name("senderNickname")
        nullableStringAdapter.toJson(writer, value.senderNickname)
        writer.name("senderImage")
        nullableStringAdapter.toJson(writer, value.senderImage)
        writer.name("isSenderDeleted")
        booleanAdapter.toJson(writer, value.isSenderDeleted)
        writer.name("isSenderBlock")
        booleanAdapter.toJson(writer, value.isSenderBlock)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value.payload)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value.isRead)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming NotificationResponseDto; 45 is only the initial StringBuilder
     * capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NotificationResponseDto").append(')')
    }
}

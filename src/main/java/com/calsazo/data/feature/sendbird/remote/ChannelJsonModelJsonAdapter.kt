/*
 * Converts a channel JSON object into ChannelJsonModel and back, using Moshi's streaming reader
 * and writer. The constructor asks the Moshi instance once for one delegate adapter per value
 * type, and both fromJson and toJson reuse those delegates for every field of that type. fromJson
 * matches each key against the options table by position and holds the values in local nullable
 * variables. Only after the object closes does it check that all sixteen primitive fields were
 * present, and then it builds the model. toJson writes all thirty keys in the table's order, so
 * its output always carries every key that fromJson requires.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every delegate is requested in the property initialisers, so construction fails at once if the
 * Moshi passed in cannot supply an adapter for MemberJsonModel, LastMessageJsonModel or
 * InviterJsonModel.
 */
class ChannelJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelJsonModel>() {
    /**
     * Position in this list is the case number in fromJson's when: selectName returns 0 for
     * is_distinct, 29 for unread_mention_count, and -1 for any other key. Inserting or reordering
     * a name here means renumbering every case after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_distinct",
        "is_public", "is_super", "is_ephemeral", "is_hidden", "is_push_enabled",
        "is_access_code_required", "freeze", "max_length_message", "custom_type",
        "name", "channel_url", "created_at", "cover_url", "data", "member_count",
        "joined_member_count", "members", "delivery_receipt", "read_receipt",
        "last_message", "invited_at", "inviter", "hidden_state", "member_state",
        "my_role", "is_muted", "count_preference", "unread_message_count",
        "unread_mention_count")

    /**
     * One adapter serves all nine Boolean fields, and the trailing name only labels the lookup if
     * Moshi cannot create it. Because it is null-safe, it returns null for a JSON null, which
     * fromJson then turns into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isDistinct")

    /**
     * Shared by the five Int fields. A number outside the Int range, such as 2147483648 for
     * member_count, is rejected by the reader instead of wrapping around.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxLengthMessage")

    /**
     * Shared by all ten nullable string fields, so a JSON null simply yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customType")

    /**
     * Shared by created_at and invited_at, both of which are read as 64-bit numbers and both of
     * which are required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "createdAt")

    private val nullableListOfMemberJsonModelAdapter: JsonAdapter<List<MemberJsonModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MemberJsonModel::class.java),
            emptySet(), "memberJsonModels")

    /**
     * Used for both delivery_receipt and read_receipt. The value type is
     * Long::class.javaObjectType, the boxed java.lang.Long, because a type argument of a
     * parameterized Map type cannot be the primitive long that Long::class.java gives.
     */
    private val nullableMapOfNullableStringLongAdapter: JsonAdapter<Map<String, Long>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Long::class.javaObjectType), emptySet(), "deliveryReceipt")

    private val nullableLastMessageJsonModelAdapter: JsonAdapter<LastMessageJsonModel?> =
        moshi.adapter(LastMessageJsonModel::class.java, emptySet(), "lastMessageJsonModel")

    private val nullableInviterJsonModelAdapter: JsonAdapter<InviterJsonModel?> =
        moshi.adapter(InviterJsonModel::class.java, emptySet(), "inviter")

    /**
     * Reads exactly one JSON object from the current position, and beginObject throws if the
     * reader is not at the start of one. Each field starts as null so that the loop can record
     * whether its key was seen.
     */
    override fun fromJson(reader: JsonReader): ChannelJsonModel {
        var isDistinct: Boolean? = null
        var isPublic: Boolean? = null
        var isSuper: Boolean? = null
        var isEphemeral: Boolean? = null
        var isHidden: Boolean? = null
        var isPushEnabled: Boolean? = null
        var isAccessCodeRequired: Boolean? = null
        var freeze: Boolean? = null
        var maxLengthMessage: Int? = null
        var customType: String? = null
        var name: String? = null
        var channelUrl: String? = null
        var createdAt: Long? = null
        var coverUrl: String? = null
        var data: String? = null
        var memberCount: Int? = null
        var joinedMemberCount: Int? = null
        var memberJsonModels: List<MemberJsonModel>? = null
        var deliveryReceipt: Map<String, Long>? = null
        var readReceipt: Map<String, Long>? = null
        var lastMessageJsonModel: LastMessageJsonModel? = null
        var invitedAt: Long? = null
        var inviter: InviterJsonModel? = null
        var hiddenState: String? = null
        var memberState: String? = null
        var myRole: String? = null
        var isMuted: Boolean? = null
        var countPreference: String? = null
        var unreadMessageCount: Int? = null
        var unreadMentionCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped, name and value alike, so extra fields
            // from the server never break parsing. A key that appears twice overwrites the earlier
            // value, because every case simply assigns.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required primitive field rejects an explicit JSON null at once with
                    // unexpectedNull, naming both the Kotlin property and the JSON key. A key that
                    // is absent altogether is caught later, after the loop.
                    isDistinct = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDistinct",
                        "is_distinct",
                        reader)
                }
                1 -> isPublic = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPublic",
                    "is_public",
                    reader)
                2 -> isSuper = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSuper", "is_super", reader)
                3 -> isEphemeral = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isEphemeral", "is_ephemeral", reader)
                4 -> isHidden = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isHidden", "is_hidden", reader)
                5 -> isPushEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPushEnabled", "is_push_enabled", reader)
                6 -> isAccessCodeRequired = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAccessCodeRequired",
                        "is_access_code_required",
                        reader)
                7 -> freeze = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "freeze", "freeze", reader)
                8 -> maxLengthMessage = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxLengthMessage",
                        "max_length_message",
                        reader)
                // A nullable field accepts JSON null, and an absent key also leaves it null, so
                // the two cases cannot be told apart afterwards.
                9 -> customType = this.nullableStringAdapter.fromJson(reader)
                10 -> name = this.nullableStringAdapter.fromJson(reader)
                11 -> channelUrl = this.nullableStringAdapter.fromJson(reader)
                12 -> createdAt = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader)
                13 -> coverUrl = this.nullableStringAdapter.fromJson(reader)
                14 -> data = this.nullableStringAdapter.fromJson(reader)
                15 -> memberCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "memberCount",
                        "member_count",
                        reader)
                16 -> joinedMemberCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "joinedMemberCount",
                        "joined_member_count",
                        reader)
                // Members, both receipt maps, the last message and the inviter are handed whole to
                // their delegates. A malformed nested value therefore fails the parse of the
                // entire channel.
                17 -> memberJsonModels = this.nullableListOfMemberJsonModelAdapter.fromJson(reader)
                18 -> deliveryReceipt = this.nullableMapOfNullableStringLongAdapter.fromJson(reader)
                19 -> readReceipt = this.nullableMapOfNullableStringLongAdapter.fromJson(reader)
                20 -> lastMessageJsonModel = this.nullableLastMessageJsonModelAdapter.fromJson(reader)
                21 -> invitedAt = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "invitedAt",
                    "invited_at",
                    reader)
                22 -> inviter = this.nullableInviterJsonModelAdapter.fromJson(reader)
                23 -> hiddenState = this.nullableStringAdapter.fromJson(reader)
                24 -> memberState = this.nullableStringAdapter.fromJson(reader)
                25 -> myRole = this.nullableStringAdapter.fromJson(reader)
                26 -> isMuted = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMuted", "is_muted", reader)
                27 -> countPreference = this.nullableStringAdapter.fromJson(reader)
                28 -> unreadMessageCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unreadMessageCount",
                        "unread_message_count",
                        reader)
                29 -> unreadMentionCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unreadMentionCount",
                        "unread_mention_count",
                        reader)
            }
        }
        // Closing the object before the presence checks means the reader has consumed the whole
        // channel even when the checks below throw.
        reader.endObject()

        // The checks run in this order and the first missing key is the one reported. For example,
        // with both is_public and created_at absent, the error names isPublic.
        if (isDistinct == null) throw Util.missingProperty("isDistinct", "is_distinct", reader)
        if (isPublic == null) throw Util.missingProperty("isPublic", "is_public", reader)
        if (isSuper == null) throw Util.missingProperty("isSuper", "is_super", reader)
        if (isEphemeral == null) throw Util.missingProperty("isEphemeral", "is_ephemeral", reader)
        if (isHidden == null) throw Util.missingProperty("isHidden", "is_hidden", reader)
        if (isPushEnabled == null) throw Util.missingProperty("isPushEnabled", "is_push_enabled", reader)
        if (isAccessCodeRequired == null) throw Util.missingProperty(
            "isAccessCodeRequired", "is_access_code_required", reader)
        if (freeze == null) throw Util.missingProperty("freeze", "freeze", reader)
        if (maxLengthMessage == null) throw Util.missingProperty("maxLengthMessage",
            "max_length_message", reader)
        if (createdAt == null) throw Util.missingProperty("createdAt", "created_at", reader)
        if (memberCount == null) throw Util.missingProperty("memberCount", "member_count", reader)
        if (joinedMemberCount == null) throw Util.missingProperty("joinedMemberCount",
            "joined_member_count", reader)
        if (invitedAt == null) throw Util.missingProperty("invitedAt", "invited_at", reader)
        if (isMuted == null) throw Util.missingProperty("isMuted", "is_muted", reader)
        if (unreadMessageCount == null) throw Util.missingProperty("unreadMessageCount",
            "unread_message_count", reader)
        if (unreadMentionCount == null) throw Util.missingProperty("unreadMentionCount",
            "unread_mention_count", reader)

        // Past the checks, every required local is smart-cast to non-null, so the constructor
        // receives plain Boolean, Int and Long values.
        return ChannelJsonModel(
            isDistinct = isDistinct,
            isPublic = isPublic,
            isSuper = isSuper,
            isEphemeral = isEphemeral,
            isHidden = isHidden,
            isPushEnabled = isPushEnabled,
            isAccessCodeRequired = isAccessCodeRequired,
            freeze = freeze,
            maxLengthMessage = maxLengthMessage,
            customType = customType,
            name = name,
            channelUrl = channelUrl,
            createdAt = createdAt,
            coverUrl = coverUrl,
            data = data,
            memberCount = memberCount,
            joinedMemberCount = joinedMemberCount,
            memberJsonModels = memberJsonModels,
            deliveryReceipt = deliveryReceipt,
            readReceipt = readReceipt,
            lastMessageJsonModel = lastMessageJsonModel,
            invitedAt = invitedAt,
            inviter = inviter,
            hiddenState = hiddenState,
            memberState = memberState,
            myRole = myRole,
            isMuted = isMuted,
            countPreference = countPreference,
            unreadMessageCount = unreadMessageCount,
            unreadMentionCount = unreadMentionCount
        )
    }

    /**
     * A null model is refused here rather than written as JSON null, so callers that may pass null
     * need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ChannelJsonModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null then appears as JSON
        // null or the pair is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_distinct")
        this.booleanAdapter.toJson(writer, value.isDistinct)
        writer.name("is_public")
        this.booleanAdapter.toJson(writer, value.isPublic)
        writer.name("is_super")
        this.booleanAdapter.toJson(writer, value.isSuper)
        writer.name("is_ephemeral")
        this.booleanAdapter.toJson(writer, value.isEphemeral)
        writer.name("is_hidden")
        this.booleanAdapter.toJson(writer, value.isHidden)
        writer.name("is_push_enabled")
        this.booleanAdapter.toJson(writer, value.isPushEnabled)
        writer.name("is_access_code_required")
        this.booleanAdapter.toJson(writer, value.isAccessCodeRequired)
        writer.name("freeze")
        this.booleanAdapter.toJson(writer, value.freeze)
        writer.name("max_length_message")
        this.intAdapter.toJson(writer, value.maxLengthMessage)
        writer.name("custom_type")
        this.nullableStringAdapter.toJson(writer, value.customType)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("channel_url")
        this.nullableStringAdapter.toJson(writer, value.channelUrl)
        writer.name("created_at")
        // The two Long fields and the Int counts are always present in the model, so these keys
        // always carry numbers and the output passes fromJson's presence checks on a round trip.
        this.longAdapter.toJson(writer, value.createdAt)
        writer.name("cover_url")
        this.nullableStringAdapter.toJson(writer, value.coverUrl)
        writer.name("data")
        this.nullableStringAdapter.toJson(writer, value.data)
        writer.name("member_count")
        this.intAdapter.toJson(writer, value.memberCount)
        writer.name("joined_member_count")
        this.intAdapter.toJson(writer, value.joinedMemberCount)
        writer.name("members")
        // Nested models are written by the same delegates that read them, so members, last_message
        // and inviter keep their own key names and nesting.
        this.nullableListOfMemberJsonModelAdapter.toJson(writer, value.memberJsonModels)
        writer.name("delivery_receipt")
        this.nullableMapOfNullableStringLongAdapter.toJson(writer, value.deliveryReceipt)
        writer.name("read_receipt")
        this.nullableMapOfNullableStringLongAdapter.toJson(writer, value.readReceipt)
        writer.name("last_message")
        this.nullableLastMessageJsonModelAdapter.toJson(writer, value.lastMessageJsonModel)
        writer.name("invited_at")
        this.longAdapter.toJson(writer, value.invitedAt)
        writer.name("inviter")
        this.nullableInviterJsonModelAdapter.toJson(writer, value.inviter)
        writer.name("hidden_state")
        this.nullableStringAdapter.toJson(writer, value.hiddenState)
        writer.name("member_state")
        this.nullableStringAdapter.toJson(writer, value.memberState)
        writer.name("my_role")
        this.nullableStringAdapter.toJson(writer, value.myRole)
        writer.name("is_muted")
        this.booleanAdapter.toJson(writer, value.isMuted)
        writer.name("count_preference")
        this.nullableStringAdapter.toJson(writer, value.countPreference)
        writer.name("unread_message_count")
        this.intAdapter.toJson(writer, value.unreadMessageCount)
        writer.name("unread_mention_count")
        this.intAdapter.toJson(writer, value.unreadMentionCount)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, used whenever the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelJsonModel)".toString()
    }
}

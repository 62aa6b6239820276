/*
 * Converts between a JSON object and LastMessageJsonModel for Moshi. fromJson walks the object
 * once and maps each key to an index through the options table. It decodes each value with the
 * matching delegate adapter into a local, and only after endObject does it build the model,
 * failing if message_id, created_at, updated_at, is_removed or user was null or absent. toJson
 * writes the same twenty-one keys in the same order from the model's properties. The delegate
 * adapters are looked up once from the Moshi instance at construction and reused on every call.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * The moshi parameter is used only by the property initializers below to resolve delegate
 * adapters, and it is not stored.
 */
class LastMessageJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LastMessageJsonModel>() {
  /**
   * The order here matters because the when in fromJson matches each key by its position in this list.
   * Inserting or moving a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_id",
      "type", "custom_type", "mention_type", "mentioned_users", "created_at", "updated_at",
      "is_removed", "channel_url", "user", "message", "message_survival_seconds",
      "message_retention_hour", "channel_type", "req_id", "is_op_msg", "mentioned_message_template",
      "message_events", "translations", "file", "data")

  /**
   * A primitive long adapter shared by messageId, createdAt and updatedAt. The trailing name
   * argument only labels Moshi's error message if the lookup fails and does not bind the adapter
   * to that field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "messageId")

  /**
   * One nullable String adapter serves all nine optional text fields, from type through data, so a
   * change to it affects every one of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Built from the parameterized type List<MentionedUserJsonModel>, so each array element is
   * decoded by whatever adapter Moshi resolves for MentionedUserJsonModel.
   */
  private val nullableListOfMentionedUserJsonModelAdapter:
      JsonAdapter<List<MentionedUserJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MentionedUserJsonModel::class.java), emptySet(), "mentionedUsers")

  /**
   * A primitive boolean adapter, used only for the required is_removed key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRemoved")

  /**
   * Decodes the nested user object. A null result is rejected in fromJson because user is non-null
   * on the model.
   */
  private val userJsonModelAdapter: JsonAdapter<UserJsonModel> =
      moshi.adapter(UserJsonModel::class.java, emptySet(), "user")

  /**
   * Uses the boxed Int type so that a JSON null can be held. It is shared by
   * messageSurvivalSeconds and messageRetentionHour.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "messageSurvivalSeconds")

  /**
   * A boxed Boolean adapter for the optional is_op_msg key, so an explicit null is kept as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOpMsg")

  /**
   * Values typed Any go through Moshi's generic object adapter, so numbers arrive as Double,
   * objects as Map and arrays as List.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "messageEvents")

  /**
   * The adapter for translations, a JSON object whose values are read as strings.
   */
  private val nullableMapOfNullableStringNullableStringAdapter:
      JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "translations")

  /**
   * Decodes the optional file object. An explicit null or an absent key both leave file null.
   */
  private val nullableSendbirdFileJsonModelAdapter: JsonAdapter<SendbirdFileJsonModel?> =
      moshi.adapter(SendbirdFileJsonModel::class.java, emptySet(), "file")

  /**
   * 42 is only the initial builder capacity. It equals the length of
   * GeneratedJsonAdapter(LastMessageJsonModel), which is 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LastMessageJsonModel").append(')') }

  override fun fromJson(reader: JsonReader): LastMessageJsonModel {
    // Each local starts as null. For required fields, null means the key has not been seen yet,
    // and after the loop it can only mean the key was absent, because an explicit null has already
    // thrown.
    var messageId: Long? = null
    var type: String? = null
    var customType: String? = null
    var mentionType: String? = null
    var mentionedUsers: List<MentionedUserJsonModel>? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var isRemoved: Boolean? = null
    var channelUrl: String? = null
    var user: UserJsonModel? = null
    var message: String? = null
    var messageSurvivalSeconds: Int? = null
    var messageRetentionHour: Int? = null
    var channelType: String? = null
    var requestId: String? = null
    var isOpMsg: Boolean? = null
    var mentionedMessageTemplate: String? = null
    var messageEvents: Map<String, Any>? = null
    var translations: Map<String, String>? = null
    var file: SendbirdFileJsonModel? = null
    var data: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any name not listed. For
      // example, is_removed is at index 7 and lands in that branch.
      when (reader.selectName(options)) {
        0 -> {
            // A required key given an explicit null fails here through Util.unexpectedNull. A required key that
            // never appears fails later, through Util.missingProperty.
            messageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                "message_id", reader)
        }
        // For optional keys, an explicit null and an absent key both leave null. If a key repeats,
        // the later value overwrites the earlier one.
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> customType = nullableStringAdapter.fromJson(reader)
        3 -> mentionType = nullableStringAdapter.fromJson(reader)
        4 -> mentionedUsers = nullableListOfMentionedUserJsonModelAdapter.fromJson(reader)
        5 -> {
            createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                "created_at", reader)
        }
        6 -> {
            updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                "updated_at", reader)
        }
        7 -> {
            isRemoved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRemoved",
                "is_removed", reader)
        }
        8 -> channelUrl = nullableStringAdapter.fromJson(reader)
        9 -> {
            // A JSON object with "user": null stops at this key, before the remaining keys are
            // read.
            user = userJsonModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                "user", reader)
        }
        10 -> message = nullableStringAdapter.fromJson(reader)
        11 -> messageSurvivalSeconds = nullableIntAdapter.fromJson(reader)
        12 -> messageRetentionHour = nullableIntAdapter.fromJson(reader)
        13 -> channelType = nullableStringAdapter.fromJson(reader)
        14 -> requestId = nullableStringAdapter.fromJson(reader)
        15 -> isOpMsg = nullableBooleanAdapter.fromJson(reader)
        16 -> mentionedMessageTemplate = nullableStringAdapter.fromJson(reader)
        17 -> messageEvents = nullableMapOfStringAnyAdapter.fromJson(reader)
        18 -> translations = nullableMapOfNullableStringNullableStringAdapter.fromJson(reader)
        19 -> file = nullableSendbirdFileJsonModelAdapter.fromJson(reader)
        20 -> data = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned after this object for any
    // enclosing adapter.
    reader.endObject()
    // Kotlin evaluates the arguments in order, so when several required keys are missing, the
    // first one listed is reported. For example, an object lacking both created_at and user fails
    // on created_at.
    return LastMessageJsonModel(
        messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
        type = type,
        customType = customType,
        mentionType = mentionType,
        mentionedUsers = mentionedUsers,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        isRemoved = isRemoved ?: throw Util.missingProperty("isRemoved", "is_removed", reader),
        channelUrl = channelUrl,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        message = message,
        messageSurvivalSeconds = messageSurvivalSeconds,
        messageRetentionHour = messageRetentionHour,
        channelType = channelType,
        requestId = requestId,
        isOpMsg = isOpMsg,
        mentionedMessageTemplate = mentionedMessageTemplate,
        messageEvents = messageEvents,
        translations = translations,
        file = file,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: LastMessageJsonModel?) {
    // fromJson never returns null, and here a null model is refused rather than written as JSON
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written in options order, nullable ones included. Whether a null-valued key
    // actually appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("message_id")
    longAdapter.toJson(writer, value.messageId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("custom_type")
    nullableStringAdapter.toJson(writer, value.customType)
    writer.name("mention_type")
    nullableStringAdapter.toJson(writer, value.mentionType)
    writer.name("mentioned_users")
    nullableListOfMentionedUserJsonModelAdapter.toJson(writer, value.mentionedUsers)
    writer.name("created_at")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    longAdapter.toJson(writer, value.updatedAt)
    writer.name("is_removed")
    booleanAdapter.toJson(writer, value.isRemoved)
    writer.name("channel_url")
    nullableStringAdapter.toJson(writer, value.channelUrl)
    writer.name("user")
    userJsonModelAdapter.toJson(writer, value.user)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("message_survival_seconds")
    nullableIntAdapter.toJson(writer, value.messageSurvivalSeconds)
    writer.name("message_retention_hour")
    nullableIntAdapter.toJson(writer, value.messageRetentionHour)
    writer.name("channel_type")
    nullableStringAdapter.toJson(writer, value.channelType)
    writer.name("req_id")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("is_op_msg")
    nullableBooleanAdapter.toJson(writer, value.isOpMsg)
    writer.name("mentioned_message_template")
    nullableStringAdapter.toJson(writer, value.mentionedMessageTemplate)
    writer.name("message_events")
    nullableMapOfStringAnyAdapter.toJson(writer, value.messageEvents)
    writer.name("translations")
    nullableMapOfNullableStringNullableStringAdapter.toJson(writer, value.translations)
    writer.name("file")
    nullableSendbirdFileJsonModelAdapter.toJson(writer, value.file)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}

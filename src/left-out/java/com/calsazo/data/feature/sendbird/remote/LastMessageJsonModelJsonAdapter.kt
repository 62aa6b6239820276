package com.calsazo.data.feature.sendbird.remote

import sl.b0_2
import sl.g0_2
import sl.m_2
import sl.p_2
import sl.q_2
import sl.t_2
import tl.e_2

class LastMessageJsonModelJsonAdapter(
  moshi: b0_2
) : m_2<LastMessageJsonModel>() {
  /**
   * The order here matters because the when in b matches each key by its position in this list.
   * Inserting or moving a name shifts every branch after it.
   */
  private val options: p_2 = p_2.a("message_id",
      "type", "custom_type", "mention_type", "mentioned_users", "created_at", "updated_at",
      "is_removed", "channel_url", "user", "message", "message_survival_seconds",
      "message_retention_hour", "channel_type", "req_id", "is_op_msg", "mentioned_message_template",
      "message_events", "translations", "file", "data")

  /**
   * This one Long adapter serves messageId, createdAt and updatedAt. Likewise,
   * nullableStringAdapter serves every optional String field.
   */
  private val longAdapter: m_2<Long> = moshi.b(Long::class.javaPrimitiveType,
      emptySet(), "messageId")

  private val nullableStringAdapter: m_2<String?> =
      moshi.b(String::class.java, emptySet(), "type")

  private val nullableListOfMentionedUserJsonModelAdapter:
      m_2<List<MentionedUserJsonModel>?> =
      moshi.b(g0_2.P(List::class.java,
      MentionedUserJsonModel::class.java), emptySet(), "mentionedUsers")

  private val booleanAdapter: m_2<Boolean> =
      moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "isRemoved")

  private val userJsonModelAdapter: m_2<UserJsonModel> =
      moshi.b(UserJsonModel::class.java, emptySet(), "user")

  private val nullableIntAdapter: m_2<Int?> =
      moshi.b(Int::class.javaObjectType, emptySet(), "messageSurvivalSeconds")

  private val nullableBooleanAdapter: m_2<Boolean?> =
      moshi.b(Boolean::class.javaObjectType, emptySet(), "isOpMsg")

  private val nullableMapOfStringAnyAdapter: m_2<Map<String, Any>?> =
      moshi.b(g0_2.P(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "messageEvents")

  private val nullableMapOfNullableStringNullableStringAdapter:
      m_2<Map<String, String>?> =
      moshi.b(g0_2.P(Map::class.java, String::class.java,
      String::class.java), emptySet(), "translations")

  private val nullableSendbirdFileJsonModelAdapter: m_2<SendbirdFileJsonModel?> =
      moshi.b(SendbirdFileJsonModel::class.java, emptySet(), "file")

  /**
   * A capacity of 42 fits the whole text exactly: 21 chars for "GeneratedJsonAdapter(", 20 for the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LastMessageJsonModel").append(')') }

  override fun b(reader: q_2): LastMessageJsonModel {
    // Every local starts null so that a required key that never appeared can still be detected
    // after the loop. If a key occurs twice, the later value overwrites the earlier one.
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

    reader.l()
    while (reader.M()) {
      when (reader.u0(options)) {
        0 -> {
            // A required key given an explicit null fails here through e_2.l. A required key that
            // never appears fails later, through e_2.g.
            messageId = longAdapter.b(reader) ?: throw e_2.l("messageId",
                "message_id", reader)
        }
        1 -> type = nullableStringAdapter.b(reader)
        2 -> customType = nullableStringAdapter.b(reader)
        3 -> mentionType = nullableStringAdapter.b(reader)
        4 -> mentionedUsers = nullableListOfMentionedUserJsonModelAdapter.b(reader)
        5 -> {
            createdAt = longAdapter.b(reader) ?: throw e_2.l("createdAt",
                "created_at", reader)
        }
        6 -> {
            updatedAt = longAdapter.b(reader) ?: throw e_2.l("updatedAt",
                "updated_at", reader)
        }
        7 -> {
            isRemoved = booleanAdapter.b(reader) ?: throw e_2.l("isRemoved",
                "is_removed", reader)
        }
        8 -> channelUrl = nullableStringAdapter.b(reader)
        9 -> {
            user = userJsonModelAdapter.b(reader) ?: throw e_2.l("user",
                "user", reader)
        }
        10 -> message = nullableStringAdapter.b(reader)
        11 -> messageSurvivalSeconds = nullableIntAdapter.b(reader)
        12 -> messageRetentionHour = nullableIntAdapter.b(reader)
        13 -> channelType = nullableStringAdapter.b(reader)
        14 -> requestId = nullableStringAdapter.b(reader)
        15 -> isOpMsg = nullableBooleanAdapter.b(reader)
        16 -> mentionedMessageTemplate = nullableStringAdapter.b(reader)
        17 -> messageEvents = nullableMapOfStringAnyAdapter.b(reader)
        18 -> translations = nullableMapOfNullableStringNullableStringAdapter.b(reader)
        19 -> file = nullableSendbirdFileJsonModelAdapter.b(reader)
        20 -> data = nullableStringAdapter.b(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.w0()
        }
      }
    }
    reader.z()
    // Missing required fields throw here. A null optional field can mean either that the key was
    // absent or that its value was null; the two cases are not told apart.
    return LastMessageJsonModel(
        messageId = messageId ?: throw e_2.g("messageId", "message_id", reader),
        type = type,
        customType = customType,
        mentionType = mentionType,
        mentionedUsers = mentionedUsers,
        createdAt = createdAt ?: throw e_2.g("createdAt", "created_at", reader),
        updatedAt = updatedAt ?: throw e_2.g("updatedAt", "updated_at", reader),
        isRemoved = isRemoved ?: throw e_2.g("isRemoved", "is_removed", reader),
        channelUrl = channelUrl,
        user = user ?: throw e_2.g("user", "user", reader),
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

  /**
   * A null model is refused instead of being written. Callers that need null output must use the
   * nullSafe wrapper named in the message.
   */
  override fun e(writer: t_2, value: LastMessageJsonModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.l()
    // Every key name is written, optional ones included, in the same order as options.
    writer.C("message_id")
    longAdapter.e(writer, value.messageId)
    writer.C("type")
    nullableStringAdapter.e(writer, value.type)
    writer.C("custom_type")
    nullableStringAdapter.e(writer, value.customType)
    writer.C("mention_type")
    nullableStringAdapter.e(writer, value.mentionType)
    writer.C("mentioned_users")
    nullableListOfMentionedUserJsonModelAdapter.e(writer, value.mentionedUsers)
    writer.C("created_at")
    longAdapter.e(writer, value.createdAt)
    writer.C("updated_at")
    longAdapter.e(writer, value.updatedAt)
    writer.C("is_removed")
    booleanAdapter.e(writer, value.isRemoved)
    writer.C("channel_url")
    nullableStringAdapter.e(writer, value.channelUrl)
    writer.C("user")
    userJsonModelAdapter.e(writer, value.user)
    writer.C("message")
    nullableStringAdapter.e(writer, value.message)
    writer.C("message_survival_seconds")
    nullableIntAdapter.e(writer, value.messageSurvivalSeconds)
    writer.C("message_retention_hour")
    nullableIntAdapter.e(writer, value.messageRetentionHour)
    writer.C("channel_type")
    nullableStringAdapter.e(writer, value.channelType)
    writer.C("req_id")
    nullableStringAdapter.e(writer, value.requestId)
    writer.C("is_op_msg")
    nullableBooleanAdapter.e(writer, value.isOpMsg)
    writer.C("mentioned_message_template")
    nullableStringAdapter.e(writer, value.mentionedMessageTemplate)
    writer.C("message_events")
    nullableMapOfStringAnyAdapter.e(writer, value.messageEvents)
    writer.C("translations")
    nullableMapOfNullableStringNullableStringAdapter.e(writer, value.translations)
    writer.C("file")
    nullableSendbirdFileJsonModelAdapter.e(writer, value.file)
    writer.C("data")
    nullableStringAdapter.e(writer, value.data)
    writer.u()
  }
}

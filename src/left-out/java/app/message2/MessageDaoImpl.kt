/*
 * Stores chat messages in the sendbird_message_table SQLite table, reading through one database
 * handle and writing through another. Single-row reads, counts and plain deletes call readDb or
 * writeDb directly. Batch writes, status updates and multi-row deletes instead pass writeDb and an
 * operation object to JsonBuilderUtil.runWithDb and return whatever that operation yields.
 * toContentValues turns a message into a row, and messageFromCursor rebuilds a message from the
 * serialized_data blob; the other columns exist only for filtering. The companion's
 * createBaseQuery and createMessageQuery build list queries that queryMessages runs, and
 * loadMessages calls queryMessages up to three times to build a window of messages around a
 * timestamp.
 */
package app.message2

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Log
import androidx.compose.ui.node.b_2
import androidx.compose.ui.platform.a_2
import app.channel.GroupChannelValuesWriter
import app.channel.SyncedRangeSetter
import app.collections.CollectionUtils
import app.db.BaseDao
import app.db.MessageDao
import app.json.JsonBuilderUtil
import app.logging.LogTag
import app.logging.Logger
import app.model.Pair2
import app.params.MessageListParams
import app.poll.ChannelEventListener
import app.poll.ChannelListener
import app.schema.MessageColumns
import app.transaction.SqlOperationLambda
import app.util.ErrorCodes
import channel2.BaseChannel
import channel2.FeedChannel
import channel2.GroupChannel
import channel2.MessageFilterType
import chat.message.AdminMessage
import chat.message.BaseFileMessage
import chat.message.BaseMessage
import chat.message.ChannelInfo
import chat.message.FileMessage
import chat.message.MessageUtils
import chat.message.NotificationMessageStatus
import chat.message.ReplyType
import chat.message.SendingStatus
import chat.message.UserMessage
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Takes the write and read handles and passes them to BaseDao, whose writeDb and readDb are the
 * two handles every method below uses.
 */
class MessageDaoImpl(writeDatabase: SQLiteDatabase, readDatabase: SQLiteDatabase) :
    BaseDao(writeDatabase, readDatabase), MessageDao {
    /**
     * Runs the whole list through one BatchOperationLambda on writeDb; the method returns Unit, so
     * any result of that operation is dropped.
     */
    override fun updateAllAsync(channelUrl: String?, updateDatas: List<BaseMessage>) {
        JsonBuilderUtil.runWithDb(writeDb, BatchOperationLambda(updateDatas, this, channelUrl, 1))
    }

    /**
     * Looks up one row by channel URL plus message ID, with the ID bound as its decimal string;
     * returns null when the query gives no cursor, no row, or a row that does not decode.
     */
    override fun getMessage(messageId: Long, channelUrl: String): BaseMessage? {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::getMessage()")

        val cursor = readDb.query(
            "sendbird_message_table",
            MessageColumns.columns,
            "channel_url = ? AND message_id = ?",
            arrayOf(channelUrl, messageId.toString()),
            null,
            null,
            null,
        )
        // On a freshly returned cursor isAfterLast is true only when it has no rows, so an empty
        // result returns null before moveToFirst is tried.
        return cursor?.use { c ->
            if (c.isAfterLast) return@use null
            c.moveToFirst()
            messageFromCursor(c)
        }
    }

    /**
     * A null channel URL leaves out the channel condition, so FAILED messages from every channel
     * are loaded, oldest first; -1 drops the LIMIT clause so none are cut off.
     */
    override fun loadAllFailedMessages(): ArrayList<BaseMessage> {
        Logger.logi(LogTag.DB, "loadAllFailedMessages")

        val builder = createBaseQuery(null, SendingStatus.FAILED)
        return queryMessages(builder, "created_at ASC", -1)
    }

    override fun deleteLocalMessages(
        channelUrl: String,
        rows: MutableList<BaseMessage>,
    ): MutableList<BaseMessage> {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::deleteLocalMessages()")
        // The returned list is whatever the BatchOperationLambda produces when run with these rows
        // on writeDb.
        return JsonBuilderUtil.runWithDb(
            writeDb,
            BatchOperationLambda(
                rows,
                this,
                channelUrl,
                0,
            ),
        )
    }

    override fun updateNotificationStatusBefore(
        channelUrl: String?,
        timestamp: Long,
        messageStatus: NotificationMessageStatus,
    ): Boolean {
        Logger.logi(
            LogTag.DB,
            "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $timestamp, messageStatus: $messageStatus",
        )
        // The Boolean result comes from NotificationStatusLambda, which receives the channel, the
        // timestamp and the new status.
        return JsonBuilderUtil.runWithDb(
            writeDb,
            NotificationStatusLambda(
                this,
                channelUrl,
                timestamp,
                messageStatus,
                0,
            ),
        )
    }

    override fun deleteInvalidAndLoadPendingMessages(autoResendEnabled: Boolean): MutableList<BaseMessage> {
        Logger.logi(LogTag.DB, "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResendEnabled")
        return JsonBuilderUtil.runWithDb(writeDb, a_2(1, this, autoResendEnabled))
    }

    override fun deleteAllByIds(
        channelUrl: String?,
        requestIds: List<String>,
    ): Int {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${requestIds.size}")
        // An empty ID list returns 0 at once, so runWithDb is never called and no write work is
        // done.
        if (requestIds.isEmpty()) return 0

        // A fresh Ref.IntRef, a mutable Int holder, is handed to the operation along with the IDs;
        // the Int returned is the operation's result.
        return JsonBuilderUtil.runWithDb(
            writeDb,
            SqlOperationLambda(
                requestIds,
                Ref.IntRef(),
                channelUrl,
                this,
                1,
            ),
        )
    }

    override fun upsertAll(channelUrl: String, messages: MutableList<BaseMessage>): Boolean {
        // An empty list returns false without touching the database, so a false result does not on
        // its own mean a write failed.
        if (messages.isEmpty()) return false
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::upsertAll() count: ${messages.size}")

        return JsonBuilderUtil.runWithDb(
            writeDb,
            BatchOperationLambda(
                messages,
                this,
                channelUrl,
                2,
            ),
        )
    }

    /**
     * Counts one channel's rows; a null sendingStatus counts rows of every status, otherwise only
     * rows whose sending_status equals that status's value.
     */
    override fun count(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $sendingStatus")

        val selection: String
        val selectionArgs: Array<String>
        if (sendingStatus == null) {
            selection = "channel_url = ?"
            selectionArgs = arrayOf(channelUrl)
        } else {
            selection = "channel_url = ? AND sending_status = ?"
            selectionArgs = arrayOf(channelUrl, sendingStatus.value)
        }
        val rawQuery = "SELECT COUNT(*) FROM sendbird_message_table WHERE $selection"
        // COUNT(*) yields one row, so the fallback 0 is used only when rawQuery returns null or
        // the cursor has no first row.
        val count = readDb.rawQuery(rawQuery, selectionArgs)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } ?: 0
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::count(). count: $count")

        return count
    }

    override fun upsert(message: BaseMessage, channelUrl: String): Long {
        Logger.logi(
            LogTag.DB,
            ">> MessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]",
        )
        // The row values are built here, before runWithDb starts, and then passed with the message
        // to SqlOperationLambda, whose Long result is returned.
        val cv = toContentValues(message)

        return JsonBuilderUtil.runWithDb(
            writeDb,
            SqlOperationLambda(
                this,
                channelUrl,
                message,
                cv,
                2,
            ),
        )
    }

    override fun updateAllWithCallback(channelUrl: String?, failureListener: ChannelListener?) {
        JsonBuilderUtil.runWithDb(
            writeDb,
            b_2(
                8,
                this,
                channelUrl,
                failureListener,
            ),
        )
    }

    override fun updateAllWithCallbackFailed(channelUrl: String?, failureListenerFailed: ChannelEventListener?) {
        JsonBuilderUtil.runWithDb(
            writeDb,
            b_2(
                7,
                this,
                channelUrl,
                failureListenerFailed,
            ),
        )
    }

    /**
     * Builds a window of successful messages matching params around timestampInclusive from up to
     * three queries, stitched into ascending created_at order: older rows, then rows at the
     * timestamp, then newer rows. For example, with ts=100, previous=2, next=2 and stored rows at
     * 90, 95, 100, 105 and 110, the next query gives 105 and 110. The equal query puts 100 in
     * front because both sizes are positive. The previous query reads 95 and 90, reverses them and
     * puts 90 and 95 in front, giving 90, 95, 100, 105, 110.
     */
    override fun loadMessages(timestampInclusive: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage> {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::loadMessages(), ts=$timestampInclusive, channel: ${channel.channelUrl}, params: $params")

        val results = mutableListOf<BaseMessage>()
        val nextResultSize = params.nextResultSize
        if (nextResultSize > 0) {
            val queryBuilder = createMessageQuery(channel, params)
            queryBuilder.appendWhere(" AND ")
            // The base query already has a WHERE clause, so each extra condition needs its leading
            // AND; created_at is strictly greater here so the timestamp row is not fetched twice.
            queryBuilder.appendWhere("created_at > " + timestampInclusive)

            val listNext = queryMessages(queryBuilder, "created_at ASC", nextResultSize)
            Logger.logi(LogTag.DB, ">> MessageDaoImpl::loadMessages(). nextResultSize: $nextResultSize, listSize: ${listNext.size}")
            results.addAll(listNext)
        }

        // Rows exactly at the timestamp come in when isInclusive is set or when both sides are
        // asked for; this query has no LIMIT, so they never count against either size.
        if ((params.previousResultSize > 0 && params.nextResultSize > 0) || params.isInclusive) {
            val queryBuilder = createMessageQuery(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at = " + timestampInclusive)

            val listEquals = queryMessages(queryBuilder, "created_at ASC", -1)
            Logger.logi(LogTag.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: ${listEquals.size}")
            results.addAll(0, listEquals)
        }

        val previousResultSize = params.previousResultSize
        if (previousResultSize > 0) {
            val queryBuilder = createMessageQuery(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at < " + timestampInclusive)

            // A positive lower bound read from the channel cuts off rows at or before that time; a
            // null or 0 value adds no bound.
            val createdAt = JsonBuilderUtil.withChannel(channel, GroupChannelGetterLambda.createdAtLowerBoundGetter) ?: 0L
            if (createdAt > 0) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("created_at > " + createdAt)
            }
            // DESC order with the limit picks the rows nearest the timestamp rather than the
            // oldest ones; reversing puts them back in ascending order before they go at the
            // front.
            val listPrev = CollectionUtils.reversedCopy(queryMessages(queryBuilder, "created_at DESC", previousResultSize))
            Logger.logi(LogTag.DB, ">> MessageDaoImpl::loadMessages(). prevResultSize: $previousResultSize, listSize: ${listPrev.size}")
            results.addAll(0, listPrev)
        }
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::loadMessages(). total size: ${results.size}")

        // isReverse returns a reversed copy, so the newest message comes first.
        return if (params.isReverse) {
            CollectionUtils.reversedCopy(results)
        } else {
            results
        }
    }

    override fun clear() {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::clear()")
        // The null where clause removes every row for every channel.
        writeDb.delete("sendbird_message_table", null, null)
    }

    override fun deleteFailedMessages(channel: BaseChannel, messages: MutableList<BaseMessage>): MutableList<BaseMessage> {
        Logger.logi(LogTag.DB, "deleteFailedMessages in channel: ${channel.channelUrl}, messages: ${messages.size}")

        return JsonBuilderUtil.runWithDb(
            writeDb,
            b_2(6, messages, this, channel),
        )
    }

    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus): Pair2<Int, List<String>> {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus")

        // A fresh IntRef and ObjectRef go in as mutable holders; the Pair2 returned is built by
        // DeleteAllLambda.
        return JsonBuilderUtil.runWithDb(
            writeDb,
            DeleteAllLambda(
                channelUrls,
                Ref.IntRef(),
                Ref.ObjectRef(),
                this,
                sendingStatus,
                0,
            ),
        )
    }

    /**
     * Decodes the row at the cursor's current position without moving the cursor, so callers must
     * place it on a row first.
     */
    fun messageFromCursor(cursor: Cursor): BaseMessage? {
        val data = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        // The stored row is decoded according to the requested type.
        val kClass: KClass<*> = BaseMessage::class
        return if (kClass == GroupChannel::class ||
            kClass == FeedChannel::class ||
            kClass == BaseChannel::class
        ) {
            ErrorCodes.deserializeChannel(data)?.apply {
                if (cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            "synced_range_oldest",
                        ),
                    ) > 0
                ) {
                    JsonBuilderUtil.withChannel(
                        this,
                        SyncedRangeSetter(
                            cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1,
                        ),
                    )
                }
                val timestamp = try {
                    cursor.getLong(cursor.getColumnIndexOrThrow("rowid"))
                } catch (e: IllegalStateException) {
                    Logger.w("Failed to get rowId from cursor: ${Log.getStackTraceString(e)}")
                    null
                }
                if (timestamp != null) {
                    this.timestamp = timestamp
                }
            } as? BaseMessage
        } else if (kClass == UserMessage::class ||
            kClass == FileMessage::class ||
            kClass == AdminMessage::class ||
            kClass == BaseMessage::class
        ) {
            // The serialized_data blob is decoded back into a message; a result that is not a
            // BaseMessage becomes null, which queryMessages then skips.
            MessageUtils.deserialize(data) as? BaseMessage
        } else {
            null
        }
    }

    /**
     * Deletes rows whose created_at is less than or equal to the timestamp, so a message created
     * exactly then is removed too: with ts=100, rows at 99 and 100 go and a row at 101 stays.
     * Returns the number of rows deleted.
     */
    override fun deleteAllBefore(timestampExclusive: Long, channelUrl: String): Int {
        Logger.logi(LogTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $timestampExclusive")

        val selectionArgs = arrayOf(channelUrl, timestampExclusive.toString())
        return writeDb.delete(
            "sendbird_message_table",
            "channel_url = ? AND created_at <= ?",
            selectionArgs,
        ).also {
            Logger.logi(LogTag.DB, "deleteAllBefore(). affectedRows: $it")
        }
    }

    /**
     * Runs the builder's query on readDb with every message column, so all filtering must already
     * be in the builder. A negative limit such as -1 becomes a null limit string, which returns
     * all matching rows.
     */
    fun queryMessages(queryBuilder: SQLiteQueryBuilder, orderBy: String?, limit: Int): ArrayList<BaseMessage> {
        Logger.logi(LogTag.DB, "loadMessage(), query builder: $queryBuilder, order: $orderBy, limit: $limit")

        val messages = ArrayList<BaseMessage>()
        (if (limit < 0) null else limit.toString()).let { limitStr ->
            queryBuilder.query(
                readDb,
                MessageColumns.columns,
                null,
                null,
                null,
                null,
                orderBy,
                limitStr,
            ).use { cursor ->
                if (cursor != null) {
                    // Moves to the first row only when one exists, then walks forward until the
                    // cursor passes the last row.
                    if (!cursor.isAfterLast) {
                        cursor.moveToFirst()
                    }
                    while (!cursor.isAfterLast) {
                        // Rows that fail to decode are dropped, so the list can be shorter than
                        // the limit even when enough rows matched.
                        messageFromCursor(cursor)?.let { message ->
                            messages.add(message)
                        }
                        cursor.moveToNext()
                    }
                }
            }
        }

        Logger.logi(LogTag.DB, "++ total fetched message size=${messages.size}")
        return messages
    }

    /**
     * Builds one message row: the columns that createMessageQuery and the other queries filter on,
     * plus the serialized blob that messageFromCursor reads back.
     */
    fun toContentValues(content: BaseMessage): ContentValues {
        val cv = ContentValues()
        val kClass: KClass<*> = BaseMessage::class

        if (kClass == GroupChannel::class ||
            kClass == FeedChannel::class ||
            kClass == BaseChannel::class
        ) {
            val channel = content as BaseChannel
            channel.run {
                JsonBuilderUtil.withChannel(
                    channel,
                    GroupChannelValuesWriter(
                        cv,
                        2,
                    ),
                )
            }

            cv.put("serialized_data", BaseChannel.serializer.serialize(channel))
            cv.put("channel_type", channel.channelType.value)
        } else if (kClass == UserMessage::class ||
            kClass == FileMessage::class ||
            kClass == ChannelInfo::class ||
            kClass == AdminMessage::class ||
            kClass == BaseMessage::class
        ) {
            cv.put("channel_url", content.channelUrl)
            cv.put("channel_type", content.channelType.value)
            cv.put("message_id", content.messageId)
            cv.put("request_id", content.requestId)
            cv.put("created_at", content.createdAt)
            cv.put("updated_at", content.updatedAt)
            cv.put("sending_status", content.sendingStatus.value)
            cv.put("notification_message_status", content.notificationMessageStatus.value)
            cv.put("custom_type", content.customType)
            // A message with no sender is stored with an empty string rather than NULL in
            // sender_user_id.
            cv.put("sender_user_id", content.sender?.userId.orEmpty())

            // message_type starts as an empty string and is replaced for user, file and admin
            // messages; any other subclass keeps the empty value.
            cv.put("message_type", "")
            if (content is UserMessage) {
                cv.put("message_type", MessageFilterType.USER.value)
            } else if (content is BaseFileMessage) {
                cv.put("message_type", MessageFilterType.FILE.value)
            } else if (content is AdminMessage) {
                cv.put("message_type", MessageFilterType.ADMIN.value)
            }

            cv.put("parent_message_id", content.parentMessageId)
            cv.put("is_reply_to_channel", content.isReplyToChannel)
            // poll_id is 0 for every non-user message and for user messages with no poll.
            if (content is UserMessage) {
                cv.put("poll_id", content.poll?.id ?: 0L)
            } else {
                cv.put("poll_id", 0)
            }
            cv.put("serialized_data", BaseMessage.serializer.serialize(content))
            cv.put("auto_resend_registered", content.isAutoResendRegistered)
        }

        return cv
    }

    /**
     * Updates only a row whose stored updated_at is not newer than the incoming one, so an older
     * copy cannot overwrite newer data; with stored 200 and incoming 150 nothing matches and 0 is
     * returned. The result is the count of changed rows as a Long.
     */
    fun updateMessage(message: BaseMessage, channelUrl: String): Long {
        val cv = toContentValues(message)
        val selectionArgs = arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString())
        return writeDb.updateWithOnConflict(
            "sendbird_message_table",
            cv,
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            selectionArgs,
            4,
        ).toLong()
    }

    companion object {
        @JvmStatic
        fun createBaseQuery(channelUrl: String?, sendingStatus: SendingStatus): SQLiteQueryBuilder {
            // Both values pass through appendWhereEscapeString, so they are added as quoted SQL
            // literals rather than raw text. Later appendWhere calls add text straight after this
            // clause, which is why each caller starts a new condition with " AND ".
            val queryBuilder = SQLiteQueryBuilder().apply {
                tables = "sendbird_message_table"
                appendWhere("sending_status = ")
                appendWhereEscapeString(sendingStatus.value)
                if (channelUrl != null) {
                    appendWhere(" AND ")
                    appendWhere("channel_url = ")
                    appendWhereEscapeString(channelUrl)
                }
            }

            return queryBuilder
        }

        @JvmStatic
        fun createMessageQuery(channel: BaseChannel, params: MessageListParams): SQLiteQueryBuilder {
            // Every list query starts from SUCCEEDED rows of this channel; params can only narrow
            // it further.
            val queryBuilder = createBaseQuery(channel.channelUrl, SendingStatus.SUCCEEDED)
            val messageType = params.messageType
            // ALL adds no type condition; any other type is matched against the message_type value
            // that toContentValues stored.
            if (messageType != MessageFilterType.ALL) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("message_type = ")
                queryBuilder.appendWhereEscapeString(messageType.value)
            }

            val senderUserIds = params.senderUserIds
            // A null senderUserIds adds no sender condition; the IN list text comes from
            // ErrorCodes.toSqlInClause.
            if (senderUserIds != null) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN " + ErrorCodes.toSqlInClause(senderUserIds))
            }

            val refinedCustomTypes = params.refinedCustomTypes
            // An empty set, or one that contains "*", means any custom type, so no condition is
            // added.
            if (refinedCustomTypes.isNotEmpty() && !refinedCustomTypes.contains("*")) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("custom_type IS NOT NULL AND custom_type IN " + ErrorCodes.toSqlInClause(CollectionUtils.toList(refinedCustomTypes)))
            }

            // NONE keeps only messages whose parent_message_id is 0 or less; ONLY_REPLY_TO_CHANNEL
            // also lets in replies with is_reply_to_channel set to 1; other reply types add
            // nothing.
            when (params.replyType) {
                ReplyType.NONE -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("parent_message_id <= 0")
                }

                ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                    queryBuilder.appendWhere(" AND ")
                    // The parentheses keep the OR inside this condition; without them the channel
                    // and status conditions before it would bind only to the left side, and
                    // matching replies from any channel would leak in.
                    queryBuilder.appendWhere("(")
                    queryBuilder.appendWhere("parent_message_id <= 0")
                    queryBuilder.appendWhere(" OR ")
                    queryBuilder.appendWhere("is_reply_to_channel = 1")
                    queryBuilder.appendWhere(")")
                }

                else -> {}
            }

            return queryBuilder
        }
    }

    override fun vacuum() {
        Logger.logi(LogTag.DB, ">> MessageDaoImpl::vacuum()")
        // VACUUM rebuilds the database file to reclaim space left by deleted rows; SQLite rejects
        // it while a transaction is open on the connection.
        writeDb.execSQL("VACUUM")
    }
}

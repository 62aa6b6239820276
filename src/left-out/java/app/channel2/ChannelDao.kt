/*
 * Stores channels as rows of an SQLite channel table on Android, keyed by channel URL. Each row
 * holds the serialized object in a blob column plus plain columns used for filtering and ordering.
 * Writes go through upsert, which tries an insert and falls back to an update on the same URL;
 * reads go through readChannel, which deserializes the blob and puts back the synced range and
 * rowid from the row. loadChannels builds a group-channel query from a list query's filters and
 * pages with a key made of the last order value plus rowid. Writes use the writable handle and
 * reads the readable one.
 */
package app.channel2

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Log
import app.channel.ChannelNameKey
import app.channel.GroupChannelValuesWriter
import app.channel.SyncedRangeSetter
import app.channel.TimestampKey
import app.channel.getOrderColumn
import app.chat.query.GroupChannelListQuery
import app.chat.query.MyMemberStateFilter
import app.chat.query.PublicChannelFilter
import app.chat.query.SuperChannelFilter
import app.chat.sort.SortOrder
import app.logging.LogTag
import app.logging.Logger
import channel2.BaseChannel
import channel2.ChannelType
import channel2.FeedChannel
import channel2.GroupChannel
import channel2.MessageFilterType
import channel2.OpenChannel
import chat.message.AdminMessage
import chat.message.BaseMessage
import chat.message.BaseMessage2
import chat.message.ChannelInfo
import chat.message.FileMessage
import chat.message.UserMessage
import dao.BaseDao
import dao.Clearable
import db.ChannelTableColumns
import extensions.applyTo
import extensions.withDatabase
import member.MemberState
import net.gardanex.ApiException
import paging.BaseOfOrder
import util.deserializeChannel
import util.toSqlList

/**
 * Data access for the channel table, built on BaseDao with separate writable and readable database
 * handles.
 */
internal class ChannelDao(
    writableDb: SQLiteDatabase,
    readableDb: SQLiteDatabase
) : BaseDao(writableDb, readableDb), Clearable {

    /**
     * Implements Clearable by deleting from the channel table with no selection or arguments.
     */
    override fun clear() {
        delete("sendbird_channel_table", null, null)
    }

    /**
     * Rebuilds a channel from the row the cursor is on, so the caller must have moved the cursor
     * onto a row first. The result is null when deserializeChannel yields null for the blob.
     */
    fun readChannel(cursor: Cursor): BaseChannel? {
        val channelData = cursor.getBlob(
            cursor.getColumnIndexOrThrow("serialized_data")
        )
        return when (BaseChannel::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                deserializeChannel(channelData)?.also { channel ->
                    // synced range
                    val oldestUnixMillis = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    // A zero or negative oldest bound means no synced range was stored, so the
                    // range is left as deserialized. For example, oldest 0 skips reading the
                    // latest and prev-done columns entirely.
                    if (oldestUnixMillis > 0) {
                        val latestUnixMillis = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        // The done flag is stored as an integer, and only 1 counts as true.
                        val prevSyncDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        channel.applyTo(SyncedRangeSetter(oldestUnixMillis, latestUnixMillis, prevSyncDone))
                    }

                    // rowId
                    var rowId: Long? = null
                    // If reading the rowid column throws IllegalStateException, the failure is
                    // logged and the channel keeps whatever rowId it already had.
                    try {
                        rowId = cursor.getLong(cursor.getColumnIndexOrThrow("rowid"))
                    } catch (e: IllegalStateException) {
                        Logger.logFailure("Failed to get rowId from cursor: ${Log.getStackTraceString(e)}")
                    }
                    rowId?.also {
                        channel.rowId = it
                    }
                }
            }
            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage2::class -> {
                BaseMessage2.deserialize(channelData) as? BaseChannel
            }
            else -> null
        }
    }

    /**
     * Returns the stored GroupChannels in ascending rowid order. Rows that deserialize to null or
     * to another channel type are dropped.
     */
    fun fetchAll(): List<GroupChannel> {
        Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::fetchAll()")
        val list = mutableListOf<GroupChannel>()
        return readableDb.withDatabase {
            readableDb.query(
                "sendbird_channel_table",
                ChannelTableColumns.columns,
                null,
                null,
                null,
                null,
                "rowid ${SortOrder.ASC.value}"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    (readChannel(cursor) as? GroupChannel)?.let {
                        list.add(it)
                    }
                }
            }
            list
        }
    }

    /**
     * Writes the channel's row and returns a rowid. That is the new id when the insert succeeds,
     * otherwise the channel's current rowId, or 0 when it has none.
     */
    fun upsert(channel: BaseChannel): Long {
        Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::upsert() ${channel.channelUrl}")

        return when (channel) {
            is OpenChannel -> {
                // Open channels are not stored: nothing is written and 0 is returned.
                return 0
            }
            else -> {
                ContentValues().also { v ->
                    when (BaseChannel::class) {
                        GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                            // The values writer fills the filter and order columns from the
                            // channel. serialized_data holds the full object that readChannel
                            // later deserializes.
                            channel.applyTo(GroupChannelValuesWriter(v, 2))
                            v.put("serialized_data", BaseChannel.serializer.serialize(channel))
                            v.put("channel_type", channel.channelType.value)
                        }
                        UserMessage::class, FileMessage::class, ChannelInfo::class, AdminMessage::class, BaseMessage2::class -> {
                            val message = channel as BaseMessage2
                            with(v) {
                                put("channel_url", message.channelUrl)
                                put("channel_type", message.channelType.value)
                                put("message_id", message.messageId)
                                put("request_id", message.requestId)
                                put("created_at", message.createdAt)
                                put("updated_at", message.updatedAt)
                                put("sending_status", message.sendingStatus.value)
                                put("notification_message_status", message.notificationMessageStatus.value)
                                put("custom_type", message.customType)
                                // A missing sender is stored as an empty string rather than null.
                                put("sender_user_id", message.sender?.userId ?: "")
                                val messageType = when (message) {
                                    is UserMessage -> MessageFilterType.USER.value
                                    is BaseMessage -> MessageFilterType.FILE.value
                                    is AdminMessage -> MessageFilterType.ADMIN.value
                                    else -> ""
                                }
                                put("message_type", messageType)
                                put("parent_message_id", message.parentMessageId)
                                put("is_reply_to_channel", message.isReplyToChannel)
                                if (message is UserMessage) {
                                    // User messages without a poll, like all non-user messages,
                                    // store 0 as poll_id.
                                    put("poll_id", message.poll?.id ?: 0L)
                                } else {
                                    put("poll_id", 0)
                                }
                                put("serialized_data", BaseMessage2.serializer.serialize(message))
                                put("auto_resend_registered", message.autoResendRegistered)
                            }
                        }
                    }
                }.let { option ->
                    try {
                        // On success the generated rowid is copied back onto the channel, so later
                        // pagination keys and the update fallback can use it.
                        writableDb.insertOrThrow("sendbird_channel_table", null, option)
                            .also { rowId ->
                                channel.rowId = rowId
                            }
                    } catch (e: SQLException) {
                        // Any SQLException from the insert is handled as if the row already
                        // exists, and is answered with an update matched by channel_url.
                        // CONFLICT_IGNORE makes a conflict during that update skip the row instead
                        // of throwing.
                        writableDb.updateWithOnConflict(
                            "sendbird_channel_table",
                            option,
                            "channel_url = ?",
                            arrayOf(channel.channelUrl),
                            SQLiteDatabase.CONFLICT_IGNORE
                        )
                        (channel.rowId ?: 0L)
                    }
                }
            }
        }
    }

    /**
     * Looks a channel up by exact URL and reads only the first matching row; returns null when no
     * row matches.
     */
    internal fun findByUrl(channelUrl: String): BaseChannel? {
        Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::get(), channelUrl=$channelUrl")
        readableDb.query(
            "sendbird_channel_table",
            ChannelTableColumns.columns,
            "channel_url = ?",
            arrayOf(channelUrl),
            null,
            null,
            null
        )?.use {
            if (it.moveToFirst()) {
                return readChannel(it)
            }
        }
        return null
    }

    /**
     * Deletes each channel's row by URL, one statement at a time, and returns the summed row
     * count. For example, three channels with one stored row each give 3, and an unknown URL adds
     * 0.
     */
    fun deleteAll(channels: List<BaseChannel>): Int {
        Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::deleteAll(), size=${channels.size}")

        // An empty list returns 0 without touching the database.
        if (channels.isEmpty()) {
            return 0
        }
        var deleteCount = 0
        return writableDb.withDatabase {
            channels.forEach {
                deleteCount += writableDb.delete(
                    "sendbird_channel_table",
                    "channel_url = ?",
                    arrayOf(it.channelUrl)
                )
            }
            deleteCount
        }
    }

    /**
     * Upserts each channel in list order and returns true once every call has finished; the
     * individual rowids are discarded. An empty list returns false before anything is logged or
     * written.
     */
    fun upsertAll(channels: ArrayList<BaseChannel>): Boolean {
        if (channels.isEmpty()) {
            return false
        }
        Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::upsertAll(). channels: ${channels.size}")

        return writableDb.withDatabase {
            channels.forEach { channel ->
                upsert(channel)
            }
            true
        }
    }

    /**
     * Loads one page of at most count group channels that match listQuery, starting after
     * baseOfOrder. A null base adds no bound, so the first page is loaded.
     */
    fun loadChannels(
        listQuery: GroupChannelListQuery,
        count: Int,
        baseOfOrder: BaseOfOrder?
    ): List<GroupChannel> {
        Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::loadChannels(${listQuery.order}), count: $count, base: $baseOfOrder")

        val list = mutableListOf<GroupChannel>()
        return readableDb.withDatabase {
            // The builder gathers the WHERE text piece by piece. The query later sorts by the
            // order column in the order's direction, then by rowid ascending, and limits the
            // result to count rows; the keyset bounds below depend on that tiebreak.
            val queryBuilder = SQLiteQueryBuilder().apply {
                tables = "sendbird_channel_table"
                appendWhere("channel_type = ")
                // appendWhereEscapeString quotes the value as an SQL string literal, so every page
                // is limited to group-type rows.
                appendWhereEscapeString(ChannelType.GROUP.value)
                val order = listQuery.order
                val orderColumn = order.getOrderColumn()
                val operator = order.channelSortOrder.getPaginationOperator()
                // Orders 0, 1 and 3 page by a timestamp key, order 2 by a channel name key
                when (order.ordinal) {
                    0, 1, 3 ->
                        when (baseOfOrder) {
                            is TimestampKey -> {
                                appendWhere(" AND ")
                                appendWhere("(")
                                // Keyset bound: a row passes if it lies strictly past the base
                                // value by the order's operator, or ties with it and has a larger
                                // rowid. For example, timestamp 1000 and rowId 42 give (col OP
                                // 1000 OR (col = 1000 AND rowid > 42)). Without a rowId only the
                                // strict test is kept, so rows that tie with the base are skipped.
                                appendWhere("$orderColumn $operator ${baseOfOrder.timestamp}")

                                baseOfOrder.rowId?.let { rowId ->
                                    appendWhere(" OR ")

                                    appendWhere("(")
                                    appendWhere("$orderColumn = ${baseOfOrder.timestamp}")
                                    appendWhere(" AND ")
                                    appendWhere("rowid > $rowId")
                                    appendWhere(")")
                                }
                                appendWhere(")")
                            }
                            is ChannelNameKey -> {
                                Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::wrong base value for $order = $baseOfOrder")
                                // A name key cannot bound a timestamp order, so the method returns
                                // an empty page rather than an unbounded one.
                                return@withDatabase emptyList<GroupChannel>()
                            }
                            else -> {}
                        }
                    2 -> when (baseOfOrder) {
                        is TimestampKey -> {
                            Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::wrong base value for $order = $baseOfOrder")
                            // The same mismatch rule applies the other way round: a timestamp key
                            // under the name order yields an empty page.
                            return@withDatabase emptyList<GroupChannel>()
                        }
                        is ChannelNameKey -> {
                            appendWhere(" AND ")
                            appendWhere("(")
                            appendWhere("$orderColumn $operator ")
                            // Name keys use the same keyset shape as timestamp keys, but the name
                            // is escaped as a string literal each time it appears.
                            appendWhereEscapeString(baseOfOrder.channelName)
                            baseOfOrder.rowId?.let { rowId ->
                                appendWhere(" OR ")

                                appendWhere("(")
                                appendWhere("$orderColumn = ")
                                appendWhereEscapeString(baseOfOrder.channelName)
                                appendWhere(" AND ")
                                appendWhere("rowid > $rowId")
                                appendWhere(")")
                            }
                            appendWhere(")")
                        }
                        else -> {}
                    }
                    else -> {}
                }

                // setup a where clause
                if (!listQuery.isIncludeEmpty) {
                    // Unless empty channels are requested, only rows whose has_last_message flag
                    // is 1 pass.
                    appendWhere(" AND ")
                    appendWhere("has_last_message = 1")
                }
                if (!listQuery.includeFrozen) {
                    appendWhere(" AND ")
                    appendWhere("is_frozen = 0")
                }

                // Each super-channel filter adds a single flag test; any other value adds no
                // condition.
                when (listQuery.superChannelFilter) {
                    SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("is_super = 1")
                    }
                    SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("is_broadcast = 1")
                    }
                    SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("is_exclusive = 1")
                    }
                    SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("is_super = 0")
                    }
                    else -> {}
                }

                // PUBLIC and PRIVATE each test is_public; any other value leaves visibility
                // unfiltered.
                when (listQuery.publicChannelFilter) {
                    PublicChannelFilter.PUBLIC -> {
                        appendWhere(" AND ")
                        appendWhere("is_public = 1")
                    }
                    PublicChannelFilter.PRIVATE -> {
                        appendWhere(" AND ")
                        appendWhere("is_public = 0")
                    }
                    else -> {}
                }

                listQuery.channelUrlsFilter
                    ?.takeUnless { it.isEmpty() }
                    ?.let { filter ->
                        appendWhere(" AND ")
                        // Only a non-empty URL list adds the IN test. An empty list means no URL
                        // filter at all, not zero results.
                        appendWhere("channel_url IN ${filter.toSqlList()}")
                    }
                listQuery.customTypeStartsWithFilter
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { filter ->
                        appendWhere(" AND ")
                        // GLOB with a trailing * is a case-sensitive prefix match; for example,
                        // filter ab becomes custom_type GLOB 'ab*'. An empty prefix adds nothing.
                        appendWhere("custom_type GLOB ")
                        appendWhereEscapeString("$filter*")
                    }
                listQuery.createdBefore?.also { createdBefore ->
                    if (listQuery.createdAfter != null && createdBefore <= listQuery.createdAfter!!) {
                        // createdBefore must be strictly greater than createdAfter. For example,
                        // before 100 with after 100 throws with code 400111 before any query runs.
                        throw ApiException(
                            "Invalid value: created_before is less than or equal to created_after.",
                            400111
                        )
                    }
                    appendWhere(" AND ")
                    // Both created_at bounds are inclusive.
                    appendWhere("created_at <= $createdBefore")
                }
                listQuery.createdAfter?.also { createdAfter ->
                    appendWhere(" AND ")
                    appendWhere("created_at >= $createdAfter")
                }
                listQuery.customTypesFilter
                    ?.takeUnless { it.isEmpty() }
                    ?.let { filter ->
                        appendWhere(" AND ")
                        // An empty custom type list is treated as no filter; otherwise null custom
                        // types are excluded as well as unlisted ones.
                        appendWhere("custom_type IS NOT NULL AND custom_type IN ${filter.toSqlList()}")
                    }
                listQuery.channelNameContainsFilter?.also { filter ->
                    appendWhere(" AND ")
                    // LIKE with % on both sides is a substring match. An empty filter string still
                    // adds a clause, and it matches every non-null name.
                    appendWhere("channel_name LIKE ")
                    appendWhereEscapeString("%$filter%")
                }

                when (listQuery.myMemberStateFilter) {
                    // The three invited filters all map to the single INVITED member state, which
                    // is compared as a string literal.
                    MyMemberStateFilter.JOINED -> {
                        appendWhere(" AND ")
                        appendWhere("member_state = ")
                        appendWhereEscapeString("${MemberState.JOINED.value}")
                    }
                    MyMemberStateFilter.INVITED_BY_NON_FRIEND,
                    MyMemberStateFilter.INVITED_BY_FRIEND,
                    MyMemberStateFilter.INVITED -> {
                        appendWhere(" AND ")
                        appendWhere("member_state = ")
                        appendWhereEscapeString("${MemberState.INVITED.value}")
                    }
                    else -> {}
                }
            }

            // execute sql
            queryBuilder.query(
                readableDb,
                ChannelTableColumns.columns,
                null,
                null,
                null,
                null,
                "${listQuery.order.getOrderColumn()} ${listQuery.order.channelSortOrder}, rowid ${SortOrder.ASC.value}",
                count.toString()
            )?.use { cursor ->
                Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::cursor count: ${cursor.count}")

                // An empty result already counts as after last, so nothing is read. Otherwise the
                // cursor is placed on the first row before the loop.
                if (!cursor.isAfterLast) {
                    cursor.moveToFirst()
                }

                while (!cursor.isAfterLast) {
                    (readChannel(cursor) as? GroupChannel)?.let {
                        list.add(it)
                    }
                    cursor.moveToNext()
                }
            }
            Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::loadChannels. list count: ${list.size}")
            list
        }
    }

    /**
     * Reports whether any row has this exact URL, by checking whether a query with all columns
     * returns at least one row.
     */
    internal fun hasChannel(channelUrl: String): Boolean {
        Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::hasChannel(), channelUrl=$channelUrl")

        readableDb.query(
            "sendbird_channel_table",
            null,
            "channel_url = ?",
            arrayOf(channelUrl),
            null,
            null,
            null
        )?.use {
            if (it.count > 0) {
                return true
            }
        }
        return false
    }
}

/*
 * Carries untyped arguments whose meaning depends on type. Modes 0 and 1 delete the messages of a
 * list of channels through MessageDaoImpl or FallbackMessageDao, adding the deleted row counts and
 * byte totals into shared Ref counters. Any other type reads the same fields as render objects and
 * renders a node with a style adjusted twice. Callers must pass arguments of the types the chosen
 * mode casts to.
 */
package app.message2

import app.db.MessageTable
import app.logging.LogTag
import app.logging.Logger
import chat.message.SendStatus
import host.HostState
import kotlin.jvm.internal.Ref
import render.RenderScope
import render.Renderer
import node.RenderNode
import source.StateSource
import style.RenderStyle

class DeleteAllLambda(
    val channelUrls: Any?,
    val deletedCount: Any?,
    val deletedBytes: Any?,
    val dbHelper: Any?,
    val sendingStatus: Any?,
    val type: Int
) : Function0<Any?> {
    private fun deleteFromMessageDao(): Pair<Int, Long> {
        val dao = dbHelper as MessageDaoImpl
        val status = sendingStatus as SendStatus?
        val countRef = deletedCount as Ref.IntRef
        val bytesRef = deletedBytes as Ref.LongRef
        // The counters are added to, not reset, so the returned pair also includes whatever the
        // Refs held before the call. For example, starting at 0 and deleting 3 rows and then 2
        // rows across two channels returns 5.
        for (channelUrl in channelUrls as List<String>) {
            Logger.dev(LogTag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $status")
            var deletedFileSize = 0L
            val whereClause: String
            val whereArgs: Array<String>
            // Byte size is measured only when a status filter is given. It is read before the
            // delete because the rows are gone afterwards. With a null status, every row of the
            // channel is deleted and 0 bytes are counted.
            if (status != null) {
                whereArgs = arrayOf(channelUrl, status.value)
                // sum up the size of the serialized rows that are about to be deleted
                MessageDaoImpl.createBaseQuery(channelUrl, status)
                    .query(dao.reader, MessageTable.COLUMNS, null, null, null, null, null)
                    ?.use { cursor ->
                        if (!cursor.isAfterLast) {
                            // The cursor is moved to its first row only when it is not already
                            // past the end, so an empty result skips the summing loop.
                            cursor.moveToFirst()
                        }
                        while (!cursor.isAfterLast) {
                            deletedFileSize += cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).size
                            cursor.moveToNext()
                        }
                    }
                whereClause = "channel_url = ? AND sending_status = ?"
            } else {
                whereArgs = arrayOf(channelUrl)
                whereClause = "channel_url = ?"
            }
            val deletedRowsCount = dao.writer.delete("sendbird_message_table", whereClause, whereArgs)
            countRef.element += deletedRowsCount
            bytesRef.element += deletedFileSize
        }
        return countRef.element to bytesRef.element
    }

    private fun deleteFromFallbackDao(): Pair<Int, Long> {
        val dao = dbHelper as FallbackMessageDao
        val status = sendingStatus as SendStatus?
        val countRef = deletedCount as Ref.IntRef
        val bytesRef = deletedBytes as Ref.LongRef
        for (channelUrl in channelUrls as List<String>) {
            // The fallback DAO does the per-channel delete itself and reports its own row count
            // and byte size.
            val (deletedRowsCount, deletedFileSize) = dao.deleteAll(channelUrl, status)
            countRef.element += deletedRowsCount
            bytesRef.element += deletedFileSize
        }
        return countRef.element to bytesRef.element
    }

    private fun renderStyled(): Any? {
        val renderer = (channelUrls as HostState).renderer as Renderer
        val node = deletedCount as RenderNode
        val style = deletedBytes as RenderStyle
        // parentSpec is null when the scope has no parent node.
        val parentSpec = (dbHelper as RenderScope).parentNode()?.spec()
        return renderer.render(
            node,
            RenderStyle.copyMasked(
                RenderStyle.copyMasked(style, 0, false, null, parentSpec, 31),
                0,
                (sendingStatus as StateSource).isActive(),
                null,
                null,
                59
            )
        )
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                deleteFromMessageDao()
            }
            1 -> {
                deleteFromFallbackDao()
            }
            else -> {
                renderStyled()
            }
        }
    }
}

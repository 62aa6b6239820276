/*
 * Declares the storage queries for messages by sending status, and gives subclasses a static
 * helper that builds the matching SQLCipher query.
 */
package app.message2;

import java.util.ArrayList;

import chat.message.BaseMessage2;
import chat.message.MessageStatus;
import chat.message.SendStatus;

import dao.MotionUtils;

import database.ChannelDatabase;

import ln.i_2;

import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

public abstract class PendingMessageDao extends MotionUtils implements ChannelDatabase {
    /**
     * Builds a WHERE clause on sendbird_message_table in the form "sending_status = <status>",
     * adding " AND channel_url = <url>" only when channelUrl is non-null. Passing null therefore
     * matches that status in every channel.
     */
    public static SQLiteQueryBuilder buildPendingMessageQuery(String channelUrl, SendStatus sendStatus) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("sendbird_message_table");
        builder.appendWhere("sending_status = ");
        // appendWhereEscapeString quotes and escapes each value, so status and URL text go into
        // the clause as literals rather than raw SQL.
        builder.appendWhereEscapeString(sendStatus.getValue());
        if (channelUrl != null) {
            builder.appendWhere(" AND ");
            builder.appendWhere("channel_url = ");
            builder.appendWhereEscapeString(channelUrl);
        }
        return builder;
    }

    public abstract i_2 loadMessages(String channelUrl, SendStatus sendStatus);

    public abstract ArrayList queryMessages(SQLiteQueryBuilder queryBuilder, String value, int count);

    public abstract ArrayList loadMessagesBefore(String channelUrl, long timestamp, MessageStatus messageStatus);

    public abstract long countMessages(BaseMessage2 message, String channelUrl);
}

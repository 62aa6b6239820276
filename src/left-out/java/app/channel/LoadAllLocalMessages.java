/*
 * Fills a MessageDataSource's in-memory pending and failed maps from the channel database.
 * execute2 reads the pending messages first and the failed messages second, and appends each one
 * to the list kept under its channel URL. Every append takes the data source's shared lock, so
 * readers of those maps see each message added whole. The lock is taken once per message, not held
 * for the whole load.
 */
package app.channel;

import app.db.ChannelDatabase;
import app.db.DatabaseTarget;
import app.logging.Logger;
import chat.message.BaseMessage2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class LoadAllLocalMessages implements Task2 {
    public final boolean autoResend;
    public final MessageDataSource dataSource;

    public LoadAllLocalMessages(boolean autoResend, MessageDataSource dataSource) {
        this.autoResend = autoResend;
        this.dataSource = dataSource;
    }

    @Override
    public final Object execute2(DatabaseTarget databaseTarget) {
        ChannelDatabase channelDb = (ChannelDatabase) databaseTarget;
        // The autoResend flag is passed straight to loadPendingMessages, and this class uses it
        // nowhere else.
        Iterable<BaseMessage2> pendingMessages = (Iterable<BaseMessage2>) channelDb.loadPendingMessages(this.autoResend);
        Iterator<BaseMessage2> it = pendingMessages.iterator();
        while (it.hasNext()) {
            BaseMessage2 message = it.next();
            ReentrantLock lock = this.dataSource.lock;
            lock.lock();
            try {
                LinkedHashMap<String, List<BaseMessage2>> pendingByChannel = this.dataSource.pendingMessages;
                String channelUrl = message.channelUrl;
                List<BaseMessage2> list = pendingByChannel.get(channelUrl);
                // The first message seen for a channel URL creates that channel's list and later
                // ones append to it, so database order is kept per channel. The key's place in the
                // LinkedHashMap is set by the channel's first message.
                if (list == null) {
                    list = new ArrayList<>();
                    pendingByChannel.put(channelUrl, list);
                }
                list.add(message);
                // Unlock appears on the normal path and in the catch, so the lock is released even
                // when the map update throws; the catch then rethrows the error.
                lock.unlock();
            } catch (Throwable error) {
                lock.unlock();
                throw error;
            }
        }
        ArrayList<BaseMessage2> failedMessages = (ArrayList<BaseMessage2>) channelDb.loadFailedMessages();
        Iterator<BaseMessage2> failedIterator = failedMessages.iterator();
        while (failedIterator.hasNext()) {
            BaseMessage2 failedMessage = failedIterator.next();
            ReentrantLock failedLock = this.dataSource.lock;
            failedLock.lock();
            try {
                LinkedHashMap<String, List<BaseMessage2>> failedByChannel = this.dataSource.failedMessages;
                String failedChannelUrl = failedMessage.channelUrl;
                List<BaseMessage2> failedList = failedByChannel.get(failedChannelUrl);
                if (failedList == null) {
                    failedList = new ArrayList<>();
                    failedByChannel.put(failedChannelUrl, failedList);
                }
                failedList.add(failedMessage);
                failedLock.unlock();
            } catch (Throwable error) {
                failedLock.unlock();
                throw error;
            }
        }
        Logger.debug("load all local messages finished()");
        return null;
    }
}

/*
 * Keeps a FIFO queue of pending requests for each channel and sends them one at a time, in order.
 * enqueue2 creates the channel's queue on first use, appends the request and calls sendNext.
 * sendNext marks the channel as sending. If the head request already has a command, it removes the
 * request and sends the command through the channel manager's request queue with a mode-0
 * CommandResultHandler whose callback is a MessageSendTask. If the head's command is still null,
 * the flag is cleared and the request stays queued, so sending resumes only on a later sendNext
 * call.
 */
package app.message2;

import channel2.BaseChannel;
import app.channel2.ChannelManager;
import channel2.OpenChannel;
import app.command.receive.FileMessageCommand;
import app.connect.SdkClient;
import app.logging.Logger;
import app.network2.ApiManager;
import app.network2.ApiManagerImpl;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageSendQueue {
	public final SdkClient context;
	public final ChannelManager channelManager;
	/**
	 * Maps each channel to its ConcurrentLinkedQueue of PendingRequest; the queue object also
	 * serves as the lock for compound steps on it.
	 */
	public final ConcurrentHashMap pendingQueues;
	/**
	 * Holds Boolean.TRUE for a channel while a send is under way, and FALSE after sendNext stopped
	 * to wait for a command.
	 */
	public final ConcurrentHashMap sendingFlags;

	public MessageSendQueue(SdkClient sdkClient, ChannelManager channelManager) {
		this.context = sdkClient;
		this.channelManager = channelManager;
		this.pendingQueues = new ConcurrentHashMap();
		this.sendingFlags = new ConcurrentHashMap();
	}

	public final void enqueue2(BaseChannel baseChannel, PendingRequest pendingRequest) {
		Logger.log("enqueue(channelUrl: " + baseChannel.getChannelUrl() + ", item: " + pendingRequest + ")");
		ConcurrentHashMap concurrentHashMap = this.pendingQueues;
		// putIfAbsent settles the race where two threads create a queue for the same channel: the
		// loser drops its new queue and uses the stored one, so no request is lost.
		Object concurrentLinkedQueue = concurrentHashMap.get(baseChannel);
		if (concurrentLinkedQueue == null) {
			concurrentLinkedQueue = new ConcurrentLinkedQueue();
			Object orPut = concurrentHashMap.putIfAbsent(baseChannel, concurrentLinkedQueue);
			concurrentLinkedQueue = orPut == null ? concurrentLinkedQueue : orPut;
		}
		ConcurrentLinkedQueue concurrentLinkedQueue2 = (ConcurrentLinkedQueue) concurrentLinkedQueue;
		synchronized (concurrentLinkedQueue2) {
			concurrentLinkedQueue2.add(pendingRequest);
		}
		// Called on every enqueue; it returns at once when the channel is already sending.
		sendNext(baseChannel);
	}

	public final void remove2(BaseChannel baseChannel, PendingRequest pendingRequest) {
		Logger.log("remove(channelUrl: " + baseChannel.getChannelUrl() + ", item: " + pendingRequest + ")");
		// Does nothing when the channel has no queue or when sendNext has already taken the
		// request.
		ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) this.pendingQueues.get(baseChannel);
		if (concurrentLinkedQueue != null) {
			synchronized (concurrentLinkedQueue) {
				concurrentLinkedQueue.remove(pendingRequest);
			}
		}
	}

	// Sends the head of the channel's queue once its command is ready; only one send per channel at a time.
	public final synchronized void sendNext(BaseChannel baseChannel) {
		PendingRequest pendingRequest;
		FileMessageCommand cmd;
		FileUploadTask uploadTask;
		Object obj = this.sendingFlags.get(baseChannel);
		if (Boolean.TRUE.equals(obj)) {
			Logger.log("sendFileMessageWithOrder: return early because it's already sending");
			return;
		}
		// The method is synchronized, so checking and setting the flag cannot interleave with
		// another sendNext call.
		this.sendingFlags.put(baseChannel, Boolean.TRUE);
		Object obj2 = this.pendingQueues.get(baseChannel);
		if (obj2 == null) {
			Logger.log("sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist");
			return;
		}
		ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) obj2;
		synchronized (concurrentLinkedQueue) {
			pendingRequest = (PendingRequest) concurrentLinkedQueue.peek();
			StringBuilder sb = new StringBuilder("sendFileMessageWithOrder: peeked: ");
			sb.append(pendingRequest);
			sb.append(", ");
			sb.append(pendingRequest != null ? "reqId=" + pendingRequest.message.request.getRequestId() + ", Ready=" + (pendingRequest.command != null) : null);
			Logger.log(sb.toString());
			// An empty queue or a head without a command resets the flag to FALSE, and the request
			// stays at the head so later requests cannot overtake it.
			if ((pendingRequest != null ? pendingRequest.command : null) == null) {
				Logger.log("sendFileMessageWithOrder: command is null. waiting for upload to complete. " + pendingRequest);
				this.sendingFlags.put(baseChannel, Boolean.FALSE);
				return;
			}
			// Removal happens only after readiness is known and under the queue lock, so it cannot
			// race with remove2.
			concurrentLinkedQueue.remove(pendingRequest);
		}
		cmd = pendingRequest.command;
		if (cmd == null) {
			return;
		}
		MessageSendTask messageSendTask = new MessageSendTask(2, pendingRequest, this, baseChannel);
		// With useFallbackApi, a FileUploadTask is attached to the command as pendingCommand and
		// told whether the message's channel is an OpenChannel; otherwise pendingCommand is set to
		// null.
		if (pendingRequest.useFallbackApi) {
			BaseChannel bc = pendingRequest.message.channel;
			uploadTask = new FileUploadTask(this, cmd, bc instanceof OpenChannel);
		} else {
			uploadTask = null;
		}
		cmd.pendingCommand = uploadTask;
		ApiManager apiManager = this.channelManager.requestQueue;
		ChannelManager channelManager = this.channelManager;
		// Mode 0 routes the reply through the send-result path and passes the outcome to the
		// MessageSendTask.
		CommandResultHandler commandResultHandler = new CommandResultHandler(cmd, channelManager, baseChannel, messageSendTask, 0);
		((ApiManagerImpl) apiManager).sendCommand(true, cmd, commandResultHandler);
	}
}

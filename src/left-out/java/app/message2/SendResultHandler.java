/*
 * Handles the reply to a user message send command on behalf of a MessageSender. A Success holding
 * a ReceivedBaseCommand is built into a UserMessage via MessageFactory, and the session user's
 * meta is cached when the message is theirs. Group and feed channels may then queue a channel
 * event. The message goes to MessageSender.dispatchSucceeded along with the reply's fallback flag.
 * A reply of the wrong type, a build error or a Failure response goes to failPendingMessage with
 * the pending message and the completion handler.
 */
package app.message2;

import channel2.BaseChannel;
import app.channel2.ChannelEventBroadcaster;
import app.channel2.ChannelManager;
import app.channel2.ChannelResultHandler;
import channel2.FeedChannel;
import channel2.GroupChannel;
import app.command.receive.BaseMessageCommand;
import app.command.receive.BaseSendCommand;
import app.command.receive.ReceivedBaseCommand;
import app.command.receive.UserMessageSendCommand;
import app.logging.Logger;
import app.meta.MessageMeta;
import app.meta.User2;
import app.message.MessageFactory;
import app.net.policy.PingListener;
import app.util.ChannelScopes;
import callbacks.ResultHandler;
import chat.message.BaseMessage2;
import chat.message.MessageUtils;
import chat.message.UserMessage;
import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;
import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.Success;

public final class SendResultHandler implements PingListener {
	public final BaseSendCommand command;
	public final ChannelManager channelManager;
	/**
	 * Used to build, check and broadcast the message, whereas sendChannel is what the sender's
	 * success and failure calls receive; the constructor takes the two separately.
	 */
	public final BaseChannel channel;
	public final MessageSender resultSink;
	public final BaseChannel sendChannel;
	public final ResultHandler completion;
	/**
	 * The pending local message that every failure path hands to failPendingMessage; the success
	 * path passes the message built from the reply instead.
	 */
	public final UserMessage message;

	public SendResultHandler(UserMessageSendCommand sendCommand, ChannelManager channelManager, BaseChannel channel, MessageSender sender, BaseChannel sendChannel, ChannelResultHandler completion, UserMessage message) {
		this.command = sendCommand;
		this.channelManager = channelManager;
		this.channel = channel;
		this.resultSink = sender;
		this.sendChannel = sendChannel;
		this.completion = completion;
		this.message = message;
	}

	@Override
	public final void onEvent(ApiResponse apiResponse) {
		BaseMessage2 parsed;
		BaseSendCommand command = this.command;
		MessageSender sender = this.resultSink;
		BaseChannel sendChannel = this.sendChannel;
		ResultHandler completion = this.completion;
		UserMessage message = this.message;
		if (apiResponse instanceof Success) {
			Object receiveSBCommand = ((Success) apiResponse).value;
			// A reply that is not a ReceivedBaseCommand cannot be parsed; the sent command's JSON
			// goes into the logged error, and the flag is false because there is no received
			// command.
			if (!(receiveSBCommand instanceof ReceivedBaseCommand)) {
				ErrorCodeException err = new ErrorCodeException(6, "Failed to parse response in sendMessage(). sendCommand=" + command.toJson() + ", received=" + receiveSBCommand);
				Logger.warn(err.getMessage());
				Failure fail = new Failure(err, false);
				Logger.log("send command result: " + fail + ", fromFallbackApi: false");
				if ((Object) fail instanceof Success) {
					MessageSender.dispatchSucceeded(sendChannel, sender, (BaseMessage2) ((Success) (Object) fail).value, completion, false);
					return;
				} else {
					// The parse error fails the pending message through the sender, which also
					// receives the completion handler.
					sender.failPendingMessage(sendChannel, message, fail.error, completion);
					return;
				}
			}
			try {
				ChannelManager channelManager2 = this.channelManager;
				BaseMessageCommand sent = (ReceivedBaseCommand) ((Success) apiResponse).value;
				BaseChannel targetChannel = this.channel;
				Logger.log("handleNewMessageSent(command: " + sent + ", channel: " + targetChannel.describe() + ")");
				BaseMessage2 msg = MessageFactory.create(channelManager2.context, channelManager2, sent);
				// Only a UserMessage is accepted here, whereas the mode-0 path of
				// CommandResultHandler accepts any BaseMessage.
				if (!(msg instanceof UserMessage)) {
					ErrorCodeException exChk = new ErrorCodeException(6, "Failed to create BaseMessage in handleNewMessageResponse() with command [" + sent.payload + "]");
					Logger.warn(exChk.getMessage());
					throw exChk;
				}
				// Meta is cached only for the session user's own message, and only when both the
				// meta and the user are non-null.
				User2 user2 = channelManager2.context.session;
				if (MessageUtils.isSameSender(msg, user2)) {
					MessageMeta messageMeta = msg.meta;
					if (messageMeta != null && user2 != null) {
						user2.cacheMeta(messageMeta);
					}
				}
				// Group and feed channels run ChannelMessageCheck variant 1; only a non-null TRUE
				// result queues the event broadcaster with code 25.
				if (targetChannel instanceof GroupChannel || (targetChannel instanceof FeedChannel)) {
					Boolean check2 = (Boolean) ChannelScopes.applyToChannel(targetChannel, new ChannelMessageCheck(msg, channelManager2, targetChannel, 1));
					if (check2 != null && check2) {
						channelManager2.enqueueTask(new ChannelEventBroadcaster(targetChannel, 25), true);
					}
				}
				parsed = msg;
				Success wrapSuccess = new Success(parsed);
				// The fallback flag is read from the received command and forwarded to
				// dispatchSucceeded.
				boolean flag = ((BaseMessageCommand) ((Success) apiResponse).value).fromFallbackApi;
				Logger.log("send command result: " + wrapSuccess + ", fromFallbackApi: " + flag);
				MessageSender.dispatchSucceeded(sendChannel, sender, parsed, completion, flag);
				return;
			} catch (ApiException e) {
				Failure fail = new Failure(e, false);
				boolean flag = ((BaseMessageCommand) receiveSBCommand).fromFallbackApi;
				Logger.log("send command result: " + fail + ", fromFallbackApi: " + flag);
				if ((Object) fail instanceof Success) {
					MessageSender.dispatchSucceeded(sendChannel, sender, (BaseMessage2) ((Success) (Object) fail).value, completion, flag);
					return;
				} else {
					sender.failPendingMessage(sendChannel, message, fail.error, completion);
					return;
				}
			}
		}
		// A Failure response fails the pending message with its own error after its fallback flag
		// is logged; a response that is neither Success nor Failure does nothing.
		if ((apiResponse instanceof Failure)) {
			ApiException err = ((Failure) apiResponse).error;
			boolean flag = ((Failure) apiResponse).fromFallbackApi;
			Logger.log("send command result: " + String.valueOf(apiResponse) + ", fromFallbackApi: " + flag);
			if (apiResponse instanceof Success) {
				MessageSender.dispatchSucceeded(sendChannel, sender, (BaseMessage2) ((Success) apiResponse).value, completion, flag);
			} else {
				if (apiResponse instanceof Failure) {
					sender.failPendingMessage(sendChannel, message, err, completion);
				}
			}
		}
	}
}

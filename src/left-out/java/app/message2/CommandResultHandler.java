/*
 * Turns the reply to a sent or updated message command into a result for a callback, with the path
 * chosen by the mode given at construction. In mode 0 it expects a ReceivedBaseCommand. It builds
 * a message through MessageFactory, caches the sender's meta on the session user when the message
 * is theirs, and may queue a channel event for group or feed channels. It then marks the message
 * SUCCEEDED and hands it to the callback with the reply's fallback flag. Any other mode expects a
 * ReceivedUpdateMessageCommand, builds a UserMessage, queues broadcasts by channel type and
 * reports to a ResultHandler. Parse and build errors reach the same callback as failures.
 */
package app.message2;

import channel2.BaseChannel;
import app.channel2.ChannelEventBroadcaster;
import app.channel2.ChannelManager;
import channel2.FeedChannel;
import channel2.GroupChannel;
import app.channel2.MessageBroadcaster;
import channel2.OpenChannel;
import app.command.receive.BaseMessageCommand;
import app.command.receive.BaseSendCommand;
import app.command.receive.ReceivedBaseCommand;
import app.command.receive.ReceivedUpdateMessageCommand;
import app.command.receive.SendSBCommand;
import app.command.receive.UserMessageUpdateCommand;
import app.logging.Logger;
import app.meta.MessageMeta;
import app.meta.User2;
import app.message.MessageFactory;
import app.net.policy.PingListener;
import app.util.ChannelScopes;
import app.util.ChannelUpdateRules;
import callbacks.ResultHandler;
import chat.message.BaseMessage;
import chat.message.BaseMessage2;
import chat.message.MessageUtils;
import chat.message.SendStatus;
import chat.message.UserMessage;
import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;
import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.Left;
import sdk.internal.Right;
import sdk.internal.Success;
import xn.n_2;

public final class CommandResultHandler implements PingListener {
	/**
	 * 0 selects the send-result path and every other value the update path; the command and
	 * callback must match the chosen path or their casts in onEvent fail.
	 */
	public final int mode;
	public final SendSBCommand command;
	public final ChannelManager channelManager;
	public final BaseChannel channel;
	/**
	 * In mode 0 this is cast to n_2 and invoked with a Left or Right result plus a Boolean
	 * fallback flag; in other modes it is a ResultHandler, and a null one silently drops the
	 * result.
	 */
	public final Object callback;

	public CommandResultHandler(SendSBCommand sendSBCommand, ChannelManager cm, BaseChannel channel, Object callback, int i) {
		this.mode = i;
		this.command = sendSBCommand;
		this.channelManager = cm;
		this.channel = channel;
		this.callback = callback;
	}

	@Override
	public final void onEvent(ApiResponse apiResponse) {
		SendSBCommand command = this.command;
		ChannelManager channelManager = this.channelManager;
		BaseChannel channel = this.channel;
		Object callback = this.callback;
		// mode 0 handles the result of a sent message, any other mode the result of an updated message
		switch (mode) {
			case 0:
				if (apiResponse instanceof Success) {
					Object receiveSBCommand = ((Success) apiResponse).value;
					// A Success whose value is not a ReceivedBaseCommand could not be read as a
					// send reply; the sent command is serialized into the error text so the log
					// shows what was sent.
					if (!(receiveSBCommand instanceof ReceivedBaseCommand)) {
						ErrorCodeException err = new ErrorCodeException(6, "Failed to parse response in sendMessage(). sendCommand=" + ((BaseSendCommand) command).toJson() + ", received=" + receiveSBCommand);
						Logger.warn(err.getMessage());
						// The fallback flag is false here because no received command exists to
						// read it from.
						Failure failure = new Failure(err, false);
						Logger.log("send command result: " + failure + ", fromFallbackApi: false");
						if ((Object) failure instanceof Success) {
							((BaseMessage) ((Success) (Object) failure).value).setSendStatus(SendStatus.SUCCEEDED);
							((n_2) callback).invoke(new Left(((Success) (Object) failure).value), Boolean.FALSE);
							return;
						}
						((n_2) callback).invoke(new Right(failure.error), Boolean.FALSE);
						return;
					}
					try {
						BaseMessageCommand receiveSBCommand2 = (ReceivedBaseCommand) ((Success) apiResponse).value;
						Logger.log("handleNewMessageSent(command: " + receiveSBCommand2 + ", channel: " + channel.describe() + ")");
						// MessageFactory may return something other than a BaseMessage; that case
						// is logged and thrown instead of being reported from here.
						BaseMessage2 create = MessageFactory.create(channelManager.context, channelManager, receiveSBCommand2);
						if (!(create instanceof BaseMessage)) {
							ErrorCodeException err = new ErrorCodeException(6, "Failed to create BaseMessage in handleNewMessageResponse() with command [" + receiveSBCommand2.payload + "]");
							Logger.warn(err.getMessage());
							throw err;
						}
						User2 user = channelManager.context.session;
						// Meta is cached only when the built message's sender matches the session
						// user and both the meta and the user are non-null.
						if (MessageUtils.isSameSender(create, user)) {
							MessageMeta messageMeta = create.meta;
							if (messageMeta != null && user != null) {
								user.cacheMeta(messageMeta);
							}
						}
						// Only group and feed channels run ChannelMessageCheck (variant 0) through
						// ChannelScopes; only a TRUE result queues the event broadcaster with code
						// 24, while null or FALSE queues nothing.
						if (channel instanceof GroupChannel || (channel instanceof FeedChannel)) {
							if (Boolean.TRUE.equals(ChannelScopes.applyToChannel(channel, new ChannelMessageCheck(create, channelManager, channel, 0)))) {
								channelManager.enqueueTask(new ChannelEventBroadcaster(channel, 24), true);
							}
						}
						Success success = new Success(create);
						// The flag comes from the received command, so the callback learns whether
						// the reply came through the fallback API.
						boolean z = ((BaseMessageCommand) ((Success) apiResponse).value).fromFallbackApi;
						Logger.log("send command result: " + success + ", fromFallbackApi: " + z);
						((BaseMessage) create).setSendStatus(SendStatus.SUCCEEDED);
						((n_2) callback).invoke(new Left(create), Boolean.valueOf(z));
						return;
					} catch (ApiException e) {
						Failure failure2 = new Failure(e, false);
						boolean z2 = ((BaseMessageCommand) receiveSBCommand).fromFallbackApi;
						Logger.log("send command result: " + failure2 + ", fromFallbackApi: " + z2);
						if ((Object) failure2 instanceof Success) {
							((BaseMessage) ((Success) (Object) failure2).value).setSendStatus(SendStatus.SUCCEEDED);
							((n_2) callback).invoke(new Left(((Success) (Object) failure2).value), Boolean.valueOf(z2));
							return;
						}
						((n_2) callback).invoke(new Right(failure2.error), Boolean.valueOf(z2));
						return;
					}
				}
				// A Failure response is passed on as a Right carrying its own error and fallback
				// flag; a response that is neither Success nor Failure returns without any
				// callback.
				if (apiResponse instanceof Failure) {
					ApiException apiException = ((Failure) apiResponse).error;
					boolean z3 = ((Failure) apiResponse).fromFallbackApi;
					Logger.log("send command result: " + String.valueOf(apiResponse) + ", fromFallbackApi: " + z3);
					if (apiResponse instanceof Success) {
						((BaseMessage) ((Success) apiResponse).value).setSendStatus(SendStatus.SUCCEEDED);
						((n_2) callback).invoke(new Left(((Success) apiResponse).value), Boolean.valueOf(z3));
					} else if (apiResponse instanceof Failure) {
						((n_2) callback).invoke(new Right(apiException), Boolean.valueOf(z3));
					}
				}
				return;

			default:
				if (apiResponse instanceof Success) {
					Object receiveSBCommand3 = ((Success) apiResponse).value;
					// The update path needs a ReceivedUpdateMessageCommand; on a mismatch the
					// error text includes the command as a UserMessageUpdateCommand, so the
					// command must be of that type in this mode.
					if (!(receiveSBCommand3 instanceof ReceivedUpdateMessageCommand)) {
						ErrorCodeException err = new ErrorCodeException(6, "Failed to parse response in updateMessage(). updateCommand=" + ((UserMessageUpdateCommand) command).toJson() + ", received=" + receiveSBCommand3);
						Logger.warn(err.getMessage());
						Failure failure3 = new Failure(err, false);
						if ((Object) failure3 instanceof Success) {
							ResultHandler resultHandler = (ResultHandler) callback;
							if (resultHandler != null) {
								resultHandler.onResult((UserMessage) ((Success) (Object) failure3).value, null);
							}
						} else {
							ResultHandler resultHandler2 = (ResultHandler) callback;
							if (resultHandler2 != null) {
								resultHandler2.onResult(null, failure3.error);
							}
						}
						return;
					}
					try {
						BaseMessageCommand receiveSBCommand4 = (ReceivedUpdateMessageCommand) ((Success) apiResponse).value;
						Logger.log("handleUpdateMessageResponse(command: " + receiveSBCommand4 + ", channel: " + channel.describe() + ")");
						BaseMessage2 create2 = MessageFactory.create(channelManager.context, channelManager, receiveSBCommand4);
						// Update replies must build a UserMessage, which is narrower than the
						// BaseMessage accepted on the send path.
						if (!(create2 instanceof UserMessage)) {
							ErrorCodeException err2 = new ErrorCodeException(6, "Failed to create BaseMessage in handleUpdateMessageResponse() with command [" + receiveSBCommand4.payload + "]");
							Logger.warn(err2.getMessage());
							throw err2;
						}
						User2 user2 = channelManager.context.session;
						if (MessageUtils.isSameSender(create2, user2)) {
							MessageMeta messageMeta2 = create2.meta;
							if (messageMeta2 != null && user2 != null) {
								user2.cacheMeta(messageMeta2);
							}
						}
						// Computed before the channel-type branch because both the group/feed
						// branch and the open-channel branch use it.
						boolean needsChannelRefresh = ChannelUpdateRules.shouldRefresh(channel, create2);
						if (channel instanceof GroupChannel || (channel instanceof FeedChannel)) {
							// Variant 2 of the check; a null result counts as false.
							Boolean bool = (Boolean) ChannelScopes.applyToChannel(channel, new ChannelMessageCheck(create2, channelManager, channel, 2));
							boolean booleanValue = bool == null ? false : bool.booleanValue();
							// The updated message is broadcast on the low-priority queue for every
							// group or feed channel, whatever the check returned.
							channelManager.enqueueLowPriorityTask(new MessageBroadcaster(channel, create2, 7));
							// Example: check false and refresh needed queues the 26 event and the
							// immediate 27 event; check true and no refresh queues only 26; both
							// false queues neither.
							if (booleanValue || needsChannelRefresh) {
								channelManager.enqueueTask(new ChannelEventBroadcaster(channel, 26), true);
							}
							if (needsChannelRefresh) {
								channelManager.enqueueImmediateTask(new ChannelEventBroadcaster(channel, 27));
							}
						} else if (channel instanceof OpenChannel) {
							if (needsChannelRefresh) {
								channelManager.messageTasks.forEachListener(new ChannelEventBroadcaster(channel, 28));
							}
							if (needsChannelRefresh) {
								channelManager.messageTasks.forEachListener(new ChannelEventBroadcaster(channel, 29));
							}
						}
						ResultHandler resultHandler4 = (ResultHandler) callback;
						if (resultHandler4 != null) {
							resultHandler4.onResult((UserMessage) create2, null);
							return;
						}
						return;
					} catch (ApiException e2) {
						// A build or handling error reaches the ResultHandler as a null message
						// with the exception.
						Failure failure4 = new Failure(e2, false);
						if ((Object) failure4 instanceof Success) {
							ResultHandler resultHandler5 = (ResultHandler) callback;
							if (resultHandler5 != null) {
								resultHandler5.onResult((UserMessage) ((Success) (Object) failure4).value, null);
								return;
							}
							return;
						}
						ResultHandler resultHandler6 = (ResultHandler) callback;
						if (resultHandler6 != null) {
							resultHandler6.onResult(null, failure4.error);
							return;
						}
						return;
					}
				}
				if (apiResponse instanceof Success) {
					ResultHandler resultHandler7 = (ResultHandler) callback;
					if (resultHandler7 != null) {
						resultHandler7.onResult((UserMessage) ((Success) apiResponse).value, null);
						return;
					}
					return;
				}
				// A Failure response reaches the ResultHandler as a null message with the
				// failure's error.
				if ((apiResponse instanceof Failure)) {
					ResultHandler resultHandler8 = (ResultHandler) callback;
					if (resultHandler8 != null) {
						resultHandler8.onResult(null, ((Failure) apiResponse).error);
						return;
					}
					return;
				}
				return;
		}
	}
}

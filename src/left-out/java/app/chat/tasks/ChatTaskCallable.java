/*
 * A Callable that runs one of five jobs chosen by taskType, reading the five untyped constructor
 * slots as that job's arguments. Job 0 builds a PushRegistrationTask around an InstanceIdStore
 * that is shared through a weak reference. Job 1 hands a SendTask to ChatCore's executor. Job 2
 * starts local caching and reports to a user callback. Job 3 turns a failed send into a FAILED or
 * CANCELED copy, queues it for auto-resend or updates the caches, and reports it to a callback of
 * the matching type. Job 4 runs a request and reports Success or Failure to a PingListener, and
 * any other taskType blocks until a background MessageLoadTask releases a latch.
 */
package app.chat.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.w_2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.network2.ApiManager;
import callbacks.ResultHandler;
import callbacks.SessionCallback;
import callbacks.StatusCallback;
import callbacks.UserCallback;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.GroupChannel;
import client.ChatClientHolder;
import app.command.receive.ReceiveSBCommand;
import app.command.receive.SendSBCommand;
import app.command.receive.SendableRequest;
import uk.MessageLoadParams;
import net.gardanex.ApiException;
import executor.BackgroundExecutor;
import kotlin.Unit;
import loading.MessageLoadTask;
import app.logging.LogTag;
import app.logging.Logger;
import app.connect.ChatMain;
import main.SdkContext;
import app.channel2.ChannelManager;
import chat.message.BaseMessage;
import chat.message.BaseMessage2;
import chat.message.ChannelInfo;
import chat.message.FileMessage;
import chat.message.MessageUtils;
import chat.message.SendStatus;
import chat.message.UserMessage;
import app.net.policy.PingListener;
import ads.delegate.PreferenceWriter;
import resend.AutoResendQueueHolder;
import sdk.internal.Failure;
import sdk.internal.SdkUtils;
import sdk.internal.Success;
import sdk.ChatCore;
import app.chat.sort.ChatErrorCodes;
import app.chat.sort.SendTask;
import app.ui.listeners.SelectionListener;
import app.message2.MessageSender;
import app.message2.SyncCallbackLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sync.ChannelSyncController;
import app.network.ActivityTracker;
import users.User2;
import app.net.params.JsonUtils;

/**
 * Every case casts all five slots, so each slot must hold exactly the type its case expects or
 * call() fails with ClassCastException.
 */
public final class ChatTaskCallable implements Callable {
    public final Object firstArg;
    public final Object secondArg;
    public final int taskType;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * The parameters fill the slots in the order they are named, with taskType passed last.
     */
    public ChatTaskCallable(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int taskType) {
      this.taskType = taskType;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
   }

   @Override
   public final Object call() throws InterruptedException {
      // Any value outside 0 to 4, negative values included, runs the default channel-sync job.
      switch (this.taskType) {
         case 0: {
            Context context = (Context)this.firstArg;
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.secondArg;
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.thirdArg;
            ChatClientHolder clientHolder = (ChatClientHolder)this.fourthArg;
            AutoResendQueueHolder autoResendQueueHolder = (AutoResendQueueHolder)this.fifthArg;
            InstanceIdStore instanceIdStore = null;
            // existingStore stays null both when no reference was ever stored and when the stored
            // reference has been cleared, so both cases rebuild the store.
            Object existingStore = null;
            // Reuse the shared store while it is still referenced, otherwise create it again
            synchronized(InstanceIdStore.class) {
               // Holding the class lock across the check and the creation keeps two concurrent
               // calls from each building and publishing their own store.
               Reference storeReference = InstanceIdStore.instance;
               if(storeReference != null) {
                  instanceIdStore = (InstanceIdStore)storeReference.get();
                  existingStore = instanceIdStore;
               }

               if(existingStore == null) {
                  // Mode 0 is Context.MODE_PRIVATE, and the same preferences file is read every
                  // time the store has to be rebuilt.
                  SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                  instanceIdStore = new InstanceIdStore();
                  synchronized(instanceIdStore) {
                     instanceIdStore.cache = PreferenceWriter.create(preferences, scheduledExecutorService);
                  }

                  // Only a weak reference is published, so the store can be collected once nothing
                  // else holds it, and the next call then rebuilds it.
                  InstanceIdStore.instance = new WeakReference<>(instanceIdStore);
               }
            }

            // instanceIdStore is non-null here, because it is either the live referenced store or
            // the one just created.
            return new PushRegistrationTask(firebaseMessaging, clientHolder, instanceIdStore, autoResendQueueHolder, context, scheduledExecutorService);
         }
         case 1: {
            UserCallback callback = (UserCallback)this.firstArg;
            String appId = (String)this.secondArg;
            String nickname = (String)this.thirdArg;
            String proUrl = (String)this.fourthArg;
            String accessToken = (String)this.fifthArg;
            ActivityTracker tracker = ChatCore.lifecycleCallbacks;
            // A null appId fails here, before the client is fetched or any callback runs.
            Intrinsics.checkNotNullParameter(appId, "$userId");

            ChatMain chatMain;
            try {
               // If getting the client throws, the error is logged, the callback receives
               // INIT_FAILED and no SendTask is started.
               chatMain = ChatCore.getChatMain(true);
            } catch (Exception exception) {
               Logger.devException(exception);
               SdkUtils.dispatchCallback(callback, ChatErrorCodes.INIT_FAILED);
               return Unit.INSTANCE;
            }

            // The request id is the decimal text of a System.nanoTime() reading, for example
            // "123456789012".
            String reqId = String.valueOf(System.nanoTime());

            // The send runs asynchronously on ChatCore.ceExecutor, so Unit is returned before
            // SendTask has done anything.
            JsonUtils.execute(ChatCore.ceExecutor, new SendTask(callback, chatMain, appId, nickname, proUrl, accessToken, reqId));
            return Unit.INSTANCE;
         }
         case 2: {
            ChatMain chatMain = (ChatMain)this.firstArg;
            ApiException exception = (ApiException)this.secondArg;
            String connectId = (String)this.thirdArg;
            UserCallback userCallback = (UserCallback)this.fourthArg;
            User2 user = (User2)this.fifthArg;
            Intrinsics.checkNotNullParameter(chatMain, "this$0");
            Intrinsics.checkNotNullParameter(connectId, "$connectId");
            // Caching starts whether or not a callback was supplied, and it runs before the
            // callback is told.
            chatMain.startLocalCachingJobs2(exception, connectId);
            Object result = null;
            // With no callback the case returns null rather than Unit.
            if(userCallback != null) {
               userCallback.onUserResult(user, exception);
               result = Unit.INSTANCE;
            }

            return result;
         }
         case 3: {
            BaseMessage2 pendingMessage = (BaseMessage2)this.firstArg;
            ApiException e = (ApiException)this.secondArg;
            MessageSender sender = (MessageSender)this.thirdArg;
            BaseChannel channel = (BaseChannel)this.fourthArg;
            Intrinsics.checkNotNullParameter(pendingMessage, "$pendingMessage");
            Intrinsics.checkNotNullParameter(e, "$e");
            Intrinsics.checkNotNullParameter(sender, "this$0");
            Intrinsics.checkNotNullParameter(channel, "$channel");

            // Build a copy of the pending message that carries the failure
            BaseMessage2 failedMessage;
            // A UserMessage is copied with MessageUtils; a null copy, or one that is not a
            // UserMessage, leaves failedMessage null, so no status change, queueing or callback
            // follows.
            if(pendingMessage instanceof UserMessage) {
               BaseMessage2 copiedMessage = MessageUtils.copyMessage(pendingMessage);
               if(copiedMessage != null) {
                  failedMessage = (UserMessage)(!(copiedMessage instanceof UserMessage) ? null : copiedMessage);
               } else {
                  failedMessage = null;
               }
            } else if(pendingMessage instanceof FileMessage) {
               FileMessage fileMessage = (FileMessage)pendingMessage;
               LinkedHashMap extraData = fileMessage.extraData;
               // The file message is rebuilt from its channel URL, data and JSON, and the
               // original's extraData entries are then put into the new instance, replacing any
               // equal keys.
               failedMessage = new FileMessage(fileMessage.getChannelUrl(), fileMessage.getData(), fileMessage.toJson());
               failedMessage.extraData.putAll(extraData);
            } else if(pendingMessage instanceof ChannelInfo) {
               ChannelInfo channelInfo = (ChannelInfo)pendingMessage;
               LinkedHashMap extraData = channelInfo.extraData;
               failedMessage = new ChannelInfo(channelInfo.getChannelUrl(), channelInfo.getData(), channelInfo.toJson());
               failedMessage.extraData.putAll(extraData);
            } else {
               // Other subtypes only log a warning, and the job ends without calling any callback.
               Logger.warn("Creating failed message for unsendable message from SDK: ".concat(pendingMessage.getClass().getSimpleName()));
               failedMessage = null;
            }

            if(failedMessage != null) {
               // Only a BaseMessage copy whose error code is 800240 becomes CANCELED; for example,
               // code 800240 on a copy that is not a BaseMessage, or any other code, gives FAILED.
               boolean cancellable = failedMessage instanceof BaseMessage;
               int errorCode = e.code;
               failedMessage.setSendStatus(cancellable && errorCode == 800240 ? SendStatus.CANCELED : SendStatus.FAILED);
               failedMessage.errorCode = errorCode;
            }

            // registered stays Unit unless the resend holder is missing, in which case the log at
            // the end of that branch prints null.
            Unit registered = Unit.INSTANCE;
            if(failedMessage != null) {
               SendStatus sendStatus = failedMessage.getSendStatus();
               int statusOrdinal = sendStatus.ordinal();
               ChannelManager channelManager = sender.channelManager;
               // The branch follows the ordinal of the status just set on the copy; ordinals other
               // than 2 and 4 do no cache or queue work.
               switch (statusOrdinal) {
                  case 2: {
                     StringBuilder builder = new StringBuilder("autoResendEnabled: ");
                     SdkContext sdkContext = sender.context;
                     Logger.log(builder.append(sdkContext.isReady()).append(", channelType: ").append(failedMessage.channelType)
                           .append(", autoResendable: ").append(failedMessage.isAutoResendable()).append(", hasParams: ")
                           .append(failedMessage.getParams() != null).toString());
                     // Auto-resend requires a ready context, a group channel and an
                     // auto-resendable message; if any of these fails, control falls through to
                     // clear the flag below.
                     if(sdkContext.isReady() && failedMessage.channelType == ChannelType.GROUP && failedMessage.isAutoResendable()) {
                        // A copy already marked as registered skips registration, and the break
                        // that follows also skips the cache update below.
                        if(!failedMessage.autoResendRegistered) {
                           AutoResendQueueHolder resendHolder = sender.helper;
                           registration: {
                              if(resendHolder != null) {
                                 // The original pendingMessage is registered rather than the
                                 // failed copy, and only while it is still PENDING.
                                 if(pendingMessage.getSendStatus() == SendStatus.PENDING) {
                                    BlockingQueue queue = (BlockingQueue)resendHolder.queue;
                                    notQueued: {
                                       // The queue is scanned for an entry with the same request
                                       // id, and a match skips registration so the message is
                                       // never queued twice; an empty queue skips the scan.
                                       if(!(queue instanceof Collection) || !queue.isEmpty()) {
                                          Iterator iterator = queue.iterator();
                                          do {
                                             if(!iterator.hasNext()) {
                                                break notQueued;
                                             }
                                          } while(!Intrinsics.areEqual(((BaseMessage2)iterator.next()).getRequestId(), pendingMessage.getRequestId()));
                                          // Already queued with the same request id
                                          break registration;
                                       }
                                    }

                                    // The flag and PENDING status are set before the cache update
                                    // and the add, so the cache stores the message as pending.
                                    pendingMessage.autoResendRegistered = true;
                                    pendingMessage.setSendStatus(SendStatus.PENDING);
                                    ((ChannelManager)resendHolder.channelManager).getChannelCache().updateMessage(channel, CollectionsKt.listOf(pendingMessage));
                                    ArrayList handlers = Logger.handlers;
                                    Logger.logTagged(LogTag.AUTO_RESENDER, "register new message");
                                    ((BlockingQueue)resendHolder.queue).add(pendingMessage);
                                    // A null online value fails the not-null check; when the value
                                    // is false the message simply waits in the queue without a
                                    // flush.
                                    Object online = ((AtomicReference)resendHolder.online).get();
                                    Intrinsics.checkNotNullExpressionValue(online, "online.get()");
                                    if((Boolean)online) {
                                       resendHolder.flush();
                                    }
                                 }
                              } else {
                                 registered = null;
                              }
                           }

                           Logger.log("autoResendRegistered: " + registered);
                        }
                        break;
                     }

                     // Copies that are not auto-resent are marked unregistered, and only
                     // group-channel copies are written back to the channel cache.
                     failedMessage.autoResendRegistered = false;
                     if(failedMessage.channelType == ChannelType.GROUP) {
                        channelManager.getChannelCache().updateMessage(channel, CollectionsKt.listOf(failedMessage));
                     }
                     break;
                  }
                  case 4:
                     // The copy joins the cache's pending list, and a low-priority
                     // SyncCallbackLambda built with mode 1 is queued for it.
                     channelManager.getChannelCache().pendingMessages.add(failedMessage);
                     channelManager.enqueueLowPriorityTask(new SyncCallbackLambda(failedMessage, 1));
                     break;
                  default:
                     break;
               }

               // Report the failure to the handler matching the message type
               Object resultCallback = this.fifthArg;
               // Each branch uses fifthArg only if it implements the interface for that message
               // type; a null or mismatched callback means the failure is reported to nobody.
               if(failedMessage instanceof UserMessage) {
                  ResultHandler resultHandler = (ResultHandler)(resultCallback instanceof ResultHandler ? resultCallback : null);
                  if(resultHandler != null) {
                     resultHandler.onResult((UserMessage)failedMessage, e);
                  }
               } else if(failedMessage instanceof FileMessage) {
                  SessionCallback sessionCallback = (SessionCallback)(resultCallback instanceof SessionCallback ? resultCallback : null);
                  if(sessionCallback != null) {
                     sessionCallback.onSessionEvent((FileMessage)failedMessage, e);
                  }
               } else if(failedMessage instanceof ChannelInfo) {
                  StatusCallback statusCallback = (StatusCallback)(resultCallback instanceof StatusCallback ? resultCallback : null);
                  if(statusCallback != null) {
                     statusCallback.onStatusResult((ChannelInfo)failedMessage, e);
                  }
               } else {
                  Logger.warn("Failed from sending unsendable message from SDK: ".concat(failedMessage.getClass().getSimpleName()));
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            SendableRequest request = (SendableRequest)this.firstArg;
            PingListener listener = (PingListener)this.secondArg;
            ApiException cause = (ApiException)this.thirdArg;
            ApiManager apiManager = (ApiManager)this.fourthArg;
            SendSBCommand reqCommand = (SendSBCommand)this.fifthArg;
            Unit unit = Unit.INSTANCE;
            Intrinsics.checkNotNullParameter(cause, "$cause");
            Intrinsics.checkNotNullParameter(apiManager, "this$0");
            Intrinsics.checkNotNullParameter(reqCommand, "$reqCommand");

            try {
               // The request runs synchronously on the thread that calls call().
               ReceiveSBCommand response = request.execute();
               // Responses that need an ack but carry a null or empty request id get one added to
               // their payload before delivery.
               if(response.commandType.isAckRequired()) {
                  String requestId = response.requestId;
                  if(requestId == null || requestId.length() == 0) {
                     response.addRequestIdToPayload();
                  }
               }

               // With no listener the response is dropped and null is returned instead of Unit.
               if(listener == null) {
                  return null;
               }

               listener.onEvent(new Success(response));
            } catch (ApiException exception) {
               String exceptionText = String.valueOf(exception);
               String exceptionCause = String.valueOf(exception.getCause());
               String causeText = String.valueOf(cause);
               SdkContext config = apiManager.config;
               Logger.debug("fallback api exception: " + exceptionText + ", e cause: " + exceptionCause + ", cause: " + causeText
                     + ", networkConnected: " + config.isCollectionEnabled() + ", reqCommand: " + reqCommand);
               Object[] args = new Object[1];
               String requestId = reqCommand.requestId;
               args[0] = requestId;
               // The request id leaves pendingRequestIds only on this failure path; a successful
               // response leaves it in place.
               apiManager.pendingRequestIds.remove(requestId);
               Logger.log("remove requestId: %s", args);

               // Without a network connection the original cause is reported instead
               if(exception.getCause() instanceof IOException && !config.isCollectionEnabled()) {
                  if(listener == null) {
                     return null;
                  }

                  // For example, an IOException cause while isCollectionEnabled() is false reports
                  // the captured cause; any other combination reports the new exception.
                  listener.onEvent(new Failure(cause, true));
               } else {
                  if(listener == null) {
                     return null;
                  }

                  listener.onEvent(new Failure(exception, true));
               }
            }

            return unit;
         }
         default: {
            ChannelSyncController controller = (ChannelSyncController)this.firstArg;
            List messageList = (List)this.secondArg;
            List loadedMessages = (List)this.thirdArg;
            GroupChannel copiedChannel = (GroupChannel)this.fourthArg;
            SelectionListener listener = (SelectionListener)this.fifthArg;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(messageList, "$messageList");
            Intrinsics.checkNotNullParameter(copiedChannel, "$copiedChannel");
            CountDownLatch latch = new CountDownLatch(1);
            // The result of b0_2.c is computed on the calling thread from
            // controller.currentMessages and messageList, with both long parameters set to zero.
            w_2 diffResult = b0_2.c(new MessageLoadParams(controller.currentMessages, messageList, 0L, 0L));
            // The task receives the latch together with the lists, the copied channel and the
            // listener, and is built with mode 2.
            BackgroundExecutor.execute(new MessageLoadTask(controller, loadedMessages, copiedChannel, diffResult, listener, messageList, latch, 2));
            // Wait until the background task has applied the result
            latch.await();
            // TRUE is returned only after the latch has been released.
            return Boolean.TRUE;
         }
      }
   }
}

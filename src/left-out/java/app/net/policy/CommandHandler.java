/*
 * Receives raw socket frames, turns them into typed commands and routes them: replies to
 * outstanding socket requests complete entries in the PendingRequestMap, error frames fail those
 * entries, and other commands go to the EventDispatcher. It also sends REST requests synchronously
 * through ApiClient, choosing the HTTP method by the request's type. Registering itself as a
 * WsSession listener in the constructor is what makes onMessage and the socket callbacks run. A
 * socket close or error fails the pending requests marked retryOnDisconnect and evicts pooled
 * connections, while cancelAll stops every HTTP call and fails all pending requests.
 */
package app.net.policy;

import app.command.receive.ChannelMemberCountCommand;
import command.DeliveryCommand;
import command.EditedMessageCommand;
import app.command.receive.ErrorCommand;
import app.command.receive.ExitChannelCommand;
import app.command.receive.ExpiredSessionCommand;
import app.command.receive.GenericReceiveCommand;
import command.InternalCommand;
import app.command.receive.LoginBaseCommand;
import app.command.receive.LoginTokenCommand;
import app.command.receive.MessageCommand;
import command.PollEditCommand;
import command.PollVoteCommand;
import command.ReactionCommand;
import app.command.receive.ReadStatusCommand;
import app.command.receive.ReceiveSBCommand;
import app.command.receive.ReceivedDeleteMessageCommand;
import app.command.receive.ReceivedThreadInfoCommand;
import command.SystemEventCommand;
import app.command.receive.UserEventCommand;
import app.connect.SdkClient;
import app.event.EventDispatcher;
import app.logging.InternalLogLevel;
import app.logging.LogTag;
import app.logging.Logger;
import app.message.request.FileUploadRequest;
import app.navigation.DispatchLambda;
import app.network2.DnsStatus;
import network.RequestQueueImpl;
import app.realtime.MessageBroadcaster;
import app.realtime.WsSession;

import auth.LoginInfo;

import model.JsonObject;

import strings.HashUtils;

import app.net.params.JsonUtils;

import lang.Lazy2;
import lang.Pair2;

import text.StringExtensions;
import text.StringUtils;

import format.PropertyReferenceFactory;

import collections.CollectionUtils;

import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;

import http.Dispatcher;
import http.HttpClient;
import http.RequestBody;
import http.RequestBuilder;

import request.ApiRequest;
import request.BaseRequest;
import request.CommandFactory;
import request.CommandType;
import request.ConnectRequest;
import request.InviteRequest;
import request.SendbirdRequest;

import executor.RequestExecutor;

import sdk.internal.Failure;
import internal.QueryTransform;
import sdk.internal.Success;
import sdk.internal.TimestampRecorder;

import kotlin.jvm.internal.Intrinsics;

import call.AsyncCall;
import call.CancelableCall;

import login.LoginCommandFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CommandHandler implements MessageBroadcaster {

    public final SdkClient context;
    public final ApiClient apiClient;
    public final WsSession wsClient;
    public final EventDispatcher eventDispatcher;
    public final CommandFactory commandFactory;
    /**
     * Holds the PendingRequestMap, built through DispatchLambda(this, 10); this class reads it
     * only via getPendingAcks.
     */
    public final Lazy2 pendingAcks;

    public CommandHandler(SdkClient context, ApiClient apiClient, WsSession wsClient, EventDispatcher eventDispatcher, CommandFactory commandFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(wsClient, "wsClient");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        Intrinsics.checkNotNullParameter(commandFactory, "commandFactory");
        this.context = context;
        this.apiClient = apiClient;
        this.wsClient = wsClient;
        this.eventDispatcher = eventDispatcher;
        this.commandFactory = commandFactory;
        TimestampRecorder timestampRecorder = TimestampRecorder.INSTANCE;
        timestampRecorder.record("cr1");
        // From here on the socket delivers onMessage, onSocketClosed, onSocketError and
        // onSocketConnected to this handler.
        wsClient.addListener(this);
        timestampRecorder.record("cr2");
        this.pendingAcks = new Lazy2(new DispatchLambda(this, 10));
    }

    /**
     * On socket close, fails only the pending requests flagged retryOnDisconnect, then evicts
     * pooled HTTP connections; the reconnect flag and exception are not used.
     */
    @Override
    public final void onSocketClosed(String webSocketId, boolean isReconnecting, ApiException e) {
        Intrinsics.checkNotNullParameter(webSocketId, "webSocketId");
        Intrinsics.checkNotNullParameter(e, "e");
        getPendingAcks().onSocketDisconnected();
        this.apiClient.evictAllConnections();
    }

    /**
     * Apart from an optional internalCommand that is always dispatched first, each parsed frame
     * ends in one place: a pending-ack completion, the event dispatcher, or nowhere (dropped with
     * a log line).
     */
    @Override
    public final void onMessage(String webSocketId, String payload) {
        Intrinsics.checkNotNullParameter(webSocketId, "webSocketId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        CommandFactory commandFactory = this.commandFactory;
        // The first four characters name the command, the rest is its body.
        String commandName = StringUtils.take(payload, 4);
        // Example: "MESG{\"a\":1}" has length 11, so bodyLength is 7 and the body is the seven
        // characters after the tag. A frame shorter than four characters gives a negative count
        // and throws here, before the try, so the exception reaches the caller of onMessage.
        int bodyLength = payload.length() - 4;
        if (bodyLength < 0) {
            throw new IllegalArgumentException(PropertyReferenceFactory.concatNumber("Requested character count ", bodyLength, " is less than zero."));
        }
        int length = payload.length();
        // bodyLength is always length - 4 at this point, so the clamp never applies and this
        // equals substring(4).
        String body = payload.substring(length - (bodyLength > length ? length : bodyLength));
        ReceiveSBCommand parsedCommand = null;
        try {
            SdkClient factoryContext = commandFactory.context;
            // LOGI is matched first and built by LoginCommandFactory; every other tag goes through
            // the chain below, where an unmatched tag leaves command null.
            if (Intrinsics.areEqual(commandName, CommandType.LOGI.name())) {
                parsedCommand = LoginCommandFactory.create(factoryContext, body);
            } else {
                ReceiveSBCommand command = null;
                CommandType readType = CommandType.READ;
                if (Intrinsics.areEqual(commandName, readType.name())) {
                    // A READ body that contains a "req_id" key becomes a GenericReceiveCommand
                    // with ts set to 0; a READ body without one becomes a ReadStatusCommand.
                    if (StringExtensions.contains(body, "\"req_id\"", false)) {
                        command = new GenericReceiveCommand(readType, body, false);
                        JsonUtils.addProperty(command.jsonObject, "ts", 0L);
                    } else {
                        command = new ReadStatusCommand(factoryContext, body);
                    }
                } else if (Intrinsics.areEqual(commandName, CommandType.SYEV.name())) {
                    command = new SystemEventCommand(factoryContext, body);
                } else {
                    CommandType deliveryType = CommandType.DLVR;
                    if (Intrinsics.areEqual(commandName, deliveryType.name())) {
                        command = new DeliveryCommand(deliveryType, body, false);
                    } else if (Intrinsics.areEqual(commandName, CommandType.EXPR.name())) {
                        command = new ExpiredSessionCommand(body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.MESG.name())) {
                        // MESG, FILE, BRDM and ADMM all build a MessageCommand and differ only in
                        // the integer passed (3, 2, 1 and 0); MESG and FILE also pass a trailing
                        // 0.
                        command = new MessageCommand(body, 3, 0);
                    } else if (Intrinsics.areEqual(commandName, CommandType.FILE.name())) {
                        command = new MessageCommand(body, 2, 0);
                    } else if (Intrinsics.areEqual(commandName, CommandType.BRDM.name())) {
                        command = new MessageCommand(body, 1);
                    } else if (Intrinsics.areEqual(commandName, CommandType.ADMM.name())) {
                        command = new MessageCommand(body, 0);
                    } else if (Intrinsics.areEqual(commandName, CommandType.MEDI.name())) {
                        // The edited-message tags MEDI, FEDI and AEDI likewise map to codes 2, 1
                        // and 0.
                        command = new EditedMessageCommand(body, 2);
                    } else if (Intrinsics.areEqual(commandName, CommandType.FEDI.name())) {
                        command = new EditedMessageCommand(body, 1);
                    } else if (Intrinsics.areEqual(commandName, CommandType.AEDI.name())) {
                        command = new EditedMessageCommand(body, 0);
                    } else if (Intrinsics.areEqual(commandName, CommandType.MRCT.name())) {
                        command = new ReactionCommand(body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.DELM.name())) {
                        command = new ReceivedDeleteMessageCommand(body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.MTHD.name())) {
                        command = new ReceivedThreadInfoCommand(factoryContext, body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.EROR.name())) {
                        command = new ErrorCommand(body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.USEV.name())) {
                        command = new UserEventCommand(factoryContext, body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.ENTR.name())) {
                        command = new GenericReceiveCommand(body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.EXIT.name())) {
                        command = new ExitChannelCommand(body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.MCNT.name())) {
                        command = new ChannelMemberCountCommand(body);
                    } else if (Intrinsics.areEqual(commandName, CommandType.PEDI.name())) {
                        command = new PollEditCommand(body);
                    } else {
                        CommandType voteType = CommandType.VOTE;
                        if (Intrinsics.areEqual(commandName, voteType.name())) {
                            command = new PollVoteCommand(voteType, body, false);
                        } else {
                            // Unknown tags are logged by name at debug level and in full at dev
                            // level, then dropped because command stays null.
                            Logger.debug("Discard a command: ".concat(commandName));
                            Logger.devFormat("Discard a command: ".concat(payload));
                        }
                    }
                }
                parsedCommand = command;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // The internalCommand goes to the factory's dispatcher before ack and error handling, so
        // it is sent even when the command itself is later consumed as an ack, treated as an error
        // or discarded.
        if (parsedCommand != null) {
            InternalCommand internalCommand = parsedCommand.internalCommand;
            if (internalCommand != null) {
                EventDispatcher.dispatch2(commandFactory.eventDispatcher, internalCommand, null, false, false, 30);
            }
        }
        if (parsedCommand == null) {
            return;
        }
        CommandType commandType = parsedCommand.commandType;
        String forLogs = "Recv: " + commandType.name() + parsedCommand.payload;
        if (forLogs == null) {
            forLogs = "Command: " + parsedCommand;
        }
        // LOGI token replies are kept out of the plain debug line. The branch below logs only
        // user, connection config and app info at DEBUG and puts the raw payload at INTERNAL
        // level, while other commands log the whole frame at DEBUG.
        if (!(parsedCommand instanceof LoginTokenCommand)) {
            Logger.debug(forLogs);
        }
        if (parsedCommand instanceof LoginTokenCommand) {
            Pair2[] pairArr = new Pair2[2];
            LoginInfo loginInfo = ((LoginTokenCommand) parsedCommand).tokenRequest;
            StringBuilder sb2 = new StringBuilder("user=");
            sb2.append(loginInfo.user);
            sb2.append(", connectionConfig=");
            sb2.append(loginInfo.connectionConfig);
            sb2.append(", appInfo=");
            sb2.append(loginInfo.appInfo);
            pairArr[0] = new Pair2(InternalLogLevel.DEBUG, PropertyReferenceFactory.concat("Socket receive: LOGI: {", sb2.toString(), ')'));
            pairArr[1] = new Pair2(InternalLogLevel.INTERNAL, HashUtils.appendWrapped(new StringBuilder("LOGI succeeded(command: "), parsedCommand.payload, ')'));
            Logger.logPairs(LogTag.CONNECTION, pairArr);
        } else {
            Pair2[] pairArr2 = new Pair2[2];
            pairArr2[0] = new Pair2(InternalLogLevel.DEBUG, "Socket receive: ".concat(payload));
            pairArr2[1] = new Pair2(InternalLogLevel.DEV, "Socket command parsed to (command: " + parsedCommand.getClass().getSimpleName() + ")");
            Logger.logPairs(LogTag.CONNECTION, pairArr2);
        }
        // Error frames never reach the event dispatcher: one carrying a requestId fails that
        // pending request through completeWithError, and one without an id is dropped.
        if (parsedCommand instanceof ErrorCommand) {
            String str2 = parsedCommand.requestId;
            if (str2 != null) {
                getPendingAcks().completeWithError(((ErrorCommand) parsedCommand).error, str2);
                return;
            }
            return;
        }
        // Only command types that require an ack try to finish a pending request; z records
        // whether the command was consumed that way.
        boolean isAckRequired = commandType.isAckRequired();
        SdkClient sdkClient = this.context;
        boolean z = false;
        if (isAckRequired) {
            PendingRequestMap pendingAcks = getPendingAcks();
            Logger.devFormat(">> AckMap::ackReceived(" + parsedCommand.requestId + "), in payload: " + parsedCommand.getRequestId());
            String ackRequestId = parsedCommand.requestId;
            // The requestId field takes precedence; the id read from the payload is used only when
            // the field is null and that id is non-empty. Example: with the field null and payload
            // id "r1", the lookup uses "r1".
            if (ackRequestId == null && commandType.isAckRequired() && parsedCommand.getRequestId().length() > 0) {
                ackRequestId = parsedCommand.getRequestId();
            }
            // remove rather than get, so a pending entry is completed at most once; a duplicate
            // ack for the same id finds no entry here.
            PendingRequest pendingRequest = ackRequestId != null ? (PendingRequest) pendingAcks.pending.remove(ackRequestId) : null;
            if (pendingRequest != null) {
                String requestId = parsedCommand.requestId;
                // A command matched through its payload id has an empty field, so fillRequestId is
                // called before the handler receives it.
                if (requestId == null || requestId.length() == 0) {
                    parsedCommand.fillRequestId();
                }
                // Passing true lets the timeout task be interrupted if it is already running.
                pendingRequest.complete(new Success(parsedCommand), true);
                z = true;
            } else if (((RequestQueueImpl) sdkClient.getRequestQueue()).requestIds.contains(parsedCommand.getRequestId())) {
                z = true;
            }
        }
        Logger.debug("command: [" + commandType + "]: ackHandled=" + z + ", " + ((RequestQueueImpl) sdkClient.getRequestQueue()).requestIds.contains(parsedCommand.getRequestId()));
        if (z) {
            return;
        }
        // Unconsumed commands are dispatched while the client is enabled; LoginBaseCommand
        // instances pass even when it is not, and everything else is logged and dropped.
        if (sdkClient.enabled || (parsedCommand instanceof LoginBaseCommand)) {
            EventDispatcher.dispatch2(this.eventDispatcher, parsedCommand, null, false, false, 30);
        } else {
            Logger.debug("Discard the command[" + parsedCommand.getClass().getSimpleName() + "] because app is in background");
        }
    }

    @Override
    public final void onSocketConnected(String webSocketId, DnsStatus dnsStatus) {
        Intrinsics.checkNotNullParameter(webSocketId, "webSocketId");
    }

    /**
     * Same cleanup as onSocketClosed; the flag, DNS status and exception are not used.
     */
    @Override
    public final void onSocketError(String webSocketId, boolean z, DnsStatus dnsStatus, ApiException e) {
        Intrinsics.checkNotNullParameter(webSocketId, "webSocketId");
        Intrinsics.checkNotNullParameter(e, "e");
        getPendingAcks().onSocketDisconnected();
        this.apiClient.evictAllConnections();
    }

    /**
     * Stops all HTTP work and fails every pending socket request, unlike a socket disconnect,
     * which fails only those marked retryOnDisconnect.
     */
    public final void cancelAll() {
        ApiClient apiClient = this.apiClient;
        apiClient.getClass();
        Logger.devFormat("Cancel all API calls.");
        // Only clients held in clientsByType are visited. Each client's running async, queued
        // async and running sync calls are cancelled while holding that client's dispatcher lock.
        for (HttpClient okHttpClient : (Collection<HttpClient>) ((Map) apiClient.clientsByType.getValue()).values()) {
            Dispatcher dispatcher = okHttpClient.dispatcher;
            synchronized (dispatcher) {
                Iterator it = dispatcher.runningAsyncCalls.iterator();
                while (it.hasNext()) {
                    ((AsyncCall) it.next()).call.cancel();
                }
                Iterator it2 = dispatcher.readyAsyncCalls.iterator();
                while (it2.hasNext()) {
                    ((AsyncCall) it2.next()).call.cancel();
                }
                Iterator it3 = dispatcher.runningSyncCalls.iterator();
                while (it3.hasNext()) {
                    ((CancelableCall) it3.next()).cancel();
                }
            }
        }
        this.apiClient.evictAllConnections();
        PendingRequestMap pendingAcks = getPendingAcks();
        pendingAcks.getClass();
        Logger.devFormat(">> AckMap::cancelAll");
        ConcurrentHashMap concurrentHashMap = pendingAcks.pending;
        // The values are copied and the map cleared before completion, so handlers run over a
        // snapshot and later acks for these ids find no entry.
        ArrayList values = CollectionUtils.toArrayList(concurrentHashMap.values());
        concurrentHashMap.clear();
        Iterator it4 = ((ArrayList) values).iterator();
        while (it4.hasNext()) {
            PendingRequest pendingRequest = (PendingRequest) it4.next();
            // Each request fails with ErrorCodeException code 0 and a message built from its
            // requestName saying it was interrupted before the server's ack.
            pendingRequest.complete(
                    new Failure(
                            new ErrorCodeException(
                                    0,
                                    HashUtils.appendWithSuffix(
                                            new StringBuilder("Request["),
                                            pendingRequest.requestName,
                                            "] was interrupted before receiving ack from the server. Maybe the connection was closed."
                                    )
                            ),
                            false
                    ),
                    true
            );
        }
    }

    /**
     * Every path in this class that touches pending requests reads the map through here.
     */
    public final PendingRequestMap getPendingAcks() {
        return (PendingRequestMap) this.pendingAcks.getValue();
    }

    /**
     * Sends one REST request synchronously and returns the parsed JSON; str is the session key,
     * and only whether it is present is logged. The request's type picks the method
     * (ConnectRequest GET, SendbirdRequest PUT, InviteRequest POST, ApiRequest DELETE), and
     * because the checks run in that order a request matching several types takes the first.
     */
    public final JsonObject send3(BaseRequest request, String str) {
        try {
            RequestExecutor requestExecutor;
            ApiClient apiClient = this.apiClient;
            apiClient.getClass();
            Logger.logMessage(LogTag.API, HashUtils.appendWrapped(new StringBuilder("send(request: "),
                    request.getClass().getSimpleName() + "={url=" + request.getUrl() + ", isCurrentUserRequired=" + request.isCurrentUserRequired()
                    + ", currentUser=" + request.getCurrentUser() + ", customHeader=" + request.getCustomHeader() + ", okHttpType=" + request.getOkHttpType()
                    + ", isSessionKeyRequired=" + request.isSessionKeyRequired(), ')'));
            Logger.logMessage(LogTag.API, "hasSessionKey: " + (str != null));
            // Requests that need a current user fail with error code 4 before any client or
            // executor is built.
            if (request.isCurrentUserRequired() && request.getCurrentUser() == null) {
                Throwable errorCodeException = new ErrorCodeException(4, "currentUser is not set when trying to send a request. (" + request.getUrl() + ")");
                Logger.warn(errorCodeException.getMessage());
                throw errorCodeException;
            }
            // The client is looked up by the string from the request's okHttpType; when
            // clientsByType has no entry for it, defaultClient is used.
            HttpClient okHttpClient = (HttpClient) ((Map) apiClient.clientsByType.getValue()).get(request.getOkHttpType().getValue$sendbird_release());
            if (okHttpClient == null) {
                okHttpClient = (HttpClient) apiClient.defaultClient.getValue();
            }
            HttpClient httpClient = okHttpClient;
            // The executor receives currentApiHost as it is now, so a later host change does not
            // affect this request.
            RequestExecutor requestExecutor2 = new RequestExecutor(request, apiClient.context, httpClient, apiClient.currentApiHost, request.getCustomHeader(), request.isSessionKeyRequired(), str, apiClient.sessionProvider);
            if (request instanceof ConnectRequest) {
                ConnectRequest connectRequest = (ConnectRequest) request;
                HashMap hashMap = new HashMap();
                // Keys and values pass through d_2.n0; an entry whose key or value comes back null
                // is left out of the query.
                Map params = connectRequest.getParams();
                if (params != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        String urlEncode = com.bumptech.glide.d_2.n0((String) entry.getKey());
                        if (urlEncode != null) {
                            String urlEncode2 = com.bumptech.glide.d_2.n0((String) entry.getValue());
                            if (urlEncode2 != null) {
                                hashMap.put(urlEncode, urlEncode2);
                            }
                        }
                    }
                }
                // Multi-value params are put after single params, so a key present in both keeps
                // the d_2.o0 result.
                for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) connectRequest.getMultiParams()).entrySet()) {
                    String urlEncode3 = com.bumptech.glide.d_2.n0((String) entry2.getKey());
                    if (urlEncode3 != null) {
                        String joinUrlEncoded = com.bumptech.glide.d_2.o0((Collection) entry2.getValue());
                        if (joinUrlEncoded != null) {
                            hashMap.put(urlEncode3, joinUrlEncoded);
                        }
                    }
                }
                // With no surviving params the URL is used unchanged; otherwise the entries are
                // joined with "&" after "?", in HashMap iteration order, each formatted by
                // QueryTransform.
                String url = hashMap.isEmpty() ? connectRequest.getUrl() : connectRequest.getUrl()
                        + "?"
                        + CollectionUtils.joinToString((Iterable) hashMap.entrySet(), "&", null, null, QueryTransform.INSTANCE, 30);
                Intrinsics.checkNotNullParameter(url, "path");
                RequestBuilder newBuilder = requestExecutor2.newBuilder(url);
                newBuilder.method("GET", null);
                return requestExecutor2.execute(newBuilder.build());
            }
            if (request instanceof SendbirdRequest) {
                String url2 = request.getUrl();
                RequestBody reqBody = ((SendbirdRequest) request).getBody();
                Intrinsics.checkNotNullParameter(url2, "path");
                Intrinsics.checkNotNullParameter(reqBody, "body");
                RequestBuilder newBuilder2 = requestExecutor2.newBuilder(url2);
                newBuilder2.method("PUT", reqBody);
                return requestExecutor2.execute(newBuilder2.build());
            }
            if (request instanceof InviteRequest) {
                boolean z = request instanceof FileUploadRequest;
                Lazy2 lazy2 = apiClient.requestsById;
                // A file upload is registered in requestsById under its requestId while execute
                // runs; the removal below runs only when execute returns normally.
                if (z) {
                    ((Map) lazy2.getValue()).put(((FileUploadRequest) request).requestId, requestExecutor2);
                }
                String url3 = request.getUrl();
                RequestBody reqBody2 = ((InviteRequest) request).getBody();
                Intrinsics.checkNotNullParameter(url3, "path");
                Intrinsics.checkNotNullParameter(reqBody2, "body");
                RequestBuilder newBuilder3 = requestExecutor2.newBuilder(url3);
                newBuilder3.method("POST", reqBody2);
                JsonObject execute = requestExecutor2.execute(newBuilder3.build());
                if (!(request instanceof FileUploadRequest)) {
                    return execute;
                }
                ((Map) lazy2.getValue()).remove(((FileUploadRequest) request).requestId);
                return execute;
            }
            // ApiRequest builds its query the same way as ConnectRequest but sends DELETE with the
            // request's body.
            if (request instanceof ApiRequest) {
                ApiRequest apiRequest = (ApiRequest) request;
                HashMap hashMap2 = new HashMap();
                Map params2 = apiRequest.getParams();
                if (params2 != null) {
                    for (Map.Entry entry3 : (Set<Map.Entry>) params2.entrySet()) {
                        String urlEncode4 = com.bumptech.glide.d_2.n0((String) entry3.getKey());
                        if (urlEncode4 != null) {
                            String urlEncode5 = com.bumptech.glide.d_2.n0((String) entry3.getValue());
                            if (urlEncode5 != null) {
                                hashMap2.put(urlEncode4, urlEncode5);
                            }
                        }
                    }
                }
                for (Map.Entry entry4 : (Set<Map.Entry>) ((Map) apiRequest.getMultiParams()).entrySet()) {
                    String urlEncode6 = com.bumptech.glide.d_2.n0((String) entry4.getKey());
                    if (urlEncode6 != null) {
                        String joinUrlEncoded2 = com.bumptech.glide.d_2.o0((Collection) entry4.getValue());
                        if (joinUrlEncoded2 != null) {
                            hashMap2.put(urlEncode6, joinUrlEncoded2);
                        }
                    }
                }
                String url4 = hashMap2.isEmpty() ? apiRequest.getUrl() : apiRequest.getUrl()
                        + "?"
                        + CollectionUtils.joinToString((Iterable) hashMap2.entrySet(), "&", null, null, QueryTransform.INSTANCE, 30);
                RequestBody body = apiRequest.getBody();
                Intrinsics.checkNotNullParameter(url4, "path");
                RequestBuilder newBuilder4 = requestExecutor2.newBuilder(url4);
                newBuilder4.method("DELETE", body);
                requestExecutor = requestExecutor2;
                return requestExecutor.execute(newBuilder4.build());
            }
            // Reached only when the request is none of the four handled types.
            throw new kotlin.NoWhenBranchMatchedException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs an authenticate request in two stages through one Callable, with the mode field picking the
 * branch. Mode 0 checks that init and database setup both finished and wraps the caller's handler
 * in a PendingMessageHolder. It then logs the current session services and hands a new mode-1 task
 * to JsonUtils.execute with chatMain.disconnectLock. Mode 1 sets the API host and compares the
 * requested user with the current session user, then either authenticates, reports the existing
 * login, or replaces a feed session. Both modes return Unit.INSTANCE and report results only
 * through the handler.
 */
package app.chat.sort;

import app.connect.ChatMain;
import app.connect.SdkClient;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.net.policy.ApiClient;
import auth.SessionEvent;
import callbacks.UserEventHandler;
import chat.session.Session;
import chat.session.SessionKeyInfo;
import chat.session.SessionManagerImpl;
import com.bumptech.glide.d_2;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import net.gardanex.ApiException;
import prefs.AppPrefs;
import sdk.internal.SdkUtils;
import users.User2;

public final class AuthenticateTask implements Callable {
    /**
     * 0 for the entry stage built by the handler-first constructor, 1 for the stage built by the
     * ChatMain-first constructor; call() treats any value other than 0 as stage 1.
     */
    public final int mode;
    public final ChatMain chatMain;
    public final String accessToken;
    public final String userId;
    public final String nickname;
    public final UserEventHandler handler;

    /**
     * Builds the mode-1 stage; in call() its handler is the PendingMessageHolder created by mode
     * 0.
     */
    public AuthenticateTask(ChatMain chatMain, String str, String str2, String str3, PendingMessageHolder pendingMessageHolder) {
        this.mode = 1;
        this.chatMain = chatMain;
        this.accessToken = str;
        this.userId = str2;
        this.nickname = str3;
        this.handler = pendingMessageHolder;
    }

    public AuthenticateTask(UserEventHandler userEventHandler, ChatMain chatMain, String str, String str2, String str3) {
        this.mode = 0;
        this.handler = userEventHandler;
        this.chatMain = chatMain;
        this.accessToken = str;
        this.userId = str2;
        this.nickname = str3;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        List list = null;
        UserEventHandler userEventHandler = this.handler;
        String str = this.accessToken;
        ChatMain chatMain = this.chatMain;
        switch (i) {
            case 0:
                String str2 = this.userId;
                String str3 = this.nickname;
                Intrinsics.checkNotNullParameter(chatMain, "$chatMain");
                // In this stage the accessToken field is the value checked and logged as the user
                // id, and it becomes the userId of the mode-1 task below.
                Intrinsics.checkNotNullParameter(str, "$userId");
                // isInitialized needs both the initialized and databaseReady flags; otherwise
                // NOT_INITIALIZED is dispatched to the handler and nothing is queued.
                if (!SendbirdChatCore.isInitialized()) {
                    Logger.warn("SendbirdChat initialize is not finished yet..(SendbirdChat.init() called=" + SendbirdChatCore.initialized + ", db setup complete (if use local caching)=" + SendbirdChatCore.databaseReady + ".)");
                    SdkUtils.dispatchCallback(userEventHandler, Repository.NOT_INITIALIZED);
                    return unit;
                }
                PendingMessageHolder pendingMessageHolder = new PendingMessageHolder(userEventHandler);
                Logger.debug(">> authenticate() userId=" + str);
                StringBuilder sb = new StringBuilder("++ session services=");
                // The logged list is null when there is no session, and empty when the session has
                // no key info or its key info has no services list.
                Session session = chatMain.sessionManager.session;
                if (session != null) {
                    SessionKeyInfo sessionKeyInfo = session.sessionKeyInfo;
                    if (sessionKeyInfo != null) {
                        list = sessionKeyInfo.services;
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                }
                sb.append(list);
                Logger.devFormat(sb.toString());
                // Rotates the string fields into the mode-1 task: its userId gets this
                // accessToken, its accessToken gets this nickname, and its nickname gets this
                // userId.
                JsonUtils.execute(chatMain.disconnectLock, new AuthenticateTask(chatMain, str3, str, str2, pendingMessageHolder));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(chatMain, "this$0");
                String str4 = this.userId;
                Intrinsics.checkNotNullParameter(str4, "$userId");
                SdkClient sdkClient = chatMain.config;
                Logger.devFormat("++ current user=" + sdkClient.session);
                d_2.d0(AppPrefs.INSTANCE, "KEY_CURRENT_API_HOST");
                ApiClient apiClient = (ApiClient) chatMain.apiClientLazy.getValue();
                // A non-null accessToken is used as the API host; when it is null the host is
                // built from the configured app id. The same value is passed to authenticate as
                // its last argument.
                String buildBaseUrl = str == null ? SdkUtils.buildBaseUrl(sdkClient.settings.appId) : str;
                apiClient.getClass();
                Intrinsics.checkNotNullParameter(buildBaseUrl, "<set-?>");
                apiClient.currentApiHost = buildBaseUrl;
                User2 user2 = sdkClient.session;
                String str5 = this.nickname;
                SessionManagerImpl sessionManagerImpl = chatMain.sessionManager;
                if (user2 == null) {
                    // connected is the flag initInternal sets from useCaching; when it is on and
                    // the saved user is missing or has another id, stored data is cleared through
                    // handleLogout before authenticating.
                    if (sdkClient.connected.get()) {
                        User2 savedUser = chatMain.userStorage.getSavedUser();
                        if (savedUser == null || !Intrinsics.areEqual(savedUser.userId, str4)) {
                            Logger.devFormat("Had different user cache saved. clearing data");
                            chatMain.handleLogout();
                        }
                    }
                    chatMain.authenticate(userEventHandler, str4, str5, str);
                    return unit;
                } else if (Intrinsics.areEqual(user2.userId, str4)) {
                    // Same user already authenticated with chat: the handler gets the current user
                    // with no error and no request is made.
                    if (sessionManagerImpl.isChatAuthenticated()) {
                        Logger.devFormat("++ already authenticated with chat, so skip feed authentication");
                        if (userEventHandler != null) {
                            userEventHandler.onResult(user2, null);
                        }
                        return unit;
                    }
                    chatMain.authenticate(userEventHandler, str4, str5, str);
                    return unit;
                } else {
                    // The catch also receives failures from deAuthenticateBlocking and
                    // authenticate, not only the error thrown below.
                    try {
                        Logger.devFormat("++ isFeedSession=" + sessionManagerImpl.isFeedSession());
                        // Only a feed session is ended and replaced by the new user; any other
                        // session yields error code 800220.
                        if (sessionManagerImpl.isFeedSession()) {
                            chatMain.deAuthenticateBlocking(SessionEvent.NORMAL);
                            chatMain.authenticate(userEventHandler, str4, str5, str);
                            return unit;
                        }
                        throw new ApiException("already logged in as a different user. Call disconnect() first.", 800220);
                    } catch (Exception e) {
                        boolean z = e instanceof ApiException;
                        Logger.devFormat(z ? String.valueOf(e) : "unexpected exception while authenticate: " + e);
                        if (userEventHandler != null) {
                            if (!z) {
                                // Non-API failures are wrapped with code 0 so the handler receives
                                // an ApiException, paired with the user of the existing session.
                                e = new ApiException(0, e);
                            }
                            userEventHandler.onResult(user2, (ApiException) e);
                            return unit;
                        }
                        return unit;
                    }
                }
        }
    }
}

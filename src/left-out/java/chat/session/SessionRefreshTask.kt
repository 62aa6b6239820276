/*
 * Runs one session refresh as a Callable. call() classifies the starting error code,
 * refreshResult() makes up to three passes that renew the access token and then the session key,
 * and the outcome goes to the session manager's listeners. Token renewal blocks on a latch until
 * an app callback fills shared Ref holders. Session-key renewal prefers a LOGI command over the
 * live connection and falls back to an HTTP API request. The mutable errorCode field carries state
 * between passes, moving from 400302 to 400309 to 0 as each step succeeds, while the session's
 * lastRefreshedTs lets a stale task skip the work.
 */
package chat.session

import androidx.fragment.app.CommandCallback
import app.chat.sort.SessionClosedAction
import app.command.receive.LoginBaseCommand
import app.command.receive.LoginCommand
import app.command.receive.LoginFailedCommand
import app.command.receive.LoginTokenCommand
import app.command.receive.ReceiveSBCommand
import app.logging.InternalLogLevel
import app.logging.LogTag
import app.logging.Logger
import app.net.params.JsonUtils
import auth.session.SessionToken
import callback.CallbackTask
import com.google.android.gms.internal.ads.CompletionLatch
import connection.ConnectionManager
import connection.SessionEvent
import app.tasks.DispatchTask
import errors.ErrorCodes
import hh_service.ServiceType
import listener.ListenerAction
import message.MessageFactory
import net.gardanex.ApiException
import net.gardanex.ErrorCodeException
import sdk.internal.ChangelogEvent
import sdk.internal.Failure
import sdk.internal.SdkUtils
import sdk.internal.Success
import sdk.internal.WaitTimeoutException
import kotlin.jvm.internal.Ref
import java.util.concurrent.Callable

/**
 * errorCode is the server code that triggered this refresh and is rewritten as steps succeed.
 * requestTime is compared with lastRefreshedTs to spot a refresh that has already happened.
 */
class SessionRefreshTask(
    val session: SessionRefresher,
    var errorCode: Int,
    val requestTime: Long
) : Callable<Any> {

    /**
     * Blocks the calling thread until the request dispatched as CallbackTask kind 19 releases the
     * latch, or until tokenTimeout elapses. A timeout becomes 800500 and any other wait failure
     * becomes 800502. The latch's executor is shut down in every case, and refreshResult treats a
     * null token as the app declining.
     */
    @Throws(ApiException::class)
    fun fetchAccessToken(): String? {
        val tokenTimeout = session.context.connectConfig.tokenTimeout
        val d =
            CompletionLatch("au-ft", ChangelogEvent(tokenTimeout))
        val executor = d.executor
        val done = Ref.BooleanRef()
        val token = Ref.ObjectRef<String?>()

        // request for new token to handler
        Logger.debug("request for new token")
        // If sessionManager is null, no request is dispatched and nothing here completes the
        // latch.
        session.sessionManager?.let {
            val onDone = MessageFactory(token, done, d)
            Logger.debug("fetchNewToken")
            SdkUtils.dispatchCallback(null, CallbackTask(onDone, 19))
        }

        try {
            // waiting here
            Logger.debug("waiting for new token")
            d.await()
        } catch (e: WaitTimeoutException) {
            throw ApiException("Timeout on getting new token.", 800500)
        } catch (e: Exception) {
            throw ApiException("Interrupted on getting new token.", 800502)
        } finally {
            executor.shutdown()
        }

        // done.
        Logger.debug("fetch token success : " + done.element)
        // Only whether a token arrived is logged; its value is masked.
        val msg = "token : " + (if (token.element == null) "null" else "<hidden>")
        val tag = LogTag.DEFAULT
        val level = InternalLogLevel.INTERNAL
        if (Logger.isLoggable(level)) {
            Logger.log(level, tag.tag(), msg)
        }

        // The latch can be released without success, and done tells that case apart, turning it
        // into 800500.
        if (!done.element) {
            throw ApiException("Failed to get access token.", 800500)
        }

        return token.element
    }

    /**
     * Requests a new session key over HTTP using the app id, the current auth token, the services
     * of the current key and the expiringSession flag. ApiExceptions pass through unchanged;
     * anything else thrown inside is rewrapped as ApiException 800502, so callers handle one type.
     */
    fun refreshSessionByApi(): SessionKeyInfo? {
        try {
            Logger.debug("refreshing by api")

            val ctx = session.context
            val user = ctx.session
            if (user == null) {
                throw ErrorCodeException(4, "currentUser is not set when trying to refresh the session.")
            }

            val sessionManager = session.sessionManager
                ?: throw ApiException(
                    "Session refresher has been destroyed.(user logged out)", 800502
                )

            // Sends an empty service list when no session or key exists yet.
            val currentServices = sessionManager.session?.sessionKeyInfo?.services ?: emptyList()

            val data = SessionToken(
                ctx.settings.appId,
                session.authToken,
                currentServices,
                session.expiringSession,
                user
            )

            val result = ctx.getRequestQueue().sendApiRequest(data)
            if (result is Success) {
                Logger.debug("refresh sessionKey by API succeeded")
                // The response carries the session key, so its content is not logged.
                val msg = "refresh sessionKey by API succeeded : <hidden>"
                val tag = LogTag.DEFAULT
                val level = InternalLogLevel.INTERNAL
                if (Logger.isLoggable(level)) {
                    Logger.log(level, tag.tag(), msg)
                }

                val body = result.value.asJsonObject
                val key: String? = JsonUtils.getString(body, "key")
                // A response with no key yields null, which refreshResult reports as a failed
                // update rather than retrying.
                if (key == null) {
                    return null
                }
                val services: MutableList<ServiceType> = ArrayList()
                val serviceStr = JsonUtils.getArray(body, "services") as Iterable<String>
                // Names that ServiceType.parse cannot read are dropped, so three names with one
                // unparseable yield two services.
                for (serviceString in serviceStr) {
                    val service = ServiceType.parse(serviceString)
                    if (service != null) {
                        services.add(service)
                    }
                }

                return SessionKeyInfo(key, services)
            } else if (result is Failure) {
                Logger.debug("refresh sessionKey by API failed : $result")
                throw result.error as Throwable
            } else {
                throw NoWhenBranchMatchedException()
            }

        } catch (e: Exception) {
            if (e is ApiException) {
                throw e
            } else {
                throw ApiException(e.message, 800502)
            }
        }
    }

    /**
     * Sends a LOGI command over the open connection and waits up to sessionKeyTimeout for
     * CommandCallback to store the reply in logiResponse and release the latch. A
     * LoginTokenCommand yields the key and services, and a LoginFailedCommand rethrows its server
     * error. A missing or non-login reply throws 800502.
     */
    fun refreshSessionByLogi(): SessionKeyInfo? {
        val e = LoginCommand(session.authToken, session.expiringSession)

        Logger.debug("logiCommand : $e")
        val logiResponse = Ref.ObjectRef<ReceiveSBCommand?>()
        val ctx = session.context
        val timeout = ctx.connectConfig.sessionKeyTimeout
        val d = CompletionLatch("sr-rskbl", ChangelogEvent(timeout))
        val executor = d.executor
        ctx.getRequestQueue().sendCommand(
            true, e, CommandCallback(
                logiResponse,
                3,
                d
            )
        )

        // Unlike fetchAccessToken, only timeout and interruption are converted here; any other
        // exception from the wait propagates unwrapped.
        try {
            d.await()
        } catch (e: WaitTimeoutException) {
            throw ApiException("Timed out on receiving new session key.", 800502)
        } catch (e: InterruptedException) {
            throw ApiException("Interrupted on receiving new session key.", 800502)
        } finally {
            executor.shutdown()
        }

        Logger.debug("logiResponse : " + logiResponse.element)

        val response = logiResponse.element
        if (response != null) {
            val loginResponse = response as? LoginBaseCommand
            if (loginResponse != null) {
                if (loginResponse is LoginTokenCommand) {
                    val sessionKey = loginResponse.tokenRequest.sessionKey

                    // A token reply without a session key returns null rather than throwing.
                    if (sessionKey == null) {
                        return null
                    }

                    val services = loginResponse.tokenRequest.services.toList()
                    return SessionKeyInfo(sessionKey, services)
                } else if (loginResponse is LoginFailedCommand) {
                    val error: ApiException = loginResponse.error
                    Logger.debug("received error in LOGI response. $error")
                    throw error
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        throw ApiException("Didn't receive any response on session key.", 800502)
    }

    /**
     * Chooses the transport by connection state. When connected, it tries LOGI first and falls
     * back to the API unless the error code is non-retryable. When disconnected, it goes straight
     * to the API.
     */
    @Throws(ApiException::class)
    fun refreshSession(): SessionKeyInfo? {
        val connected = session.context.connected.get()
        Logger.debug("connected : $connected")
        if (connected) {
            return try {
                refreshSessionByLogi()
            } catch (e: ApiException) {
                if (ErrorCodes.isNonRetryable(e.code)) {
                    throw e
                }

                Logger.debug("refreshed by LOGI exception : " + Logger.stackTraceOf(e))
                // fallback to refresh by API.
                // logi 로 refresh 가 실패하더라도, API 로 refresh 를 할 수도 있다.
                refreshSessionByApi()
            }
        }
        return refreshSessionByApi()
    }

    /**
     * Returns exactly one of SessionRevoked, SessionRefreshed or SessionRefreshError. Revoked
     * codes end the task at once, and a task requested before the last successful refresh returns
     * without network work. Otherwise each pass renews the access token when errorCode is 400302,
     * then the session key when it is 400309. A starting code other than these two, with a
     * non-empty token, runs three empty passes and reports SessionRefreshed(true).
     */
    private fun refreshResult(revoked: Boolean): Any {
        if (revoked) {
            Logger.debug("Revoked error code. $errorCode")
            val message: String?
            if (errorCode == 400300) {
                message = "User has been deactivated"
            } else if (errorCode == 400301) {
                message = "User is not found"
            } else {
                message = "Session token has been revoked"
            }
            return SessionRevoked(ApiException(message, errorCode))
        } else if (requestTime < session.lastRefreshedTs.get()) {
            Logger.debug("already refreshed.")
            return SessionRefreshed(false)
        }

        val params = session.authToken
        // With no auth token only the session key can be renewed, so the code is forced to 400309
        // and the access-token step never runs.
        if (params == null || params.isEmpty()) {
            Logger.debug("guest login.")
            // 400309: session key expired
            errorCode = 400309
        }
        var refreshedByClient = false

        // 3번 retry 확인.
        var i = 0
        // i is incremented at the top so that it counts passes for the max-retry check. A success
        // on the third pass leaves i at 3 but errorCode at 0, so it is still reported as
        // refreshed.
        while (i < 3) {
            ++i

            Logger.debug(
                "retryCount : " + i + ",  tokenExpired : " + (this.errorCode == 400302) + ", keyExpired : " + (this.errorCode == 400309)
            )

            // Refresh access token (400302: access token expired).
            if (errorCode == 400302) {
                // Records that the token came from the app, so a later 400302 is treated as a bad
                // token instead of being retried.
                refreshedByClient = true
                val token: String?
                try {
                    token = fetchAccessToken()
                } catch (e: ApiException) {
                    Logger.debug("fetch token exception: $e")
                    return SessionRefreshError(e)
                }

                if (token == null) {
                    Logger.info("App declined to refresh the session") // shut down the connection
                    return SessionRevoked(
                        ApiException("App declined to refresh the session", 800500)
                    )
                } else {
                    session.authToken = token
                    // A new access token always needs a new session key, so the same pass falls
                    // through to the key step.
                    errorCode = 400309
                    Logger.info("token refresh done")
                }
            }

            if (this.errorCode == 400309) {
                // Refresh session key
                var exception: ApiException? = null

                try {
                    val sessionTokenResult = refreshSession()
                    Logger.debug("refresh done: $sessionTokenResult")
                    // The key counts as updated only when refreshSession returned non-null and
                    // setSessionKey accepted it. A missing session manager or session also fails
                    // here, which ends the task without a retry.
                    val updated: Boolean =
                        sessionTokenResult != null && session.sessionManager?.session?.setSessionKey(sessionTokenResult) == true
                    if (!updated) {
                        Logger.debug("Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)")
                        return SessionRefreshError(
                            ApiException(
                                "Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)",
                                800502
                            )
                        )
                    }
                    // Clearing the code stops the max-retry check below from firing once the loop
                    // breaks.
                    errorCode = 0
                } catch (e: ApiException) {
                    exception = e
                }

                if (exception == null) {
                    val t = session.lastRefreshedTs
                    t.set(System.currentTimeMillis())
                    Logger.info("refreshed on : " + t.get())
                    break
                }

                // Check for retryable errors.
                val e: ApiException = exception
                Logger.devFormat("refresh exception: " + e)

                val code = e.code

                // Expiry codes are retried. errorCode takes the returned code, so the next pass
                // renews the token (400302) or only the key (400309).
                if (code == 400302 ||
                    code == 400309
                ) {
                    this.errorCode = code

                    if (refreshedByClient && code == 400302) {
                        // Retrying won't work at all.
                        Logger.debug("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                        return SessionRefreshError(
                            ApiException(
                                "Invalid token passed on from SessionHandler.onSessionTokenRequired().",
                                800502
                            )
                        )
                    }
                    continue
                }

                // Check for revoked error codes.
                if (ErrorCodes.isRevoked(code)) {
                    Logger.debug("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                    return SessionRevoked(e)
                }
            }
        }

        // If retry has exceeded.
        if (i >= 3 && (errorCode == 400309 || errorCode == 400302)) {
            Logger.debug("Max retry for updating session key has exceeded.")
            return SessionRefreshError(
                ApiException(
                    "Max retry for updating session key has exceeded.",
                    800502
                )
            )
        }

        return SessionRefreshed(true)
    }

    /**
     * Computes the result, then notifies only if the session manager still exists. A first refresh
     * fans out to connection listeners and dispatches FIRST_INSTANCE. An error fans out with its
     * exception and dispatches CallbackTask kind 20. A revocation disconnects with
     * SESSION_TOKEN_REVOKED. The result is returned in every case, so the caller of call() also
     * receives it.
     */
    override fun call(): Any {
        Logger.debug("update job start")

        // 1. refresh session 시작.
        val resultRevoked = ErrorCodes.isRevoked(errorCode)
        val result = refreshResult(resultRevoked)
        Logger.debug("refresh session result: " + result + ", queued count: " + session.executor.queue.size)

        // 2. callback 전달.
        session.sessionManager?.let { manager ->
            Logger.debug("onUpdateSessionTaskFinished: $result")
            if (result is SessionRefreshed) {
                // SessionRefreshed(false) from an already-refreshed request sends no notification.
                if (result.isFirstRefresh) {
                    manager.sessionListener?.let {
                        Logger.debug("SendbirdChatMain.onSessionRefreshed")
                        val cm: ConnectionManager? = it.connectionStateManager
                        if (cm != null) {
                            val action = ListenerAction(cm, 8)
                            JsonUtils.forEach(cm.listeners, action)
                        }
                    }
                    SdkUtils.dispatchCallback(null, ValueFunction.FIRST_INSTANCE)
                }
            } else if (result is SessionRefreshError) {
                manager.sessionListener?.let {
                    val exception = result.exception
                    Logger.debug("SendbirdChatMain.onSessionError")
                    val cm: ConnectionManager? = it.connectionStateManager
                    if (cm != null) {
                        Logger.error("csm onSessionRefreshError: $exception")
                        val action = DispatchTask(cm, 14, exception)
                        JsonUtils.forEach(cm.listeners, action)
                    }
                }
                SdkUtils.dispatchCallback(null, CallbackTask(result, 20))
            } else if (result is SessionRevoked) {
                manager.sessionListener?.let {
                    val action = SessionClosedAction(
                        manager, 2
                    )
                    Logger.debug("SendbirdChatMain.onSessionClosed")
                    it.disconnect(SessionEvent.SESSION_TOKEN_REVOKED, action)
                }
            }
        }

        return result
    }
}

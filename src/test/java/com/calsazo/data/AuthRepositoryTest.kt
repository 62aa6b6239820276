/*
 * Exercises AuthRepositoryImpl through RemoteFixture against the local server. It covers sign-up,
 * logout and login again on one device, a login for an unknown account, and a token refresh by the
 * AuthInterceptor after the server expires access tokens. It also covers a login-only call made
 * with no tokens. The checks read both the repository state (isLoggedIn and the stored user) and
 * the server's request log.
 */
package com.calsazo.data

import com.calsazo.data.feature.auth.exception.UnauthorizedException
import com.calsazo.domain.feature.auth.model.AuthType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun signUpLogsInAndStoresTheUserThenLogoutEndsTheSession() = runBlocking {
        f.auth.signUp("ann@example.com", AuthType.EMAIL, "device-1", "push-1", "").getOrThrow()
        assertTrue(f.auth.isLoggedIn())
        // getUser gives back the nickname for the account just signed up, so the user row is
        // present after sign-up.
        assertEquals("ann", f.user.getUser().nickname)

        // logOutIfIn waits until the tokens are gone, so the empty userId below is read only after
        // logout has finished clearing.
        f.logOutIfIn("device-1")
        assertTrue(f.server.requests().contains("POST /v1/logout"))
        assertEquals("", f.user.getUser().userId)

        f.auth.login("ann@example.com", AuthType.EMAIL, "device-1", "push-2", "").getOrThrow()
        assertTrue(f.auth.isLoggedIn())
        assertEquals("ann", f.user.getUser().nickname)
    }

    @Test
    fun loginWithAnUnknownAccountFailsAndStoresNoToken() = runBlocking {
        val result = f.auth.login("nobody@example.com", AuthType.EMAIL, "device-1", "push-1", "")
        // The failure keeps Retrofit's HttpException, so callers can see the server's 401 code.
        assertEquals(401, (result.exceptionOrNull() as HttpException).code())
        assertFalse(f.auth.isLoggedIn())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedByTheInterceptor() = runBlocking {
        f.signUp("bob@example.com")
        // From here on the server rejects the stored access token, so the next login-only call has
        // to go through a refresh.
        f.server.expireAccessTokens()

        // A login-only call: the server answers 403, the interceptor refreshes and retries.
        f.user.updateUser(f.user.getUser().copy(biography = "after refresh")).getOrThrow()
        val requests = f.server.requests()
        // The refresh request in the log, together with the saved biography, shows that the
        // retried call went through.
        assertTrue(requests.contains("POST /v1/refresh-token"))
        assertEquals("after refresh", f.user.getUser().biography)
    }

    @Test
    fun aLoginOnlyCallWithoutTokensFailsUnauthorized() = runBlocking {
        val result = f.point.attendToday()
        assertTrue(result.exceptionOrNull() is UnauthorizedException)
        // No attendance request appears in the log: the call is refused before anything is sent.
        assertFalse(f.server.requests().any { it.contains("attendance") })
    }
}

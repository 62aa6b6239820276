/*
 * Checks PremiumRepositoryImpl against the local server. The reported premium status follows what
 * the server stores for the account, including expiry. Coupon codes work only when the server
 * knows them, and only once. Between calls, the test sets server state directly with setPremium
 * and addCoupon.
 */
package com.calsazo.data

import com.calsazo.domain.feature.premium.PremiumStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PremiumRepositoryTest {
    private val f = RemoteFixture()
    /**
     * Expiry times are handed to the server in this pattern, built from the current UTC time.
     */
    private val at = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    @After
    fun tearDown() = f.close()

    @Test
    fun aNewAccountIsNotPremiumUntilTheServerSaysSo() = runBlocking {
        val seq = f.signUp("ola@example.com")
        assertEquals(PremiumStatus.NOT_PREMIUM_FROM_SERVER, f.premium.fetchIsPremiumFromServer().getOrThrow())

        // An end date 30 days ahead makes the account PREMIUM.
        f.server.setPremium(seq, true, LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(at))
        assertEquals(PremiumStatus.PREMIUM, f.premium.fetchIsPremiumFromServer().getOrThrow())

        f.server.setPremium(seq, true, LocalDateTime.now(ZoneOffset.UTC).minusDays(1).format(at))
        // An end date one day in the past is reported as EXPIRED, and the repository also posts to
        // the premium stop endpoint.
        assertEquals(PremiumStatus.EXPIRED, f.premium.fetchIsPremiumFromServer().getOrThrow())
        assertTrue(f.server.requests().contains("POST /v1/premium/stop"))
    }

    @Test
    fun onlyAKnownCouponStartsAPromotion() = runBlocking {
        f.signUp("pia@example.com")
        // The server's error code reaches the caller as the exception message.
        assertEquals("NOT_FOUND", f.premium.redeemPromotionCode("NO-SUCH-CODE").exceptionOrNull()?.message)
        assertFalse(f.premium.checkIsPromotion().getOrThrow())

        f.server.addCoupon("WELCOME")
        f.premium.redeemPromotionCode("WELCOME").getOrThrow()
        assertTrue(f.premium.checkIsPromotion().getOrThrow())
        // Redeeming the same coupon a second time fails with ALREADY_IN_USE.
        assertEquals("ALREADY_IN_USE", f.premium.redeemPromotionCode("WELCOME").exceptionOrNull()?.message)
    }
}

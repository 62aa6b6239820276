/*
 * Keeps the local premium state in step with Google Play purchases. A coroutine on the IO
 * dispatcher collects each emitted purchase list and skips it unless the user is logged in both
 * locally and on the server. An empty list leaves the premium flag to the server. Otherwise the
 * first purchase's time and token mark the user premium. An expiry date is then worked out: one
 * month after purchase, moved forward to the end of the current monthly period. That expiry is
 * sent to the server and saved in preferences under fixed keys.
 */
package com.calsazo.calsazo.feature.premium

import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.premium.viewmodel.PremiumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

object PremiumManager {
    fun setPremiumStatusByServer(
        loginViewModel: LoginViewModel,
        billingViewModel: BillingViewModel,
        premiumViewModel: PremiumViewModel
    ) {
        // The scope is not stored, so nothing here cancels the collection, and every call of this
        // method starts one more collector.
        CoroutineScope(Dispatchers.IO).launch {
            // Runs once per emitted purchase list, so the checks below are repeated on every
            // emission.
            billingViewModel.purchases().collect { purchases ->
                // 로그인 하지 않았으면 return
                if (!CalsazoApplication.isLoggedIn()) return@collect

                // 서버에 로그인 연결이 되어있지 않으면 return
                if (!loginViewModel.checkLoggedIn()) return@collect

                // With no purchase, the local premium flag is not changed here and the server
                // decides it.
                if (purchases.isEmpty()) {
                    CalsazoApplication.getLogRepository().log(
                        "[Google Play Billing] No purchases.",
                        "df_bl"
                    )

                    // server에서 true false 설정하기
                    premiumViewModel.fetchIsPremiumFromServer()
                    return@collect
                }

                // Only the first purchase is read. Its millisecond purchase time is converted to a
                // UTC date-time so that every later date calculation uses one zone.
                val purchaseInfo = purchases.firstOrNull()?.let { purchase ->
                    val purchaseTime = ZonedDateTime.ofInstant(
                        Date(purchase.purchaseTime).toInstant(),
                        ZoneId.of("UTC")
                    )
                    val purchaseTokenNew = purchase.purchaseToken
                    return@let Pair(purchaseTime, purchaseTokenNew)
                }

                if (purchaseInfo == null) {
                    CalsazoApplication.getLogRepository().log(
                        "[Google Play Billing] purchaseInfo is null.",
                        "df_bl"
                    )
                    return@collect
                }

                CalsazoApplication.getLogRepository().log(
                    "[Google Play Billing] purchaseInfo is exist.",
                    "df_bl"
                )

                // The flag is set before the expiry is computed, so it does not depend on whether
                // the monthly period has passed.
                CalsazoApplication.setPremiumUser(true)


                val purchaseTime = purchaseInfo.first
                val purchaseTokenNew = purchaseInfo.second

                // Uses the same formatter as the expiry, so both stored dates share one format.
                val purchaseDate = purchaseInfo.first.format(DateUtil.getLocalDateOnlyDateNumberFormat())

                val period = Period.ofMonths(1)
                var expiryDate = purchaseTime.plus(period)
                CalsazoApplication.getLogRepository().log(
                    "[BEFORE] expiryDate: ${
                        expiryDate.format(
                            DateUtil.getLocalDateOnlyDateNumberFormat()
                        )
                    }",
                    "df_bl"
                )

                // Today is taken in the purchase's UTC zone, so the comparison and the month count
                // do not shift with the device's zone.
                val todayTime = ZonedDateTime.now(purchaseTime.zone)

                val months = Period.between(purchaseTime.toLocalDate(), todayTime.toLocalDate())
                // Counts whole months only. For purchase Jan 10 and today Mar 15, Period.between
                // gives 2 months 5 days, so the count is 2.
                val totalMonthsPassed = months.toTotalMonths().toInt()

                // Move the expiry to the end of the current monthly period
                if (expiryDate.isBefore(todayTime)) {
                    CalsazoApplication.getLogRepository().log("expiryDate is expired.", "df_bl")
                    // Continuing the Jan 10 to Mar 15 case: the first expiry, Feb 10, has passed,
                    // so the expiry becomes Jan 10 plus 3 months, which is Apr 10. If today is Mar
                    // 5 instead, the count is 1 and the expiry is Mar 10.
                    expiryDate = purchaseTime.plus(period.multipliedBy((totalMonthsPassed + 1)))
                }

                CalsazoApplication.getLogRepository().log(
                    "[AFTER] expiryDate: ${
                        expiryDate.format(
                            DateUtil.getLocalDateOnlyDateNumberFormat()
                        )
                    }",
                    "df_bl"
                )

                val expiredDate = expiryDate.format(DateUtil.getLocalDateOnlyDateNumberFormat())

                CalsazoApplication.getLogRepository().log(
                    "[Google Play Billing] purchaseDate: $purchaseDate",
                    "df_bl"
                )
                CalsazoApplication.getLogRepository().log(
                    "[Google Play Billing] expiryDate: ".plus(expiredDate),
                    "df_bl"
                )

                // Google Play 구독권 매월 자동 갱신 정보 서버에 전송
                premiumViewModel.insertPurchaseInfo(
                    purchaseTokenNew,
                    expiredDate,
                    purchaseDate,
                    "UTC"
                )

                // The preferences are written after the server call is made, and each emission
                // overwrites the values from the previous one.
                CalsazoApplication.setPreference(purchaseDate, "premium_purchase_date")
                CalsazoApplication.setPreference(expiredDate, "premium_expired_date")
                CalsazoApplication.setPreference(purchaseTokenNew, "premium_purchase_token")
                CalsazoApplication.setPreference("UTC", "premium_time_zone")
            }
        }
    }
}

/*
 * Listens for purchase lists and turns the first completed purchase into a premium status with a
 * rolled-forward expiry date. Each emission is processed only when the user is logged in and the
 * login validates. An empty list resets the premium status. A list with no PURCHASED entry is only
 * logged, and the status is left as it was. Otherwise the app is marked premium, the expiry is
 * moved to the next monthly anniversary after today, and the same token and date strings go to
 * PremiumViewModel and to preferences.
 */
package com.calsazo.calsazo.feature.payment

import bm.j0_2
import com.android.billingclient.api.Purchase
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.payment.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.payment.viewmodel.PremiumViewModel
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PremiumManager {
    fun setPremiumStatusByServer(
        loginViewModel: LoginViewModel,
        billingViewModel: BillingViewModel,
        premiumViewModel: PremiumViewModel
    ) {
        // Each call launches a separate collector in a fresh scope, so every call adds another
        // listener on the purchases flow.
        CoroutineScope(j0_2.b).launch {
            // Update premium status to 'valid' if purchase is exist.
            billingViewModel.purchasesFlow().collect {

                if (!CalsazoApplication.isLoggedIn()) {
                    // Returning from collect skips only this emission; the collector keeps waiting
                    // for the next list.
                    return@collect
                }

                if (!loginViewModel.validateLogin()) {
                    return@collect
                }

                // purchaseInfo = Pair<ZonedDateTime, String>?
                var purchaseInfo: Pair<ZonedDateTime, String>? = null
                // Only an empty list resets premium status; a non-empty list without a PURCHASED
                // entry falls through to the null check below instead.
                if (it.isEmpty()) {
                    CalsazoApplication.logger().log("[Google Play Billing] No purchases.", "df_bl")
                    premiumViewModel.resetPremiumStatus()

                    return@collect
                } else {
                    for (purchase in it) {
                        // Pending or other states are skipped; the first PURCHASED entry in list
                        // order wins, and the break stops the search.
                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                            continue
                        }

                        // purchaseTime is epoch milliseconds, converted to a UTC date-time so the
                        // stored timezone below stays "UTC".
                        purchaseInfo = Pair(
                            ZonedDateTime.ofInstant(
                                Date(purchase.purchaseTime).toInstant(),
                                ZoneId.of("UTC")
                            ),
                            purchase.purchaseToken
                        )
                        break
                    }
                }

                if (purchaseInfo == null) {
                    CalsazoApplication.logger()
                        .log("[Google Play Billing] purchaseInfo is null.", "df_bl")

                    return@collect
                }


                CalsazoApplication.logger()
                    .log("[Google Play Billing] purchaseInfo is exist.", "df_bl")

                // Premium, otherwise not premium.
                CalsazoApplication.setPremium(true)

                val time: ZonedDateTime = purchaseInfo.first
                val token: String = purchaseInfo.second
                // The same DateUtil formatter is used for every date string, so the stored
                // purchase and expiry strings share one format.
                val purchaseDate = time.format(DateUtil.dateTimeFormatter())

                // expiryDate(before): This might be past because the user didn't purchase over a month ago.
                val forCheckExpiryDate = time.plus(Period.ofMonths(1))

                CalsazoApplication.logger()
                    .log("[BEFORE] expiryDate: ${forCheckExpiryDate.format(DateUtil.dateTimeFormatter())}", "df_bl")

                // timePeriod: ~ today
                val today = ZonedDateTime.now(time.zone)
                // Period.between on dates ignores time of day; for example, from Jan 15 to Apr 20
                // it gives 3 months 5 days, so toTotalMonths is 3.
                val duration = Period.between(
                    time.toLocalDate(),
                    today.toLocalDate()
                )
                val differenceMonth = duration.toTotalMonths().toInt()

                // expiryDate(after): This is future because of client modified expiry date.
                val expiryDate: ZonedDateTime =
                    if (forCheckExpiryDate.isBefore(today)) {  // current is expired
                        CalsazoApplication.logger().log("expiryDate is expired.", "df_bl")

                        // The result is the first monthly anniversary after today. For Jan 15 with
                        // today Apr 20, that is Jan 15 plus 4 months, May 15. With today Apr 10 it
                        // is plus 3, Apr 15. Adding months clamps the day, so Jan 31 plus 1 month
                        // is the last day of February.
                        time.plus(Period.ofMonths(1).multipliedBy(differenceMonth + 1))
                    } else {
                        // Less than a month has passed, so the expiry is one month after the
                        // purchase.
                        forCheckExpiryDate
                    }

                CalsazoApplication.logger()
                    .log("[AFTER] expiryDate: ${expiryDate.format(DateUtil.dateTimeFormatter())}", "df_bl")

                val expiryDateString = expiryDate.format(DateUtil.dateTimeFormatter())

                CalsazoApplication.logger()
                    .log("[Google Play Billing] purchaseDate: $purchaseDate", "df_bl")
                CalsazoApplication.logger()
                    .log("[Google Play Billing] expiryDate: $expiryDateString", "df_bl")

                // The timezone is the literal "UTC", matching the zone the purchase time was
                // converted to.
                premiumViewModel.updatePremiumStatus(
                    purchaseToken = token,
                    expiredDate = expiryDateString,
                    purchaseDate = purchaseDate,
                    timezone = "UTC"
                )

                // In these calls the value comes first and the preference key second.
                CalsazoApplication.putPreference(
                    purchaseDate,
                    "premium_purchase_date"
                )
                CalsazoApplication.putPreference(
                    expiryDateString,
                    "premium_expired_date"
                )
                CalsazoApplication.putPreference(
                    token,
                    "premium_purchase_token"
                )
                CalsazoApplication.putPreference(
                    "UTC",
                    "premium_time_zone"
                )
            }
        }
    }
}

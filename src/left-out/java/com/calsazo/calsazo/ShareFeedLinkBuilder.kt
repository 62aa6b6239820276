/*
 * Fills a dynamic-link builder with a long link for one feed post. It reads the link prefix
 * domain, deep-link host, path, parameter name and package from string resources, then appends the
 * post's sequence, the fallback links and the optional social fields. Finally it stores the parsed
 * Uri in the builder's bundle under the key "dynamicLink".
 */
package com.calsazo.calsazo

import android.content.Context
import android.net.Uri
import java.net.URLEncoder
import ue.a_2

class ShareFeedLinkBuilder(
    private val context: Context,
    private val feedSeq: Long,
    private val title: String?,
    private val description: String?,
    private val image: Uri?,
) : (a_2) -> Unit {

    override fun invoke(dynamicLink: a_2) {
        val feedDeepLink = "http://feed.sample.example/detail?feedSeq=${feedSeq}"
        val longLinkPrefix = "https://${context.getString(R.string.dynamic_link_domain_uri_prefix)}/" + "?" + "link="
        val feedDeepLinkDomain = context.getString(R.string.deeplink_host)
        val feedDeepLinkPath = context.getString(R.string.deeplink_path_feed_detail)
        val feedDeeplinkParam = context.getString(R.string.deeplink_param_feed_detail)
        val packageName = context.getString(R.string.app_package)
        val storeId = context.getString(R.string.app_package)
        // The long dynamic link is assembled by hand from its query parameters.
        var longLink = "https://$feedDeepLinkDomain/$feedDeepLinkPath?$feedDeeplinkParam=$feedSeq" +
            "&apn=$packageName&ibi=$storeId" +
            "&isi=YOUR_APP_STORE_ID&afl=$feedDeepLink&ifl=$feedDeepLink" +
            "&ofl=$feedDeepLink&efr=1"
        // Description and title are optional, and a null value leaves its parameter out. Each
        // value is URL-encoded as UTF-8 so that reserved characters can't break the query.
        if (description != null) {
            longLink += "&sd=" + URLEncoder.encode(description, "UTF-8")
        }
        if (title != null) {
            longLink += "&st=" + URLEncoder.encode(title, "UTF-8")
        }
        val shareLink = Uri.parse(longLinkPrefix + (if (image != null) "$longLink&si=" + URLEncoder.encode(image.toString(), "UTF-8") else longLink))
        dynamicLink.a.putParcelable("dynamicLink", shareLink)
    }
}

/*
 * Coroutine body that reads the owner's D as a PageSession and loads that session's source through
 * the given page loader.
 */
package app.core

import com.google.android.gms.internal.ads.rl0
import kotlinx.coroutines.CoroutineScope

internal class PageLoadCoroutine(
    private val owner: rl0,
    private val pageLoader: PageLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = owner.D as PageSession
        loadPage(session.source, pageLoader)
    }
}

/*
 * Loads the group channel list page by page for a GroupChannelListQuery, and uses the query object
 * itself as the cursor. nextBlocking builds a ChannelSyncRequest from every filter on the query
 * and sends it. It then writes the returned next token back into query.token, clearing
 * query.hasNext when that token is empty, stamps the response ts onto each channel and upserts the
 * channels to the DB. loadAsync repeats this while isRunning holds and passes each page's URLs to
 * the listener as a ChannelSyncResult. The query's token and hasNext stay set after the run ends.
 */
package sync

import androidx.fragment.app.b0_2
import app.channel.ChannelUpsertType
import callback.ResultHandler
import app.connect.SdkClient
import net.gardanex.ApiException
import java.util.concurrent.ExecutionException
import json.JsonObject
import app.chat.query.GroupChannelListQuery
import app.logging.LogTag
import app.logging.Logger
import app.channel2.ChannelManager
import app.net.policy.SyncMode
import prefs.PrefsStore
import sdk.internal.Failure
import sdk.internal.Success
import syncrequest.ChannelSyncRequest
import app.net.params.JsonUtils

/**
 * An implementation of BaseSync that loads group channels page by page with the given query.
 * Each loaded page is passed to the ResultCallback.
 */
class ChannelSync(
    context: SdkClient,
    private val channelManager: ChannelManager,
    private val query: GroupChannelListQuery,
    private val syncTag: String,
) : BaseSync(context, channelManager) {
    /**
     * Incremented once for each page that loads successfully; loadAsync never resets it.
     */
    var retryCount: Int = 0
    /**
     * This is always false, so channels are upserted to the DB only and are not kept in memory.
     */
    private val inMemory = false
    /**
     * Sent as includeAncillary on every request; nothing in this class changes it.
     */
    var hasMore: Boolean = true

    override val tag = ChannelSync::class.simpleName ?: ""

    @Synchronized
    override fun loadAsync(listener: ResultCallback) {
        Logger.info(LogTag.CHANNEL_SYNC, "[${syncTag}] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}");
        setLifeCycle(LifeCycle.RUNNING)

        try {
            // isRunning also checks the connection and query.hasNext, so the loop stops after the
            // last page or when the client disconnects.
            while (isRunning()) {
                val channelList: ArrayList<String>
                try {
                    channelList = nextBlocking()
                } catch (e: Exception) {
                    val exception = e as? ApiException
                    // On 400_111 the query starts over with an empty token and hasNext forced to
                    // true, and the loop then fetches again from the beginning.
                    if (exception != null && exception.code == 400_111) {
                        query.token = ""
                        com.bumptech.glide.d_2.c0(PrefsStore, JsonUtils.syncTokenKey(query.order), "")
                        query.hasNext = true

                    } else {
                        // Any other error is wrapped in an ApiException with code 0 and ends the
                        // run.
                        throw ApiException(0, e)
                    }
                    continue
                }
                retryCount++;

                Logger.info(LogTag.CHANNEL_SYNC, "[${syncTag}] next() result list : ${channelList.size}, hasNext: ${query.hasNext}, token: ${query.token}");
                // By this point query.token and query.hasNext already describe the page that was
                // just fetched.
                val result = ChannelSyncResult(query.token, channelList, query.hasNext);

                (listener as ResultHandler).onResult(result);
            }

        } finally {
            // The sync is DONE only when the last page was reached; a disconnect, a stop or an
            // exception leaves it DISPOSED.
            if (!query.hasNext) setLifeCycle(LifeCycle.DONE) else setLifeCycle(LifeCycle.DISPOSED)
        }

        Logger.info(LogTag.CHANNEL_SYNC, "[${syncTag}] Finished running")
    }

    @Throws(ApiException::class)
    override fun isRunning(): Boolean {
        Logger.log(LogTag.CHANNEL_SYNC, "lifeCycle: ${lifeCycle}, useCache: ${context.connected.get()}, hasNext: ${query.hasNext}");
        // All three checks must pass: the base lifecycle check, a live connection and a next page
        // on the query.
        return super.isRunning() && context.connected.get() && query.hasNext;
    }

    @Throws(InterruptedException::class, ExecutionException::class, ApiException::class)
    fun nextBlocking(): ArrayList<String> {
        Logger.log(LogTag.CHANNEL_SYNC, ">> ChannelSync[${syncTag}]::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}")

        // timestamps given in milliseconds (13 digits) are sent in seconds
        var createdAfter = query.createdAfter
        // Example: 1234567890123 has 13 digits and becomes 1234567890, while a 10-digit value
        // passes through unchanged.
        if (createdAfter != null && createdAfter.toString().length == 13) {
            createdAfter = createdAfter / 1000
        }
        var createdBefore = query.createdBefore
        if (createdBefore != null && createdBefore.toString().length == 13) {
            createdBefore = createdBefore / 1000
        }

        val request = ChannelSyncRequest(
            query.token,
            query.limit,
            query.includeEmpty,
            query.includeFrozen,
            query.order.value,
            query.metaDataKey,
            query.userIdsFilter.queryType,
            query.userIdsFilter.userIds,
            query.memberStateFilter,
            query.searchQuery,
            query.searchFields,
            query.customTypeStartsWithFilter,
            query.channelTypeFilter,
            query.customTypesFilter,
            query.channelNameContainsFilter,
            query.channelUrlsFilter,
            query.includeMetadata,
            query.superChannelFilter,
            query.publicChannelFilter,
            query.unreadChannelFilter,
            query.hiddenChannelFilter,
            query.metaDataOrderKeyFilter,
            query.metaDataValues,
            query.nicknameContainsFilter,
            query.includeChatNotification,
            createdAfter,
            createdBefore,
            false,
            context.currentUser,
            SyncMode.BACK_SYNC,
        )
        request.includeAncillary = hasMore;
        val result = requestInternalBlocking<JsonObject>(request)

        if (result is Success) {
            val jsonObject = result.value

            // A missing next field reads as an empty string, which marks the query finished; the
            // token is stored on the query in both cases.
            val token = JsonUtils.getString(jsonObject, "next", "")
            if (token.isEmpty()) {
                query.hasNext = false
            }
            query.token = token;

            val ts = JsonUtils.getLong(jsonObject, "ts");
            val channelObjects = JsonUtils.getArray(jsonObject, "channels")

            // Every channel object receives the response ts before it is upserted.
            channelObjects.forEach { JsonUtils.setLong(it, "ts", ts) }

            val mode = if (inMemory) ChannelUpsertType.MEMORY_AND_DB else ChannelUpsertType.DB

            // The URLs that upsertChannels reports become this page's channel list.
            return channelManager.upsertChannels(channelObjects, mode);

        } else if (result is Failure) {
            // A Failure rethrows the request's own error, and loadAsync wraps it unless its code
            // is 400_111.
            throw result.error
        }

        // this should never be reached.
        throw b0_2(16, null)
    }

    override fun toString(): String {
        return "ChannelSync(query=$query) ${super.toString()}"
    }
}

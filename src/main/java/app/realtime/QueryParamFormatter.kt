/*
 * Formats a value as one query fragment with a leading ampersand, choosing the key by index. Any
 * index outside 0 to 3 yields the use_local_cache key.
 */
package app.realtime

internal class QueryParamFormatter(private val index: Int) : (Any) -> String {
    override fun invoke(value: Any): String {
        return when (index) {
            0 -> "&av=$value"
            1 -> "&SB-SDK-User-Agent=$value"
            2 -> "&user_id=$value"
            3 -> "&expiring_session=$value"
            else -> "&use_local_cache=$value"
        }
    }

    companion object {
        val AV_PARAM = QueryParamFormatter(0)
        val USER_AGENT_PARAM = QueryParamFormatter(1)
        val USER_ID_PARAM = QueryParamFormatter(2)
        /**
         * Index 4 reaches the else branch, so calling this with true returns
         * "&use_local_cache=true".
         */
        val USE_LOCAL_CACHE_PARAM = QueryParamFormatter(4)
    }
}

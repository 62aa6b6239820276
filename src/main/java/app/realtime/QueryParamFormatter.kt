package app.realtime

/**
 * Each result starts with '&' and inserts the value unencoded: index 2 with 42 gives
 * "&user_id=42".
 */
internal class QueryParamFormatter(private val index: Int) : (Any) -> String {
    override fun invoke(p1: Any): String {
        return when (index) {
            0 -> "&av=$p1"
            1 -> "&SB-SDK-User-Agent=$p1"
            2 -> "&user_id=$p1"
            3 -> "&expiring_session=$p1"
            else -> "&use_local_cache=$p1"
        }
    }

    companion object {
        val AV_PARAM = QueryParamFormatter(0)
        val USER_AGENT_PARAM = QueryParamFormatter(1)
        val USER_ID_PARAM = QueryParamFormatter(2)
        val USE_LOCAL_CACHE_PARAM = QueryParamFormatter(4)
    }
}

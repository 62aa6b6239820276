package app.message.request

// True when the collector of the query's params is null or empty
private fun isEmptyRequestParam(query: MessageListQuery) = {
    query.messageListParams
        .checkedCollector()
        .isNullOrEmpty()
}

private fun isRespectMaxSize(query: MessageListQuery) = {
    query.reachedMaxSize
}
/**
 * The returned lambda reads the params when invoked, so it sees later changes to the query.
 */
internal val MessageListQuery.paramsAreEmpty: () -> Boolean
    get() {
        return isEmptyRequestParam(this)
    }

internal val MessageListQuery.reachMaxSizeInClient: () -> Boolean
    get() {
        return isRespectMaxSize(this)
    }

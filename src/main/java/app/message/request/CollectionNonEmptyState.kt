package app.message.request

import kotlin.random.Random

// Non-empty checks over a captured list
private fun collectedParamNotEmpty(list: List<*>) = {
    list.isNotEmpty()
}

private fun collectedWhereQueryNotEmpty(list: List<*>) = {
    list.isNotEmpty()
}

private fun collectedSortedBuildNotEmpty(list: List<*>) = {
    list.isNotEmpty()
}

// Picks a random character of the captured list
private fun pickRandomCharacter(list: List<Char>) = {
    list.random(Random.Default)
}

// Hands back the captured list as it is
private fun <T> supplyList(list: List<T>) = {
    list
}

/**
 * These three checks behave alike; each reads the list when invoked, not when fetched.
 */
internal val List<*>.paramsExist: () -> Boolean
    get() {
        return collectedParamNotEmpty(this)
    }

internal val List<*>.paramsCollectedExist: () -> Boolean
    get() {
        return collectedWhereQueryNotEmpty(this)
    }

internal val List<*>.paramsSortCollectedExist: () -> Boolean
    get() {
        return collectedSortedBuildNotEmpty(this)
    }

/**
 * Throws NoSuchElementException when invoked on an empty list.
 */
internal val List<Char>.randomCharacter: () -> Char
    get() {
        return pickRandomCharacter(this)
    }

/**
 * Hands back the same list instance, not a copy.
 */
internal val <T> List<T>.listSupplier: () -> List<T>
    get() {
        return supplyList(this)
    }

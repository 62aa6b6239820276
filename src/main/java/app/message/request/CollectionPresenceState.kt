/*
 * Lambdas that test whether a collection holds elements. The nullable variant treats null as empty
 * and so gives false.
 */
package app.message.request

private fun isSendCollector(collection: Collection<*>) = {
    collection.isNotEmpty()
}

private fun isUpdateCollector(collection: Collection<*>?) = {
    !collection.isNullOrEmpty()
}

internal val Collection<*>.isCollectorExist: () -> Boolean
    get() {
        return isSendCollector(this)
    }

internal val Collection<*>?.hasWhereQueryPresent: () -> Boolean
    get() {
        return isUpdateCollector(this)
    }

/*
 * Holds mutable local cache settings: a maximum size, an eviction order, an optional custom
 * comparator and automatic resend. copy builds a new instance, and any value not passed is taken
 * from the receiver. equals compares maxSize, clearOrder and enableAutoResend but not the
 * comparator.
 */
package channel.cache

class LocalCacheConfig {
    var maxSize: Long = 256L
    var clearOrder: CacheEvictionPolicy = CacheEvictionPolicy.MESSAGE_COLLECTION_ACCESSED_AT
    var customClearOrderComparator: Comparator<*>? = null

    /**
     * Resends failed messages automatically
     */
    var enableAutoResend: Boolean = true

    fun copy(
        maxSize: Long = this.maxSize,
        clearOrder: CacheEvictionPolicy = this.clearOrder,
        customClearOrderComparator: Comparator<*>? = this.customClearOrderComparator,
        enableAutoResend: Boolean = this.enableAutoResend,
    ): LocalCacheConfig = LocalCacheConfig().also {
        it.maxSize = maxSize
        it.clearOrder = clearOrder
        it.customClearOrderComparator = customClearOrderComparator
        it.enableAutoResend = enableAutoResend
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocalCacheConfig
        if (maxSize != other.maxSize) return false
        if (clearOrder != other.clearOrder) return false
        return enableAutoResend == other.enableAutoResend
    }

    /**
     * Leaves out enableAutoResend, so configs that differ only in that value share a hash, which
     * is still consistent with equals.
     */
    override fun hashCode(): Int = maxSize.hashCode() * 31 + clearOrder.hashCode()

    override fun toString(): String =
        "LocalCacheConfig(sqlCipherConfig=null, maxSize=$maxSize, clearOrder=$clearOrder, " +
            "customClearOrderComparator=$customClearOrderComparator, enableAutoResend=$enableAutoResend)"
}

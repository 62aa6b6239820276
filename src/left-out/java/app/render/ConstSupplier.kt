/*
 * Zero-argument function that returns a constant: tag 0 yields null, and every other tag yields
 * DefaultValues.DEFAULT, with one shared instance for each case.
 */
package app.render

import kotlin.jvm.internal.Lambda

// 内部 Lambda: 返回常量 (null 或 DefaultValues.DEFAULT).
class ConstSupplier(
    @JvmField val tag: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (this.tag) {
            0 -> null
            else -> DefaultValues.DEFAULT
        }

    companion object {
        @JvmField
        val NULL_SUPPLIER: ConstSupplier = ConstSupplier(0)

        @JvmField
        val DEFAULT_SUPPLIER: ConstSupplier = ConstSupplier(1)
    }
}

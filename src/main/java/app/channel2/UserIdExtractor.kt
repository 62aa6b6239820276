/*
 * Offers seven shared instances that differ only in kind. For kinds 0 through 5, invoke casts its
 * argument to User, so an argument that is not a User throws there. Kind 6 ignores its argument
 * entirely and returns true.
 */
package app.channel2

import kotlin.jvm.internal.Lambda
import com.sendbird.android.user.User

// Kinds 0 to 5 map a user to its id; any other kind accepts every channel.
class UserIdExtractor(private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField
        val INSTANCE_0 = UserIdExtractor(0)
        @JvmField
        val INSTANCE_1 = UserIdExtractor(1)
        @JvmField
        val INSTANCE_2 = UserIdExtractor(2)
        @JvmField
        val INSTANCE_3 = UserIdExtractor(3)
        @JvmField
        val INSTANCE_4 = UserIdExtractor(4)
        @JvmField
        val INSTANCE_5 = UserIdExtractor(5)
        @JvmField
        val INSTANCE_6 = UserIdExtractor(6)
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5 -> (value as User).userId
            else -> true
        }
    }
}

/*
 * Returns, typed as Any, the result of xq.g_2 when it is given three things: the ViewParams class,
 * an array of six class types, an array of six serializer objects, and one more argument built by
 * br.g_2.
 */
package app.template.messages

/**
 * Builds the serializer for ViewParams from its subclasses and their serializers.
 */
internal object StyleSerializersModuleProvider : () -> Any {
    override fun invoke(): Any {
        // The class array and the serializer array each hold six entries, so a new subclass goes
        // into both at the same position.
        return xq.g_2(
            ViewParams::class,
            arrayOf(
                BoxViewParams::class,
                TextButtonViewParams::class,
                ImageViewParams::class,
                LinearViewParams::class,
                ButtonViewParams::class,
                ExceptionSafeTask::class
            ),
            arrayOf<xq.b_2<*>>(
                Repository,
                TextButtonSerializer,
                ConnectionEntry,
                ImageSerializer,
                HiddenStateParser,
                TextSerializer
            ),
            arrayOf(
                br.g_2()
            )
        )
    }
}

package com.calsazo.data.feature.post.remote.request

import java.lang.reflect.Constructor
import sl.b0_2
import sl.m_2
import sl.p_2
import sl.q_2
import sl.t_2
import tl.e_2

class InsertCommentRequestDtoJsonAdapter(moshi: b0_2) : m_2<InsertCommentRequestDto>() {
    override fun e(writer: t_2, value: InsertCommentRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.l()
        writer.C("feedSeq")
        longAdapter.e(writer, value.feedSeq)
        writer.C("comment")
        stringAdapter.e(writer, value.comment)
        writer.C("lastCommentSeq")
        nullableLongAdapter.e(writer, value.lastCommentSeq)
        writer.u()
    }

    /**
     * Positions 0, 1 and 2 here are the when branches in b, so reorder both together.
     */
    private val options: p_2 = p_2.a("feedSeq", "comment", "lastCommentSeq")
    private val longAdapter: m_2<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "feedSeq")
    private val stringAdapter: m_2<String> = moshi.b(String::class.java, emptySet(), "comment")
    private val nullableLongAdapter: m_2<Long?> = moshi.b(Long::class.javaObjectType, emptySet(), "lastCommentSeq")

    override fun b(reader: q_2): InsertCommentRequestDto {
        var feedSeq: Long? = null
        var comment: String? = null
        var lastCommentSeq: Long? = null
        // Bit 2 (value 4) tracks lastCommentSeq, the third constructor parameter, and every other
        // bit stays set.
        var mask = -1
        reader.l()
        while (reader.M()) {
            when (reader.u0(options)) {
                0 -> {
                    feedSeq = longAdapter.b(reader) ?: throw e_2.l("feedSeq", "feedSeq", reader)
                }
                1 -> {
                    comment = stringAdapter.b(reader) ?: throw e_2.l("comment", "comment", reader)
                }
                2 -> {
                    lastCommentSeq = nullableLongAdapter.b(reader)
                    // This clears bit 2, so -1 becomes 0xFFFFFFFB, which is -5. An explicit null
                    // still counts as present.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.v0()
                    reader.w0()
                }
            }
        }
        reader.z()
        // Every field was present: call the primary constructor; otherwise let the defaults constructor fill in the rest.
        if (mask == 0xFFFFFFFB.toInt()) {
            return InsertCommentRequestDto(
                feedSeq = feedSeq ?: throw e_2.g("feedSeq", "feedSeq", reader),
                comment = comment ?: throw e_2.g("comment", "comment", reader),
                lastCommentSeq = lastCommentSeq,
            )
        } else {
            // The reflective signature must list the three properties, then Int and e_2.c, so
            // adding a property means updating both it and the mask. A missing feedSeq or comment
            // throws before the constructor runs.
            return (this.constructorRef ?: InsertCommentRequestDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }).newInstance(feedSeq ?: throw e_2.g("feedSeq", "feedSeq", reader), comment ?: throw e_2.g("comment", "comment", reader), lastCommentSeq, mask, null)
        }
    }

    /**
     * This is volatile so a constructor cached by one thread is seen by others, and a duplicate
     * lookup does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<InsertCommentRequestDto>? = null
    override fun toString(): String = "GeneratedJsonAdapter(InsertCommentRequestDto)"
}

package com.calsazo.data.feature.post.remote.request

import java.lang.reflect.Constructor
import sl.b0_2
import sl.m_2
import sl.p_2
import sl.q_2
import sl.t_2
import tl.e_2

class InsertCommentReplyRequestDtoJsonAdapter(moshi: b0_2) : m_2<InsertCommentReplyRequestDto>() {
    override fun e(writer: t_2, value: InsertCommentReplyRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.l()
        writer.C("parentCommentSeq")
        longAdapter.e(writer, value.parentCommentSeq)
        writer.C("comment")
        stringAdapter.e(writer, value.comment)
        // The lastReplySeq key is always written, even when its value is null.
        writer.C("lastReplySeq")
        nullableLongAdapter.e(writer, value.lastReplySeq)
        writer.u()
    }

    private val options: p_2 = p_2.a("parentCommentSeq", "comment", "lastReplySeq")
    private val longAdapter: m_2<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "parentCommentSeq")
    private val stringAdapter: m_2<String> = moshi.b(String::class.java, emptySet(), "comment")
    private val nullableLongAdapter: m_2<Long?> = moshi.b(Long::class.javaObjectType, emptySet(), "lastReplySeq")

    override fun b(reader: q_2): InsertCommentReplyRequestDto {
        var parentCommentSeq: Long? = null
        var comment: String? = null
        var lastReplySeq: Long? = null
        // All bits start set. Only bit 2 (value 4) is ever cleared, and it stands for
        // lastReplySeq, the third constructor parameter.
        var mask = -1
        reader.l()
        while (reader.M()) {
            when (reader.u0(options)) {
                0 -> {
                    parentCommentSeq = longAdapter.b(reader) ?: throw e_2.l("parentCommentSeq", "parentCommentSeq", reader)
                }
                1 -> {
                    comment = stringAdapter.b(reader) ?: throw e_2.l("comment", "comment", reader)
                }
                2 -> {
                    lastReplySeq = nullableLongAdapter.b(reader)
                    // Clearing it turns -1 into 0xFFFFFFFB, which is -5. A duplicate key clears it
                    // again with no change, and an explicit null still counts as present.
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
            return InsertCommentReplyRequestDto(
                parentCommentSeq = parentCommentSeq ?: throw e_2.g("parentCommentSeq", "parentCommentSeq", reader),
                comment = comment ?: throw e_2.g("comment", "comment", reader),
                lastReplySeq = lastReplySeq,
            )
        } else {
            // The parameter types must match the three properties followed by Int and e_2.c. The
            // mask passed here still has bit 2 set, so lastReplySeq takes its default. The
            // required fields are checked before the reflective call.
            return (this.constructorRef ?: InsertCommentReplyRequestDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }).newInstance(parentCommentSeq ?: throw e_2.g("parentCommentSeq", "parentCommentSeq", reader), comment ?: throw e_2.g("comment", "comment", reader), lastReplySeq, mask, null)
        }
    }

    /**
     * This is looked up once and cached. Concurrent first calls may each look it up, but they
     * store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<InsertCommentReplyRequestDto>? = null
    override fun toString(): String = "GeneratedJsonAdapter(InsertCommentReplyRequestDto)"
}

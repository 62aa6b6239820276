package com.calsazo.data.feature.post.remote.request

import sl.b0_2
import sl.m_2
import sl.p_2
import sl.q_2
import sl.t_2
import tl.e_2

class BlockUserRequestDtoJsonAdapter(moshi: b0_2) : m_2<BlockUserRequestDto>() {
    /**
     * A null value throws instead of being written, so callers that need a null output must wrap
     * this adapter.
     */
    override fun e(writer: t_2, value: BlockUserRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.l()
        writer.C("blockedUserSeq")
        longAdapter.e(writer, value.blockedUserSeq)
        writer.u()
    }

    /**
     * Option index 0 is blockedUserSeq, and the when branches in b depend on this order.
     */
    private val options: p_2 = p_2.a("blockedUserSeq")
    private val longAdapter: m_2<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "blockedUserSeq")

    override fun b(reader: q_2): BlockUserRequestDto {
        var blockedUserSeq: Long? = null
        reader.l()
        while (reader.M()) {
            when (reader.u0(options)) {
                0 -> {
                    // A key present with a null value fails here, while a missing key fails after
                    // the loop with a different error.
                    blockedUserSeq = longAdapter.b(reader) ?: throw e_2.l("blockedUserSeq", "blockedUserSeq", reader)
                }
                -1 -> {
                    reader.v0()
                    reader.w0()
                }
            }
        }
        reader.z()
        return BlockUserRequestDto(
            blockedUserSeq = blockedUserSeq ?: throw e_2.g("blockedUserSeq", "blockedUserSeq", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlockUserRequestDto)"
}

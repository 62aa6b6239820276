package com.calsazo.data.feature.post.remote.request

import sl.b0_2
import sl.m_2
import sl.p_2
import sl.q_2
import sl.t_2
import tl.e_2

class DeletePostRequestDtoJsonAdapter(moshi: b0_2) : m_2<DeletePostRequestDto>() {
    /**
     * A null DTO throws rather than producing any output.
     */
    override fun e(writer: t_2, value: DeletePostRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.l()
        writer.C("feedSeq")
        longAdapter.e(writer, value.feedSeq)
        writer.u()
    }

    /**
     * Index 0 here matches branch 0 in b, so keep the names and the branches in step.
     */
    private val options: p_2 = p_2.a("feedSeq")
    private val longAdapter: m_2<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "feedSeq")

    override fun b(reader: q_2): DeletePostRequestDto {
        var feedSeq: Long? = null
        reader.l()
        while (reader.M()) {
            when (reader.u0(options)) {
                0 -> {
                    // An explicit null fails here, and an absent key fails later, at construction.
                    feedSeq = longAdapter.b(reader) ?: throw e_2.l("feedSeq", "feedSeq", reader)
                }

                -1 -> {
                    reader.v0()
                    reader.w0()
                }
            }
        }
        reader.z()
        return DeletePostRequestDto(
            feedSeq = feedSeq ?: throw e_2.g("feedSeq", "feedSeq", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeletePostRequestDto)"
}

package com.calsazo.data.feature.todo.remote.request

import sl.b0_2
import sl.m_2
import sl.p_2
import sl.q_2
import sl.t_2

import tl.e_2

/**
 * Maps FrequencyRoutineRequestDto to and from one JSON object. Unknown keys are skipped, and only
 * endDate and offlineDeletedAt may be absent or null.
 */
class FrequencyRoutineRequestDtoJsonAdapter(
    moshi: b0_2
) : m_2<FrequencyRoutineRequestDto>() {
    /**
     * Branch numbers in b() follow this order. Index 3 is frequencyPerWeek here, where the days
     * adapter uses daysOfWeek, so the two tables must not be copied between adapters.
     */
    private val options: p_2 = p_2.a("routineId", "todoId", "frequencyPerDay", "frequencyPerWeek", "startDate", "endDate", "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

    private val stringAdapter: m_2<String> = moshi.b(String::class.java, emptySet(), "routineId")

    private val intAdapter: m_2<Int> = moshi.b(Int::class.java, emptySet(), "frequencyPerDay")

    /**
     * Its results are never null-checked, unlike stringAdapter. Only endDate and offlineDeletedAt
     * use it.
     */
    private val nullableStringAdapter: m_2<String?> = moshi.b(String::class.java, emptySet(), "endDate")

    override fun toString(): String = "GeneratedJsonAdapter(FrequencyRoutineRequestDto)"

    /**
     * Fields arrive in any order and are validated only after the object closes. A repeated key
     * overwrites the earlier value.
     */
    override fun b(reader: q_2): FrequencyRoutineRequestDto {
        var routineId: String? = null
        var todoId: String? = null
        var frequencyPerDay: Int? = null
        var frequencyPerWeek: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null
        reader.l()
        while (reader.M()) {
            when (reader.u0(this.options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.v0()
                    reader.w0()
                }
                0 -> routineId = this.stringAdapter.b(reader)
                        ?: throw e_2.l("routineId", "routineId", reader)
                1 -> todoId = this.stringAdapter.b(reader)
                        ?: throw e_2.l("todoId", "todoId", reader)
                2 -> frequencyPerDay = this.intAdapter.b(reader) ?: throw e_2.l("frequencyPerDay",
                        "frequencyPerDay", reader)
                // Shares intAdapter with frequencyPerDay, so an explicit null throws here just as
                // it does for frequencyPerDay.
                3 -> frequencyPerWeek = this.intAdapter.b(reader)
                        ?: throw e_2.l("frequencyPerWeek", "frequencyPerWeek", reader)
                4 -> startDate = this.stringAdapter.b(reader)
                        ?: throw e_2.l("startDate", "startDate", reader)
                5 -> endDate = this.nullableStringAdapter.b(reader)
                6 -> offlineDeletedAt = this.nullableStringAdapter.b(reader)
                7 -> offlineCreatedAt = this.stringAdapter.b(reader)
                        ?: throw e_2.l("offlineCreatedAt", "offlineCreatedAt", reader)
                8 -> offlineUpdatedAt = this.stringAdapter.b(reader)
                        ?: throw e_2.l("offlineUpdatedAt", "offlineUpdatedAt", reader)
            }
        }
        reader.z()
        // A required local that is still null means its key was missing. Construction throws with
        // that key's name.
        return FrequencyRoutineRequestDto(
            routineId = routineId ?: throw e_2.g("routineId", "routineId", reader),
            todoId = todoId ?: throw e_2.g("todoId", "todoId", reader),
            frequencyPerDay = frequencyPerDay ?: throw e_2.g("frequencyPerDay",
                    "frequencyPerDay", reader),
            frequencyPerWeek = frequencyPerWeek ?: throw e_2.g("frequencyPerWeek",
                    "frequencyPerWeek", reader),
            startDate = startDate ?: throw e_2.g("startDate", "startDate", reader),
            endDate = endDate,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw e_2.g("offlineCreatedAt",
                    "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw e_2.g("offlineUpdatedAt",
                    "offlineUpdatedAt", reader)
        )
    }

    /**
     * A null value throws instead of being written. The nine keys are written in options order.
     */
    override fun e(writer: t_2, value_: FrequencyRoutineRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.l()
        writer.C("routineId")
        this.stringAdapter.e(writer, value_.routineId)
        writer.C("todoId")
        this.stringAdapter.e(writer, value_.todoId)
        writer.C("frequencyPerDay")
        this.intAdapter.e(writer, value_.frequencyPerDay)
        writer.C("frequencyPerWeek")
        this.intAdapter.e(writer, value_.frequencyPerWeek)
        writer.C("startDate")
        this.stringAdapter.e(writer, value_.startDate)
        writer.C("endDate")
        this.nullableStringAdapter.e(writer, value_.endDate)
        writer.C("offlineDeletedAt")
        this.nullableStringAdapter.e(writer, value_.offlineDeletedAt)
        writer.C("offlineCreatedAt")
        this.stringAdapter.e(writer, value_.offlineCreatedAt)
        writer.C("offlineUpdatedAt")
        this.stringAdapter.e(writer, value_.offlineUpdatedAt)
        writer.u()
    }
}

package com.calsazo.data.feature.todo.remote.request

import java.time.DayOfWeek

import sl.b0_2
import sl.g0_2
import sl.m_2
import sl.p_2
import sl.q_2
import sl.t_2

import tl.e_2

/**
 * Maps DaysRoutineRequestDto to and from one JSON object. Unknown keys are skipped, and every
 * required key must be present and non-null.
 */
class DaysRoutineRequestDtoJsonAdapter(
    moshi: b0_2
) : m_2<DaysRoutineRequestDto>() {
    /**
     * A name's position in this list is its branch number in b(), so reordering or inserting names
     * means renumbering those branches. Otherwise values land in the wrong fields.
     */
    private val options: p_2 = p_2.a("routineId", "todoId", "frequencyPerDay", "daysOfWeek", "startDate", "endDate", "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

    private val stringAdapter: m_2<String> = moshi.b(String::class.java, emptySet(), "routineId")

    private val intAdapter: m_2<Int> = moshi.b(Int::class.java, emptySet(), "frequencyPerDay")

    private val listOfDayOfWeekAdapter: m_2<List<DayOfWeek>> = moshi.b(g0_2.P(List::class.java, DayOfWeek::class.java), emptySet(), "daysOfWeek")

    /**
     * Kept apart from stringAdapter because its results are never null-checked. Only endDate and
     * offlineDeletedAt read through it.
     */
    private val nullableStringAdapter: m_2<String?> = moshi.b(String::class.java, emptySet(), "endDate")

    override fun toString(): String = "GeneratedJsonAdapter(DaysRoutineRequestDto)"

    /**
     * Keys may come in any order. Values are gathered into locals and checked only after the
     * object ends. A repeated key keeps its last value.
     */
    override fun b(reader: q_2): DaysRoutineRequestDto {
        var routineId: String? = null
        var todoId: String? = null
        var frequencyPerDay: Int? = null
        var daysOfWeek: List<DayOfWeek>? = null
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
                // An explicit null for a required field fails here, naming the key, before the
                // rest of the object is read.
                0 -> routineId = this.stringAdapter.b(reader)
                        ?: throw e_2.l("routineId", "routineId", reader)
                1 -> todoId = this.stringAdapter.b(reader)
                        ?: throw e_2.l("todoId", "todoId", reader)
                2 -> frequencyPerDay = this.intAdapter.b(reader) ?: throw e_2.l("frequencyPerDay",
                        "frequencyPerDay", reader)
                3 -> daysOfWeek = this.listOfDayOfWeekAdapter.b(reader)
                        ?: throw e_2.l("daysOfWeek", "daysOfWeek", reader)
                4 -> startDate = this.stringAdapter.b(reader)
                        ?: throw e_2.l("startDate", "startDate", reader)
                // endDate and offlineDeletedAt stay null whether the key is absent or its value is
                // null.
                5 -> endDate = this.nullableStringAdapter.b(reader)
                6 -> offlineDeletedAt = this.nullableStringAdapter.b(reader)
                7 -> offlineCreatedAt = this.stringAdapter.b(reader)
                        ?: throw e_2.l("offlineCreatedAt", "offlineCreatedAt", reader)
                8 -> offlineUpdatedAt = this.stringAdapter.b(reader)
                        ?: throw e_2.l("offlineUpdatedAt", "offlineUpdatedAt", reader)
            }
        }
        reader.z()
        // Any required local still null at this point means the key never appeared. It throws with
        // that key's name.
        return DaysRoutineRequestDto(
            routineId = routineId ?: throw e_2.g("routineId", "routineId", reader),
            todoId = todoId ?: throw e_2.g("todoId", "todoId", reader),
            frequencyPerDay = frequencyPerDay ?: throw e_2.g("frequencyPerDay",
                    "frequencyPerDay", reader),
            daysOfWeek = daysOfWeek ?: throw e_2.g("daysOfWeek", "daysOfWeek", reader),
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
     * A null value is rejected rather than written. Keys are always written in the same order as
     * the options list, including the two nullable ones.
     */
    override fun e(writer: t_2, value_: DaysRoutineRequestDto?) {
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
        writer.C("daysOfWeek")
        this.listOfDayOfWeekAdapter.e(writer, value_.daysOfWeek)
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

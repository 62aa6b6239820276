/*
 * Shapes a history record for upload under the server's field names. Every field is nullable, and
 * each boolean flag is sent as an integer.
 */
package com.calsazo.data.feature.history.remote

import com.calsazo.domain.feature.history.model.HistoryItem
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryRequestDto(
    @Json(name = "id")
    val id: Long?, // idRemote

    @Json(name = "idowner")
    val idowner: Long?,

    @Json(name = "iditem")
    val iditem: Long?, //idItemRemote

    @Json(name = "date")
    val date: String?,

    @Json(name = "status")
    val status: Int?,

    @Json(name = "deleted")
    val deleted: Int?,

    @Json(name = "created")
    val created: Int?,

    @Json(name = "accomplished")
    val accomplished: Int?,

    @Json(name = "checked")
    val checked: Int?,

    @Json(name = "missed")
    val missed: Int?,
) {
    companion object {
        /**
         * Copies the model into wire form. An idRemote of 0 becomes a null id (idRemote 0 gives id
         * null, idRemote 42 gives id 42). The owner comes from authUserId, not from the model's
         * idOwner, and status is always 0. BooleanUtil turns each of the five flags into an Int.
         */
        fun of(
            model: HistoryItem,
            authUserId: Long,
        ): HistoryRequestDto {
            return model.let {
                HistoryRequestDto(
                    id = it.idRemote.takeUnless { it == 0L },
                    idowner = authUserId,
                    iditem = it.idItemRemote,
                    date = it.date,
                    status = 0,
                    deleted = BooleanUtil.toInt(it.deleted),
                    created = BooleanUtil.toInt(it.created),
                    accomplished = BooleanUtil.toInt(it.accomplished),
                    checked = BooleanUtil.toInt(it.checked),
                    missed = BooleanUtil.toInt(it.missed),
                )
            }
        }
    }
}

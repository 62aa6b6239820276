/*
 * Publishes the chosen board type through the application's mutable stream, suspending on emit.
 */
package com.calsazo.calsazo

import com.calsazo.domain.feature.post.model.BoardType

suspend fun emitChangeFeedBoardType(boardType: BoardType) {
    CalsazoApplication.changeFeedBoardTypeMutable.emit(boardType)
}

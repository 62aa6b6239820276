/*
 * Gathers unrelated static helpers in the companion of one abstract class: chat message checks
 * (voice detection, grouping of neighbouring messages, sender and status tests), shared-preference
 * reads and writes, and layout helpers for chain runs, packed constraints and ellipsis offsets. It
 * also covers bit-field access to an int array of five-int slots, calendar month view building,
 * multipart upload assembly and a permission plus app-op check. The helpers keep no fields of
 * their own. Apart from the WidgetChain.runGroup counter and the singletons they call, state flows
 * only through arguments. Several build on each other: G calls T and both call O, Y and b validate
 * through a, h wraps e0, k uses x, V uses U, k0 delegates to j0, and j0 and o0 encode through n0.
 */
package com.bumptech.glide

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import com.sendbird.android.internal.stats.NotificationStat
import com.sendbird.android.message.ThumbnailSize
import g2.PackedConstraints
import h1.CollectingEventSource
import h1.CommandResult
import h1.EventSource
import h1.StateEventType
import j0.ComposerState
import j0.RuntimeChecks
import j0.SlotMarker
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import app.net.params.JsonUtils
import kl.ErrorLogger
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.pow
import l2.Chainable
import l2.LayoutWidget
import l2.LayoutWidgetGroup
import l2.SizeBehaviour
import l8.HeaderSets
import app.logging.Logger
import ll.MergeParams
import ll.SystemMessage
import m2.WidgetChain
import m8.MediaTypes
import mk.ChannelType
import ne.BodyFactory
import app.message2.ChannelHandlerPair
import nj.FileBody
import app.ui.DaySize
import app.ui.MarginValues
import app.ui.ViewBinder
import app.realtime.QueryParamFormatter
import pg.DayCell
import pg.MonthConfig
import pg.MonthViewResult
import pg.WeekLayout
import pg.WeekRow
import qi.PreferenceProvider
import r1.CalendarState
import r1.StateKey
import rh.MultipartPayload
import sk.MessageChecks
import t2.AppOpsHelper
import t2.AppOpsHelperQ
import app.chat.sort.SendbirdChatCore
import app.chat.event.StatType
import app.chat.event.StatTypeLookup
import x2.DrawableTints
import xj.Ranges
import net.gardanex.ChatException
import chat.message.AdminMessage
import chat.message.FileMessage
import chat.message.Message
import chat.message.ReplyMessage
import chat.message.SendStatus
import z.ContextCollector
import z1.ConstraintsPacker

abstract class d_2 {

    abstract suspend fun a0(index: Int, value: Any?): Any?

    abstract fun u(key: String, items: List<*>): List<*>

    companion object {

        @JvmStatic
        fun A(message: FileMessage): Int {
            // Reads the first value of the voice-duration meta array. When the message carries no
            // such array, the empty string goes on to toInt.
            val keys = arrayListOf("KEY_VOICE_MESSAGE_DURATION")
            val metaArrays = message.getMetaArrays(keys)
            val duration = if (metaArrays.isEmpty()) "" else metaArrays[0].value.toList()[0]
            // Any non-numeric text, including the empty fallback, throws NumberFormatException,
            // which is logged and turned into 0. For example a value of "12000" returns 12000,
            // while "" or "12.5" returns 0.
            return try {
                duration.toInt()
            } catch (e: NumberFormatException) {
                ErrorLogger.log(e)
                0
            }
        }

        /**
         * Puts the widget into the run group of the given orientation, merging with or
         * creating a group when needed.
         */
        @JvmStatic
        fun B(
            widget: LayoutWidget,
            orientation: Int,
            runGroups: ArrayList<WidgetChain>,
            parentRun: WidgetChain?,
        ): WidgetChain? {
            var currentWidget = widget
            var run = parentRun
            // Orientation 0 reads the horizontal field and any other value reads the vertical one.
            // -1 means the widget has no run yet in that direction, and B later writes the chosen
            // run's groupId back into this same field.
            val widgetRunId =
                if (orientation == 0) currentWidget.mHorizontalChainStyle else currentWidget.mVerticalChainStyle
            // Searching happens only when the widget already has an id that differs from the
            // passed run. If no group with that id is found, run keeps its passed value, possibly
            // null. A non-null run then receives the widget below, and the widget's id is
            // overwritten with the run's groupId.
            if (widgetRunId != -1 && (run == null || widgetRunId != run.groupId)) {
                // Let's see if the run exists...
                for (group in runGroups) {
                    if (group.groupId == widgetRunId) {
                        // Merging: run.add receives the found group, then run is removed from
                        // runGroups. The found group becomes the current run and the list no
                        // longer holds the old one.
                        if (run != null) {
                            run.add(orientation, group)
                            runGroups.remove(run)
                        }
                        run = group
                        break
                    }
                }
            } else if (widgetRunId != -1) {
                // The widget's id equals the passed run's id, so it was placed before. Returning
                // here keeps repeated visits from adding it or its anchors a second time.
                return run
            }
            // No run found yet: see if another child widget already specified the group id.
            if (run == null) {
                // Only group widgets are scanned. The first child with an id in this orientation
                // decides, and the scan stops at that child even when no group in runGroups
                // carries its id.
                if (currentWidget is LayoutWidgetGroup) {
                    for (i in 0 until currentWidget.mWidgetsCount) {
                        val w = currentWidget.mWidgets[i]
                        var id = -1
                        if (orientation == 0 && w.mHorizontalChainStyle != -1) {
                            id = w.mHorizontalChainStyle
                        }
                        if (orientation == 1 && w.mVerticalChainStyle != -1) {
                            id = w.mVerticalChainStyle
                        }
                        if (id != -1) {
                            for (group in runGroups) {
                                if (group.groupId == id) {
                                    run = group
                                    break
                                }
                            }
                            break
                        }
                    }
                }
                // If there is still no run, create one with a new id.
                if (run == null) {
                    // groupId comes from the static WidgetChain.runGroup counter, which each new
                    // run increments, so ids stay distinct among runs created through this
                    // counter.
                    run = WidgetChain()
                    run.widgets = ArrayList()
                    run.results = null
                    run.moveTo = -1
                    run.groupId = WidgetChain.runGroup++
                    run.orientation = orientation
                }
                runGroups.add(run)
            }
            // The membership test means a second call with the same run and widget adds nothing
            // and does not revisit the anchors.
            if (!run.widgets.contains(currentWidget)) {
                run.widgets.add(currentWidget)
                if (currentWidget is Chainable) {
                    // A Chainable widget's anchor is added with the opposite of the widget's own
                    // orientation value (0 becomes 1, anything else becomes 0), not with the
                    // orientation argument.
                    currentWidget.anchor.add(if (currentWidget.orientation == 0) 1 else 0, run, runGroups)
                }
                // The id is written back before the anchors are visited. Any later call to B for
                // this widget with this run therefore takes the early return above.
                var id = run.groupId
                if (orientation == 0) {
                    currentWidget.mHorizontalChainStyle = id
                    // Horizontal runs take the left and right anchors, and vertical runs take top,
                    // baseline and bottom. The center anchor is added in both cases.
                    currentWidget.mLeft.add(orientation, run, runGroups)
                    currentWidget.mRight.add(orientation, run, runGroups)
                } else {
                    currentWidget.mVerticalChainStyle = id
                    currentWidget.mTop.add(orientation, run, runGroups)
                    currentWidget.mBaseline.add(orientation, run, runGroups)
                    currentWidget.mBottom.add(orientation, run, runGroups)
                }
                currentWidget.mCenter.add(orientation, run, runGroups)
            }
            return run
        }

        /**
         * Create the hash code of the provided elements.
         *
         * If the provided element is `null` then the hash code is `0`.
         *
         * Hash codes are composed of the hash code of the elements in the same order.
         *
         * @param elements elements to derive the hash code from.
         * @return hash code.
         */
        @JvmStatic
        fun C(vararg elements: Any?): Int {
            // Starts at 17 and folds in each element with a factor of 31, so order matters. C(1,
            // null) is (31*17+1)*31 = 16368, while C(null, 1) is 31*17*31+1 = 16338.
            var hashCode = 17
            elements.forEach {
                hashCode = 31 * hashCode + when (it) {
                    // Null contributes 0 and Boolean maps to 1231 or 1237. Long and Double xor
                    // their upper 32 bits into the lower 32, Float uses its raw bits, and any
                    // other object uses its own hashCode.
                    null -> 0
                    is Boolean -> if (it) 1231 else 1237
                    is Int -> it
                    is Char -> it.code
                    is Short -> it.toInt()
                    is Byte -> it.toInt()
                    is Long -> (it xor (it ushr 32)).toInt()
                    is Float -> it.toRawBits()
                    is Double -> {
                        val bits = (it).toRawBits()
                        (bits xor (bits ushr 32)).toInt()
                    }

                    else -> it.hashCode()
                }
            }
            return hashCode
        }

        @JvmStatic
        fun D(provider: PreferenceProvider, key: String): Boolean? {
            val preferences = provider.preferences
            // Returns null when preferences are unavailable or the key is absent, so callers can
            // tell a stored false from a missing key.
            return if (preferences != null && preferences.contains(key)) preferences.getBoolean(key, false) else null
        }

        /** Offset of the ellipsis on a left-to-right line whose left edge is negative. */
        @JvmStatic
        fun E(layout: Layout, lineNumber: Int, paint: Paint): Float {
            val left = layout.getLineLeft(lineNumber)
            return if (layout.getEllipsisCount(lineNumber) > 0 &&
                layout.getParagraphDirection(lineNumber) == Layout.DIR_LEFT_TO_RIGHT && left < 0f
            ) {
                val lineStart = layout.getLineStart(lineNumber)
                // ellipsisLeft is the distance from the line's negative left edge to the start of
                // the ellipsis. Adding the measured width of the ellipsis character gives the
                // width of the visible part, ellipsis included.
                val ellipsisLeft = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineNumber) + lineStart) - left
                val lineWidth = paint.measureText("\u2026") + ellipsisLeft
                when (layout.getParagraphAlignment(lineNumber)) {
                    // Example: width 100, left -10, an ellipsis starting at x 70 and a glyph 6
                    // wide give ellipsisLeft 80 and lineWidth 86. Centered lines return
                    // (100-86)/2+10 = 17, and other alignments return 100-86+10 = 24.
                    Layout.Alignment.ALIGN_CENTER -> (layout.width - lineWidth) / 2f + Math.abs(left)
                    else -> layout.width - lineWidth + Math.abs(left)
                }
            } else {
                // Lines without an ellipsis, non-left-to-right paragraphs and lines whose left
                // edge is at or right of 0 get no offset.
                0f
            }
        }

        /** Offset of the ellipsis on a right-to-left line that extends past the layout width. */
        @JvmStatic
        fun F(layout: Layout, lineNumber: Int, paint: Paint): Float {
            return if (layout.getEllipsisCount(lineNumber) > 0 &&
                layout.getParagraphDirection(lineNumber) == Layout.DIR_RIGHT_TO_LEFT &&
                layout.width < layout.getLineRight(lineNumber)
            ) {
                val lineStart = layout.getLineStart(lineNumber)
                val lineRightPos = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineNumber) + lineStart)
                // The distance from the ellipsis start to the line's right edge, plus the ellipsis
                // glyph width, is the span that has to move back inside the layout.
                val ellipsisLineWidth = paint.measureText("\u2026") + (layout.getLineRight(lineNumber) - lineRightPos)

                when (layout.getParagraphAlignment(lineNumber)) {
                    // Example: width 100, line right 120, ellipsis start at x 40 and glyph width 6
                    // give 86. Centered lines return (100-120)-(100-86)/2 = -27, and others return
                    // (100-120)-(100-86) = -34, a shift to the left.
                    Layout.Alignment.ALIGN_CENTER ->
                        (layout.width - layout.getLineRight(lineNumber)) - (layout.width - ellipsisLineWidth) / 2f
                    else ->
                        (layout.width - layout.getLineRight(lineNumber)) - (layout.width - ellipsisLineWidth)
                }
            } else {
                0f
            }
        }

        /**
         * Returns 1 when no sync check applies; otherwise 4, 2 or 3 depending on whether only
         * the previous pair, only the next pair or neither pair requires syncing.
         */
        @JvmStatic
        fun G(
            previous: Message?,
            message: Message,
            next: Message?,
            params: MergeParams,
        ): Int {
            // Each early return yields 1. That covers no following message, a status other than
            // SUCCEEDED, a message MessageChecks.isSigned accepts, an edited message when edits
            // are checked, and a thread root that already has replies.
            if (!params.hasNext) return 1
            if (message.sendingStatus != SendStatus.SUCCEEDED) return 1
            if (MessageChecks.isSigned(message)) return 1

            // if updated, ignore both cases
            if (params.checkMessageChange && O(message)) return 1

            // if root message has replies, ignore both cases
            if (params.channel.type == ChannelType.THREAD && message !is ReplyMessage && message.threadInfo.replyCount > 0) return 1

            // With checkWhenMergeNext the two pairs swap roles: isNextSync comes from (previous,
            // message) and isPrevSync from (message, next). Otherwise each name matches its pair.
            val isNextSync = if (params.checkWhenMergeNext) T(previous, message, params) else T(message, next, params)
            val isPrevSync = if (params.checkWhenMergeNext) T(message, next, params) else T(previous, message, params)

            // T returns true when a pair needs syncing. For example, isNextSync false with
            // isPrevSync true gives 4, true with false gives 2, both false give 3, and both true
            // give 1.
            return when {
                !isNextSync && isPrevSync -> 4
                isNextSync && !isPrevSync -> 2
                !isNextSync -> 3
                else -> 1
            }
        }

        @JvmStatic
        fun H(month: YearMonth): YearMonth = month.plusMonths(1)

        @JvmStatic
        fun I(state: CalendarState, key: StateKey): Any? = state.map[key]

        @JvmStatic
        fun J(month: YearMonth): YearMonth = month.minusMonths(1)

        @JvmStatic
        fun K(provider: PreferenceProvider, key: String): String? {
            val preferences = provider.preferences
            // Same absent-versus-stored distinction as D, for strings.
            return if (preferences != null && preferences.contains(key)) preferences.getString(key, "") else null
        }

        @JvmStatic
        fun L(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // The patterns are fixed and the formatter uses Locale.US, so output ignores the
            // device locale. For example L(DateFormat.MEDIUM, DateFormat.SHORT) yields the pattern
            // "MMM d, yyyy h:mm a".
            val dateInput = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timeInput = when (timeStyle) {
                // FULL and LONG share one time pattern that ends with the time zone. Any style
                // outside the four DateFormat constants throws IllegalArgumentException.
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            return SimpleDateFormat("$dateInput $timeInput", Locale.US)
        }

        @JvmStatic
        fun M(message: FileMessage): String {
            var baseName = message.fileId
            // An empty or "0" file id falls back to the message id. For example, fileId "" with
            // messageId 42 gives "Voice_file_42.m4a".
            if (baseName.isEmpty() || baseName == "0") {
                baseName = message.messageId.toString()
            }
            baseName = "Voice_file_$baseName.m4a"
            return baseName
        }

        /** Converts this [LocalDate] to a [YearMonth]. */
        @JvmStatic
        fun N(date: LocalDate): YearMonth {
            return YearMonth.of(date.year, date.month)
        }

        @JvmStatic
        fun O(message: Message): Boolean {
            // An updatedAt of 0 is read as never updated, and any other value counts as changed.
            return message.updatedAt != 0L
        }

        @JvmStatic
        fun P(message: Message): Boolean {
            // Reply messages are never treated as thread roots, even if their thread info reports
            // replies.
            return if (message is ReplyMessage) false else message.threadInfo.replyCount > 0
        }

        /** Invokes a composable lambda with the given composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Q(composer: ComposerState, content: Function2<*, *, *>) {
            (content as Function2<ComposerState, Int, Unit>).invoke(composer, 1)
        }

        @JvmStatic
        fun R(name: String): Boolean {
            val statConfig = SendbirdChatCore.getStatConfig()
            // Returns false while no stat configuration exists. Otherwise the name must appear in
            // allowedStatTypes as given.
            return statConfig != null && statConfig.allowedStatTypes.contains(name)
        }

        @JvmStatic
        fun S(message: Message): Boolean {
            val status = message.sendingStatus

            // Only FAILED and CANCELED count, so pending or succeeded messages return false.
            return status == SendStatus.FAILED || status == SendStatus.CANCELED
        }

        /**
         * Whether the two messages require synchronization: true unless both are succeeded user
         * messages from the same sender, sent in the same minute, and (in thread channels) neither
         * is a root message with replies.
         */
        @JvmStatic
        fun T(message: Message?, next: Message?, params: MergeParams): Boolean {
            // The pair needs syncing if either message is missing, has no sender, or is an admin
            // or system message. The same holds for an edited message (when checkMessageChange is
            // set), a status other than SUCCEEDED, or senders that differ by equals.
            if (message == null
                || message.sender == null || message is AdminMessage || message is SystemMessage || (params.checkMessageChange && O(message))
                || next == null || next.sender == null || next is AdminMessage || next is SystemMessage || (params.checkMessageChange && O(next))
                || next.sendingStatus != SendStatus.SUCCEEDED || message.sendingStatus != SendStatus.SUCCEEDED
                || message.sender != next.sender
            ) return true

            val messageDate = message.createdAt
            val nextMessageDate = next.createdAt
            // A new SimpleDateFormat is built on each call because that class is not thread-safe.
            // It formats in the default locale and time zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            // Messages are compared by calendar minute, not elapsed time. 10:15:59 and 10:16:00
            // are one second apart yet return true, while 10:15:00 and 10:15:59 pass on.
            if (simpleDateFormat.format(messageDate) != simpleDateFormat.format(nextMessageDate)) return true

            // A pair that passed every earlier test still needs syncing in thread channels when
            // either message is a non-reply with replies.
            return params.channel.type == ChannelType.THREAD && (message !is ReplyMessage && message.threadInfo.replyCount > 0 || next !is ReplyMessage && next.threadInfo.replyCount > 0)
        }

        @JvmStatic
        fun U(uid: String): Boolean {
            val currentUser = SendbirdChatCore.getCurrentUser()
            if (currentUser != null) {
                // Returns false when no user is signed in. Otherwise the user ids are compared by
                // string equality.
                return currentUser.userId == uid
            }
            return false
        }

        @JvmStatic
        fun V(message: Message): Boolean {
            // Messages without a sender return false before U is reached.
            val sender = message.sender ?: return false
            return U(sender.userId)
        }

        @JvmStatic
        fun W(message: Message): Boolean {
            val typeCode = JsonUtils.getMessageTypeCode(message)
            return typeCode == 11 || typeCode == 12
        }

        @JvmStatic
        fun X(message: FileMessage?): Boolean {
            if (message == null) {
                return false
            }

            // Trailing empty parts are dropped, as String.split(regex) does.
            val mimeTypes = message.mimeType.split(";").dropLastWhile { it.isEmpty() }
            // The sbu_type parameter is searched only when the mime type has at least one
            // ';'-separated parameter. For "audio/m4a;sbu_type=voice" the parts are "audio/m4a"
            // and "sbu_type=voice", and the text after '=' is "voice", so the result is true.
            if (mimeTypes.size > 1) {
                mimeTypes.forEach {
                    if (it.startsWith("sbu_type")) {
                        val type = it.split("=")

                        if (type.size > 1 && type[1] == "voice") {
                            return true
                        }
                    }
                }
            }

            // Otherwise the internal message type meta array decides. A missing array gives "" and
            // therefore false, and any value starting with "voice" counts.
            val keys = arrayListOf("KEY_INTERNAL_MESSAGE_TYPE")
            val metaArrays = message.getMetaArrays(keys)
            val type = if (metaArrays.isEmpty()) "" else metaArrays[0].value.toList()[0]
            return type.startsWith("voice")
        }

        /**
         * Offsets packed constraints by [horizontal] and [vertical] amounts.
         */
        @JvmStatic
        fun Y(horizontal: Int, vertical: Int, constraints: Long): Long {
            // Lower bounds are shifted and clamped at 0. For example, minWidth 10 with horizontal
            // -20 becomes 0.
            var minWidth = PackedConstraints.getMinWidth(constraints) + horizontal
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = PackedConstraints.getMaxWidth(constraints)
            // Int.MAX_VALUE marks an unbounded maximum and is left untouched, so an offset cannot
            // turn it into a finite or overflowed value. A finite maxWidth of 100 with horizontal
            // -20 becomes 80.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = PackedConstraints.getMinHeight(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = PackedConstraints.getMaxHeight(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight < 0) {
                    maxHeight = 0
                }
            }
            // a rechecks the shifted bounds before packing them.
            return a(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Walks up the parents of [view]; the walk has no further effect.
         */
        @JvmStatic
        fun Z(view: View, editorInfo: EditorInfo, inputConnection: InputConnection?) {
            if (inputConnection != null && editorInfo.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Validates the given bounds and packs them into a constraints value.
         */
        @JvmStatic
        fun a(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int,
        ): Long {
            // Each require throws IllegalArgumentException with its message.
            // ConstraintsPacker.pack is reached only when both minimums are non-negative and no
            // larger than their maximums.
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) {
                "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
            }
            return ConstraintsPacker.pack(
                minWidth,
                maxWidth,
                minHeight,
                maxHeight,
            )
        }

        /** Bits 2 and 8 of [bitMask] replace the width and height bounds with unbounded values. */
        @JvmStatic
        fun b(maxWidth: Int, maxHeight: Int, bitMask: Int): Long {
            // Both minimums are 0, so a rejects the call only when maxWidth or maxHeight is
            // negative and its bit is clear.
            return a(
                0,
                if ((bitMask and 0x2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((bitMask and 0x8) != 0) Int.MAX_VALUE else maxHeight,
            )
        }

        @JvmStatic
        fun b0(provider: PreferenceProvider, key: String, value: Boolean) {
            // The write is queued with apply, so it may not be on disk when this returns. With no
            // preferences available the call does nothing.
            provider.preferences?.edit()?.putBoolean(key, value)?.apply()
        }

        // Each slot takes five ints; the second one holds the flags and the child index.
        @JvmStatic
        fun c(slots: IntArray, index: Int): Boolean {
            // Tests bit 26 of the flags word, the second int of the slot. For index 3 that word is
            // slots[16].
            return (slots[index * 5 + 1] and 0x4000000) != 0
        }

        @JvmStatic
        fun c0(provider: PreferenceProvider, key: String, value: String) {
            provider.preferences?.edit()?.putString(key, value)?.apply()
        }

        @JvmStatic
        fun d(slots: IntArray, index: Int): Int {
            // Reads the fourth int of the slot, the one l writes.
            return slots[index * 5 + 3]
        }

        @JvmStatic
        fun d0(provider: PreferenceProvider, key: String) {
            val preferences = provider.preferences
            // Removal is skipped when the key is absent, so no editor is opened in that case.
            if (preferences != null && preferences.contains(key)) {
                preferences.edit().remove(key).apply()
            }
        }

        @JvmStatic
        fun e(slots: IntArray, index: Int): Boolean {
            // Tests bit 28 of the flags word, the lowest of the four bits k shifts down.
            return (slots[index * 5 + 1] and 0x10000000) != 0
        }

        /** Binary search by location; negative locations are counted from [max]. */
        @JvmStatic
        fun e0(list: ArrayList<SlotMarker>, vNode: Int, max: Int): Int {
            // Binary search over markers sorted by effective location. Returns the index on a
            // match, or -(insertion point + 1) otherwise.
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                var location = list[mid].location
                if (location < 0) {
                    // A negative stored location is shifted by max before comparing, so the list
                    // must be sorted by these adjusted values. For example, max 10 turns -3 into
                    // 7.
                    location += max
                }
                val cmp = location.compareTo(vNode)
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid // key found
                }
            }
            // Example: adjusted locations [2, 5, 9] and vNode 6 end with low 2, so -3 is returned.
            return -(low + 1) // key not found
        }

        @JvmStatic
        fun f(slots: IntArray, index: Int): Boolean {
            // Tests bit 29 of the flags word.
            return (slots[index * 5 + 1] and 0x20000000) != 0
        }

        @JvmStatic
        fun f0(drawable: Drawable, color: Int) = DrawableTints.setTint(drawable, color)

        @JvmStatic
        fun g(slots: IntArray, index: Int): Boolean {
            // Tests bit 30 of the flags word.
            return (slots[index * 5 + 1] and 0x40000000) != 0
        }

        @JvmStatic
        fun g0(drawable: Drawable, colorStateList: ColorStateList) =
            DrawableTints.setTintList(drawable, colorStateList)

        @JvmStatic
        fun h(list: ArrayList<SlotMarker>, vNode: Int, max: Int): Int {
            // Turns a miss into its insertion point and returns a hit's own index, so [2, 5, 9]
            // gives 2 for vNode 6 and 1 for vNode 5. The caller cannot tell the two cases apart.
            val i = e0(list, vNode, max)
            return if (i < 0) {
                -(i + 1)
            } else {
                i
            }
        }

        @JvmStatic
        fun h0(drawable: Drawable, mode: PorterDuff.Mode) =
            DrawableTints.setTintMode(drawable, mode)

        @JvmStatic
        fun i(slots: IntArray, index: Int): Int {
            // Returns the low 26 bits of the flags word, the field m writes, with the flag bits
            // above masked off.
            return slots[index * 5 + 1] and 0x3ffffff
        }

        @JvmStatic
        fun i0(
            itemMargins: MarginValues,
            daySize: DaySize,
            context: Context,
            dayViewRes: Int,
            monthHeaderRes: Int,
            monthFooterRes: Int,
            weekCount: Int,
            monthContainerClassName: String?,
            binder: ViewBinder,
        ): MonthViewResult {
            // The vertical LinearLayout holds the header, week rows and footer in that order. When
            // a custom container loads, that container wraps this layout.
            val layout = LinearLayout(context)
            var monthView: ViewGroup = layout
            layout.orientation = LinearLayout.VERTICAL
            var monthHeader: View? = null
            // A resource id of 0 means no header, and the footer follows the same rule.
            if (monthHeaderRes != 0) {
                monthHeader = JsonUtils.inflate(layout, monthHeaderRes)
                monthView.addView(monthHeader)
            }
            // Every DayCell shares this one MonthConfig, so all days use the same size, layout
            // resource and binder.
            val monthConfig = MonthConfig(daySize, dayViewRes, binder)
            val weekRows = ArrayList<WeekRow>(weekCount)
            // weekCount rows of exactly 7 cells are built first, and their views are created and
            // attached in the next loop.
            for (week in 0 until weekCount) {
                val days = ArrayList<DayCell>(7)
                for (day in 0 until 7) {
                    days.add(DayCell(monthConfig))
                }
                weekRows.add(WeekRow(monthConfig.daySize, days))
            }
            weekRows.forEach { week ->
                val weekLayout = WeekLayout(monthView.context)
                week.layout = weekLayout
                val weekDaySize = week.daySize
                // A row fills the width when its day size asks for it. Only for Rectangle does a
                // row also stretch vertically with weight 1, so the rows share the month's height.
                weekLayout.layoutParams = LinearLayout.LayoutParams(
                    if (weekDaySize.fillWidth()) MATCH_PARENT else WRAP_CONTENT,
                    if (weekDaySize == DaySize.Rectangle) MATCH_PARENT else WRAP_CONTENT,
                    if (weekDaySize == DaySize.Rectangle) 1f else 0f,
                )
                weekLayout.orientation = LinearLayout.HORIZONTAL
                // weightSum equals the number of days, 7, and each day view gets weight 1, so each
                // day takes one seventh of the row. squareCount is set only for Square and is 0
                // otherwise.
                weekLayout.weightSum = week.days.size.toFloat()
                weekLayout.squareCount = if (weekDaySize == DaySize.Square) week.days.size else 0
                week.days.forEach { day ->
                    val config = day.config
                    val dayView = JsonUtils.inflate(weekLayout, config.dayLayout)
                    day.view = dayView
                    val layoutParams: ViewGroup.LayoutParams = dayView.layoutParams
                    val lp = if (layoutParams is ViewGroup.MarginLayoutParams) {
                        LinearLayout.LayoutParams(layoutParams)
                    } else {
                        LinearLayout.LayoutParams(layoutParams)
                    }
                    lp.weight = 1f
                    // The branch follows DaySize declaration order: ordinals 0 and 1 fill both
                    // directions, 2 fills only the width, and 3 keeps the inflated size.
                    // Reordering DaySize therefore changes these results.
                    when (config.daySize.ordinal) {
                        0, 1 -> {
                            lp.width = MATCH_PARENT
                            lp.height = MATCH_PARENT
                        }

                        2 -> lp.width = MATCH_PARENT
                        3 -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                    dayView.layoutParams = lp
                    weekLayout.addView(dayView)
                }
                monthView.addView(weekLayout)
            }
            var monthFooter: View? = null
            if (monthFooterRes != 0) {
                monthFooter = JsonUtils.inflate(layout, monthFooterRes)
                monthView.addView(monthFooter)
            }
            // The item margins end up on whichever view is outermost: the custom container when it
            // loads, the LinearLayout otherwise.
            val marginEnd = itemMargins.end
            val marginStart = itemMargins.start
            val topMargin = itemMargins.top
            val bottomMargin = itemMargins.bottom
            var customized = false
            if (monthContainerClassName != null) {
                // The class is loaded by name and needs a constructor taking only a Context, and
                // its instance must be a ViewGroup. Any failure, including the cast, is logged,
                // and getOrNull returns null, so the plain layout is kept.
                val customView = kotlin.runCatching {
                    Class.forName(monthContainerClassName).getDeclaredConstructor(Context::class.java)
                        .newInstance(monthView.context) as ViewGroup
                }.onFailure {
                    Log.e("Calendar", "Failure loading custom class $monthContainerClassName, " +
                        "check that $monthContainerClassName is a ViewGroup and the single argument context constructor is available. " +
                        "For an example on how to use a custom class, see: " +
                        "https://code.example/calendar/blob/3dfb2d2e91d5e443b540ff411113a05268e4b8d2/sample/src/main/java/com/example/calendar/sample/view/Example6Fragment.kt#L29", it)
                }.getOrNull()
                if (customView != null) {
                    val newLayoutParams = ViewGroup.MarginLayoutParams(
                        if (daySize.fillWidth()) MATCH_PARENT else WRAP_CONTENT,
                        if (daySize == DaySize.Rectangle) MATCH_PARENT else WRAP_CONTENT
                    )
                    newLayoutParams.bottomMargin = bottomMargin
                    newLayoutParams.topMargin = topMargin
                    newLayoutParams.marginStart = marginStart
                    newLayoutParams.marginEnd = marginEnd
                    customView.layoutParams = newLayoutParams
                    // The month layout is the child added to the container here, and monthView now
                    // refers to the container, which the result returns.
                    customView.addView(monthView)
                    monthView = customView
                    customized = true
                }
            }
            if (!customized) {
                val newLayoutParams = ViewGroup.MarginLayoutParams(
                    if (daySize.fillWidth()) MATCH_PARENT else WRAP_CONTENT,
                    if (daySize == DaySize.Rectangle) MATCH_PARENT else WRAP_CONTENT
                )
                newLayoutParams.bottomMargin = bottomMargin
                newLayoutParams.topMargin = topMargin
                newLayoutParams.marginStart = marginStart
                newLayoutParams.marginEnd = marginEnd
                monthView.layoutParams = newLayoutParams
            }
            // The result carries the outermost view, the header and footer (null when their
            // resource was 0) and the week rows whose layouts and day views were set above.
            return MonthViewResult(
                monthView,
                monthHeader,
                monthFooter,
                weekRows
            )
        }

        @JvmStatic
        fun j(slots: IntArray, index: Int): Int {
            return slots[index * 5 + 2]
        }

        /**
         * You can provide a list of ThumbnailSize to be generated along with the upload of the image.
         * If you do not want to upload a thumbnail, you should simply send null or empty list.
         */
        @JvmStatic
        fun j0(
            file: File,
            messageParams: HashMap<String, String>,
            fileFieldName: String,
            thumbnailSizes: List<ThumbnailSize>?,
            requestId: String?,
            progressHandler: ChannelHandlerPair?,
        ): MultipartPayload {
            // headerList and bodyList run in parallel: the header at each index describes the body
            // at the same index. Every add to one list must be matched by an add to the other.
            val headerList = ArrayList<Any?>()
            val bodyList = ArrayList<Any?>()

            // The content type comes from a URLConnection opened on the file's URL, whose input
            // stream is opened and closed at once. An IOException becomes a ChatException, while a
            // StringIndexOutOfBoundsException falls back to application/octet-stream.
            val mimeType: String = try {
                val url = file.toURI().toURL()
                val urlConnection = url.openConnection()
                val contentType = urlConnection.contentType
                urlConnection.getInputStream().close()
                contentType
            } catch (e: IOException) {
                throw ChatException(800220, e)
            } catch (e: StringIndexOutOfBoundsException) {
                "application/octet-stream"
            }

            val textMediaType = MediaTypes.parse("text/plain")
            val fileMediaType = MediaTypes.parse(mimeType)

            // Each parameter becomes a text/plain form field named after its key. HashMap
            // iteration order decides the order of these fields.
            for (set in messageParams.entries) {
                headerList.add(
                    HeaderSets.of(
                        "Content-Disposition",
                        "form-data; name=\"" + set.key + '"',
                    ),
                )
                bodyList.add(BodyFactory.create(textMediaType, set.value))
            }

            Logger.devFormat("File: $file")
            Logger.devFormat("Mime: $mimeType")
            // The file part's filename is form-encoded with n0, so "my voice.m4a" is sent as
            // "my+voice.m4a".
            headerList.add(
                HeaderSets.of(
                    "Content-Disposition",
                    "form-data; name=\"" + fileFieldName + "\"; " + "filename=\"" + n0(file.name) + "\"",
                    "Content-Transfer-Encoding",
                    "binary",
                ),
            )
            bodyList.add(FileBody(file, fileMediaType, 0))

            // A null list and an empty list both add no thumbnail parts.
            if (thumbnailSizes != null) {
                var i = 1
                for (size in thumbnailSizes) {
                    // Thumbnail fields are numbered from 1 and carry "maxWidth,maxHeight" as plain
                    // text. For example, a first size of 320 by 240 gives field thumbnail1 with
                    // body "320,240".
                    headerList.add(
                        HeaderSets.of(
                            "Content-Disposition",
                            "form-data; name=\"thumbnail" + i++ + '"',
                        ),
                    )
                    bodyList.add(
                        BodyFactory.create(
                            textMediaType,
                            size.maxWidth.toString() + "," + size.maxHeight,
                        ),
                    )
                }
            }

            return MultipartPayload(headerList, bodyList, requestId, progressHandler)
        }

        /** Position plus the value derived from the top bits of the flags. */
        @JvmStatic
        fun k(slots: IntArray, index: Int): Int {
            // The flags word is shifted right arithmetically by 28, and x maps the result to 0
            // through 3, which is added to the fifth int. Example: bits 28 and 29 set give 3, x
            // gives 2, and a position of 10 returns 12. A set bit 31 makes the shifted value
            // negative, so x gives 3.
            val base = index * 5
            val position = slots[base + 4]
            return x(slots[base + 1] shr 28) + position
        }

        /**
         * Create multipart request for file upload without thumbnails.
         *
         * @param file The file to upload
         * @param messageParams Parameters to send along with the file upload
         */
        @JvmStatic
        fun k0(
            file: File,
            messageParams: HashMap<String, String>,
            fileFieldName: String,
        ): MultipartPayload {
            // Passing an empty list adds no thumbnail fields, and no request id or progress
            // handler is attached.
            return j0(
                file,
                messageParams,
                fileFieldName,
                emptyList(),
                null,
                null,
            )
        }

        @JvmStatic
        fun l(index: Int, size: Int, slots: IntArray) {
            // The size is guarded by RuntimeChecks.check before it is stored in the slot's fourth
            // int, the one d reads.
            RuntimeChecks.check(size >= 0)
            slots[index * 5 + 3] = size
        }

        /** Rounds to one fraction digit. */
        @JvmStatic
        fun l0(value: Float): String {
            // count is always 1, so the factor is 10 and the final branch returns the float's
            // toString.
            val count = max(1, 0)
            val factor = 10f.pow(count)
            val scaled = value * factor
            val whole = scaled.toInt()
            // Rounds by comparing the dropped fraction with 0.5. 2.25f scales to 22.5, with whole
            // 22 and fraction 0.5, so 23 / 10 gives "2.3". For -2.25f the fraction is -0.5, so -22
            // / 10 gives "-2.2".
            val input = (if (scaled - whole >= 0.5f) whole + 1 else whole) / factor

            return if (count > 0) input.toString() else input.toInt().toString()
        }

        @JvmStatic
        fun m(index: Int, value: Int, slots: IntArray) {
            // value must fit in 26 bits. The mask 0xFC000000 keeps bits 26 to 31, which hold the
            // flags c, e, f and g read, and clears the old field before the new value is ORed in.
            // For example, a word 0x04000005 set to 9 becomes 0x04000009.
            RuntimeChecks.check(value >= 0 && value < 0x3FFFFFF)
            // clear
            slots[index * 5 + 1] = slots[index * 5 + 1] and 0xFC000000.toInt()
            // apply
            slots[index * 5 + 1] = slots[index * 5 + 1] or value
        }

        @JvmStatic
        fun m0(apiHost: String?, appId: String): String {
            // A non-null apiHost is returned unchanged. Otherwise a secure WebSocket host name is
            // built from appId.
            return apiHost ?: "wss://ws-$appId.sendbird.com"
        }

        /**
         * Append if it is not null.
         *
         * @param urlBuilder    StringBuilder instance to hold url parameter
         * @param value         Value to be appended
         * @param queryParamFormatter the Formatter for this specific key.
         */
        @JvmStatic
        fun n(urlBuilder: StringBuilder, value: Any?, queryParamFormatter: QueryParamFormatter<Any>) {
            if (value != null) {
                // Null values append nothing. The formatter's result is cast to String, so a
                // formatter returning another type throws ClassCastException.
                urlBuilder.append(queryParamFormatter.invoke(value) as String)
            }
        }

        @JvmStatic
        fun n0(value: String?): String? {
            var result: String? = null
            if (value == null) {
                return null
            }
            try {
                // URLEncoder applies form encoding, so "a b&c" becomes "a+b%26c". Null input
                // returns null, and the result also stays null if encode throws.
                result = URLEncoder.encode(value, "UTF-8")
            } catch (ignored: UnsupportedEncodingException) {
            }
            return result
        }

        @JvmStatic
        fun o(data: Map<String, Any?>): Boolean {
            val chatMain = SendbirdChatCore.getChatMain(true)
            // Only the lookup for this fixed key matters, and an unknown key returns false at
            // once.
            val statType = StatTypeLookup.findByValue("noti:stats") ?: return false
            var stat: NotificationStat? = null
            if (statType.isExternal) {
                when (statType) {
                    // These stat types build nothing here, which leaves stat null and the result
                    // false.
                    StatType.WS_CONNECT,
                    StatType.API_RESULT,
                    StatType.FEATURE_LOCAL_CACHE_EVENT,
                    StatType.FEATURE_LOCAL_CACHE -> {}

                    // Every required field must be present with the exact type. message_id and
                    // message_ts must be Long, so an Int value fails its cast, the run block
                    // yields null and the method returns false. The deadline is optional and may
                    // be null.
                    StatType.NOTIFICATION_STATS -> stat = run {
                        val action = data["action"] as? String ?: return@run null
                        val templateKey = data["template_key"] as? String ?: return@run null
                        val channelUrl = data["channel_url"] as? String ?: return@run null
                        @Suppress("UNCHECKED_CAST")
                        val tags = data["tags"] as? List<String> ?: return@run null
                        val messageId = data["message_id"] as? Long ?: return@run null
                        val source = data["source"] as? String ?: return@run null
                        val sentAt = data["message_ts"] as? Long ?: return@run null
                        val exp = data["notification_event_deadline"] as? Long

                        NotificationStat(action, templateKey, channelUrl, tags, messageId, source, sentAt, null, exp)
                    }
                }
            }
            // A built stat is appended to the chat main instance's collector and true is returned.
            // Every other path returns false.
            if (stat != null) {
                chatMain.statCollector.append(stat)
                return true
            }
            return false
        }

        /**
         * comma-separated string of items, with each item url-encoded.
         *
         * @param items Collection of items to be joined
         * @return A comma-separated string of url-encoded items
         */
        @JvmStatic
        fun o0(items: Collection<String?>?): String? {
            if (items == null) return null

            // Null items are skipped, so ["a b", null, "c"] gives "a+b,c". An empty collection
            // gives an empty string, while a null collection gives null.
            val result = ArrayList<String>()
            for (item in items) {
                val urlQ = n0(item)
                if (urlQ != null) {
                    result.add(urlQ)
                }
            }
            return result.joinToString(",")
        }

        @JvmStatic
        fun p(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
            // Both ranges must lie inside their arrays, or an index throws
            // ArrayIndexOutOfBoundsException. A byteCount of 0 or less returns true without
            // reading.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) return false
            }
            return true
        }

        /**
         * Whether either dimension is resolved: it is fixed or wrap content, or match parent
         * while the corresponding default isn't wrap content.
         */
        @JvmStatic
        fun p0(
            horizontalDefault: SizeBehaviour?,
            verticalDefault: SizeBehaviour?,
            horizontalBehaviour: SizeBehaviour?,
            verticalBehaviour: SizeBehaviour?,
        ): Boolean = (
            horizontalBehaviour == SizeBehaviour.FIXED ||
                horizontalBehaviour == SizeBehaviour.WRAP_CONTENT ||
                (
                    horizontalBehaviour == SizeBehaviour.MATCH_PARENT &&
                        horizontalDefault != SizeBehaviour.WRAP_CONTENT
                    )
            ) ||
            (
                verticalBehaviour == SizeBehaviour.FIXED ||
                    verticalBehaviour == SizeBehaviour.WRAP_CONTENT ||
                    (
                        verticalBehaviour == SizeBehaviour.MATCH_PARENT &&
                            verticalDefault != SizeBehaviour.WRAP_CONTENT
                        )
                )

        /** Keeps awaiting final-pass events while any token is still delayed. */
        @JvmStatic
        suspend fun q(scope: CommandResult) {
            // The current batch is checked first, so nothing suspends when no token is delayed.
            // After that, only batches returned by awaitEvent are examined, never currentBatch
            // again.
            if (scope.owner.currentBatch.tokens.none { it.delayed }) return
            var batch = scope.awaitEvent(StateEventType.Final)
            while (batch.tokens.any { it.delayed }) {
                batch = scope.awaitEvent(StateEventType.Final)
            }
        }

        // The identity test makes two nulls equal. Otherwise the first argument's equals decides,
        // so only that side's implementation is called.
        @JvmStatic
        fun q0(first: Any?, second: Any?): Boolean = first === second || (first != null && first == second)

        // The source must be a CollectingEventSource, or the cast throws ClassCastException. The
        // action is wrapped in a ContextCollector built with the caller's coroutine context.
        @JvmStatic
        suspend fun r(source: EventSource, action: Function2<*, *, *>) {
            (source as CollectingEventSource).collect(ContextCollector(null, coroutineContext, action))
        }

        @JvmStatic
        @Suppress("SameParameterValue")
        fun s(size: Long, offset: Long, byteCount: Long) {
            // ORing offset and byteCount sets the sign bit if either is negative, catching both in
            // one test. Testing size - offset < byteCount avoids the overflow offset + byteCount
            // could hit. Example: size 10, offset 4, byteCount 7 throws because 6 < 7.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Checks a permission for this process together with its app op.
         *
         * @return 0 if granted, -1 if the permission is denied, -2 if the app op is not allowed.
         */
        @JvmStatic
        fun t(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            // The platform permission is checked for this process's own pid and uid. A denial
            // returns PERMISSION_DENIED, -1, without consulting app ops.
            val permRet = context.checkPermission(
                permission,
                myPid,
                myUid,
            )
            var result = PackageManager.PERMISSION_DENIED
            if (permRet != PackageManager.PERMISSION_DENIED) {
                // A permission with no app op is granted as soon as the platform check passes.
                val op = AppOpsHelper.permissionToOp(permission)
                if (op != null) {
                    // With no package name, the first package registered for this uid is used. If
                    // there is none, the method returns -1.
                    if (packageName == null) {
                        val packages = context.packageManager.getPackagesForUid(myUid)
                        if (packages == null || packages.isEmpty()) {
                            return result
                        }
                        packageName = packages[0]
                    }
                    val currentUid = Process.myUid()
                    val currentPkg = context.packageName
                    // Both uids come from Process.myUid, so this branch depends only on whether
                    // packageName matches the context's own package.
                    val mode: Int = if (currentUid == myUid && currentPkg == packageName) {
                        // From Android Q on, the op is checked for Binder's calling uid first.
                        // Only if that is allowed is it checked again for this uid with the
                        // context's op package name, and that second mode decides.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val appOpsManager: AppOpsManager = AppOpsHelperQ.getManager(context)
                            var modeFirst = AppOpsHelperQ.checkOpNoThrow(
                                appOpsManager,
                                op,
                                Binder.getCallingUid(),
                                packageName,
                            )
                            if (modeFirst == AppOpsManager.MODE_ALLOWED) {
                                modeFirst = AppOpsHelperQ.checkOpNoThrow(
                                    appOpsManager,
                                    op,
                                    myUid,
                                    AppOpsHelperQ.getOpPackageName(context),
                                )
                            }
                            modeFirst
                        } else {
                            val appOpsManager = AppOpsHelper.getService(context, AppOpsManager::class.java)
                            AppOpsHelper.checkOp(appOpsManager, op, packageName)
                        }
                    } else {
                        val appOpsManager = AppOpsHelper.getService(context, AppOpsManager::class.java)
                        AppOpsHelper.checkOp(appOpsManager, op, packageName)
                    }
                    // Any mode other than MODE_ALLOWED returns -2, even though the platform
                    // permission itself was granted.
                    if (mode != AppOpsManager.MODE_ALLOWED) {
                        return -2
                    }
                }
                result = PackageManager.PERMISSION_GRANTED
            }
            return result
        }

        @JvmStatic
        fun v(provider: PreferenceProvider) {
            // Removes every key in these preferences, queued with apply. Without preferences the
            // call does nothing.
            provider.preferences?.edit()?.clear()?.apply()
        }

        /** Clamps the packed size into the width and height bounds of the constraints. */
        @JvmStatic
        fun w(constraints: Long, size: Long): Long =
            kotlin.jvm.internal.k_2.a(
                Ranges.clamp(
                    (size shr 32).toInt(),
                    PackedConstraints.getMinWidth(constraints),
                    PackedConstraints.getMaxWidth(constraints),
                ),
                Ranges.clamp(
                    (size and 0xffffffffL).toInt(),
                    PackedConstraints.getMinHeight(constraints),
                    PackedConstraints.getMaxHeight(constraints),
                ),
            )

        @JvmStatic
        fun x(index: Int): Int {
            // For 0 through 6 the result equals the number of set bits. Every other value,
            // including 7 and negatives from k's shift, falls to the else branch and gives 3.
            return when (index) {
                0 -> 0
                1, 2, 4 -> 1
                3, 5, 6 -> 2
                else -> 3
            }
        }

        /** Days of the week, starting with the first day of the default locale. */
        @JvmStatic
        fun y(): ArrayList<DayOfWeek> {
            val daysOfWeek = DayOfWeek.entries
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            // DayOfWeek starts at MONDAY with ordinal 0, so the list is rotated to begin at the
            // locale's first day. A Sunday-first locale has ordinal 6 and count 1, giving SUNDAY
            // followed by MONDAY to SATURDAY. A Monday-first locale keeps the natural order.
            val count = 7 - firstDayOfWeek.ordinal
            val result = ArrayList<DayOfWeek>(daysOfWeek.takeLast(count) + daysOfWeek.dropLast(count))
            return result
        }

        @JvmStatic
        fun z(first: Int, other: Int): Boolean = first == other
    }
}

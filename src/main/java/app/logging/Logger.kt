/*
 * Filters messages by comparing each level's order against minLevel, fills in format arguments
 * with String.format when any are given, and writes the result to Android's Log under a tag. The
 * public entry points go through the private log overloads, through logDev, or straight to
 * printLog, and printLog checks the level again, so minLevel filters every path. printLog finds
 * the first stack frame outside this object and puts a time, simple class name, method and line
 * number before the text. It then splits the text into pieces of at most 2000 characters. minLevel
 * and handlers are shared mutable state, read on every call.
 */
package app.logging

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale

object Logger {
  val defaultTag = LogTag.DEFAULT
  /**
   * Class names that the caller search skips, along with any class whose name begins with this
   * object's name.
   */
  val loggerClassNames = setOf(Logger::class.java.name)

  /**
   * By default leave only warn messages and above.
   */
  var minLevel: InternalLogLevel = InternalLogLevel.WARN

  val handlers = mutableListOf<LogHandler>(NoOpLogSink())
  /**
   * printLog only uses this inside synchronized, because SimpleDateFormat is not thread-safe.
   */
  val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

  /**
   * A level passes when its order is at least that of minLevel, so raising minLevel silences more
   * levels.
   */
  fun isLoggable(level: InternalLogLevel): Boolean = level.`getOrder$sendbird_release`() >= minLevel.`getOrder$sendbird_release`()

  private fun log(level: InternalLogLevel, message: String?) {
    if (!isLoggable(level)) return
    printLog(level, defaultTag.tag(), message)
  }

  private fun log(level: InternalLogLevel, messageFormat: String, vararg args: Any?) {
    if (!isLoggable(level)) return
    var message = messageFormat
    // With no arguments the format text is printed as it is, so a literal percent sign is never
    // parsed.
    if (args.isNotEmpty()) {
      message = String.format(messageFormat, *args)
    }
    printLog(level, defaultTag.tag(), message)
  }

  fun logTagged(tag: LogTag, messageFormat: String, vararg args: Any?) {
    logDev(tag.tag(), messageFormat, *args)
  }

  fun infoTagged(tag: LogTag, message: String?) {
    printLog(InternalLogLevel.INFO, tag.tag(), message)
  }

  fun debugTagged(tag: LogTag, message: String?) {
    printLog(InternalLogLevel.DEBUG, tag.tag(), message)
  }

  fun logDev(tag: String, messageFormat: String, vararg args: Any?) {
    if (!isLoggable(InternalLogLevel.DEV)) return
    var message = messageFormat
    if (args.isNotEmpty()) {
      message = String.format(messageFormat, *args)
    }
    printLog(InternalLogLevel.DEV, tag, message)
  }

  /**
   * Only logs if [minLevel] is INFO or lower.
   */
  fun info(messageFormat: String?, vararg args: Any?) {
    if (!isLoggable(InternalLogLevel.INFO)) return
    var message = messageFormat
    if (args.isNotEmpty()) {
      // A null format with arguments gives a null message, which printLog prints as empty text.
      message = if (messageFormat != null) String.format(messageFormat, *args) else null
    }
    printLog(InternalLogLevel.INFO, defaultTag.tag(), message)
  }

  /**
   * Only logs if [minLevel] is DEBUG or lower.
   */
  fun debug(message: String?) {
    debugTagged(defaultTag, message)
  }

  /**
   * Only logs if [minLevel] is DEV or lower.
   */
  fun devFormat(messageFormat: String, vararg args: Any?) {
    logTagged(defaultTag, messageFormat, *args)
  }

  /**
   * Only logs if [minLevel] is VERBOSE or lower.
   */
  fun verbose(messageFormat: String, vararg args: Any?) {
    log(InternalLogLevel.VERBOSE, messageFormat, *args)
  }

  /**
   * Only logs if [minLevel] is WARN or lower.
   */
  fun warn(message: String?) {
    log(InternalLogLevel.WARN, message)
  }

  /**
   * Only logs if [minLevel] is ERROR or lower.
   */
  fun error(message: String?) {
    log(InternalLogLevel.ERROR, message)
  }

  /**
   * Logs the stack trace of [e] at DEBUG level.
   */
  fun debugException(e: Exception?) {
    printLog(InternalLogLevel.DEBUG, defaultTag.tag(), stackTraceOf(e))
  }

  /**
   * Warn level exception
   */
  fun warnException(e: Exception?) {
    printLog(InternalLogLevel.WARN, defaultTag.tag(), stackTraceOf(e))
  }

  /**
   * When called with no arguments, the %s placeholder is printed literally.
   */
  fun warnLocalCacheFallback(vararg args: Any?) {
    log(InternalLogLevel.WARN, "++ Changing to useLocalCache=false mode from exception:\n%s", *args)
  }

  fun devException(e: Throwable?) {
    logException(defaultTag, e)
  }

  fun logException(tag: LogTag, e: Throwable?) {
    logDev(tag.tag(), stackTraceOf(e))
  }

  fun stackTraceOf(e: Throwable?): String =
      e?.let { Log.getStackTraceString(it) } ?: ""

  /**
   * Only the loggable pair with the smallest order is printed. On a tie the earlier pair wins, and
   * if no pair passes nothing is printed.
   */
  fun logLowestPair(tag: LogTag, vararg pairs: Pair<InternalLogLevel, String>) {
    val logs = pairs.filter { isLoggable(it.first) }
    val lowest = logs.minByOrNull { it.first.`getOrder$sendbird_release`() }
    if (lowest != null) {
      printLog(lowest.first, tag.tag(), lowest.second)
    }
  }

  fun printLog(level: InternalLogLevel, tag: String, message: String?) {
    if (!Logger.isLoggable(level)) {
      return
    }
    for (handler in handlers) {
      val messageStr = message ?: ""
      val sb = StringBuilder()

      // To determine caller function class and method
      val stackTraceElements = Thread.currentThread().stackTrace

      // Looking for logger class position
      var loggerClassFound = false
      var callerStackTraceElement: StackTraceElement? = null
      // Frames before the first logger frame are skipped, such as the Thread.getStackTrace frame.
      // The caller is the first later frame whose class neither starts with this object's name nor
      // is in loggerClassNames. The prefix match also covers nested classes such as
      // Logger$Companion.
      for (stackTraceElement: StackTraceElement? in stackTraceElements) {
        if (stackTraceElement?.className?.startsWith(Logger::class.java.name) == true) {
          loggerClassFound = true
        }
        // logger call ends
        if (loggerClassFound && (stackTraceElement?.className?.startsWith(Logger::class.java.name) == false &&
                !loggerClassNames.contains(stackTraceElement.className))) {
          // The next element to logger class after match - will be matching the correct class to be printed out.
          callerStackTraceElement = stackTraceElement
          break
        }
      }

      var functionLine: String? = null
      if (callerStackTraceElement != null) {
        // The last dot-separated part becomes the class shown, for example "app.ui.MainActivity"
        // gives "MainActivity".
        val classList = callerStackTraceElement.className.split(".").toTypedArray()
        functionLine = "[${synchronized(timeFormat) { timeFormat.format(System.currentTimeMillis()) }} " +
          "${classList[classList.size - 1]}:" +
          "${callerStackTraceElement.methodName}():" +
          "${callerStackTraceElement.lineNumber}]"
      }
      // With no caller frame the text starts with a single space, so it is never empty and at
      // least one chunk is always printed.
      sb.append(functionLine ?: "").append(" ").append(messageStr)
      val log = sb.toString()

      // Prints the message in chunks of at most 2000 characters
      var offset = 0
      var chunkIndex = 0
      while (offset < log.length) {
        // Example: a 4500-character text is printed as [0,2000), [2000,4000) and [4000,4500). The
        // last two chunks are prefixed "Cont(1) " and "Cont(2) ".
        val end = offset + minOf(log.length - offset, 2000)
        val chunk = StringBuilder()
        if (chunkIndex > 0) {
          chunk.append(String.format(Locale.US, "Cont(%d) ", chunkIndex))
        }
        chunk.append(log.substring(offset, end))
        when (level) {
          InternalLogLevel.VERBOSE -> Log.v(tag, chunk.toString())
          // DEV and INTERNAL share Android's debug priority, and any level not listed here throws
          // IllegalArgumentException.
          InternalLogLevel.DEBUG, InternalLogLevel.DEV, InternalLogLevel.INTERNAL -> Log.d(tag, chunk.toString())
          InternalLogLevel.INFO -> Log.i(tag, chunk.toString())
          InternalLogLevel.WARN -> Log.w(tag, chunk.toString())
          InternalLogLevel.ERROR -> Log.e(tag, chunk.toString())
          else -> throw IllegalArgumentException(String.format("unexpected level %s in print.", level))
        }
        offset = end
        chunkIndex++
      }
    }
  }
}

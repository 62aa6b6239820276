/*
 * Exposes flags of a FileMessageRequest as zero-argument lambdas. Each getter builds a new lambda
 * that reads the request's field only when it is called, so it reflects the value at call time
 * rather than when the property was read.
 */
package app.message.request

import chat.message.PushOption

/**
 * Only a parentMessageId above zero gives true, so 0 and negative ids both give false.
 */
internal val <T : FileMessageRequest> T.isAdminMessage: () -> Boolean
    get() {
        return {
            parentMessageId > 0
        }
    }

internal val <T : FileMessageRequest> T.isFileMessage: () -> Boolean
    get() {
        return {
            fileSize > 0
        }
    }

internal val <T : FileMessageRequest> T.isUserMessage: () -> Boolean
    get() {
        return {
            isSilent
        }
    }

internal val <T : FileMessageRequest> T.isSilentMessage: () -> Boolean
    get() {
        return {
            sendOption == PushOption.SUPPRESS
        }
    }

internal val <T : FileMessageRequest> T.isPinChannelMessage: () -> Boolean
    get() {
        return {
            pinMessage
        }
    }

internal val <T : FileMessageRequest> T.isTokenNeedMessage: () -> Boolean
    get() {
        return {
            requireAuth
        }
    }

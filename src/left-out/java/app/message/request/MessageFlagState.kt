/*
 * Exposes flags from a UserMessageRequestHandler's params as lambdas. Each call reads params
 * again, so later changes still show up.
 */
package app.message.request

import chat.message.PushOption

internal val <T> UserMessageRequestHandler<T>.isAdminMessage: () -> Boolean
    get() {
        return {
            // A parentMessageId of 0 or less yields false.
            params.parentMessageId > 0
        }
    }

internal val <T> UserMessageRequestHandler<T>.isSilentMessage: () -> Boolean
    get() {
        return {
            params.pushNotificationDeliveryOption == PushOption.SUPPRESS
        }
    }

internal val <T> UserMessageRequestHandler<T>.isReplyMessage: () -> Boolean
    get() {
        return {
            params.replyToChannel
        }
    }

internal val <T> UserMessageRequestHandler<T>.isPinMessage: () -> Boolean
    get() {
        return {
            params.isPinnedMessage
        }
    }

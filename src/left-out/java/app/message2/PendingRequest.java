/*
 * Bundles a FileSendResultHandler, a fallback flag, a replaceable FileMessageCommand and a
 * callback adapter into one value. It has field-by-field equality, a matching hash and a short
 * debug string that omits the handler.
 */
package app.message2;

import app.command.receive.FileMessageCommand;

import kotlin.jvm.internal.Intrinsics;

import xn.n_2;

public final class PendingRequest {
    public final FileSendResultHandler message;
    public final boolean                 useFallbackApi;
    /**
     * This is the only non-final field. Changing it changes equals and hashCode, so an instance
     * must not be mutated while it is held as a key in a hash-based collection.
     */
    public       FileMessageCommand      command;
    public final n_2               handler;

    public PendingRequest(FileSendResultHandler fileSendResultHandler, boolean z, FileMessageCommand fileMessageCommand, FileSentCallbackAdapter fileSentCallbackAdapter) {

        this.message = fileSendResultHandler;
        this.useFallbackApi = z;
        this.command = fileMessageCommand;
        this.handler = fileSentCallbackAdapter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRequest)) {
            return false;
        }
        PendingRequest pendingRequest = (PendingRequest) obj;
        if (!Intrinsics.areEqual(this.message, pendingRequest.message) || this.useFallbackApi != pendingRequest.useFallbackApi || !Intrinsics.areEqual(this.command, pendingRequest.command)
                || !Intrinsics.areEqual(this.handler, pendingRequest.handler)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds message, flag (1 or 0), command (0 when null) and handler together with multiplier
        // 31. Message and handler are dereferenced, so a null in either throws here.
        return this.handler.hashCode()
                + (((this.command == null ? 0 : this.command.hashCode()) + (((this.message.hashCode() * 31) + (this.useFallbackApi ? 1 : 0)) * 31)) * 31);
    }

    public final String toString() {
        return "Item(requestId=" + this.message.message.getRequestId() + ", useFallbackApi=" + this.useFallbackApi + ", command=" + this.command + ")";
    }
}

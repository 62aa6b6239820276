// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// A file to upload with a message, as upload callbacks hand it on. The callers only pass it along: nothing here makes one yet.
package com.sendbird.android.message;

public final class UploadableFileInfo {
    private UploadableFileInfo() {
    }
}

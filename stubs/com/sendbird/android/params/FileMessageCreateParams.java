// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// A file to send. A caller may clear file (setFile(null)) before sending to cancel it.
package com.sendbird.android.params;

import java.io.File;

public class FileMessageCreateParams {
    private File file;
    private String fileName;
    private Integer fileSize;
    private String mimeType;
    private String data;
    private long parentMessageId;

    public FileMessageCreateParams(File file) {
        this.file = file;
        this.fileName = file.getName();
        this.fileSize = (int) file.length();
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getParentMessageId() {
        return parentMessageId;
    }

    public void setParentMessageId(long parentMessageId) {
        this.parentMessageId = parentMessageId;
    }
}

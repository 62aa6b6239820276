/*
 * Outgoing FILE command for a message with one or more uploaded files. buildBody starts from the
 * shared message body, copies the first file's url, name, type, size, thumbnails and auth flag to
 * the top level, then lists every file under files. The pending request starts as null and is read
 * back through getPendingCommand.
 */
package app.command.receive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.navigation.DispatchLambda;
import app.net.params.JsonUtils;
import chat.message.AppleCriticalAlertOptions;
import chat.message.MentionType;
import chat.message.MentionedUser2;
import chat.message.PushOption;
import collections.CollectionUtils;
import com.sendbird.android.internal.message.UploadableFileUrlInfo;
import iterables.IterableUtils;
import json.JsonObject;
import command.CommandType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileMessageCommand extends BaseMessageCommand {
    /**
     * Public and not final: it stays null until a caller assigns it, and getPendingCommand returns
     * whatever is stored at the time of the call.
     */
    public SendableRequest pendingCommand;
    public final int fileIndex;
    /**
     * Order matters: the first entry feeds the single-file keys and all entries feed the files
     * array in list order.
     */
    public final List<UploadableFileUrlInfo> files;


    public FileMessageCommand(
            @Nullable String requestId,
            long parentMessageId,
            @NotNull String channelUrl,
            @Nullable String data,
            @Nullable String customType,

            @Nullable MentionType mentionType,
            @Nullable List<String> mentionedUserIds,

            @Nullable PushOption pushOption,
            @Nullable List<MentionedUser2> metaArrays,
            @Nullable AppleCriticalAlertOptions criticalAlertOptions,

            boolean replyToChannel,
            boolean pinMessage,
            int fileIndex,
            List<UploadableFileUrlInfo> files
    ) {
        super(
                CommandType.FILE, requestId, parentMessageId, channelUrl, data, customType,
                mentionType, mentionedUserIds, pushOption, metaArrays, criticalAlertOptions, replyToChannel, pinMessage
        );
        this.fileIndex = fileIndex;
        this.files = files;
    }

    @Override
    @Nullable
    public final SendableRequest getPendingCommand() {
        return this.pendingCommand;
    }

    @Override
    public final JsonObject buildBody() {
        final JsonObject $this$buildBody = this.buildCommonBody();
        // The first file supplies the single-file keys that sit beside the full array; with two
        // files, url and name come from the file at index 0 while files holds both.
        UploadableFileUrlInfo headersOrNull = CollectionUtils.first(files);
        JsonUtils.addIfNotNull($this$buildBody, "url", headersOrNull.getFileUrl());
        JsonUtils.addIfNotNull($this$buildBody, "name", headersOrNull.getFileName());
        JsonUtils.addIfNotNull($this$buildBody, "type", headersOrNull.getFileType());
        // size is written with no check, unlike the other single-file keys, which pass through
        // null or condition checks.
        $this$buildBody.A(headersOrNull.getFileSize(), "size");
        JsonUtils.addIfNotNull($this$buildBody, "thumbnails", headersOrNull.getThumbnails());
        // require_auth goes through addIf with a DispatchLambda built from this file info and
        // index 16.
        JsonUtils.addIf($this$buildBody, "require_auth", headersOrNull.getRequireAuth(), new DispatchLambda(headersOrNull, 16));
        Collection<Object> fileJsons = new ArrayList<>(IterableUtils.collectionSizeOrDefault(this.files, 10));
        for (UploadableFileUrlInfo fileInfo : this.files) {
            fileJsons.add(fileInfo.toJson());
        }
        JsonUtils.addIfNotEmpty($this$buildBody, "files", fileJsons);
        return $this$buildBody;
    }
}

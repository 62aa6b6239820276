/*
 * Represents a file message built either from a JSON payload or from FileMessageCreateParams for a
 * local send. The JSON constructor reads the file fields from a nested "file" object when one
 * exists and otherwise from the top level. The params constructor leaves those fields empty and
 * marks the message PENDING. Each file getter resolves its value from the create params first,
 * then from scheduled file params, then from the parsed field. toJson writes those resolved values
 * back in the nested layout the JSON constructor reads, together with the thumbnails and the
 * serialized params.
 */
package chat.message;

import app.channel2.ChannelManager;
import app.connect.SdkClient;
import app.network.GsonFactory;
import app.net.params.JsonUtils;
import channel2.BaseChannel;
import channel2.MessageFilterType;
import com.sendbird.android.message.ThumbnailSize;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.ScheduledBaseMessageCreateParams;
import com.sendbird.android.params.ScheduledFileMessageCreateParams;
import fj.p_2;
import fj.s_2;
import fj.v_2;
import fj.w_2;
import kq.n_2;
import scheduled.ScheduledInfo;
import sdk.internal.SdkUtils;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;
import util.MessageFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FileMessage extends BaseMessage {

    /**
     * Null for a message parsed without a "params" object; getCreateParams also hides it once the
     * status counts as from the server.
     */
    public final FileMessageCreateParams fileMessageCreateParams;
    /**
     * Thumbnails parsed from JSON; getThumbnails returns this list only while thumbnails is null.
     */
    public final List fallbackThumbnails;
    /**
     * Set only by the params constructor, from the requested thumbnail sizes, and null otherwise.
     */
    public final ArrayList<ThumbnailMessage> thumbnails;
    public final boolean requireAuth;
    public final String url;
    public final String name;
    public final int size;
    public final String type;

    public FileMessage(SdkClient context, ChannelManager channelManager, v_2 obj) {
        super(context, channelManager, obj);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(obj, "obj");

        String str;
        // When the nested "file" object is absent, url, require_auth, name, size and type are all
        // read from the top level, so both layouts parse.
        v_2 jsonObject = JsonUtils.getJsonObject(obj, "file");
        if (jsonObject != null) {
            str = JsonUtils.getString(jsonObject, "url", "");
        } else {
            str = JsonUtils.getString(obj, "url", "");
        }
        this.url = str;

        Boolean require_auth = null;
        // The nested flag is used only when present; otherwise the top-level key is read,
        // defaulting to false.
        if (jsonObject != null && (require_auth = JsonUtils.getBooleanOrNull(jsonObject, "require_auth")) != null) {
            this.requireAuth = require_auth;
        } else {
            this.requireAuth = JsonUtils.getBoolean(obj, "require_auth", false);
        }

        String str2;
        if (jsonObject != null) {
            // Defaults differ per field: a missing name becomes "File", while a missing url or
            // type becomes empty and a missing size becomes 0.
            str2 = JsonUtils.getString(jsonObject, "name", "File");
        } else {
            str2 = JsonUtils.getString(obj, "name", "File");
        }
        this.name = str2;

        int size;
        if (jsonObject != null) {
            size = JsonUtils.getInt(0, jsonObject, "size");
        } else {
            size = JsonUtils.getInt(0, obj, "size");
        }
        this.size = size;

        String str3;
        if (jsonObject != null) {
            str3 = JsonUtils.getString(jsonObject, "type", "");
        } else {
            str3 = JsonUtils.getString(obj, "type", "");
        }
        this.type = str3;

        v_2 jsonObject2 = JsonUtils.getJsonObject(obj, "params");
        // Restores, through Gson, the create params that toJson stored under "params".
        this.fileMessageCreateParams = jsonObject2 != null ? (FileMessageCreateParams) GsonFactory.gson.c(jsonObject2, FileMessageCreateParams.class) : null;
        p_2 jsonArray = JsonUtils.getJsonArray(obj, "thumbnails", new p_2());

        Iterable elements = (ArrayList<s_2>) jsonArray.A;
        Collection destination = new ArrayList();

        // Object entries become full thumbnails, and string entries become thumbnails built from
        // that string with 0 and 0 as the numeric arguments; anything else is dropped, so [{...},
        // "u", 5] yields two thumbnails.
        for (Object element : elements) {
            ThumbnailMessage thumbnail = null;

            if (element instanceof v_2) {
                Intrinsics.checkNotNullExpressionValue(element, "it");
                thumbnail = new ThumbnailMessage(context, (v_2) element, this.requireAuth);
            } else if (element instanceof w_2) {
                w_2 jsonPrimitive = (w_2) element;
                // Only primitives that hold a string are used; numbers and booleans fall through
                // and are skipped.
                if (jsonPrimitive.A instanceof String) {
                    boolean z = this.requireAuth;
                    String asString = jsonPrimitive.x();
                    Intrinsics.checkNotNullExpressionValue(asString, "it.asString");
                    thumbnail = new ThumbnailMessage(context, z, 0, 0, asString, 60);
                }
            }

            if (thumbnail != null) {
                destination.add(thumbnail);
            }
        }

        this.fallbackThumbnails = (List<ThumbnailMessage>) destination;

        //noinspection DataFlowIssue
        this.thumbnails = null;
    }

    @SuppressWarnings("unchecked")
    public FileMessage(BaseChannel channel, ChannelManager channelManager, SdkClient context, FileMessageCreateParams fileMessageCreateParams) {
        // Creates a local pending message: the id comes from an incremented shared counter, the
        // timestamp is now, and the request id is generated from the session and the channel's
        // push preference.
        super(
            context,
            channelManager,
            channel,
            String.valueOf(SdkUtils.startTimeMillis.incrementAndGet()),
            System.currentTimeMillis(),
            MessageFactory.generateRequestId(context.session, channel.getPushPreference()),
            SendStatus.PENDING
        );

        Intrinsics.checkNotNullParameter(channel, "channel");

        // Final fields
        this.url = "";
        this.requireAuth = false;
        this.name = "";
        this.size = 0;
        this.type = "";
        this.fallbackThumbnails = mn.w_2.A;

        List<ThumbnailSize> thumbnailSizes = fileMessageCreateParams.getThumbnailSizes();
        ArrayList<ThumbnailMessage> thumbs1 = null;

        // Adds one thumbnail per requested size, holding its max width and height; with no sizes,
        // thumbnails stays null and getThumbnails falls back to fallbackThumbnails.
        if (thumbnailSizes != null) {
            Iterable iterable = (Iterable) thumbnailSizes;
            thumbs1 = new ArrayList(n_2.n0(iterable, 10));

            for (Object item : iterable) {
                thumbs1.add(new ThumbnailMessage(context, this.requireAuth, ((ThumbnailSize) item).getMaxWidth(), ((ThumbnailSize) item).getMaxHeight(), null, 112));
            }
        }

        this.thumbnails = thumbs1;
        this.fileMessageCreateParams = fileMessageCreateParams;
    }

    @Override
    public final void setRequestId(String requestId) {
        // no-op
    }

    @Override
    public final v_2 toJson() {
        // Writes top-level type and require_auth, then a "file" object with the resolved url,
        // name, type, size and data, so the JSON constructor can read the result back.
        v_2 json = super.toJson();
        //noinspection DataFlowIssue
        json.C("type", MessageFilterType.FILE.getValue());
        json.B("require_auth", this.requireAuth);
        v_2 jo = new v_2();
        jo.C("url", this.getFileUrl());
        jo.C("name", this.getFileName());
        jo.C("type", this.getMimeType());
        jo.A(this.getFileSize(), "size");
        jo.C("data", this.getData());
        json.y("file", jo);
        // Goes through getThumbnails, so whichever list is active gets serialized, with each item
        // converted by its own toJson.
        Iterable iterable = this.getThumbnails();
        Collection collection = new ArrayList(n_2.n0(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            collection.add(((ThumbnailMessage)item).toJson());
        }

        json.y("thumbnails", CollectionUtils.toJsonArray((List<s_2>) collection));
        FileMessageCreateParams params = this.fileMessageCreateParams;

        JsonUtils.putElement(
            json,
            "params",
            params != null ? GsonFactory.gson.m(params) : null
        );

        return json;
    }

    @Override
    public final FileMessageCreateParams getCreateParams() {
        // Returns null once the status is SUCCEEDED or SCHEDULED, so the params are exposed only
        // for local statuses such as PENDING, FAILED or CANCELED.
        return sendStatus.isFromServer$sendbird_release() ? null : this.fileMessageCreateParams;
    }

    @Override
    public final String getName() {
        return this.getFileName();
    }

    /**
     * Returns the scheduled params only when scheduledInfo exists and holds the file variant, and
     * null in every other case.
     */
    public final ScheduledFileMessageCreateParams getScheduledFileParams() {
        ScheduledBaseMessageCreateParams params = null;
        ScheduledInfo scheduledInfo = this.scheduledInfo;

        if (scheduledInfo != null) {
            params = scheduledInfo.params;

            if (!(params instanceof ScheduledFileMessageCreateParams)) {
                params = null;
            }
        }

        return (ScheduledFileMessageCreateParams) params;
    }

    /**
     * Resolution order is create params, then scheduled file params, then url; for example, a
     * local message whose params have no URL and no scheduled params returns the empty string set
     * by its constructor.
     */
    public final String getFileUrl() {
        String fileUrl = null;
        FileMessageCreateParams params = this.fileMessageCreateParams;

        if (params != null) {
            fileUrl = params.getFileUrl();
        }

        if (fileUrl == null) {
            ScheduledFileMessageCreateParams scheduledParams = this.getScheduledFileParams();

            if (scheduledParams != null) {
                fileUrl = scheduledParams.getFileUrl();
            }

            if (fileUrl == null) {
                fileUrl = this.url;
            }
        }

        return fileUrl;
    }

    /**
     * Uses the same fallback order as getFileUrl and ends at name, which a parsed message defaults
     * to "File".
     */
    public final String getFileName() {
        String fileName = null;
        FileMessageCreateParams params = this.fileMessageCreateParams;

        if (params != null) {
            fileName = params.getFileName();
        }

        if (fileName == null) {
            ScheduledFileMessageCreateParams scheduledParams = getScheduledFileParams();

            if (scheduledParams != null) {
                fileName = scheduledParams.getFileName();
            }

            if (fileName == null) {
                fileName = this.name;
            }
        }

        return fileName;
    }

    @Override
    public final String getCustomType() {
        return this.customType;
    }

    /**
     * Uses the same fallback order; when both param sources give null the result is size, for
     * example 0 for a local message.
     */
    public final int getFileSize() {
        Integer fileSize = null;
        FileMessageCreateParams params = this.fileMessageCreateParams;

        if (params != null) {
            fileSize = params.getFileSize();
        }

        if (fileSize == null) {
            ScheduledFileMessageCreateParams scheduledParams = this.getScheduledFileParams();

            if (scheduledParams != null) {
                fileSize = scheduledParams.getFileSize();
            }

            if (fileSize == null) {
                fileSize = this.size;
            }
        }

        return fileSize;
    }

    /**
     * Requested-size thumbnails take precedence over parsed ones whenever they exist.
     */
    public final List getThumbnails() {
        List thumbnails = this.thumbnails;
        return thumbnails == null ? this.fallbackThumbnails : thumbnails;
    }

    /**
     * Uses the same fallback order as the other file getters, ending at type.
     */
    public final String getMimeType() {
        String str = null;
        FileMessageCreateParams params = this.fileMessageCreateParams;

        if (params != null) {
            str = params.getMimeType();
        }

        if (str == null) {
            ScheduledFileMessageCreateParams scheduledParams = this.getScheduledFileParams();

            if (scheduledParams != null) {
                str = scheduledParams.getMimeType();
            }

            if (str == null) {
                str = this.type;
            }
        }

        return str;
    }

    /**
     * When requireAuth is set, appends the sender's userId as an auth query parameter to the
     * resolved URL, so "u" becomes "u?auth=<userId>"; otherwise the URL is returned unchanged.
     */
    public final String getAuthenticatedUrl() {
        String url = this.getFileUrl();

        if (this.requireAuth) {
            url = url + "?auth=" + this.getSender().userId;
        }

        return url;
    }

    @Override
    public final String toString() {
        // Reports the resolved file values through the getters rather than the raw fields.
        return super.toString() + ", FileMessage(requireAuth=" + this.requireAuth + ", name='" + this.getFileName() + "', size=" + this.getFileSize() + ", type='" + this.getMimeType() + "', thumbnails=" + this.getThumbnails() + ", fileMessageCreateParams=" + this.fileMessageCreateParams + ')';
    }
}

// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.params;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelCreateParams {
    private String name;
    private String coverUrl;
    private List<String> userIds = new ArrayList<>();
    /** A distinct channel is reused when one with the same members exists. */
    private boolean distinct;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = new ArrayList<>(userIds);
    }

    public boolean isDistinct() {
        return distinct;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }
}

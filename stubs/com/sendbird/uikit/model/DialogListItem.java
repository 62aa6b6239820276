// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// One entry of a message's long-press menu: a key (see ChannelFragment.MENU_*) and its label.
package com.sendbird.uikit.model;

public class DialogListItem {
    private final int key;
    private final String text;

    public DialogListItem(int key, String text) {
        this.key = key;
        this.text = text;
    }

    public int getKey() {
        return key;
    }

    public String getText() {
        return text;
    }
}

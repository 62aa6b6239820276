/*
 * Singleton source tag that MessageRepository attaches to network-loaded results.
 */
package app.message2;

import source.MessageSource;

public final class LoadStatus extends MessageSource {

    public static final LoadStatus INSTANCE = new LoadStatus();

    public LoadStatus() {
        super(0);
    }
}

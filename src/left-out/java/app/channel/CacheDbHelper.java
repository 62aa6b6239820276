/*
 * Holds the open helper, data access object and database handle for the channel cache, plus an
 * open flag; close shuts the helper when one is set and clears the flag either way.
 */
package app.channel;

import android.database.sqlite.SQLiteOpenHelper;

import app.logging.LogTag;
import app.logging.Logger;
import app.net.params.CacheOpenHelper;
import db.ChannelDatabase;
import db.Dao;

public final class CacheDbHelper implements ChannelDb {
    public CacheOpenHelper openHelper;
    public Dao dao;
    public ChannelDatabase database;
    public boolean isOpen;

    public final synchronized void close() {
        Logger.tagged(LogTag.DB, ">> DB::close()");
        SQLiteOpenHelper helper = this.openHelper;
        if (helper != null) {
            helper.close();
        }
        this.isOpen = false;
    }
}

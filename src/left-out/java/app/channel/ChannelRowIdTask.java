/*
 * Writes one channel through ChannelDao.upsert2 on the target run receives and returns the Long
 * that upsert2 gives back. Mode 0 and every other mode take identical paths in both run and
 * upsertWith, so mode never changes the result; upsertChannel2 passes 0 for DB and 1 for
 * MEMORY_AND_DB upserts. The target must be a ChannelDao or the cast fails.
 */
package app.channel;

import app.channel2.ChannelDao;
import channel2.BaseChannel;
import db.DatabaseTarget;
import db.Dao;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelRowIdTask implements Task2 {
    public final int mode;
    public final BaseChannel channel;

    public ChannelRowIdTask(BaseChannel baseChannel, int mode) {
        this.mode = mode;
        this.channel = baseChannel;
    }

    public final Long upsertWith(Dao dao) {
        int mode = this.mode;
        BaseChannel baseChannel = this.channel;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dao, "dao");
                return ((ChannelDao) dao).upsert2(baseChannel);
            default:
                Intrinsics.checkNotNullParameter(dao, "dao");
                return ((ChannelDao) dao).upsert2(baseChannel);
        }
    }

    @Override
    public final Object run(DatabaseTarget databaseTarget) {
        switch (this.mode) {
            case 0:
                return upsertWith((Dao) databaseTarget);
            default:
                return upsertWith((Dao) databaseTarget);
        }
    }
}

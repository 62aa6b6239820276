/*
 * Callable run against a StatCollector; it does one of two jobs chosen by mode and returns Unit in
 * both cases.
 */
package app.chat.event;

import app.stats.StatManager;

import core.Unit;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class OutputFlushTask implements Callable {
    /**
     * 0 flushes every stat repository; any other value sends pending stats.
     */
    public final int mode;
    public final StatCollector collection;

    public OutputFlushTask(StatCollector statCollector, int i) {
        this.mode = i;
        this.collection = statCollector;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        StatCollector statCollector = this.collection;
        switch (i) {
            case 0:
                // Mode 0 runs whatever the collector's state is, and calls flush on the repository
                // of each StatManager in collectors.
                Intrinsics.checkNotNullParameter(statCollector, "this$0");
                Iterator it = statCollector.collectors.values().iterator();
                while (it.hasNext()) {
                    ((StatManager) it.next()).repository.flush();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(statCollector, "this$0");
                // Sending happens only while collection is ENABLED. In PENDING, DISABLED or
                // COLLECT_ONLY the task returns Unit without sending.
                if (statCollector.state == CollectionState.ENABLED) {
                    Map map = statCollector.collectors;
                    Iterator it2 = map.keySet().iterator();
                    while (it2.hasNext()) {
                        StatType statType = (StatType) it2.next();
                        // Each stat type's config is looked up first. Types whose map entry is
                        // null are skipped; the rest are sent with true and a null last argument.
                        StatConfig statConfig = statCollector.getStatConfig(statType);
                        StatManager statManager = (StatManager) map.get(statType);
                        if (statManager != null) {
                            statCollector.sendStatsIfPossible2(statConfig, statManager, true, null);
                        }
                    }
                }
                return unit;
        }
    }
}

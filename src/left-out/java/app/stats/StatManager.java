/*
 * Holds what one stat type needs for collection and upload: the type, the repository that stores
 * its stats, a settings function, a flag to send immediately, and a started flag that begins
 * false. Work for it is run on a serial dispatcher over a scheduled executor named "sc-sw".
 */
package app.stats;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chat.event.StatSettings;
import app.chat.event.StatType;

import functions.UnaryFunction;

import sdk.internal.ExecutorFactory;
import sdk.internal.SerialDispatcher;

public final class StatManager {
    public final StatType statConfigType;
    public final boolean sendImmediately;
    public final UnaryFunction statSettings;
    /**
     * Starts false in the constructor; an AtomicBoolean lets a compare-and-set change it once
     * across threads.
     */
    public final AtomicBoolean started;
    public final SerialDispatcher dispatcher = new SerialDispatcher(ExecutorFactory.createScheduledExecutor("sc-sw"));
    public final StatRepository repository;

    public StatManager(StatType statType, StatRepository statRepository, StatSettings statSettings, boolean z) {
        this.statConfigType = statType;
        this.repository = statRepository;
        this.statSettings = statSettings;
        this.sendImmediately = z;
        this.started = new AtomicBoolean(false);
    }
}

/*
 * Holds a suspended call's working values (cache, iterator, listener, mutex, entries) between
 * resumptions of owner.collectEntries.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendState extends ContinuationImpl {
    public Map cache;
    public Iterator iterator;
    public Listener listener;
    public Mutex mutex;
    public Map entries;
    public Object first;
    public Object value;
    public int state;
    public final Owner owner;

    public SuspendState(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return owner.collectEntries(this);
    }
}

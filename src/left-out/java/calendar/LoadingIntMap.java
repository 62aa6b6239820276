/*
 * Wraps a HashMap keyed by Integer and fills missing entries on demand: a get for an absent key
 * asks the loader for a value, stores it and returns it. Lookups with a non-Integer key report
 * absence instead of loading, while put turns any Number key into its int value. The key set,
 * entry set and values are the backing map's own views.
 */
package calendar;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import loading.IndexLoader;

import kotlin.jvm.internal.Intrinsics;

import xn.k_2;

import yn.e_2;

public final class LoadingIntMap implements Map, e_2 {
    public final Map       map;
    public final k_2  loader;

    public LoadingIntMap(IndexLoader indexLoader) {
        this.map = new HashMap<>();
        this.loader = indexLoader;
    }

    @Override // java.util.Map
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return this.map.containsKey(((Number) obj).intValue());
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return this.map.entrySet();
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof Integer)) {
            return null;
        }
        int intValue = ((Number) obj).intValue();
        Map map = this.map;
        Object _obj = map.get(Integer.valueOf(intValue));
        // A stored null counts as missing, so a loader that returns null is called again on every
        // later get for that key.
        if (_obj != null) {
            return _obj;
        }
        // Missing entries are loaded once and cached.
        Object invoke = this.loader.invoke(Integer.valueOf(intValue));
        map.put( Integer.valueOf(intValue),  invoke);
        return invoke;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Any Number key is narrowed with intValue, so a Long 5 and an Integer 5 share one entry.
        // A key that is not a Number fails the cast.
        return this.map.put(Integer.valueOf(((Number) obj).intValue()), obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        // Entries are copied without the key narrowing that put applies.
        this.map.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        if (!(obj instanceof Integer)) {
            return null;
        }
        return this.map.remove(Integer.valueOf(((Number) obj).intValue()));
    }

    @Override // java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.map.values();
    }
}

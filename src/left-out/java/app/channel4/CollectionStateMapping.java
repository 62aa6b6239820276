/*
 * Gives a switch a small case number for each CollectionState by ordinal: DISPOSED is 1,
 * INITIALIZED_CACHE is 2, CREATED is 3, and any state not listed is 0.
 */
package app.channel4;

import hh.CollectionState;

/**
 * Switch lookup table for {@link CollectionState}.
 */
public abstract class CollectionStateMapping {
	public static final int[] $SwitchMap$hh$CollectionState;

	static {
		int[] is = new int[CollectionState.values().length];
		is[CollectionState.DISPOSED.ordinal()] = 1;
		is[CollectionState.INITIALIZED_CACHE.ordinal()] = 2;
		is[CollectionState.CREATED.ordinal()] = 3;
		$SwitchMap$hh$CollectionState = is;
	}
}

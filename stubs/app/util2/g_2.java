// Stands for an obfuscated static helper that 42 files call (the Hilt_ fragment shells and Dagger factories):
// R8 merged Hilt's FragmentGetContextFix and Dagger's Preconditions into one class. Each member hands its call
// on to the real one.
package app.util2;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.Preconditions;

public final class g_2 {
    private g_2() {
    }

    public static boolean B(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }

    public static <T> T e(T instance) { return Preconditions.checkNotNullFromProvides(instance); }
}

// Stands for an obfuscated static helper that the whole tree calls (about 320 files): R8 merged Kotlin's
// Intrinsics and collection builders, Hilt's DefaultViewModelFactories and Moshi's Types into one class.
// Each member hands its call on to the real one.
package sl;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.squareup.moshi.Types;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class g0_2 {
    private g0_2() {
    }

    public static void n(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void m(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void k(Object value) { Intrinsics.checkNotNull(value); }

    public static boolean c(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void j0(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static String b0(Object suffix, String prefix) { return Intrinsics.stringPlus(prefix, suffix); }

    public static <T> List<T> L(T element) { return CollectionsKt.listOf(element); }

    public static <T> List<T> N(T element) { return CollectionsKt.listOf(element); }

    public static <T> List<T> O(T[] elements) { return ArraysKt.asList(elements); }

    public static void g0() { CollectionsKt.throwCountOverflow(); }

    public static ViewModelProvider.Factory B(ComponentActivity activity, ViewModelProvider.Factory delegate) { return DefaultViewModelFactories.getActivityFactory(activity, delegate); }

    public static ViewModelProvider.Factory C(Fragment fragment, ViewModelProvider.Factory delegate) { return DefaultViewModelFactories.getFragmentFactory(fragment, delegate); }

    public static ParameterizedType P(Type rawType, Type... typeArguments) { return Types.newParameterizedType(rawType, typeArguments); }
}

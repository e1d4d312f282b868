package g.q.d;

import kotlin.jvm.internal.Intrinsics;

// The shrunk name of Kotlin's null checks, kept for the calls that use it.
public final class i_2 {
    private i_2() {
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void p(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

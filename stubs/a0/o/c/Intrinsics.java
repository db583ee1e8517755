// Stand-in for kotlin.jvm.internal.Intrinsics (written a0.o.c.Intrinsics and a0.o.c.h by the app,
// with obfuscated and real member names): the null checks and equality that compiled Kotlin code
// calls, handed on to the stdlib's Intrinsics where it has the member.
package a0.o.c;

public class Intrinsics {
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void e() {
        throwNpe();
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void f(String paramName) {
        throwParameterIsNullException(paramName);
    }

    public static void throwParameterIsNullException(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }

    public static void g(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

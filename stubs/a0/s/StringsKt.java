// Stand-in for kotlin.text.StringsKt (written a0.s.StringsKt and a0.s.g by the app, with the
// obfuscated names of its functions and of their $default forms): each member hands on to the
// stdlib's kotlin.text.StringsKt. In a $default form, bit 2 of mask marks ignoreCase as not given
// (false) and bit 4 marks limit as not given (0).
package a0.s;

import java.util.List;

public class StringsKt {
    // startsWith(prefix, ignoreCase = false)
    public static boolean C(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    // contains(other, ignoreCase = false) on Strings: the smart envelope code checks ask for "MP" anywhere
    public static boolean d(String text, String other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    // contains(other, ignoreCase = false)
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return a(text, other, (mask & 2) == 0 && ignoreCase);
    }

    // contains(other, ignoreCase)
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    // isBlank()
    public static boolean m(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // removePrefix(prefix)
    public static String t(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    // split(vararg delimiters, ignoreCase = false, limit = 0)
    public static List<String> x(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }
}

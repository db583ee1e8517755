package v.a.a.a;

import android.widget.TextView;

import app.util.AppUtils;
import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;
import cybelor.com.myanmarpost.widgets.MMEditText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Short forms of the string, log and field helpers in AppUtils, by the names the screens call.
 */
public final class a {
    public static void D(Throwable th, String name, String tag) {
        AppUtils.logThrowable(th, name, tag);
    }

    public static void M(MMEditText field, String name, EPostFormActivity activity, int error) {
        AppUtils.setErrorFromResource(field, name, activity, error);
    }

    public static String r(MMEditText field, String name) {
        return AppUtils.textOf(field, name);
    }

    public static String l(String a, String b) {
        return AppUtils.concatTwo(a, b);
    }

    public static String p(StringBuilder builder, String a, String b) {
        return AppUtils.appendTwoStrings(builder, a, b);
    }

    public static StringBuilder t(String text) {
        return AppUtils.newBuilderWith(text);
    }

    public static StringBuilder y(TextView view, String name) {
        Intrinsics.checkExpressionValueIsNotNull(view, name);
        return new StringBuilder();
    }
}

/*
 * Groups static helpers that keep no state: view color and error setters that resolve Android
 * resource ids, string builders and concatenations, small integer and float arithmetic, and
 * wrappers that send text to Log, a logger object or a KryoException trace. Several helpers take
 * an object and a name only so that Intrinsics can throw, naming that expression, when the object
 * is null, before any other step runs. Helpers that pass an int to the StringBuilder constructor
 * use it as capacity, so that number never appears in their output.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryData;
import app.model.Point;

import com.esotericsoftware.kryo.KryoException;

import org.xmlpull.v1.XmlPullParser;

import v.f.b.h.e.b;

import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;
import cybelor.com.myanmarpost.ui.activities.SearchDetailTrackingCodeActivity;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import cybelor.com.myanmarpost.ui.fragments.SearchByBusinessTypeFragment;
import cybelor.com.myanmarpost.widgets.MMEditText;
import cybelor.com.myanmarpost.widgets.MMTextView;

public class AppUtils {
    
        /**
         * Joins tag and message with no separator before handing them to log.b, so tag "A" and
         * message "x" give "Ax".
         */
        public static void appendLog(String tag, String message, b log) {
                log.b(tag+message);
        }
        /**
         * color is a color resource id, not a packed ARGB value. getResources().getColor resolves
         * it, and an id with no color resource behind it throws Resources.NotFoundException. The
         * six color setters below use the same lookup.
         */
        public static void setPendingBoxBackground(PendingMailBoxActivity activity, int color, View view){
                view.setBackgroundColor(activity.getResources().getColor(color));

        }
        public static void setTrackingBackground(SearchDetailTrackingCodeActivity activity, int color, View view){
                view.setBackgroundColor(activity.getResources().getColor(color));

        }
        public static void setWatchBackground(SmartEnvelopeWatchDetailActivity activity, int color, View view){
               view.setBackgroundColor(activity.getResources().getColor(color));

        }
        public static void setTrackingTextColor(SearchDetailTrackingCodeActivity activity, int color, TextView view){
                view.setTextColor(activity.getResources().getColor(color));
        }
        public static void setTrackingTextColorMM(SearchDetailTrackingCodeActivity activity, int color, MMTextView view){

                view.setTextColor(activity.getResources().getColor(color));
        }
        public static void setWatchTextColor(SmartEnvelopeWatchDetailActivity activity, int color, TextView view){
                view.setTextColor(activity.getResources().getColor(color));
        }
        public static void setWatchTextColorMM(SmartEnvelopeWatchDetailActivity activity, int color, MMTextView view){
                view.setTextColor(activity.getResources().getColor(color));
        }
        
        /**
         * After the null check, error is a string resource id, and its text becomes the field's
         * error message.
         */
        public static void setErrorFromResource(MMEditText txtEnterTrackingCode, String name, EPostFormActivity activity, int error) {
                Intrinsics.checkExpressionValueIsNotNull(txtEnterTrackingCode, name);
                txtEnterTrackingCode.setError(activity.getResources().getString(error));
        }
        /**
         * Reloads business types, filtered by the category view's current text read as a String.
         */
        public static void filterBusinessType(MMTextView txtBusinessCategory, String name, SearchByBusinessTypeFragment searchByBusinessTypeFragment) {
                Intrinsics.checkExpressionValueIsNotNull(txtBusinessCategory, name);
                searchByBusinessTypeFragment.loadBusinessTypes(txtBusinessCategory.getText().toString());
        }
        /**
         * Intrinsics.areEqual uses equals but treats two nulls as equal, so a null title matches a
         * null response title; a null tracking response still throws.
         */
        public static boolean isTitleEqual(HistoryData data, String title) {
                return  Intrinsics.areEqual(data.getTrackingResponse().getTitle(), title);
        }
        
        /**
         * Returns the characters from index end up to, but not including, pos + start. For
         * example, "abcdef" with end 1, pos 2 and start 2 spans indexes 1 to 4, giving "bcd".
         * Bounds outside the string throw an IndexOutOfBoundsException.
         */
        public static String substringOf(int pos, int start, String from , int end) {
                return from.subSequence(end, pos + start).toString();
        }
        /**
         * The int passed to the StringBuilder constructor only sets initial capacity and is not
         * written, so a = 16, b = "x", c = 3 gives "x3". A negative a throws
         * NegativeArraySizeException. The same holds for every helper below that starts from new
         * StringBuilder of an int.
         */
        public static String buildIntStringInt(int a, String b, int c) {
                return new StringBuilder(a).append(b).append(c).toString();
        }
        public static String buildIntStringIntString(int a, String b, int c, String d) {
                return new StringBuilder(a).append(b).append(c).append(d).toString();
        }
        public static String buildString5(int a, String b, int c, String d, int e) {
                return  new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
        }
        public static String buildString3(int a, String b, String c) {
                return new StringBuilder(a).append(b).append(c).toString();
        }
        /**
         * Shifts progress by delta, scales the result by trackingAlpha, then adds the last
         * argument: 0.75, 0.25, 2 and 0.1 give 0.5 * 2 + 0.1 = 1.1.
         */
        public static float lerp(float progress, float delta, float trackingAlpha, float scaledTrackingAlphaInverted) {
                return ((progress - delta) * trackingAlpha) + scaledTrackingAlphaInverted;
        }
        /**
         * Appends the view's exception label to the caller's builder, which stays changed, then
         * returns the builder's whole text.
         */
        public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
                builder.append(recyclerView.exceptionLabel());

                return builder.toString();
        }
        /**
         * Adds a and b to the value from source.a(); an int sum past Integer.MAX_VALUE wraps to a
         * negative number.
         */
        public static int sumOf(e0.c.a.a source, int a, int b) {
                return source.a() + a + b;
        }
        /**
         * base is the log tag and tag plus value is the message, so ("n=", 5, "Main") logs "n=5"
         * under the tag "Main".
         */
        public static void logDebug(String tag, int value, String base) {
                Log.d(base, tag + value);
        }
        /**
         * String.valueOf turns a null localized message into the text "null" instead of passing
         * null to Log.d.
         */
        public static void logThrowable(Throwable th, String name, String base) {
                Intrinsics.checkExpressionValueIsNotNull(th, name);
                Log.d(base, String.valueOf(th.getLocalizedMessage()));
        }
        public static void appendFragmentLog(StringBuilder builder, Fragment fragment, String base) {
                builder.append(fragment);
                Log.d(base, builder.toString());
        }
        public static String concatThreeStrings(String a, String b, String c) {
                return a + b + c;
        }
        /**
         * Returns a new empty builder once Intrinsics has confirmed that view is not null; the
         * view's text is not read.
         */
        public static StringBuilder newEmptyBuilder(TextView view, String name) {
                Intrinsics.checkExpressionValueIsNotNull(view, name);
                return new StringBuilder();
        }
        public static StringBuilder newBuilderWith4(int value, String tag, String a, String b, String c) {
                return new StringBuilder(value).append(tag).append(a).append(b).append(c);
        }

        public static void logDoneStatus(Point act, String base) {
                Log.e(base, String.valueOf(act.getDone()));
        }

        public static String concatFour(int value, String tag, String a, String b, String c) {
                return new StringBuilder(value).append(tag).append(a).append(b).append(c).toString();
        }

        /**
         * String.valueOf turns null into "null", so a null word counts as length 4: ("abc", 2)
         * gives 5 and (null, 2) gives 6.
         */
        public static int lengthPlus(String firstWord, int value) {
                return String.valueOf(firstWord).length() + value;
        }

        /**
         * Multiplies first, then divides with truncation toward zero: (7, 3, 2, 1) gives 21 / 2 =
         * 10, plus 1 makes 11. A zero divisor throws ArithmeticException, and a large product
         * wraps before the division.
         */
        public static int scaleInt(int value, int multiplier, int divisor, int a) {
                return (value * multiplier) / divisor + a;
        }

        public static StringBuilder newBuilderWith(String tag) {
                return new StringBuilder().append(tag);
        }

        public static String appendIntString(StringBuilder tag, int value, String a) {
                tag.append(value);
                tag.append(a);
                return tag.toString();
        }

        public static StringBuilder newBuilderWith3(String a, int value, String tag) {
                return new StringBuilder().append(a).append(value).append(tag);
        }

        /**
         * String.valueOf turns a null Editable into "null", so this never returns null once the
         * field itself passes the check.
         */
        public static String textOf(MMEditText editText, String name) {
                Intrinsics.checkExpressionValueIsNotNull(editText, name);
                return String.valueOf(editText.getText());
        }

        public static StringBuilder newBuilderWith5(String value, int tag, String a, int b, String c) {
                return new StringBuilder().append(value).append(tag).append(a).append(b).append(c);
        }


        public static void addTraceName(Class class_, StringBuilder builder, String separator, KryoException kryoException) {
                builder.append(class_.getName());
                builder.append(separator);
                kryoException.addTrace(builder.toString());
        }

        public static StringBuilder newBuilderWith2(String value, String tag) {
                return new StringBuilder().append(value).append(tag);
        }
        public static String appendTwoStrings(StringBuilder builder, String a, String b) {
                builder.append(a);
                builder.append(b);

                return builder.toString();

        }

        /**
         * Writes the simple name twice, around a: String.class with "<" and ">" appends
         * "String<String>" to whatever tag already held.
         */
        public static String appendSimpleNames(Class class_, StringBuilder tag, String a, String b) {
                tag.append(class_.getSimpleName());
                tag.append(a);
                tag.append(class_.getSimpleName() );
                tag.append(b);

                return tag.toString();
        }

        public static String concatThree(int value, String tag, String a, String b) {
                return new StringBuilder(value).append(tag).append(a).append(b).toString();
        }

        /**
         * Because the leftmost operand is a String, every + concatenates, so ("a", 1, "b", 2)
         * gives "a1b2" and never a numeric sum.
         */
        public static String concatStringIntStringInt(String value, int tag, String a, int b) {
                return value + tag + a + b;
        }
        public static String concatStringInt(String value, int tag) {
                return value + tag;
        }
        /**
         * The fragment is written through its toString, and a null fragment as "null".
         */
        public static String concatStringFragmentString(String value, Fragment tag, String a) {
                return value + tag + a;
        }


        public static String concatTwo(String value, String tag) {
                return value + tag;
        }

        public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder builder, String suffix) {
                builder.append(xmlPullParser.getPositionDescription());
                builder.append(suffix);
                return builder.toString();
        }


        public static String concatStringLong(String value, long tag) {
                return value + tag;
        }




        /**
         * A null Uri is written as "null"; otherwise the Uri's toString text is appended.
         */
        public static String concatStringUri(String value, Uri tag) {
                return value + tag;
        }





}

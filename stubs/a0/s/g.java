// Stand-in for kotlin.text.StringsKt (written a0.s.g by the app): the same statics as
// a0.s.StringsKt.
package a0.s;

public class g extends StringsKt {
}

// Stand-in for kotlin.Unit (written a0.Unit by the app; a0.j is the same value): both fields hold
// the single instance created by a0.j.
package a0;

public final class Unit extends j {
    public static final Unit INSTANCE = (Unit) j.a;
    public static final Unit a = INSTANCE;
}

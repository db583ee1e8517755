// Stand-in for kotlin.Unit (written a0.j by the app, and a0.Unit, its subclass): the one value
// that functions returning nothing give back.
package a0;

public class j {
    public static final j a = new Unit();
}

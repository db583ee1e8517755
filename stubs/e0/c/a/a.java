// Stand-in for an unidentified library type (written e0.c.a.a by the app) that gives an int from
// a(); only app.util.AppUtils.sumOf takes one.
package e0.c.a;

public interface a {
    int a();
}

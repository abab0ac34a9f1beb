// Stand-in for a Kotlin/AndroidX helper (shortened name) that gives a throwable's text for the log.
package d.q.v;

public class d_2 {
    public static String u(Throwable throwable) {
        return String.valueOf(throwable);
    }
}

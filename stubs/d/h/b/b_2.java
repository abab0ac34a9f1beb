// Stand-in for an AndroidX compat class (shortened name) holding one static int.
package d.h.b;

public class b_2 {
    public static int b;
}

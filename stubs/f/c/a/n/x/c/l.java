// Stand-in for the image loader's downsample strategies: a, b, c.
package f.c.a.n.x.c;

public class l {
    public static final l a = new l(), b = new l(), c = new l();
}

// Stand-in for the image loader's bitmap pool.
package f.c.a.n.v.c0;

public class b_2 {
}

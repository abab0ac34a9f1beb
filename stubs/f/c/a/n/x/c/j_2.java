// Stand-in for the image loader's center-inside transformation.
package f.c.a.n.x.c;

public class j_2 {
}

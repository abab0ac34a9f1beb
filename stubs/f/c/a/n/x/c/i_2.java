// Stand-in for the image loader's center-crop transformation.
package f.c.a.n.x.c;

public class i_2 {
}

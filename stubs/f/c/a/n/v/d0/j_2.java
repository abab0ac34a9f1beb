// Stand-in for an image-loader setting c_2 holds.
package f.c.a.n.v.d0;

public class j_2 {
}

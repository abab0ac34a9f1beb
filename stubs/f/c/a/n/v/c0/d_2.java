// Stand-in for an image-loader setting c_2 holds.
package f.c.a.n.v.c0;

public class d_2 {
}

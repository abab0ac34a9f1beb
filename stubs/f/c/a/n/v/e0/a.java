// Stand-in for an image-loader setting c_2 holds.
package f.c.a.n.v.e0;

public class a {
}

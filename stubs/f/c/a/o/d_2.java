// Stand-in for an image-loader setting c_2 holds.
package f.c.a.o;

public class d_2 {
}

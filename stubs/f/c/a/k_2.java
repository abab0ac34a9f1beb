// Stand-in for the image loader's transition options.
package f.c.a;

public class k_2<A, B> {
}

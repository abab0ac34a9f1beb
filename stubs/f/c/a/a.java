// Stand-in for the image loader's generic transition options: a k_2.
package f.c.a;

public class a<A, B> extends k_2<A, B> {
}

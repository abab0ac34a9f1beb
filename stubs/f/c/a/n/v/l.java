// Stand-in for the image loader's engine.
package f.c.a.n.v;

public class l {
}

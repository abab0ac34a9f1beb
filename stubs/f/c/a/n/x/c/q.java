// Stand-in for the image loader's fit-center transformation.
package f.c.a.n.x.c;

public class q {
}

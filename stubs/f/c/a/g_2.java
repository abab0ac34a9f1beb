// Stand-in for the image loader's registry type that f.c.a.d_2 supplies.
package f.c.a;

public class g_2 {
}

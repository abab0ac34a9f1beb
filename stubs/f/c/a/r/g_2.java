// Stand-in for the image loader's request options default.
package f.c.a.r;

public class g_2 {
}

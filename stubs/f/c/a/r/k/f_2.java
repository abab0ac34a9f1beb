// Stand-in for the image loader's memory cache.
package f.c.a.r.k;

public class f_2 {
}

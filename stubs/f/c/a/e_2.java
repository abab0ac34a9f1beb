// Stand-in for the image loader's component registry and its nested holder a.
package f.c.a;

public class e_2 {
    public static class a {
    }
}

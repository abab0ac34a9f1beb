// Stand-in for the image loader's value supplier.
package f.c.a.t;

public interface g_2<T> {
    T get();
}

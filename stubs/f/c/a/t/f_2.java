// Stand-in for the image loader's memoizing supplier: keeps the first value.
package f.c.a.t;

public class f_2<T> implements g_2<T> {
    private final g_2<T> supplier;
    private T value;

    public f_2(g_2<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized T get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}

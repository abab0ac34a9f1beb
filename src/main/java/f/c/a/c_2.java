package f.c.a;

import android.util.Log;

import androidx.collection.ArrayMap;

import f.c.a.n.v.l;
import f.c.a.o.r;

import java.util.List;
import java.util.Map;

/**
 * Mutable holder of settings; fields stay null until set, except l, which starts at Log.INFO, m and the
 * two collections.
 */
public final class c_2 {
    public l c;
    public f.c.a.n.v.c0.d_2 d;
    public f.c.a.n.v.c0.b_2 e;
    public f.c.a.n.v.d0.i_2 f;
    public f.c.a.n.v.e0.a g;
    public f.c.a.n.v.e0.a h;
    public f.c.a.n.v.d0.a.a_2 i;
    public f.c.a.n.v.d0.j_2 j;
    public f.c.a.o.d_2 k;
    public r.b_2 n;
    public f.c.a.n.v.e0.a o;
    public List<f.c.a.r.f_2<Object>> p;
    public final Map<Class<?>, k_2<?, ?>> a = new ArrayMap<>();
    public final e_2.a b = new e_2.a();
    public int l = Log.INFO;
    public f.c.a.b_2.a m = new f.c.a.b_2.a() {
    };

    public static final class c_3 {
    }

    public static final class b_2 {
    }

    public static final class d_2 {
    }
}

/*
 * Holds the collaborators passed to its constructor behind a Context that wraps the application
 * context, and hands out a g_2 through a(), by way of an f.c.a.t.f_2 built around the given
 * supplier.
 */
package f.c.a;

import android.content.Context;
import android.content.ContextWrapper;

import f.c.a.n.v.l;

import java.util.List;
import java.util.Map;

public class d_2 extends ContextWrapper {
    public static final k_2<?, ?> a = new a<>();
    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public f.c.a.r.g_2 k;
    public final f.c.a.n.v.c0.b_2 b;
    public final f.c.a.r.k.f_2 d;
    public final b_2.a e;
    public final List<f.c.a.r.f_2<Object>> f;
    public final Map<Class<?>, k_2<?, ?>> g;
    public final l h;
    public final e_2 i;
    public final int j;
    public final f.c.a.t.g_2<g_2> c;

    public d_2(
            Context context, f.c.a.n.v.c0.b_2 bitmapPool, f.c.a.t.g_2<g_2> supplier, f.c.a.r.k.f_2 memoryCache,
            b_2.a registryFactory, Map<Class<?>, k_2<?, ?>> transcoderMap, List<f.c.a.r.f_2<Object>> requestListeners,
            l engine, e_2 registry, int logLevel) {
        // The base is the application context whatever context is passed, so an activity passed in
        // is not kept as the base.
        super(context.getApplicationContext());
        this.b = bitmapPool;
        this.d = memoryCache;
        this.e = registryFactory;
        this.f = requestListeners;
        this.g = transcoderMap;
        this.h = engine;
        this.i = registry;
        this.j = logLevel;
        this.c = new f.c.a.t.f_2(supplier);
    }

    public g_2 a() {
        return this.c.get();
    }
}

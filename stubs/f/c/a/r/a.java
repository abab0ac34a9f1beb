// Stand-in for the image loader's request options: flags and a recorded transform.
package f.c.a.r;

import f.c.a.n.x.c.l;

/**
 * j stores the strategy and transformation but never applies them, unlike the real loader's
 * options.
 */
public class a implements Cloneable {
    public int e;
    public boolean r = true;
    public boolean C;
    public l strategy;
    public Object transformation;

    public static boolean h(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a j(l strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        return this;
    }

    @Override
    public a clone() {
        try {
            return (a) super.clone();
        } catch (CloneNotSupportedException impossible) {
            throw new AssertionError(impossible);
        }
    }
}

// Stand-in for the image loader's request listener.
package f.c.a.r;

public interface f_2<R> {
}

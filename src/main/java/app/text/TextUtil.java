/*
 * Static string helpers: small concatenations, and StringBuilder appenders that return either the
 * builder or its whole current text.
 */
package app.text;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public class TextUtil {
    /**
     * Linear map through the point (x0, y0) with slope coeff; for example x = 5, x0 = 2, coeff =
     * 3, y0 = 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float interpolate(float x, float x0, float coeff, float y0) {
        return (x - x0) * coeff + y0;
    }

    /**
     * Appends to the caller's builder and returns everything it now holds, including text appended
     * before this call; the other appending helpers behave the same way.
     */
    public static String appendViewDescription(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    /**
     * Java string concatenation renders a null value as the text null, so a null Type does not
     * throw here.
     */
    public static String concatWithType(String prefix, Type value) {
        return prefix + value;
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String value) {
        builder.append(parser.getPositionDescription());
        builder.append(value);
        return builder.toString();
    }

    /**
     * Each builderOf overload returns a fresh builder so callers can keep appending; a null
     * argument is appended as the text null.
     */
    public static StringBuilder builderOf(String value) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        return builder;
    }

    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second);
        return builder;
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third);
        return builder;
    }

    /**
     * The simple name is appended twice around separator, then middle follows; with class Foo,
     * separator "." and middle ": " the appended text is Foo.Foo: .
     */
    public static String appendSimpleNames(Class<?> ownerClass, StringBuilder builder, String separator, String middle) {
        builder.append(ownerClass.getSimpleName());
        builder.append(separator);
        builder.append(ownerClass.getSimpleName());
        builder.append(middle);
        return builder.toString();
    }

    public static String concatInt(String left, int value) {
        return left + value;
    }

    public static String concatIntPair(String left, int first, String middle, int second) {
        return left + first + middle + second;
    }

    public static String concatLong(String left, long value) {
        return left + value;
    }

    public static String concatUri(String left, Uri value) {
        return left + value;
    }

    public static String concatWrapped(String left, Fragment value, String suffix) {
        return left + value + suffix;
    }

    public static String concatStrings(String left, String right) {
        return left + right;
    }

    public static String concatThree(String left, String middle, String right) {
        return left + middle + right;
    }
}

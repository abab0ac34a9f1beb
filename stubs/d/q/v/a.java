// Stand-in for AndroidX Navigation UI's AppBarConfiguration (obfuscated): the top-level destination ids.
package d.q.v;

public class a {
    public final int[] topLevelIds;

    public a(int... topLevelIds) {
        this.topLevelIds = topLevelIds;
    }
}

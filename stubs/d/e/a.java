// Stand-in for AndroidX's ArrayMap (shortened name): a Map.
package d.e;

import java.util.HashMap;

public class a<K, V> extends HashMap<K, V> {
}

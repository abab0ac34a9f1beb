/*
 * Orders item maps by their isFinish value, ascending; with 0 and 1 the difference is -1, so
 * unfinished items come first.
 */
package app.ui.listeners;

import java.util.Comparator;
import java.util.Map;

public final class ListItemComparator implements Comparator {

    public static final ListItemComparator INSTANCE = new ListItemComparator();

	@Override
    public final int compare(Object o1, Object o2) {
        return (Integer)((Map) o1).get("isFinish") - (Integer)((Map) o2).get("isFinish");
    }
}

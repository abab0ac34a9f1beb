/*
 * Holds list-view state in public fields and copies it through clone. The constructor creates the
 * params, history and headers collections. clone starts from a new instance so it can fill those
 * collections with the source's entries before it copies the plain fields.
 */
package app.state;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListState implements Cloneable{
    public Map<String,List<?>> params;
    public List<String> history;
    public Set<String> tags;
    public int count;
    public int position;
    public String title;
    public boolean dirty;
    public boolean locked;
    public Map<String,String> headers;

    @Override
    public ListState clone() {
        ListState cloned = new ListState();
        // Entries go into the clone's own map and list, but the List values inside params are the
        // same objects in both copies.
        cloned.params.putAll(params);
        cloned.history.addAll(history);
        cloned.headers.putAll(headers);
        Set<String> other = this.tags;
        // The constructor never sets tags, so this branch always runs and the copy gets its own
        // set even when the source's tags is null.
        if (cloned.tags == null) {
            cloned.tags = new HashSet<String>();
        }
        if (other != null) {
            cloned.tags.addAll(other);
        }
        cloned.count = this.count;
        cloned.dirty = this.dirty;
        cloned.position = this.position;
        cloned.title = this.title;
        cloned.locked = this.locked;
        return cloned;
    }

    public ListState() {
        this.position = -1;
        this.locked = false;
        this.params = new HashMap<String, List<?>>();
        this.history = new LinkedList<String>();
        this.headers = new HashMap<String,String>();
    }
}

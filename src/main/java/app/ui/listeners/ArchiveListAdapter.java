/*
 * ListView adapter for archived entries, each a map with title and info strings, with delete and
 * recover buttons on every row. Both buttons share one click listener supplied by the caller,
 * which tells rows apart by the position stored in each button's tag. Rows are recycled through a
 * view holder kept in the row view's own tag.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huangtao.R;

import java.util.List;
import java.util.Map;

public class ArchiveListAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference, so changes show after notifyDataSetChanged.
     */
    public final List<Map<String, Object>> items;

    public final View.OnClickListener listener;

    public ArchiveListAdapter(View.OnClickListener listener, List<Map<String, Object>> data) {
        this.listener = listener;
        this.items = data;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ArchiveViewHolder holder;
        if (view == null) {
            holder = new ArchiveViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trash_archive_list_item, parent, false);
            holder.title = view.findViewById(R.id.title);
            holder.info = view.findViewById(R.id.info);
            holder.deleteButton = view.findViewById(R.id.btn_trash_archive_delete);
            holder.recoverButton = view.findViewById(R.id.btn_trash_archive_recover);
            view.setTag(holder);
        } else {
            holder = (ArchiveViewHolder) view.getTag();
        }
        // Map values are cast to String. A missing key yields null, which the TextView shows as
        // empty text.
        holder.title.setText((String) items.get(i).get("title"));
        holder.info.setText((String) items.get(i).get("info"));
        holder.deleteButton.setOnClickListener(listener);
        holder.recoverButton.setOnClickListener(listener);
        // The position is set again on every bind, because a recycled button would otherwise carry
        // the index of the row it showed before.
        holder.deleteButton.setTag(i);
        holder.recoverButton.setTag(i);
        return view;
    }

    public final class ArchiveViewHolder {
        public TextView title;
        public TextView info;
        public ImageView deleteButton;
        public ImageView recoverButton;
    }

}

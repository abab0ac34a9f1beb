/*
 * ListView adapter for contact rows built from maps with image resource, title and status entries.
 * A status of 1 greys the title and strikes it through, and 0 restores the normal color with no
 * flags. Rows are recycled through a holder stored in the view's tag.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huangtao.R;

import java.util.List;
import java.util.Map;

public class ContactListAdapter extends BaseAdapter {
	public LayoutInflater inflater;
	public List<Map<String, Object>> items;

	public ContactListAdapter(Context context, List<Map<String, Object>> items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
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
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ContactViewHolder holder = null;
		if (view == null) {
			holder = new ContactViewHolder();
			// The layout is inflated with no parent, so the item layout's root layout parameters
			// are not applied.
			view = inflater.inflate(R.layout.contect_list_item, null);
			holder.image = view.findViewById(R.id.image);
			holder.title = view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (ContactViewHolder) view.getTag();
		}
		holder.image.setImageResource(
				(int) items.get(i).get("image"));
		holder.title.setText((String) items.get(i).get("title"));
		// Unboxing throws if the status entry is missing or is not an Integer.
		int status = (int) items.get(i).get("status");
		if (status == 1) {
			holder.title.setTextColor(Color.parseColor("#c4c4c4"));
			holder.title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		else if(status == 0){
			holder.title.setTextColor(Color.parseColor("#454545"));
			// setFlags replaces all paint flags, clearing anti-aliasing until the line below sets
			// it again. Any other status returns early and keeps the styling the recycled view
			// already had.
			holder.title.getPaint().setFlags(0);
		}
		else {
			return view;
		}
		holder.title.getPaint().setAntiAlias(true);
		return view;
	}

	public final class ContactViewHolder {

		public ImageView image;
		public TextView title;

	}

}

/*
 * ListView adapter for home list rows, each a map with image, title, info, ddl and isFinish
 * entries. The ddl and isFinish flags choose the icon tint and whether a second icon appears. Rows
 * reuse a holder stored in the view's tag.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huangtao.R;

import java.util.List;
import java.util.Map;

public class HomeListAdapter extends BaseAdapter {
	public LayoutInflater inflater;
	public List<Map<String, Object>> items;
	public Context context;

	public HomeListAdapter(Context context, List<Map<String, Object>> items) {
		this.context = context;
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
		HomeViewHolder holder = null;
		if (view == null) {
			holder = new HomeViewHolder();
			view = inflater.inflate(R.layout.home_list_item, null);
			holder.image = view.findViewById(R.id.image);
			holder.image2 = view.findViewById(R.id.image2);
			holder.title = view.findViewById(R.id.title);
			holder.info = view.findViewById(R.id.info);
			view.setTag(holder);
		} else {
			holder = (HomeViewHolder) view.getTag();
		}
		holder.image.setImageResource(
				(int) items.get(i).get("image"));
		// Both flags are unboxed from the map, so each must be present as an Integer.
		int ddl = (int) items.get(i).get("ddl");
		int isFinish = (int) items.get(i).get("isFinish");
		// ddl 1 with isFinish 0 uses the trash color and shows ic_load_err. Otherwise a finished
		// item is green and an unfinished one is classicalBlue. For example, ddl 1 with isFinish 1
		// still takes the green branch.
		if (ddl == 1 && isFinish == 0) {
			holder.image.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.trash)));
			holder.image2.setImageResource(R.drawable.ic_load_err);
		} else {
			holder.image.setImageTintList(ColorStateList.valueOf(isFinish == 1 ? ContextCompat.getColor(context, R.color.green) : ContextCompat.getColor(context, R.color.classicalBlue)));
			// Clearing image2 matters because a recycled row may still show the icon from an
			// earlier item.
			holder.image2.setImageDrawable(null);
		}
		holder.title.setText((String) items.get(i).get("title"));
		holder.info.setText((String) items.get(i).get("info"));
		return view;
	}

	public final class HomeViewHolder {

		public ImageView image;
		public ImageView image2;
		public TextView title;
		public TextView info;
	}

}

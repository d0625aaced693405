/*
 * Feeds a list view of missions from the list the caller passes in, which is kept by reference
 * rather than copied. Rows and items are indexed by position. getView reuses a recycled row when
 * the list supplies one and inflates the row layout only when it does not. Every element must be a
 * MenuItem, or the cast in getView throws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import viet.casino.bigfun.R;

/**
 * Mission list rows: each shows its MenuItem's label; getItem gives the MenuItem back.
 */
public class MissionAdapter extends BaseAdapter {
	private Context context;
	private ArrayList items;

	public MissionAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with attachToRoot false, because the list view adds the returned row to the
			// parent itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_getway, parent, false);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(((MenuItem) items.get(position)).getLabel());
		return convertView;
	}
}

/*
 * Feeds an adapter view with one cell per emoticon id in the array it is given. Each cell view
 * keeps an EmoticonViewHolder in its tag, so getView only rebinds the image when a view is
 * recycled. getItem returns the id boxed as an Integer, and getItemId returns the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import viet.casino.bigfun.R;

public class EmoticonAdapter extends BaseAdapter {

	private Context context;
	private int emoticonIds[];
	/**
	 * Holds the holder used by the latest getView call; each row keeps its own holder in its view
	 * tag.
	 */
	private EmoticonViewHolder holder;

	public EmoticonAdapter(Context context, int i[]) {
		this.context = context;
		emoticonIds = i;
	}

	@Override
	public int getCount() {
		return emoticonIds.length;
	}

	@Override
	public Object getItem(int i) {
		return Integer.valueOf(emoticonIds[i]);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		Object obj = view;
		// A null view means no recycled row is available, so a new one is inflated and gets a
		// fresh holder; otherwise the holder saved in the tag is reused.
		if (view == null) {
			// With attachToRoot set to false, the parent's layout params apply but the view is not
			// added to the parent, because the adapter view adds it itself.
			obj = LayoutInflater.from(context).inflate(
					R.layout.custom_emoticon_item,
					viewgroup, false);
			holder = new EmoticonViewHolder(this, ((View) obj));
			((View) obj).setTag(holder);
		} else {
			holder = (EmoticonViewHolder) view.getTag();
		}
		holder.bind(Integer.valueOf(emoticonIds[i]));
		view = (View) obj;
		return view;
	}
}

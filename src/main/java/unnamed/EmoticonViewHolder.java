/*
 * Caches the ImageView of one emoticon cell so EmoticonAdapter can rebind recycled rows; bind
 * shows the bitmap that GameGlobals.emoticonAnimation returns for the given id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import viet.casino.bigfun.GameGlobals;

import viet.casino.bigfun.R;

class EmoticonViewHolder {
	final EmoticonAdapter adapter;
	private ImageView imageView;

	public EmoticonViewHolder(EmoticonAdapter emoticonAdapter, View view) {
		adapter = emoticonAdapter;
		imageView = (ImageView) view.findViewById(R.id.image);
	}

	public void bind(Integer id) {
		imageView.setImageBitmap(GameGlobals.emoticonAnimation.getBitmap(id));
	}
}

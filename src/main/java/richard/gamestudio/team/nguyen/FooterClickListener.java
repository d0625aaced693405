/*
 * Footer click handler that starts loading more items in the XListView it was built for.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
    final XListView list;

    FooterClickListener(XListView list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.startLoadMore();
    }
}

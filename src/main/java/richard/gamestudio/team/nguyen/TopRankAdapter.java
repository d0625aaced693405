/*
 * List adapter for the top-ranking list. Each row shows the rank, name, win, draw and loss counts
 * and the points from a RankEntry. Rows are recycled through convertView, with a TopRankViewHolder
 * kept in the tag so views are found by id only on first inflation. The list is used in the order
 * given, so that order sets the ranks.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.R;

public class TopRankAdapter extends BaseAdapter {
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;

    public TopRankAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TopRankViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent, so the layout params of the row's XML root are not applied.
            convertView = inflater.inflate(R.layout.custom_topcaothu_item, null);
            holder = new TopRankViewHolder();
            holder.rankView = (TextView) convertView.findViewById(R.id.topcaothu_item_tvNumber);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.topcaothu_item_imgAvatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.topcaothu_item_fullname);
            holder.winsView = (TextView) convertView.findViewById(R.id.topcaothu_item_Thang);
            holder.drawsView = (TextView) convertView.findViewById(R.id.topcaothu_item_hoa);
            holder.lossesView = (TextView) convertView.findViewById(R.id.topcaothu_item_thua);
            holder.scoreView = (TextView) convertView.findViewById(R.id.topcaothu_item_Diem);
            convertView.setTag(holder);
        }
        else{
            holder = (TopRankViewHolder) convertView.getTag();
        }
        // Rank is position plus one, so the first entry shows 1.
        holder.rankView.setText(Integer.toString(position + 1));
        holder.nameView.setText(((RankEntry) items.get(position)).fullName);
        holder.winsView.setText(Integer.toString(((RankEntry) items.get(position)).win));
        holder.drawsView.setText(Integer.toString(((RankEntry) items.get(position)).draw));
        holder.lossesView.setText(Integer.toString(((RankEntry) items.get(position)).lose));
        long score = ((RankEntry) items.get(position)).points;
        // The sign is written separately and the absolute value is formatted. For example, -1500
        // shows as "-" followed by formatWithSuffix(1500).
        holder.scoreView.setText((score >= 0 ? "" : "-")+StudioUtils.formatWithSuffix(Math.abs(score)));

        return convertView;
    }
}

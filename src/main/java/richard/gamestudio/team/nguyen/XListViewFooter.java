/*
 * Footer row for XListView, inflated from a layout. The bottom margin of its content view is the
 * pull distance that XListView reads and animates. State 0 and state 1 show the hint text with
 * different dot strings, and state 2 shows only the progress bar. hideContent and showContent
 * collapse or restore the content height when loading more is turned off or on.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viet.casino.bigfun.R;

public class XListViewFooter extends LinearLayout {
    private Context context;
    private View contentView;
    private View progressBar;
    private TextView hintView;
    public XListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        // The inflated view is given full width and content height inside this footer.
        moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        contentView = moreView.findViewById(R.id.xlistview_footer_content);
        progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public void hideContent() {
        // Height 0 hides the content but keeps the footer in the list.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        p.height = 0;
        contentView.setLayoutParams(p);
    }

    public void showContent() {
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        p.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(p);
    }

    public int getBottomMargin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        return lp.bottomMargin;
    }

    // set footer view bottom margin
    public void setBottomMargin(int height) {
        // A negative value leaves the margin unchanged, so it never drops below zero.
        if (height < 0) return;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    // 0 = normal, 1 = ready, 2 = loading
    public void setState(int state) {
        // Hides both views first so that only the one for the new state shows. Any value other
        // than 1 or 2 is treated as normal.
        hintView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        if (state == 1) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("..");
        } else if (state == 2) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("...");
        }
    }
}

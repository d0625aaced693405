/*
 * ListView with a footer that the user can pull up past the last item to load more. Touch moves at
 * the end of the list stretch the footer's bottom margin. On release, a margin over 50 starts a
 * load through the LoadMoreListener, and a Scroller animates the margin back to zero in
 * computeScroll. The view registers itself as its own scroll listener to record the item count,
 * and forwards scroll events to the listener set from outside. Only setPullLoadEnable(true) clears
 * the loading flag, so a caller must call it after a load finishes.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * -1 means no gesture is being tracked, and onTouchEvent then seeds it from the next event's
     * raw y.
     */
    private float lastY = -1; // save event y
    private Scroller scroller; // used for scroll back
    /**
     * setOnScrollListener stores the outside listener here instead of registering it, because the
     * view stays registered as its own listener.
     */
    private OnScrollListener scrollListener; // user's scroll listener

    // the interface to trigger loading more, when pulling the listview
    private LoadMoreListener listener;

    // whether pulling up the footer may load more
    private boolean pullLoadEnable;
    /**
     * Count from the last onScroll. The last position is the footer once setAdapter has added it,
     * so reaching it means the end is visible.
     */
    private int totalItemCount;
    private XListViewFooter footer;
    /**
     * Set by startLoadMore. While it is set, drags leave the footer state alone and a release
     * starts no new load.
     */
    private boolean loading;
    private boolean footerAdded = false;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void notifyScrollListener() {
        if (scrollListener instanceof OnScrollFinishedListener) {
            OnScrollFinishedListener listener = (OnScrollFinishedListener) scrollListener;
            listener.onScrollFinished(this);
        }
    }

    // dragging up/down, change footer height
    private void dragFooter(float delta) {
        // A sum below zero is ignored by setBottomMargin, so the margin stays where it was. For
        // example, margin 10 with delta -20 stays 10.
        int bottomMargin = footer.getBottomMargin() + (int) delta;
        if (pullLoadEnable && !loading) {
            // Same 50 threshold that onTouchEvent checks on release to start a load.
            if (bottomMargin > 50) { // more than could refresh
                footer.setState(1); // ready
            }
            else {
                footer.setState(0); // normal
            }
        }
        footer.setBottomMargin(bottomMargin);
    }

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Calls the parent directly because this class's setOnScrollListener only stores the
        // listener. onScroll would otherwise never run and totalItemCount would stay 0.
        super.setOnScrollListener(this);
        footer = new XListViewFooter(context);
    }

    /**
     * Package-private so FooterClickListener can call it. The loading flag and footer state are
     * set before the listener runs.
     */
    final void startLoadMore() {
        loading = true;
        footer.setState(2); // loading
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    // scroll the footer's bottom margin back to zero
    private void resetFooter() {
        int margin = footer.getBottomMargin();
        if (margin > 0) {
            // Scrolls y from the current margin down to 0 over 400 ms. computeScroll applies each
            // step.
            scroller.startScroll(0, margin, 0, -margin, 400);
            // Redraws, and drawing calls computeScroll, which drives the animation.
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            footer.setBottomMargin(scroller.getCurrY());
            // Asks for another frame so the animation continues until computeScrollOffset returns
            // false.
            postInvalidate();
            notifyScrollListener();
        }
        super.computeScroll();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY when the first event seen in a gesture is not ACTION_DOWN.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Stretches only while the last position is visible and either the footer is
                // already stretched or the finger moves up. The margin grows by the upward
                // distance divided by 1.8, so 18 px up adds 10 px.
                if (getLastVisiblePosition() == totalItemCount - 1 && (footer.getBottomMargin() > 0 || deltaY < 0)) {
                    // the last item
                    dragFooter(-deltaY / 1.8f);
                }
                break;
            }
            default:
                // Up, cancel and any other action end the gesture.
                lastY = -1; // reset
                if (getLastVisiblePosition() == totalItemCount - 1) {
                    // invoke load more.
                    if (pullLoadEnable && footer.getBottomMargin() > 50 && !loading) {
                        startLoadMore();
                    }
                    resetFooter();
                }
                break;
        }
        // The event still reaches ListView so normal list scrolling keeps working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // the footer is added only once, before the adapter is set.
        if (!footerAdded) {
            footerAdded = true;
            // The footer is added once, before super.setAdapter, so the adapter the list uses
            // includes it. Later calls add no more footers.
            addFooterView(footer);
        }
        super.setAdapter(adapter);
    }

    /**
     * Enable or disable load more.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!pullLoadEnable) {
            footer.hideContent();
            footer.setOnClickListener(null);
        }
        else {
            // This is the only place loading is cleared, so calling setPullLoadEnable(true) is how
            // a caller ends a load.
            loading = false;
            footer.showContent();
            footer.setState(0); // normal
            footer.setOnClickListener(new FooterClickListener(this));
        }
    }

    public void setXListViewListener(LoadMoreListener l) {
        listener = l;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

}

/*
 * Callback that XListView runs when the user asks it to load more items.
 */
package richard.gamestudio.team.nguyen;

public interface LoadMoreListener {
    public void onLoadMore();
}

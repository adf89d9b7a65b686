/*
 * Replaces the coin screen's reward list with each emitted collection, then refreshes the adapter,
 * the list visibility, the spin panel and the pull-to-refresh indicator.
 */
package coinlist;

import androidx.lifecycle.Observer;

import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;

import java.util.Collection;

// Shows the loaded rewards on the coin screen
public final class RewardListObserver implements Observer<Collection> {
    public final CoinActivity activity;

    /**
     * The mode argument is not stored.
     */
    public RewardListObserver(CoinActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Collection rewards) {
        // Clearing before addAll makes each emission replace the list rather than append to it. A
        // null collection would make addAll throw after the list was already cleared.
        activity.rewardList.clear();
        activity.rewardList.addAll(rewards);
        activity.rewardAdapter.notifyDataSetChanged();
        activity.updateListVisibility();
        // Data has arrived, so the spin panel is hidden and the refresh spinner stopped.
        activity.toggleSpinPanel(false);
        activity.swipeRefresh.setRefreshing(false);
    }
}

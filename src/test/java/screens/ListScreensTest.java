/*
 * Runs the coin and spin list screens against a local backend serving a rewards file. It checks
 * the day-grouped rows and the detail intents they open, and the retry overlay and panel that
 * reload only when the network is on. It also covers swipe refresh and that a dead or invalid
 * address posts nothing to the repository.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.Screens.*;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetor.coinmasterfreespin.spinlink.R;
import com.elbetor.coinmasterfreespin.spinlink.model.Reward;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinDetailActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinDetailActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import viewmodel.RewardViewModel;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    BackendServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void coinListShowsTheServedRewardsUnderDayHeadersAndOpensTheCoinDetails() throws Exception {
        backend = backend();
        CoinActivity coin = list(CoinActivity.class, 0, 1, REWARDS);
        // 9 rows: the 6 served rewards plus one header for each of their 3 days.
        await(() -> coin.rewardRecycler.getAdapter().getItemCount() == 9);
        // 2 rewards of 05-03, 3 of 05-02, 1 of 05-01, newest first, each day under its header
        String[] days = {"2024-05-03", null, null, "2024-05-02", null, null, null, "2024-05-01", null};
        for (int i = 0; i < days.length; i++) {
            Reward item = (Reward) coin.rewardList.get(i);
            // Headers have type 1 and show their day in the date view; reward rows have type 0.
            assertEquals(days[i] != null ? 1 : 0, item.getTypeItem());
            if (days[i] != null) assertEquals(days[i], ((TextView) row(coin.rewardRecycler, i).findViewById(R.id.date)).getText().toString());
        }
        assertEquals("50 Spins", ((TextView) row(coin.rewardRecycler, 4).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, coin.rewardRecycler.getVisibility());
        assertEquals(View.GONE, coin.loadingBar.getVisibility());
        assertEquals(View.GONE, coin.spinPanel.getVisibility());

        // Row 4, the second reward under 2024-05-02, carries the token and time that the detail
        // extras are checked against.
        row(coin.rewardRecycler, 4).performClick();
        android.content.Intent detail = shadowOf(coin).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("tok4b7e", detail.getStringExtra("token"));
        assertEquals("50 Spins", detail.getStringExtra("title"));
        assertEquals("2024-05-02 20:40:00", detail.getStringExtra("create_time"));
    }

    @Test
    public void spinListRefreshesOnSwipeAndRetriesWhenTheNetworkIsBack() throws Exception {
        online(false);
        SpinActivity spin = list(SpinActivity.class, 0, 1, REWARDS);
        // Offline, the list screen shows its loading overlay instead of loading.
        assertEquals(View.VISIBLE, spin.loadingOverlay.getVisibility());
        // still offline: the retry shows the panel again
        spin.loadingOverlay.performClick();
        assertEquals(View.VISIBLE, spin.overlayProgress.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, spin.loadingOverlay.getVisibility());
        assertEquals(View.VISIBLE, spin.retryView.getVisibility());
        // After the failed retry the progress goes INVISIBLE, not GONE, and the adapter stays
        // empty.
        assertEquals(View.INVISIBLE, spin.overlayProgress.getVisibility());
        assertEquals(0, spin.mAdapter.getItemCount());

        online(true);
        backend = backend();
        // The backend starts before the retry, so the load that follows finds it.
        spin.loadingOverlay.performClick();
        idle(1000);
        assertEquals(View.GONE, spin.loadingOverlay.getVisibility());
        await(() -> spin.mAdapter.getItemCount() == 9);
        // Row 1 is the first reward, right after the first header.
        assertEquals("25 Spins", ((TextView) row(spin.recyclerView, 1).findViewById(R.id.title_text)).getText().toString());
        row(spin.recyclerView, 1).performClick();
        assertEquals(SpinDetailActivity.class.getName(), shadowOf(spin).getNextStartedActivity().getComponent().getClassName());

        spin.mRewardList.clear();
        spin.mAdapter.notifyDataSetChanged();
        // SwipeRefreshLayout keeps its listener in a private field, and fetching it by reflection
        // lets the test fire the refresh a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        spin.swipeRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(spin.swipeRefresh)).onRefresh();
        await(() -> spin.mAdapter.getItemCount() == 9);
        // A completed reload also clears the refreshing indicator.
        assertTrue(!spin.swipeRefresh.isRefreshing());
    }

    @Test
    public void coinRetryPanelLoadsOnlyWithNetworkAndAFailingServerPostsNothing() throws Exception {
        online(false);
        // Nothing listens on port 18089, so the load after going online fails to connect.
        CoinActivity coin = list(CoinActivity.class, 0, 1, "http://localhost:18089/rewards");
        assertEquals(View.VISIBLE, coin.spinPanel.getVisibility());
        coin.spinPanel.performClick();
        idle(1000);
        // Offline, tapping the panel leaves it up and shows the hint.
        assertEquals(View.VISIBLE, coin.spinPanel.getVisibility());
        assertEquals(View.VISIBLE, coin.spinHint.getVisibility());
        online(true);
        coin.spinPanel.performClick();
        idle(1000);
        assertEquals(View.GONE, coin.spinPanel.getVisibility());
        // no server behind the address, then no address: nothing is posted
        Thread.sleep(300);
        idle(100);
        assertEquals(0, coin.rewardAdapter.getItemCount());
        RewardViewModel model = coin.viewModel;
        // A null address returns at once; "/" has no protocol, so the URL constructor throws, the
        // error is logged and nothing is posted.
        model.loadRewards(null);
        model.loadRewards("/");
        Thread.sleep(300);
        idle(100);
        assertNull(model.repository.rewards.getValue());
    }
}

/*
 * Downloads a JSON array of rewards on a new thread, inserts a date header row before each run of
 * rewards from the same day, and posts the list to the rewards LiveData; any failure is only
 * logged, so the LiveData keeps its previous value.
 */
package viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elbetor.coinmasterfreespin.spinlink.model.Reward;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

// Reads the rewards from the server and posts them with a date header before each day
public class RewardRepository {
    public final MutableLiveData<ArrayList<Reward>> rewards = new MutableLiveData<>();
    static final Gson GSON = new Gson();

    public void load(String url) {
        if (url == null) {
            return;
        }
        // postValue, not setValue, because the result arrives on this background thread.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    rewards.postValue(group(GSON.fromJson(reader, Reward[].class)));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // A malformed address such as "/" also ends here, so nothing is posted.
                Log.w("dev", "rewards not loaded: " + e);
            }
        }).start();
    }

    static ArrayList<Reward> group(Reward[] items) throws Exception {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ArrayList<Reward> list = new ArrayList<>();
        String last = null;
        for (Reward item : items) {
            // A created time of 2024-05-02 20:40:00 gives the day 2024-05-02; only the previous
            // item's day is compared, so the input must already be ordered by day or a day gets a
            // second header.
            String day = date.format(time.parse(item.getCreatedTime()));
            if (!day.equals(last)) {
                list.add(new Reward(day, 1));
                last = day;
            }
            list.add(item);
        }
        return list;
    }
}

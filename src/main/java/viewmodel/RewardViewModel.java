/*
 * Owns one RewardRepository for the ViewModel's lifetime and forwards load requests to it.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

public class RewardViewModel extends ViewModel {
    public final RewardRepository repository = new RewardRepository();

    public void loadRewards(String url) {
        repository.load(url);
    }
}

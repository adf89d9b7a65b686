/*
 * Binds a list of Reward items to RecyclerView rows: items with typeItem 1 become date rows in a
 * CompactDateHolder, and all others become RewardImageHolder rows inflated from row_image. Each
 * reward row's look depends on an opened flag kept per reward token in shared preferences.
 */
package app.rewardlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.w_2;
import com.elbetor.coinmasterfreespin.spinlink.R;
import com.elbetor.coinmasterfreespin.spinlink.model.Reward;

import java.util.ArrayList;

public final class RewardImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Reward> rewards;

    public RewardImageAdapter(Context context, ArrayList<Reward> data) {
        rewards = data;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only typeItem 1 maps to the date type; a value of 3, for example, falls to type 0 and
        // renders as a reward row.
        if (rewards.get(position).getTypeItem() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View view = layoutInflater.inflate(R.layout.row_date, parent, false);
            return new CompactDateHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.row_image, parent, false);
            return new RewardImageHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Reward reward = rewards.get(position);
        // The casts below rely on onCreateViewHolder having built a CompactDateHolder for type 1
        // and a RewardImageHolder for type 0.
        switch (viewHolder.getItemViewType()) {
            case 1:
                CompactDateHolder dateHolder = (CompactDateHolder) viewHolder;
                dateHolder.dateText.setText(reward.getCreatedTime());
                break;
            case 0:
                String title = reward.getTitle();
                RewardImageHolder holder = (RewardImageHolder) viewHolder;
                holder.titleText.setText(title);
                // Assigned anew on each bind, since the holder may have been showing a different
                // reward before it was recycled.
                holder.clickAction = new w_2(this, reward, title, 5);

                String token = reward.getToken();
                // Missing flags default to false, so a token never marked renders at full opacity
                // with the normal background.
                boolean opened = context.getSharedPreferences(token, Context.MODE_PRIVATE).getBoolean(token, false);
                if (opened) {
                    viewHolder.itemView.setBackground(context.getDrawable(R.drawable.row_opened));
                    viewHolder.itemView.setAlpha(0.5F);
                } else {
                    viewHolder.itemView.setBackground(context.getDrawable(R.drawable.item_bg));
                    viewHolder.itemView.setAlpha(1.0F);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

}

/*
 * Looks up the title view of an image reward row and registers itself as the row's click listener;
 * each tap invokes the clickAction that RewardImageAdapter assigned on the latest bind.
 */
package app.rewardlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.w_2;
import com.elbetor.coinmasterfreespin.spinlink.R;

public final class RewardImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView titleText;
    public w_2 clickAction;

    public RewardImageHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.title_text);
        ImageView coinImage = view.findViewById(R.id.ic_coin);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        getLayoutPosition();
        clickAction.a();
    }
}

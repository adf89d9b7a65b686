/*
 * Holds the date TextView of an inflated date row, looked up once so binding can set text without
 * searching the view again.
 */
package app.rewardlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetor.coinmasterfreespin.spinlink.R;

public final class CompactDateHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;

    public CompactDateHolder(View view) {
        super(view);
        dateText = view.findViewById(R.id.date);
    }
}

package app.rewardlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DateHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;

    public DateHeaderHolder(View view) {
        super(view);
        dateText = view.findViewById(2131296463);
    }
}

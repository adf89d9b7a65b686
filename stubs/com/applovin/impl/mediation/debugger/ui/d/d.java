// Stand-in for the AppLovin SDK's mediation debugger sectioned list adapter d: each section's header, then its items, one text row each.
package com.applovin.impl.mediation.debugger.ui.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public abstract class d extends BaseAdapter {
    private final Context context;

    public d(Context context) {
        this.context = context;
    }

    public abstract int e();

    public abstract int a(int section);

    public abstract c b(int section);

    public abstract List<c> c(int section);

    @Override
    public int getCount() {
        int count = 0;
        for (int s = 0; s < e(); s++) {
            count += 1 + a(s);
        }
        return count;
    }

    @Override
    public c getItem(int position) {
        for (int s = 0; ; s++) {
            if (position == 0) {
                return b(s);
            }
            if (position <= a(s)) {
                return c(s).get(position - 1);
            }
            position -= 1 + a(s);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView != null ? (TextView) convertView : new TextView(context);
        row.setText(getItem(position).text);
        return row;
    }

    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c item);
    }
}

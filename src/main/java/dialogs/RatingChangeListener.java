/*
 * Saves the rating bar's value on each change, truncated to an int, under key "rating" in the
 * "rating" preferences file, where RateAppClickListener reads it back. Both switch branches
 * perform the same write, so mode has no effect on the result.
 */
package dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final Context context;
    public final int mode;

    public RatingChangeListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        switch (mode) {
            case 0:
                // Reads the bar rather than the rating argument and truncates it, so 4.5 stars is
                // stored as 4. fromUser is ignored, so programmatic changes are saved too.
                int ratingValue = (int) ratingBar.getRating();
                Log.d("dev", "ratingValue : " + ratingValue);

                SharedPreferences preferences = context.getSharedPreferences("rating", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("rating", ratingValue);
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // getInt right after this already sees the new value.
                editor.apply();
                break;
            default:
                int ratingValue1 = (int) ratingBar.getRating();
                Log.d("dev", "ratingValue : " + ratingValue1);

                SharedPreferences preferences1 = context.getSharedPreferences("rating", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = preferences1.edit();
                editor1.putInt("rating", ratingValue1);
                editor1.apply();
                break;
        }
    }

}

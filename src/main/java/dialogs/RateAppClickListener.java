/*
 * Handles clicks on a rating dialog. Mode 0 dismisses it and returns to MainActivity. Modes 1 and
 * 2 read the star count that RatingChangeListener stores in the "rating" preferences file. Exactly
 * 5 opens the app's store page, and any other value goes to AppUtils.handleLowRating. After that
 * the dialog is dismissed and a "rate" event is tracked. Any other mode only dismisses and tracks.
 * Both constructors assign the same three fields in different argument order.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.MainActivity;

import core.AppUtils;

public final class RateAppClickListener implements View.OnClickListener {

    public final int mode;
    public final Context context;
    public final Dialog dialog;

    public RateAppClickListener(Context context, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    public RateAppClickListener(Dialog dialog, Context context, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                dialog.dismiss();

                Intent goMain = new Intent(context, MainActivity.class);
                // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
                // the user returns to that instance instead of stacking another copy on top.
                goMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivitySafely(context, goMain);

                break;
            case 1:
                SharedPreferences preferences = context.getSharedPreferences("rating", Context.MODE_PRIVATE);
                // The default of 1 makes a user who never touched the bar count as a low rating.
                // Only a stored 5 counts as high, so 4 stars also goes to handleLowRating.
                int ratingValue = (preferences.getInt("rating", 1));
                if(ratingValue == 5)
                    startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elbetor.coinmasterfreespin.spinlink")));
                else
                    AppUtils.handleLowRating(context);

                // Dismiss and tracking come after the launch, so if startActivity throws, the
                // dialog stays open and no "rate" event is recorded.
                dialog.dismiss();

                AppUtils.trackEvent(context, "rate");

                break;
            case 2:
                SharedPreferences preferences1 = context.getSharedPreferences("rating", Context.MODE_PRIVATE);
                int ratingValue1 = (preferences1.getInt("rating", 1));
                // Same read and threshold as mode 1: a stored 3 calls handleLowRating, and a
                // stored 5 opens the store page.
                if(ratingValue1 == 5)
                    startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elbetor.coinmasterfreespin.spinlink")));
                else
                    AppUtils.handleLowRating(context);

                dialog.dismiss();

                AppUtils.trackEvent(context, "rate");

                break;
            default:
                // Fallback for any mode other than 0, 1 or 2. It skips the rating check entirely
                // but still counts a "rate" event.
                dialog.dismiss();
                AppUtils.trackEvent(context, "rate");
        }
    }

    // Logs the call through SafeDK and starts the activity; a null intent is ignored.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}

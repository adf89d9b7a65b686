/*
 * Static helpers shared by the screens: opening the store page and the privacy link, the rating
 * and open-reward dialogs, a network check, and a saved timestamp that spaces interstitials at
 * least AD_INTERVAL apart. Every dialog is built by dialog(), which already shows it, so callers
 * only wire its buttons afterwards.
 */
package core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.Toast;

import com.elbetor.coinmasterfreespin.spinlink.R;

import dialogs.DialogDismissListener;
import dialogs.PromotionClickListener;
import dialogs.RateAppClickListener;
import dialogs.RatingChangeListener;

public final class AppUtils {

    // Least time between two interstitials
    public static final long AD_INTERVAL = 60000;

    public static void rateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        // The event is recorded only after startActivity returns. If no app handles the store URL,
        // startActivity throws ActivityNotFoundException and nothing is recorded.
        trackEvent(context, "rate");
    }

    public static void showRateDialog(Context context) {
        Dialog dialog = dialog(context, R.layout.layout_dialog_rate);
        ((RatingBar) dialog.findViewById(R.id.rating_stars)).setOnRatingBarChangeListener(new RatingChangeListener(context, 0));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new RateAppClickListener(context, dialog, 1));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
    }

    public static void handleLowRating(Context context) {
        Toast.makeText(context, context.getString(R.string.feedback_text), Toast.LENGTH_SHORT).show();
    }

    public static void trackEvent(Context context, String key) {
        // The key is used both as the preferences file name and as the entry name, so each event
        // gets its own file holding a single true flag. Recording it again changes nothing.
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
    }

    public static void openPrivacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))));
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, hence the null check
        // before isConnected.
        return info != null && info.isConnected();
    }

    public static long getLastAdTime(Context context) {
        // Answers 0 when no ad time was ever saved, so the first interval check passes.
        return context.getSharedPreferences("ads", Context.MODE_PRIVATE).getLong("last_ad_time", 0);
    }

    public static void saveLastAdTime(Context context, long time) {
        context.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putLong("last_ad_time", time).apply();
    }

    public static boolean isAdIntervalPassed(Context context) {
        // Example: last ad at 1,000,000 ms and now 1,059,999 gives 59,999 < 60,000, so false; one
        // millisecond later it is true. A clock set backwards makes the difference negative and
        // keeps it false.
        return System.currentTimeMillis() - getLastAdTime(context) >= AD_INTERVAL;
    }

    // Asks whether to open the reward in the game or to open the link
    public static void openRewardLink(Context context, String token, String link) {
        Dialog dialog = dialog(context, R.layout.layout_dialog_open);
        // The two PromotionClickListener constructors differ by argument order: (context, token,
        // dialog) for the game button, (dialog, context, link) for the link button.
        dialog.findViewById(R.id.btn_game).setOnClickListener(new PromotionClickListener(context, token, dialog));
        dialog.findViewById(R.id.btn_link).setOnClickListener(new PromotionClickListener(dialog, context, link));
    }

    static Dialog dialog(Context context, int layout) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // show() is called here, so the returned dialog is already visible and callers look up its
        // views on the shown dialog.
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }
}

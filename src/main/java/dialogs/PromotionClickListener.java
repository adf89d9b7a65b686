/*
 * Handles clicks on a promotion dialog, with the constructor's argument order fixing the mode.
 * Mode 0 dismisses the dialog and opens the campaign string as a URI through a VIEW intent. Mode 1
 * builds a deep link carrying the campaign as a query parameter, opens it, and records the outcome
 * as a boolean in a preferences file named by the campaign. It also tracks a "used" event. If no
 * activity accepts the link, it shows an error toast and stores false instead.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.safedk.android.utils.Logger;
import com.elbetor.coinmasterfreespin.spinlink.R;

import core.AppUtils;

public final class PromotionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;
    public final String campaign;
    /**
     * Set only by the constructors: 0 for the (dialog, context, campaign) order and 1 for
     * (context, campaign, dialog), so swapping argument order changes behaviour.
     */
    public final int mode;

    public PromotionClickListener(Dialog dialog, Context context, String campaign) {
        this.mode = 0;
        this.dialog = dialog;
        this.context = context;
        this.campaign = campaign;
    }

    public PromotionClickListener(Context context, String campaign, Dialog dialog) {
        this.mode = 1;
        this.context = context;
        this.campaign = campaign;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                // Dismiss runs first, so the dialog closes even if no activity handles the URI; an
                // ActivityNotFoundException from this branch is not caught here.
                startActivitySafely(context, new Intent("android.intent.action.VIEW", Uri.parse(campaign)));
                break;
            default:
                try {
                    // The campaign is concatenated without encoding. For example, campaign "abc"
                    // yields ...&campaign=abc&media_source=FB_PAGE, while a campaign containing
                    // '&' would split into extra query parameters.
                    String appLink = "coinmaster://promotions?af_deeplink=true&campaign=" + campaign + "&media_source=FB_PAGE";
                    Intent appIntent = new Intent("android.intent.action.VIEW");
                    appIntent.setData(Uri.parse(appLink));
                    startActivitySafely(context, appIntent);

                    // Reached only after startActivity returned, so true means the link was handed
                    // to an activity; the preferences file name and the key are both the campaign
                    // string.
                    SharedPreferences preferencesCamp = context.getSharedPreferences(campaign, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorCamp = preferencesCamp.edit();
                    editorCamp.putBoolean(campaign, true);
                    editorCamp.apply();

                    // Skipped when the launch throws, because the catch branch tracks no event.
                    AppUtils.trackEvent(context, "used");
                } catch (android.content.ActivityNotFoundException anfe) {
                    Log.e("dev", "ActivityNotFoundException");
                    Toast.makeText(context, context.getString(R.string.error_dynamic_link), Toast.LENGTH_LONG).show();

                    SharedPreferences preferencesCamp = context.getSharedPreferences(campaign, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorCamp = preferencesCamp.edit();
                    editorCamp.putBoolean(campaign, false);
                    editorCamp.apply();
                }

                // Placed outside the try, so the dialog closes after both a successful launch and
                // a caught failure.
                dialog.dismiss();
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

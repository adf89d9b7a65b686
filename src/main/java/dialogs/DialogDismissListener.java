/*
 * Click listener that closes the dialog it was built with; whatever mode is passed, a click only
 * calls dismiss on that dialog.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Selects a switch branch in onClick, but every value, including unknown ones, ends in the
     * same dismiss.
     */
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

}

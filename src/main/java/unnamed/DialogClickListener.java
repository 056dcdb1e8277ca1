/*
 * Buttons of the rate dialog: go opens the store page for this app's own package, and both buttons
 * then close the dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garmelio.vpn.ui.RateDialog;

// 0 is "Go", 1 "Cancel".
public final class DialogClickListener implements View.OnClickListener {
    public final int id;
    public final RateDialog dialog;

    public DialogClickListener(int id, RateDialog dialog) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if(this.id == 0) {
            String packageName = this.dialog.requireContext().getPackageName();
            this.dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }

        this.dialog.dismiss();
    }
}

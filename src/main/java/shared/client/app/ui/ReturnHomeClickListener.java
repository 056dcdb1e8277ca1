/*
 * Pops one entry off the back stack, which reaches home only when the current screen was opened
 * straight from home. onClick is final, so subclasses share it unchanged.
 */
package shared.client.app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public class ReturnHomeClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ReturnHomeClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }
}

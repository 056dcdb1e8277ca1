package shared.client.app.ui;

import androidx.fragment.app.Fragment;

/**
 * The apps screen's back button.
 */
public final class BackClickListener extends ReturnHomeClickListener {
    public BackClickListener(Fragment fragment) {
        super(fragment);
    }
}

/*
 * Pops the back stack exactly like ReturnHomeClickListener, under another name.
 */
package shared.client.app.ui;

import androidx.fragment.app.Fragment;

public final class BackClickListener extends ReturnHomeClickListener {
    public BackClickListener(Fragment fragment) {
        super(fragment);
    }
}

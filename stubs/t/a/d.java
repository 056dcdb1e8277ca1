package t.a;

import androidx.activity.OnBackPressedCallback;

import z.s.a.l;

/** Stand-in name for androidx.activity.OnBackPressedCallback, running its z.s.a.l on back. */
public final class d extends OnBackPressedCallback {
    public final l<d, z.m> onBackPressed;

    public d(boolean enabled, l<d, z.m> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressed.e(this);
    }
}

/*
 * Boots MainActivity under Robolectric and gives subclasses helpers that read the current
 * navigation destination, find the fragment shown in the nav_host container, look up its views and
 * texts, and click views. Call start first, because every other helper reads the activity field
 * that start sets. click runs the queued main-thread work afterwards, so a read made next sees the
 * result of the click.
 */
package com.garmelio.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does and reads its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    public MainActivity activity;

    public void start() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the paused main looper's clock by 2.5 seconds, so work that startup posts with
        // a delay runs before the first read.
        this.idle(2500);
    }

    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public NavHostFragment navHost() {
        return (NavHostFragment)this.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    public NavController nav() {
        return this.navHost().getNavController();
    }

    public int at() {
        return this.nav().getCurrentDestination().getId();
    }

    public Fragment screen() {
        return this.navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public MainViewModel model() {
        return new ViewModelProvider(this.activity).get(MainViewModel.class);
    }

    /**
     * Searches only the current destination's view tree, so views in dialogs or elsewhere in the
     * activity are not found here.
     */
    public View view(int id) {
        return this.screen().requireView().findViewById(id);
    }

    public String text(int id) {
        return ((TextView)this.view(id)).getText().toString();
    }

    public void click(int id) {
        this.view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

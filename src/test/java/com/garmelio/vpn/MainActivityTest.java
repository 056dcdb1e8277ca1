/*
 * Checks the splash timing and the default server, finishing on back from home, and the about
 * screen's version label and return button.
 */
package com.garmelio.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ScreenTest {
    @Test
    public void splashSelectsFirstServerThenShowsHome() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After 1.4 s the splash is still showing. 1.1 s more passes its delay and lands on home
        // with the first server preselected.
        this.idle(1400);
        assertEquals(R.id.loadingFragment, this.at());
        this.idle(1100);
        assertEquals(R.id.homeFragment, this.at());
        assertEquals("Auto (fastest)", this.text(R.id.tv_server_name));
    }

    @Test
    public void backOnHomeFinishes() {
        this.start();
        // Back on home has nowhere to return to, so the activity finishes.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndReturnsHome() {
        this.start();
        this.nav().navigate(R.id.aboutFragment);
        this.idle(100);
        assertEquals("3.0.010-RELEASE", this.text(R.id.tv_version_name));
        this.click(R.id.img_return_home);
        assertEquals(R.id.homeFragment, this.at());
    }
}

/*
 * Drives the app through the comma-separated steps in the steps system property. After each step
 * it prints the current destination's resource name followed by every shown text. A step is
 * "back", a view id name or a shown text. tap searches the showing dialog if there is one,
 * otherwise the activity window, depth-first, and acts on the first match.
 */
package com.garmelio.vpn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The app in Robolectric: taps each of -Dsteps (view ids, shown texts or "back"), printing each screen. */
public class Start extends ScreenTest {
    @Test
    public void run() {
        this.start();
        // The leading comma yields an empty first step, so the start screen is printed before any
        // tap; an empty property prints only that.
        for(String step : ("," + System.getProperty("steps", "")).split(",")) {
            if(step.equals("back")) {
                this.activity.getOnBackPressedDispatcher().onBackPressed();
            } else if(!step.isEmpty() && !this.tap(this.root(), step)) {
                System.out.println("nothing to tap: " + step);
            }

            // Three seconds of looper time let navigation and delayed posts finish before the
            // screen is read.
            this.idle(3000);
            StringBuilder screen = new StringBuilder(this.activity.getResources().getResourceEntryName(this.at()));
            this.tap(this.root(), screen);
            System.out.println(screen);
        }
    }

    public View root() {
        var dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : this.activity.getWindow()).getDecorView();
    }

    // Taps the first shown view whose id name or text is step; with a StringBuilder, lists the texts.
    public boolean tap(View view, Object step) {
        // Hidden views and views that are not TextViews give an empty text, so they are neither
        // listed nor matched by text.
        CharSequence text = view instanceof TextView && view.isShown() ? ((TextView)view).getText() : "";
        // A StringBuilder never matches, so the whole tree is walked. Only ids whose top byte is
        // 0x7f, the package id Android gives app resources, are looked up by name.
        if(step instanceof StringBuilder && text.length() > 0) {
            ((StringBuilder)step).append(" | ").append(text);
        } else if(text.toString().equals(step) || view.getId() >>> 24 == 0x7f && view.getResources().getResourceEntryName(view.getId()).equals(step)) {
            // Climbs from the match, starting with the match itself, and clicks the first
            // clickable view. If a direct child of an AdapterView is reached first, it gets an
            // item click at its position instead. If neither is found, the search goes on into the
            // match's children.
            for(View row = view; row.getParent() instanceof View; row = (View)row.getParent()) {
                if(row.getParent() instanceof AdapterView) {
                    return ((AdapterView)row.getParent()).performItemClick(row, ((AdapterView)row.getParent()).getPositionForView(row), 0L);
                }

                if(row.isClickable()) {
                    return row.performClick();
                }
            }
        }

        for(int i = 0; view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount(); i++) {
            if(this.tap(((ViewGroup)view).getChildAt(i), step)) {
                return true;
            }
        }

        return false;
    }
}

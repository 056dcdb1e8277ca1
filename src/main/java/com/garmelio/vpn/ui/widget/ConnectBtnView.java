/*
 * Draws the power button as a filled circle with a centred word: green reading connect when not
 * connected, orange reading connecting otherwise. Callers change the public state field, and the
 * view repaints on the next invalidation.
 */
package com.garmelio.vpn.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garmelio.vpn.R;

public final class ConnectBtnView extends View {
    public enum State {
        NotConnected,
        Connecting
    }

    public float progress;
    public State state;
    public final Paint paint;

    public ConnectBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.state = State.NotConnected;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextAlign(Paint.Align.CENTER);
        // Text size is in pixels, so 18 is scaled by density; for example, density 2 gives 36 px.
        this.paint.setTextSize(18.0F * this.getResources().getDisplayMetrics().density);
    }

    // Home sets the listener and then the state in one step, so the next frame draws the new state.
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean connecting = this.state == State.Connecting;
        float x = this.getWidth() / 2.0F;
        float y = this.getHeight() / 2.0F;
        this.paint.setColor(connecting ? Color.rgb(230, 126, 34) : Color.rgb(39, 174, 96));
        // The radius is half the smaller side, so a 200 by 100 view gets a circle of radius 50
        // centred at (100, 50).
        canvas.drawCircle(x, y, Math.min(x, y), this.paint);
        this.paint.setColor(Color.WHITE);
        String word = this.getResources().getString(connecting ? R.string.connecting : R.string.connect);
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centres the glyphs on y.
        canvas.drawText(word, x, y - (this.paint.ascent() + this.paint.descent()) / 2.0F, this.paint);
    }
}

/*
 * A FrameLayout, full-size by default, whose Add places children at wrap-content size with
 * optional absolute offsets. AddContent instead takes layout parameters from the caller.
 */
package Dmx.NGui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NPanel extends FrameLayout {
    FrameLayout.LayoutParams lp;

    public NPanel(Context c) {
        this(c,FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
    }

    public NPanel(Context c, int w,int h) {
        super(c);

        FrameLayout.LayoutParams layoutParams = new  FrameLayout.LayoutParams(w,h);
        setLayoutParams(layoutParams);
    }

    public void Add(View v) {
        Add(v,0,0);
    }

    public void AddContent(View v,FrameLayout.LayoutParams lp) {
        addView(v,lp);
    }

    public void Add(View v,int X,int Y) {
        FrameLayout.LayoutParams layoutParams = new  FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);

        // Position is set only when an offset is non-zero, so Add(v) keeps any X and Y the view
        // already has.
        if(X!=0 || Y!=0) {
            v.setX(X);
            v.setY(Y);
        }

        addView(v,layoutParams);
    }
}

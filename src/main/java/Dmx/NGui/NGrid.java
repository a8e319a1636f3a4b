/*
 * A horizontal GridLayout that fills its parent's width and is centered. Children are added in
 * order, optionally shifted by an X and Y offset.
 */
package Dmx.NGui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

public class NGrid extends GridLayout {
    public NGrid(Context context,int rows) {
        this(context,rows,-1);
    }

    public NGrid(Context context,int rows,int columns) {
        super(context);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        setLayoutParams(layoutParams);

        setOrientation(GridLayout.HORIZONTAL);

        // The rows argument sets the column count, so with horizontal orientation children wrap to
        // a new row after that many.
        setColumnCount(rows);
    }

    public void Add(View v) {
        Add(v,0,0);
    }

    public void Add(View v,int X,int Y) {
        v.setX(X);
        v.setY(Y);
        addView(v);
    }
}

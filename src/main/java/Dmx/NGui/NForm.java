/*
 * Static helpers that read the screen size and place a view relative to it. Width and Height give
 * the default display size of the Activity behind a view or context. Each placement method sets
 * the view's X and Y to a screen anchor plus the offsets. The plain variant puts the view's
 * top-left corner on the anchor. The Extra variant also subtracts the view's own size so its edge
 * or center lines up. Because it uses getWidth and getHeight, it only works after layout, when
 * those are non-zero.
 */
package Dmx.NGui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class NForm {
    //取得屏幕宽度
    public static int Width(View v) {
        return Width(v.getContext());
    }
    public static int Width(Context c) {
        // Any other context, such as an application context, yields 0, which collapses every
        // anchor to the top-left corner.
        if(c instanceof Activity) {
            return ((Activity)c).getWindowManager().getDefaultDisplay().getWidth();
        }
        else {
            return 0;
        }
    }

    //取得屏幕高度
    public static int Height(View v) {
        return Height(v.getContext());
    }
    public static int Height(Context c) {
        if(c instanceof Activity) {
            return ((Activity)c).getWindowManager().getDefaultDisplay().getHeight();
        }
        else {
            return 0;
        }
    }

    //取得屏幕宽度
    public static int getWidth(Activity w) {
        return Width(w);
    }

    //取得屏幕高度
    public static int getHeight(Activity w) {
        return Height(w);
    }

    public static void TopLeft(View v,int X,int Y) {
        v.setX(X);
        v.setY(Y);
    }

    public static void TopLeftExtra(View v,int X,int Y) {
        TopLeft(v,X,Y);
    }

    public static void Top(View v,int X,int Y) {
        v.setX((Width(v)/2)+X);
        v.setY(Y);
    }

    public static void TopExtra(View v,int X,int Y) {
        // Example: screen 1080 wide, view 200 wide, X 0 gives x = 540 - 100 + 0 = 440, centering
        // it; odd sizes lose a pixel to integer division.
        v.setX((Width(v)/2)-(v.getWidth()/2)+X);
        v.setY(Y);
    }

    public static void TopRight(View v,int X,int Y) {
        // Anchors at the right screen edge, so X is normally negative to bring the view back on
        // screen.
        v.setX(Width(v)+X);
        v.setY(Y);
    }

    public static void TopRightExtra(View v,int X,int Y) {
        TopRight(v,(-v.getWidth()+X),Y);
    }

    public static void Left(View v,int X,int Y) {
        v.setX(X);
        v.setY((Height(v)/2)+Y);
    }

    public static void LeftExtra(View v,int X,int Y) {
        Left(v,X,(-v.getHeight()/2)+Y);
    }

    public static void Center(View v,int X,int Y) {
        v.setX((Width(v)/2)+X);
        v.setY((Height(v)/2)+Y);
    }

    public static void CenterExtra(View v,int X,int Y) {
        v.setX((Width(v)/2)-(v.getWidth()/2)+X);
        v.setY((Height(v)/2)-(v.getHeight()/2)+Y);
    }

    public static void Right(View v,int X,int Y) {
        v.setX(Width(v)+X);
        v.setY((Height(v)/2)+Y);
    }

    public static void RightExtra(View v,int X,int Y) {
        Right(v,(-v.getWidth()+X),(-v.getHeight()/2)+Y);
    }

    public static void BottomLeft(View v,int X,int Y) {
        v.setX(X);
        v.setY(Height(v)+Y);
    }

    public static void BottomLeftExtra(View v,int X,int Y) {
        BottomLeft(v,X,(-v.getHeight()+Y));
    }

    public static void Bottom(View v,int X,int Y) {
        v.setX((Width(v)/2)+X);
        v.setY(Height(v)+Y);
    }

    public static void BottomExtra(View v,int X,int Y) {
        v.setX((Width(v)/2)-(v.getWidth()/2)+X);
        v.setY(Height(v)-(v.getHeight())+Y);
    }

    public static void BottomRight(View v,int X,int Y) {
        v.setX(Width(v)+X);
        v.setY(Height(v)+Y);
    }

    public static void BottomRightExtra(View v,int X,int Y) {
        BottomRight(v,(-v.getWidth())+X,(-v.getHeight())+Y);
    }

    /**
     * Only raises the minimum size to screen size plus offsets; the position is left alone.
     */
    public static void Full(View v,int X,int Y) {
        v.setMinimumWidth(Width(v)+X);
        v.setMinimumHeight(Height(v)+Y);
    }
}

/*
 * Shows a spinning "loading.png" image over an activity as a small busy indicator. The constructor
 * loads the image through Bx, builds an endless rotation, attaches itself centered to the
 * activity's content view and starts spinning at once. Show and Hide then switch the spin and the
 * visibility together.
 */
package Dmx.Dialog;

import Dmx.NGui.Bx;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

public class LoadingSmallDialog extends Bx {
    private Animation animation;

    public LoadingSmallDialog(Context c) {
        super(c,"loading.png");

        // The context must be an Activity; otherwise the cast throws, the error is printed, the
        // view is never attached, and Show still runs.
        try {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            // Pivot at half its own width and height, so the image turns about its center, one
            // full turn every 700 ms, restarting forever.
            animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(700);
            animation.setStartOffset(-1);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);

            ((Activity)c).addContentView(this,layoutParams);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }

        Show();

    }

    public void Show() {
        startAnimation(animation);
        setVisibility(VISIBLE);
    }

    public void Hide() {
        clearAnimation();
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        setVisibility(GONE);
    }
}

package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part for the example under Robolectric: starts the window, types a name,
 * clicks the button, and prints what the screen holds and the toast that came back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void run() {
        ExampleWin win = Robolectric.setupActivity(ExampleWin.class);
        win.name.setText("Ada");
        win.greet.performClick();
        // The greeting goes through Call("Alert"), which posts its work, so the looper must run
        // before the toast can be read.
        shadowOf(Looper.getMainLooper()).idle();

        // The panel set by SetView is the only child of the content frame, and its children come
        // in the order they were added.
        ViewGroup panel = (ViewGroup) ((ViewGroup) win.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < panel.getChildCount(); i++) {
            View v = panel.getChildAt(i);
            // Every child of this example panel is a label, text box or button, all of which are
            // TextViews.
            TextView t = (TextView) v;
            System.out.println(v.getClass().getSimpleName() + " at (" + (int) v.getX() + "," + (int) v.getY()
                    + "): \"" + t.getText() + "\"" + (t.getHint() == null ? "" : " hint \"" + t.getHint() + "\""));
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}

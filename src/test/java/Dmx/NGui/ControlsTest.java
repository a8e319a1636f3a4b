/*
 * Drives the NGui controls, the Form dialogs, the NForm placement helpers and the two loading
 * dialogs inside a Robolectric window. Every callback goes through the shared Func f, which stores
 * its last argument in got and counts its calls. The main looper is idled wherever a click or
 * dialog posts its work instead of running it at once.
 */
package Dmx.NGui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Dmx.Dialog.LoadingDialog;
import Dmx.Dialog.LoadingSmallDialog;
import Dmx.Func;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private Win win;
    /**
     * A one-slot array lets the anonymous Func record its latest argument; JUnit makes a new test
     * instance per test, so got and calls start empty each time.
     */
    private final Object[] got = new Object[1];
    private int calls;
    private final Func f = new Func() {
        public void f(Object p1) {
            got[0] = p1;
            calls++;
        }
    };

    @Before
    public void start() {
        // setupActivity takes Win through create, start and resume, so its window and content view
        // are ready before any control is added.
        win = Robolectric.setupActivity(Win.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void controlsShowWhatTheyAreGivenAndTakeClicks() {
        NButton button = new NButton(win, "Go", 120, 60);
        button.OnClick(f);
        NButton imageButton = new NButton(win, "", "loading.png");
        NSButton sButton = new NSButton(win, "loading.png");
        sButton.OnClick(f);
        NLabel label = new NLabel(win, "x", "#FF0000", true, 10);
        label.Val("ab中");
        Bx bx = new Bx(win, "loading.png");
        N9 n9 = new N9(win);
        n9.Pos(5, 6);

        NPanel panel = new NPanel(win);
        panel.Add(label, 7, 8);
        NGrid grid = new NGrid(win, 3);
        grid.Add(button);
        grid.Add(bx);
        panel.Add(grid);
        win.SetView(panel);

        assertEquals("Go", button.getText().toString());
        // Both image controls are expected to take loading.png as a bitmap background that is 48
        // pixels on each side the test checks.
        assertEquals(48, ((BitmapDrawable) imageButton.getBackground()).getBitmap().getHeight());
        assertEquals(48, ((BitmapDrawable) sButton.getBackground()).getBitmap().getWidth());
        assertEquals("ab中", label.getText().toString());
        // The expected 40 equals Strx.TrueLength("ab中"), which is 4, times the size 10 passed to
        // the constructor.
        assertEquals(40f, label.Width(), 0);
        assertNotNull(bx.getDrawable());
        assertEquals(6f, n9.getY(), 0);
        // Positions given to Add or Pos become the view's x and y.
        assertEquals(7f, label.getX(), 0);
        assertSame(grid, bx.getParent());
        assertEquals(3, grid.getColumnCount());

        button.performClick();
        sButton.performClick();
        assertEquals(2, calls);
        // Two clicks make two calls, and got keeps the argument of the last one, which is the
        // NSButton itself.
        assertSame(sButton, got[0]);
    }

    @Test
    public void textBoxTakesHintTextLimitAndCallback() {
        NText text = new NText(win, "Name", "Hi", 150, f, 5);
        win.Add(text);
        assertEquals("Name", text.getHint().toString());
        assertEquals("Hi", text.getText().toString());
        assertEquals(150, text.getMinWidth());

        text.getText().append("there!");
        // With a limit of 5, appending "there!" to "Hi" is cut to its first five characters, and f
        // receives the cut text.
        assertEquals("Hithe", text.getText().toString());
        assertEquals("Hithe", got[0]);

        NText plain = new NText(win, "Only a hint");
        plain.setText("typed");
        assertEquals("typed", plain.getText().toString());
    }

    @Test
    public void formAlertsAndConfirms() {
        Form.Alert(new View(win), "note");
        assertEquals("note", ShadowToast.getTextOfLatestToast());

        Form.Confirm(win, "Sure?", f);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Sure?", shadowOf(dialog).getMessage().toString());
        // The positive button runs f once and closes the dialog; the click's work is posted, so
        // the looper is idled before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, calls);
        assertFalse(dialog.isShowing());

        Form.Confirm(win, "Again?", f);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button closes the dialog without calling f, so the count stays at 1.
        assertEquals(1, calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anchorsPlaceViewsOnTheScreen() {
        View v = new View(win);
        v.layout(0, 0, 40, 20);
        // In this Robolectric setup the screen is expected to be 320 by 470, and a context that is
        // not an activity gives a width of 0.
        assertEquals(320, NForm.Width(v));
        assertEquals(470, NForm.getHeight(win));
        assertEquals(0, NForm.Width(win.getApplicationContext()));

        NForm.BottomRightExtra(v, 0, 0);
        // For the 40 by 20 view, the bottom right corner gives 320 − 40 = 280 and 470 − 20 = 450.
        assertEquals(280f, v.getX(), 0);
        assertEquals(450f, v.getY(), 0);
        NForm.CenterExtra(v, 1, 2);
        // Centre adds its offsets to the centred spot: (320 − 40) / 2 + 1 = 141 and (470 − 20) / 2
        // + 2 = 227.
        assertEquals(141f, v.getX(), 0);
        assertEquals(227f, v.getY(), 0);
        NForm.RightExtra(v, 0, 0);
        assertEquals(280f, v.getX(), 0);
        // Right keeps x at 280 and centres y at 225.
        assertEquals(225f, v.getY(), 0);
        NForm.TopLeft(v, 3, 4);
        assertEquals(4f, v.getY(), 0);
        NForm.Full(v, -20, 0);
        // Full sizes the view to the screen plus the offsets: 320 − 20 = 300 wide and 470 high.
        assertEquals(300, v.getMinimumWidth());
        assertEquals(470, v.getMinimumHeight());
    }

    @Test
    public void loadingDialogShowsHidesAndCloses() {
        LoadingDialog loading = new LoadingDialog(win);
        assertTrue(loading.Display());
        // Display mirrors whether the dialog is showing. The default title is "Loading..." and
        // SetVal replaces it. After Dispose the dialog stays hidden.
        assertEquals("Loading...", shadowOf(loading).getTitle().toString());
        loading.SetVal("Saving");
        assertEquals("Saving", shadowOf(loading).getTitle().toString());
        loading.Hide();
        assertFalse(loading.Display());
        loading.Show();
        assertTrue(loading.Display());
        loading.Dispose();
        assertFalse(loading.Display());
    }

    @Test
    public void smallLoadingSpinsOnItsCentre() {
        LoadingSmallDialog small = new LoadingSmallDialog(win);
        assertNotNull(small.getDrawable());
        assertEquals(View.VISIBLE, small.getVisibility());
        assertNotNull(small.getAnimation());

        small.getAnimation().initialize(48, 48, 320, 470);
        small.getAnimation().setStartTime(0);
        Transformation t = new Transformation();
        small.getAnimation().getTransformation(175, t);
        float[] centre = {24, 24};
        t.getMatrix().mapPoints(centre);
        // Sampling the rotation at 175 ms maps the image centre (24, 24) back onto itself, so the
        // 48 by 48 image turns about its own centre.
        assertEquals(24f, centre[0], 0.01);
        assertEquals(24f, centre[1], 0.01);

        small.Hide();
        assertEquals(View.GONE, small.getVisibility());
        // Hide both hides the view and drops its animation.
        assertNull(small.getAnimation());
        small.Show();
        assertEquals(View.VISIBLE, small.getVisibility());
    }
}

/*
 * Checks NWin as an activity base: placing views in the content frame, setting the background, and
 * the Call and Listen event channel. It also checks Hide, which finishes a window and brings back
 * the one that opened it. A, B and C are separate empty subclasses so that the started intents can
 * be told apart.
 */
package Dmx.NGui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Dmx.Dialog.LoadingDialog;
import Dmx.Func;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NWinTest {
    public static class A extends NWin {
    }

    public static class B extends NWin {
    }

    public static class C extends NWin {
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void placesViewsAndSetsTheBackground() {
        Win win = Robolectric.setupActivity(Win.class);
        FrameLayout content = win.findViewById(android.R.id.content);

        View v = new View(win);
        // Add puts the view in the content frame at the given x and y, while AddContent keeps the
        // layout params it is given.
        win.Add(v, 30, 40);
        View w = new View(win);
        win.AddContent(w, new FrameLayout.LayoutParams(10, 20));
        assertSame(content, v.getParent());
        assertEquals(30f, v.getX(), 0);
        assertEquals(40f, v.getY(), 0);
        assertEquals(20, w.getLayoutParams().height);

        NPanel panel = new NPanel(win);
        win.SetView(panel);
        // SetView replaces everything added earlier, leaving the panel as the only child.
        assertEquals(1, content.getChildCount());
        assertSame(panel, content.getChildAt(0));

        win.SetBG("loading.png");
        assertEquals(48, ((BitmapDrawable) win.getWindow().getDecorView().getBackground()).getBitmap().getWidth());
        assertEquals(320, win.getWidth());
        assertEquals(470, win.getHeight());
    }

    @Test
    public void callsReachListenersAndOwnEvents() {
        Win win = Robolectric.setupActivity(Win.class);
        final Object[] got = new Object[1];
        win.Listen("Mine", new Func() {
            public void f(Object p1) {
                // A listener receives a Bundle whose "p1" entry holds the string passed to Call.
                got[0] = ((Bundle) p1).getString("p1");
            }
        });
        win.Call("Mine", "hello");
        win.Call("Alert", "shown");
        // A name with no listener and no built-in handling is expected not to throw.
        win.Call("Nobody");
        // Calls are posted to the main looper, so nothing shows until it idles.
        idle();
        assertEquals("hello", got[0]);
        assertEquals("shown", ShadowToast.getTextOfLatestToast());

        // The built-in Loading event opens a LoadingDialog, and Loaded closes it.
        win.Call("Loading");
        idle();
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.Display());
        win.Call("Loaded");
        idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void hideBringsBackTheWindowThatOpenedIt() {
        A a = Robolectric.setupActivity(A.class);
        // Show starts the new window from the current one, and the test then builds each started
        // activity from its intent.
        new B().Show(a);
        Intent toB = shadowOf(a).getNextStartedActivity();
        assertEquals(B.class.getName(), toB.getComponent().getClassName());
        B b = Robolectric.buildActivity(B.class, toB).setup().get();

        new C().Show(b);
        C c = Robolectric.buildActivity(C.class, shadowOf(b).getNextStartedActivity()).setup().get();
        c.Hide();
        idle();
        // Hide on C finishes C and starts B again, the window that opened it.
        assertTrue(c.isFinishing());
        assertEquals(B.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());

        b.Hide();
        idle();
        assertTrue(b.isFinishing());
        Intent back = shadowOf(b).getNextStartedActivity();
        assertEquals(A.class.getName(), back.getComponent().getClassName());
        // Going back from B to A carries FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}

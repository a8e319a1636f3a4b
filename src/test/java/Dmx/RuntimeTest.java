/*
 * Checks Timer.SetTimeout against the main looper's clock, and checks that NoDoubleClickListener
 * drops quick repeat clicks.
 */
package Dmx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    private int calls;

    @Test
    public void timerFiresOnlyAfterItsDelay() {
        Timer.SetTimeout(1000, new Func() {
            public void f(Object arg) {
                calls++;
            }
        });
        // Robolectric's idleFor moves the looper clock forward, so the callback must not fire at
        // 999 ms and must fire one millisecond later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, calls);
    }

    @Test
    public void secondClickWithinHalfASecondIsDropped() throws InterruptedException {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                calls++;
            }
        });
        v.performClick();
        v.performClick();
        assertEquals(1, calls);
        // The test waits in real time, 100 ms past MIN_CLICK_DELAY_TIME, after which the third
        // click is accepted.
        Thread.sleep(NoDoubleClickListener.MIN_CLICK_DELAY_TIME + 100);
        v.performClick();
        assertEquals(2, calls);
    }
}

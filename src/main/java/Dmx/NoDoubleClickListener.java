/*
 * Click listener that forwards a click to onNoDoubleClick only when more than 500 ms have passed
 * since the last forwarded click; subclasses override onNoDoubleClick.
 */
package Dmx;

import android.view.View;

import java.util.Calendar;

 public abstract class NoDoubleClickListener implements View.OnClickListener{

    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        try {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // With a click forwarded at 1000 ms, one at 1500 is dropped and one at 1501 passes;
            // dropped clicks leave lastClickTime unchanged.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                try {
                    onNoDoubleClick(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onNoDoubleClick(View v) {
    }
}

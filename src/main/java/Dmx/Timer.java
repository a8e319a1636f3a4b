/*
 * Runs a Func once with a null argument after a delay, through a Handler on the calling thread's
 * Looper.
 */
package Dmx;

import android.os.Handler;

public class Timer {
    public static void SetTimeout(int ms, final Func f){
        new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
            try {
                f.f(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } }, ms);
    }
}

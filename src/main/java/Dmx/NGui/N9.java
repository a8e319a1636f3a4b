/*
 * A plain View with no drawing of its own, placed by Pos.
 */
package Dmx.NGui;

import android.content.Context;
import android.view.View;

public class N9 extends View {
    public N9(Context context) {
        super(context);
    }

    public void Pos(int x,int y) {
        setX(x);
        setY(y);
    }
}

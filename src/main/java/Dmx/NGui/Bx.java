/*
 * An ImageView that shows a bitmap decoded from an asset path, placed at absolute coordinates with
 * Pos.
 */
package Dmx.NGui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

public class Bx extends ImageView {
    public Bx(Context context, String imgPath) {
        super(context);
        try (InputStream in = context.getAssets().open(imgPath)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        }
        catch(Exception ex){
            // A missing or unreadable asset is printed and leaves the view empty.
            ex.printStackTrace();
        }
    }

    public void Pos(int x,int y) {
        setX(x);
        setY(y);
    }
}

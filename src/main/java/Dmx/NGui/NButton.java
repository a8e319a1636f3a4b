/*
 * A Button that is either plain text at a given size or backed by an asset image and sized to it.
 * OnClick routes clicks through NoDoubleClickListener into a Func that receives the clicked view,
 * and Pos places the button at absolute coordinates.
 */
package Dmx.NGui;

import Dmx.Func;
import Dmx.NoDoubleClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;

import java.io.InputStream;

public class NButton extends Button {
    public NButton(Context c,String text,int width,int height) {
        super(c);
        setWidth(width);
        setHeight(height);
        setText(text);
    }

    public NButton(Context c,String text,String imgPath) {
        super(c);
        try (InputStream in = c.getAssets().open(imgPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);

            // The bitmap becomes the background and sets the pixel size; if the asset can't be
            // read or decoded, the error is printed and only the text is set.
            setBackgroundDrawable(new BitmapDrawable(bitmap));

            setWidth(bitmap.getWidth());
            setHeight(bitmap.getHeight());
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        setText(text);
    }

    /**
     * The laid-out width, which is 0 until the first layout pass.
     */
    public int buttonWidth() {
        return getWidth();
    }

    public int buttonHeight() {
        return getHeight();
    }

    public void OnClick(final Func f) {
        setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                f.f(v);
            }
        });
    }

    public void Pos(int x,int y) {
        setX(x);
        setY(y);
    }
}

/*
 * An ImageButton whose background is an asset image and whose minimum size matches that image. It
 * keeps the size in its own fields, so buttonWidth and buttonHeight report the image size even
 * before layout, unlike NButton. OnClick and Pos work as in NButton.
 */
package Dmx.NGui;

import Dmx.Func;
import Dmx.NoDoubleClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;

import java.io.InputStream;

public class NSButton extends ImageButton {
    private Bitmap img;
    private int w,h;

    public NSButton(Context context,String imgPath) {
        super(context);
        try (InputStream in = context.getAssets().open(imgPath)) {
            img = BitmapFactory.decodeStream(in);
            setBackgroundDrawable(new BitmapDrawable(img));
            setWidth(img.getWidth());
            setHeight(img.getHeight());
        }
        catch(Exception ex) {
            // If the asset can't be opened or decoded, the error is printed and w and h stay 0.
            ex.printStackTrace();
        }
    }

    /**
     * Stores the value and only sets a minimum, so the laid-out width may be larger.
     */
    public void setWidth(int v) {
        w = v;
        setMinimumWidth(v);
    }


    public void setHeight(int v) {
        h = v;
        setMinimumHeight(v);
    }

    public int buttonWidth() {
        return w;
    }

    public int buttonHeight() {
        return h;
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

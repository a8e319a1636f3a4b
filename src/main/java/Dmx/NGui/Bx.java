package Dmx.NGui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class Bx extends ImageView {
    public Bx(Context context, String imgPath) {
        super(context);
        try {
            setImageBitmap(BitmapFactory.decodeStream(context.getAssets().open(imgPath)));
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void Pos(int x,int y) {
        setX(x);
        setY(y);
    }
}

package Dmx.NGui;

import Dmx.Func;

import android.content.Context;
import android.widget.EditText;

public class NText extends EditText {

    public NText(Context c,String holder) {
        this(c,holder,"");
    }

    public NText(Context c,String holder,String text) {
        this(c,holder,text,200);
    }

    public NText(Context c,String holder,String text,int width) {
        this(c,holder,text,width,null);
    }

    public NText(Context c,String holder,String text,int width,Func f) {
        this(c,holder,text,width,f,20);
    }

    public NText(Context c,String holder,String text,int width,final Func f,int Limit) {
        super(c);
    }
}

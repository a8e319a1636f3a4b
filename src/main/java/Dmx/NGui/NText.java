/*
 * An EditText with a hint, a pixel width, a maximum length and an initial text, defaulting to
 * width 200 and 20 characters. When given a Func, it calls that Func after every edit with the
 * whole current text.
 */
package Dmx.NGui;

import Dmx.Func;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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

    public NText(Context c,String holder,String text,int width,final Func f,int limit) {
        super(c);

        setHint(holder);
        setWidth(width);
        // The length filter also applies to setText, so an initial text longer than limit is cut
        // to limit characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        setText(text);

        //内容改变时回调
        if (f != null) {
            // Added after setText so the initial text does not trigger the callback.
            addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    f.f(s.toString());
                }
            });
        }
    }
}

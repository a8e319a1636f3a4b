/*
 * A TextView that renders its text as HTML, wrapped in a font tag built from color and size, plus
 * bold tags when asked. The constructors chain down to one that builds this prefix and suffix
 * once, and Val then wraps each new text in them.
 */
package Dmx.NGui;

import Dmx.Strx;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class NLabel extends TextView {
    public String color;
    public Boolean bold;
    public float size;

    private String beforeText;
    private String endText;

    private String _text;

    public NLabel(Context c){
        this(c,"");
    }

    public NLabel(Context c,String text) {
        this(c,text,"#000000");
    }

    public NLabel(Context c,String text,String color){
        this(c,text,color,false);
    }

    public NLabel(Context c,String text,String color,Boolean bold){
        this(c,text,color,bold,13);
    }

    public NLabel(Context c,String text,String color,Boolean bold,float size){
        super(c);

        try {
            this.color = color;
            this.bold = bold;
            this.size = size;

            // Example: color #000000, size 13, bold true gives prefix <font color='#000000'
            // size='13.0'><b> and suffix </b></font>; changing the public fields later does not
            // rebuild them.
            beforeText = "<font color='" + color + "' size='" + size + "'>";
            endText = "</font>";

            if(bold) {
                beforeText += "<b>";
                endText = "</b>" + endText;
            }

            Val(text);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void Val(String text) {
        _text = text;
        setText(Html.fromHtml(beforeText + text + endText));
    }

    public float Width() {
        return Strx.TrueLength(_text)*size;
    }
}

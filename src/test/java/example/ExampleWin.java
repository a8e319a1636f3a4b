package example;

import Dmx.Func;
import Dmx.NGui.NButton;
import Dmx.NGui.NLabel;
import Dmx.NGui.NPanel;
import Dmx.NGui.NText;
import Dmx.NGui.NWin;

import android.os.Bundle;

/** The example window: a label, a text box, and a button that greets whoever is typed in the box. */
public class ExampleWin extends NWin {
    NText name;
    NButton greet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before any view is built or SetView is called.
        super.onCreate(savedInstanceState);

        NPanel panel = new NPanel(this);
        panel.Add(new NLabel(this, "Who is there?", "#0000FF", true), 20, 20);
        name = new NText(this, "Your name");
        panel.Add(name, 20, 80);
        greet = new NButton(this, "Greet", 200, 80);
        greet.OnClick(new Func() {
            public void f(Object v) {
                // The greeting holds whatever is in the box, so it reads "Hello, " when nothing
                // was typed.
                Call("Alert", "Hello, " + name.getText());
            }
        });
        panel.Add(greet, 20, 180);
        SetView(panel);
    }
}

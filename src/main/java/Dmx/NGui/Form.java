/*
 * Static helpers for user messages: Alert shows a long Toast from a view or a context, and Confirm
 * shows an OK/Cancel dialog that runs a callback only on OK. Any exception from building or
 * showing them is printed, not rethrown.
 */
package Dmx.NGui;

import Dmx.Func;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

public class Form {
    public static void Alert(View v,String text) {
        Alert(v.getContext(),text);
    }

    public static void Alert(Context c,String msg) {
        try {
            Toast.makeText(c, msg, Toast.LENGTH_LONG).show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void Confirm(Activity w, String msg, final Func f) {
        try {
            new AlertDialog.Builder(w)
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The callback gets null because there is no value to pass; Cancel has
                            // no listener and just closes the dialog.
                            f.f(null);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

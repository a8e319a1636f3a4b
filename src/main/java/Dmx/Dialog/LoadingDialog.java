/*
 * A ProgressDialog that titles itself "Loading..." and shows itself as soon as it is constructed,
 * with capitalised wrappers for its show, hide and dismiss calls.
 */
package Dmx.Dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context c) {
        super(c);
        SetVal("Loading...");
        Show();
    }

    public void SetVal(String msg) {
        setTitle(msg);
    }

    public void Show() {
        show();
    }

    public Boolean Display() {
        return isShowing();
    }

    /**
     * Only hides the dialog, so Show can bring it back; Dispose dismisses it for good.
     */
    public void Hide() {
        hide();
    }

    public void Dispose() {
        dismiss();
    }
}

package app.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * This includes Back, so the dialog can close only through its own controls.
 */
public final class KeyEventBlocker implements DialogInterface.OnKeyListener {
    // Consumes every key event so the dialog cannot be dismissed by keys
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return true;
    }
}

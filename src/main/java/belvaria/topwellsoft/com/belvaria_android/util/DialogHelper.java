/*
 * Builds, without showing, the standard two-button confirmation dialog from the AppCompat
 * AlertDialog.Builder. The caller can still change the builder before calling show.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builders of the app's plain confirmation dialogs.
 */
public class DialogHelper {

    /**
     * A two-button dialog; the caller shows it. A null listener only closes the dialog.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       String positive, String negative, boolean cancelable,
                                                       DialogInterface.OnClickListener onPositive,
                                                       DialogInterface.OnClickListener onNegative) {
        // With cancelable false, back and outside touches do not close the dialog, so the user
        // must pick a button. Either listener runs after the dialog is dismissed by its button.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative);
    }
}

/*
 * Shows text in a short Snackbar attached to the given view's nearest suitable parent.
 */
package com.lantatec.jzapp.util;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtil {

    public static void showSnackInfo(View view, Activity activity, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}

/*
 * Resolves the stored theme choice to a Theme constant holding its main and dark colour resource
 * ids.
 */
package com.lantatec.jzapp.util;

import android.app.Activity;

import com.lantatec.jzapp.R;

public class ThemeUtil {

    /**
     * A theme's colour resources.
     */
    public enum Theme {
        BLUE(R.color.mainColor, R.color.mainDarkColor);

        private final int mainColorID, mainDarkColorID;

        Theme(int mainColorID, int mainDarkColorID) {
            this.mainColorID = mainColorID;
            this.mainDarkColorID = mainDarkColorID;
        }

        public int getMainColorID() {
            return mainColorID;
        }

        public int getMainDarkColorID() {
            return mainDarkColorID;
        }
    }

    /**
     * The chosen theme, stored by name under "theme"; BLUE when none is chosen.
     */
    public static Theme getTheme(Activity activity) {
        // valueOf needs an exact constant name, so an unknown stored name throws
        // IllegalArgumentException; with BLUE the only constant, any stored value must be "BLUE".
        return Theme.valueOf((String) SPUtils.get(activity, "theme", Theme.BLUE.name()));
    }
}

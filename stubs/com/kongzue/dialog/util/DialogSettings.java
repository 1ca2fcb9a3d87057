// Stand-in for the kongzue DialogV3 settings (not served here): the one style and theme the app picks.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }
}

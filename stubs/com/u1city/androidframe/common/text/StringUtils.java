// Stand-in: the outside framework's text helper.
package com.u1city.androidframe.common.text;

import android.widget.TextView;

public class StringUtils {
    public static boolean isEmpty(String text) { return text == null || text.isEmpty(); }

    public static void setText(TextView textView, String text) { textView.setText(text == null ? "" : text); }
}

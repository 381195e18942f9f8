// Stand-in: the outside framework's number helper.
package com.u1city.androidframe.common.number;

public class NumberUtils {
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}

/*
 * Formats a price to two decimals and gives the integer digits and the dot-plus-fraction separate
 * absolute sizes in dp; for example 49.5 becomes 49.50, with 49 at bigSp and .50 at smallSp.
 */
package app.zalletix.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.Locale;

public class PriceUtils {
    public static CharSequence formatPrice(double price, int smallSp, int bigSp) {
        // Locale.US keeps the separator a dot, which indexOf below relies on.
        String text = String.format(Locale.US, "%.2f", price);
        int dot = text.indexOf('.');
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(bigSp, true), 0, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(smallSp, true), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}

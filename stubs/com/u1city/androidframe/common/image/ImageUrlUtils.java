// Stand-in: the outside framework's picture-address helper.
package com.u1city.androidframe.common.image;

import android.content.Context;

public class ImageUrlUtils {
    public static String getSizedUrl(Context context, String url, int size) { return url == null ? null : url + "?size=" + size; }
}

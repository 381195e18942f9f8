/*
 * Reads display settings from the private settings preferences; TradeConfig shares the same store
 * through the package-private getPreferences.
 */
package app.zalletix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.zalletix.core.App;

public class AppSettings {
    static SharedPreferences getPreferences() { return App.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE); }

    /**
     * Returns null when no URL is stored.
     */
    public static String getSvipIconUrl() { return getPreferences().getString("svipIconUrl", null); }

    public static boolean isShowVideoIcon() { return getPreferences().getBoolean("showVideoIcon", true); }
}

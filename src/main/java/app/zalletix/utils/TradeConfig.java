/*
 * Reads trade-type and VIP-level icon URLs, plus optional icon sizes, from the same settings
 * preferences as AppSettings, through one shared instance. The resize methods overwrite a
 * LayoutParams' width and height with stored keys such as tradeTypeOneIconWidth. When a key is
 * unset, the current value is kept.
 */
package app.zalletix.utils;

import android.view.ViewGroup;

public class TradeConfig {
    private static final TradeConfig INSTANCE = new TradeConfig();

    public static TradeConfig getInstance() { return INSTANCE; }

    public String getTradeTypeOneIconUrl() { return AppSettings.getPreferences().getString("tradeTypeOneIconUrl", null); }

    public String getTradeTypeTwoIconUrl() { return AppSettings.getPreferences().getString("tradeTypeTwoIconUrl", null); }

    public String getVipLevelIconUrl() { return AppSettings.getPreferences().getString("vipLevelIconUrl", null); }

    public void resizeTradeTypeOneIcon(ViewGroup.LayoutParams params) { resize("tradeTypeOneIcon", params); }

    public void resizeTradeTypeTwoIcon(ViewGroup.LayoutParams params) { resize("tradeTypeTwoIcon", params); }

    private void resize(String icon, ViewGroup.LayoutParams params) {
        params.width = AppSettings.getPreferences().getInt(icon + "Width", params.width);
        params.height = AppSettings.getPreferences().getInt(icon + "Height", params.height);
    }
}

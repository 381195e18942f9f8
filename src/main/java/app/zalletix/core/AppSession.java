/*
 * Reads customerId from the private session preferences through App's context, or 0 when none is
 * stored.
 */
package app.zalletix.core;

import android.content.Context;

public class AppSession {
    public static int getCustomerId() { return App.getContext().getSharedPreferences("session", Context.MODE_PRIVATE).getInt("customerId", 0); }
}

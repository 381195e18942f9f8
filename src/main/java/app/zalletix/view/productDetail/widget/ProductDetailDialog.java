/*
 * A Dialog subclass created from a context plus a title and a message string.
 */
package app.zalletix.view.productDetail.widget;

import android.app.Dialog;
import android.content.Context;

public class ProductDetailDialog extends Dialog {
    public ProductDetailDialog(Context context, String title, String message) { super(context); }
}

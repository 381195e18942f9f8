/*
 * Shows a discount badge. A non-empty reducePriceLabel wins. Otherwise a discount strictly between
 * 0 and 10 is shown with at most one decimal plus 折, so 8.5 gives 8.5折 and 8.0 gives 8折. Any other
 * value hides the view.
 */
package app.zalletix.view.customizedView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.u1city.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;

public class DiscountView extends TextView {
    public DiscountView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDiscount(double discount, String reducePriceLabel) {
        if (!StringUtils.isEmpty(reducePriceLabel)) {
            setText(reducePriceLabel);
        } else if (discount > 0 && discount < 10) {
            setText(new DecimalFormat("0.#").format(discount) + "折");
        } else {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
    }
}

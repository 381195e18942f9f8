/*
 * Runs BrandAreaActivity under Robolectric against a local HTTP server loaded from
 * stubs/goods.json and checks what the grid shows. open starts the server, points api.host at it
 * and launches the activity with a topic id and sort key price. It then polls until rows or a
 * toast appear, giving up after 200 tries of 25 ms, about 5 seconds, and stops the server. text
 * and image bind one row through the adapter into the shared cell field and read a view from it.
 */
package app.zalletix.view.product.productArea.brand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.server.ApiServer;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrandAreaTest {
    private GridView grid;
    private View cell;

    private void open(String brandTopicId) throws Exception {
        // Port 0 lets the system choose a free port, which is read back on the next line.
        HttpServer server = ApiServer.start(0, "stubs/goods.json");
        System.setProperty("api.host", "http://localhost:" + server.getAddress().getPort());
        Intent intent = new Intent().putExtra(BrandAreaActivity.EXTRA_BRAND_TOPIC_ID, brandTopicId).putExtra(BrandAreaActivity.EXTRA_SORT_BY, "price");
        ViewGroup content = Robolectric.buildActivity(BrandAreaActivity.class, intent).setup().get().findViewById(android.R.id.content);
        grid = (GridView) content.getChildAt(0);
        for (int i = 0; i < 200 && grid.getCount() == 0 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(25);
            // Runs the tasks posted to the main looper, including the callback that RequestApi
            // posts.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A delay of 0 closes the server at once, so each open call starts a fresh one.
        server.stop(0);
    }

    private String text(int position, int id) {
        // Passing null as convertView makes the adapter inflate a new row, so each call binds that
        // position afresh and replaces cell.
        cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /**
     * Reads the drawable resource id of an ImageView in the row last bound by text.
     */
    private int image(int id) { return shadowOf(((ImageView) cell.findViewById(id)).getDrawable()).getCreatedFromResId(); }

    @Test
    public void showsBrandTopicGoodsByPriceOrServerMessage() throws Exception {
        open("101");
        // Rows come back in ascending price order because sortBy is price, and the fourth row
        // shows a label instead of a number.
        assertEquals("36.00 49.50 80.00 Members only", text(0, R.id.item_goods_price_tv) + " " + text(1, R.id.item_goods_price_tv)
                + " " + text(2, R.id.item_goods_price_tv) + " " + text(3, R.id.item_goods_price_tv));
        open("999");
        // Topic 999 has no goods in the data file, so no rows load and the server's message is
        // shown as a toast.
        assertEquals("No goods in brand topic 999", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.getCount());
    }

    @Test
    public void bindsEachCell() throws Exception {
        open("101");
        assertEquals("59", text(1, R.id.item_goods_old_price_tv));
        assertEquals("Honey 500g", text(0, R.id.item_goods_title_tv));
        assertEquals(R.drawable.ic_sale_out, image(R.id.goods_state));
        text(3, R.id.item_goods_price_tv);
        assertEquals(R.drawable.ic_yixiajia, image(R.id.goods_state));

        ((GoodsAdapter) grid.getAdapter()).setHasAddCar(true);
        assertEquals("49.50", text(1, R.id.item_goods_price_tv_1));
        assertEquals(R.drawable.ic_shopping_car_red, image(R.id.iv_add_car));
        text(2, R.id.item_goods_price_tv_1);
        assertEquals(R.drawable.ic_shopping_car_gray, image(R.id.iv_add_car));
        text(3, R.id.item_goods_price_tv_1);
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.iv_add_car).getVisibility());
    }
}

/*
 * Shows a brand topic's goods in a two-column grid. onCreate builds the grid and its GoodsAdapter,
 * attaches itself to a BrandAreaPresenter and asks it for page 1 with 20 items, passing the topic
 * id and sort key from the intent extras. The answer comes back through onBrandAreaLoaded, which
 * replaces the adapter's data on a refresh and appends it otherwise. onDestroy releases the
 * presenter.
 */
package app.zalletix.view.product.productArea.brand;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import app.zalletix.model.javabean.productDetail.BrandAreaBean;

public class BrandAreaActivity extends Activity implements BrandAreaContract.BrandAreaView {
    /**
     * Intent extra keys read in onCreate; the test sets both of them.
     */
    public static final String EXTRA_BRAND_TOPIC_ID = "brandTopicId";
    public static final String EXTRA_SORT_BY = "sortBy";

    private GoodsAdapter mAdapter;
    private BrandAreaPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(2);
        mAdapter = new GoodsAdapter(this);
        gridView.setAdapter(mAdapter);
        setContentView(gridView);
        mPresenter = new BrandAreaPresenter(this);
        mPresenter.attachView(this);
        // An extra missing from the intent arrives here as null.
        mPresenter.loadBrandArea(true, getIntent().getStringExtra(EXTRA_BRAND_TOPIC_ID), 1, 20, getIntent().getStringExtra(EXTRA_SORT_BY));
    }

    @Override
    public void onBrandAreaLoaded(boolean refresh, BrandAreaBean brandRefectureList) {
        if (refresh) {
            mAdapter.setNewData(brandRefectureList.getGoodsList());
        } else {
            mAdapter.addData(brandRefectureList.getGoodsList());
        }
    }

    @Override
    public void onBrandAreaError(String error) { }

    @Override
    public void showToast(String message) { Toast.makeText(this, message, Toast.LENGTH_SHORT).show(); }

    @Override
    protected void onDestroy() {
        mPresenter.release();
        super.onDestroy();
    }
}

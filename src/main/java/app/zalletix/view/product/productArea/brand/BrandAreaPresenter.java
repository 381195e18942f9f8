/*
 * Loads one page of a brand area's goods from the server and reports the outcome to the attached
 * BrandAreaView. loadBrandArea sends the request through RequestApi. On success the callback hides
 * the loading indicator, parses the result into a BrandAreaBean and hands it on with the refresh
 * flag. On error it shows the server message and forwards it to the view.
 */
package app.zalletix.view.product.productArea.brand;

import android.content.Context;

import app.zalletix.api.RequestApi;
import app.zalletix.core.AppSession;
import app.zalletix.model.javabean.productDetail.BrandAreaBean;

import com.u1city.androidframe.mvp.base.contract.impl.BasePresenter;
import com.u1city.androidframe.utils.json.JsonParser;
import com.u1city.module.callback.RequestCallback;
import com.u1city.module.callback.ResponseData;

public class BrandAreaPresenter extends BasePresenter<BrandAreaContract.BrandAreaView> {
    /**
     * Kept so each request can build its RequestCallback.
     */
    private Context context;

    public BrandAreaPresenter(Context context) {
        super(context);
        this.context = context;
    }

    public void loadBrandArea(final boolean refresh, String brandTopicId, int pageIndex, int pageSize, String sortBy) {
        // Only a refresh shows the loading indicator; later page loads run without it.
        if (refresh) {
            showLoading();
        }
        // The topic id and the customer id are sent as strings, and the coordinates come from the
        // base presenter.
        RequestApi.getInstance().getBrandArea(brandTopicId+"", "" + AppSession.getCustomerId(), getLongitude(), getLatitude(), pageIndex, pageSize, sortBy, new RequestCallback(context) {
            @Override
            public void onSuccess(ResponseData response) throws Exception {
                BrandAreaPresenter.this.hideLoading();
                BrandAreaBean brandRefectureList = JsonParser.getInstance().fromJson(response.getResult(), BrandAreaBean.class);
                // The refresh flag is passed through unchanged, so the view knows which kind of
                // load this result answers.
                BrandAreaPresenter.this.getView().onBrandAreaLoaded(refresh, brandRefectureList);
            }

            @Override
            public void onResultCode(int code) {

            }

            @Override
            public void onError(ResponseData response) {
                super.onError(response);
                // The same server message goes both to a toast and to the view's error callback.
                BrandAreaPresenter.this.getView().showToast(response.getMessage());
                BrandAreaPresenter.this.getView().onBrandAreaError(response.getMessage());
            }
        });
    }

    @Override
    public void release() {

    }
}

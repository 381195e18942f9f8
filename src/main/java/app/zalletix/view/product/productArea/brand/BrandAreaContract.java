/*
 * Defines the callbacks a brand area screen receives: a loaded BrandAreaBean together with its
 * refresh flag, or an error message.
 */
package app.zalletix.view.product.productArea.brand;

import app.zalletix.model.javabean.productDetail.BrandAreaBean;

import com.u1city.androidframe.mvp.base.contract.BaseView;

public interface BrandAreaContract {
    interface BrandAreaView extends BaseView {
        void onBrandAreaLoaded(boolean refresh, BrandAreaBean brandRefectureList);

        void onBrandAreaError(String error);
    }
}

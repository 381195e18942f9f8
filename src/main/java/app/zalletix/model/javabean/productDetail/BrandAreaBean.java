/*
 * Wraps one page's goods list; getGoodsList returns null when nothing set it.
 */
package app.zalletix.model.javabean.productDetail;

import app.zalletix.model.javabean.GoodsBean;

import java.util.List;

public class BrandAreaBean {
    private List<GoodsBean> goodsList;

    public List<GoodsBean> getGoodsList() { return goodsList; }
}

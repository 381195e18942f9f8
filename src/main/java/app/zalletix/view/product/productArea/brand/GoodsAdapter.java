/*
 * Binds each GoodsBean in a goods list to the item_goods_rcy layout. BaseQuickAdapter calls
 * convert for each row, and convert hands off to bindItem. bindItem fills the image, title, status
 * badge, video and trade-type icons, and passes the price block to bindPrice. The setters change
 * adapter-wide flags that bindItem reads on every bind, so callers set them before rows are shown
 * or rebind afterwards. Taps on the item area and the cart area are registered as child clicks for
 * the caller's listener.
 */
package app.zalletix.view.product.productArea.brand;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.core.App;
import app.zalletix.model.javabean.GoodsBean;
import app.zalletix.utils.AppSettings;
import app.zalletix.utils.PriceUtils;
import app.zalletix.utils.TradeConfig;
import app.zalletix.view.customizedView.DiscountView;
import app.zalletix.view.productDetail.widget.ProductDetailDialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.image.ImageUrlUtils;
import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;

/**
 * 商品列表适配器
 */

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private int mMode;

    /**
     * 样式，为5时图片拉伸填充
     */
    private int mStyle = 0;

    /**
     * When true, bindItem stretches the goods image with FIT_XY.
     */
    private boolean mFitImage = false;

    private boolean mSelectable = false;

    private boolean mCompact = false;
    /**
     * 是否显示带加购物车的布局
     */
    private boolean mHasAddCar = false;

    /**
     * Formats market-price text in bindPrice, while member prices go through
     * PriceUtils.formatPrice instead.
     */
    private DecimalFormat mPriceFormat = new DecimalFormat("");
    private Context mContext;
    /**
     * Built once per adapter with empty strings; it is handed out by getDetailDialog and is not
     * touched during binding.
     */
    private ProductDetailDialog mDetailDialog;

    /**
     * All per-row work goes through bindItem, which is protected so a subclass can replace it.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        bindItem(helper, item);
    }

    /**
     * Every row inflates item_goods_rcy; the context is kept for Glide loads and for the dialog.
     */
    public GoodsAdapter(Context context) {
        super(R.layout.item_goods_rcy);
        mContext = context;
        mDetailDialog = new ProductDetailDialog(context, "", "");
    }

    public ProductDetailDialog getDetailDialog() {
        return mDetailDialog;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public void setFitImage(boolean fitImage) {
        mFitImage = fitImage;
    }

    /**
     * Switches every row between the two price layouts; the change shows on the next bind.
     */
    public void setHasAddCar(boolean hasAddCar) {
        mHasAddCar = hasAddCar;
    }

    /**
     * Looks up every view of both layout variants on each bind, then shows one variant and fills
     * it. Each state is set in both directions where the code has an else branch, because rows are
     * recycled.
     */
    protected void bindItem(BaseViewHolder holder, final GoodsBean item) {
        final ImageView ivGoods = holder.getView(R.id.item_goods_iv);
        final TextView tvTitle = holder.getView(R.id.item_goods_title_tv);
        ImageView ivGoodsState = holder.getView(R.id.goods_state);
        DiscountView discountView = holder.getView(R.id.discount_view);
        ImageView nationalFlagIv = holder.getView(R.id.item_national_tag);

        RelativeLayout rlyt_has_no_add_car = holder.getView(R.id.item_goods_rl);
        RelativeLayout llyt_not_add_car_style = holder.getView(R.id.llyt_not_add_car_style);
        TextView tv_price = holder.getView(R.id.item_goods_price_tv);
        TextView tv_old_price = holder.getView(R.id.item_goods_old_price_tv);
        TextView tv_rmb = holder.getView(R.id.tv_rmb);
        ImageView tv_vip_level = holder.getView(R.id.tv_vip_level);
        RelativeLayout rlyt_has_add_car = holder.getView(R.id.rlyt_style_has_add_car);
        TextView tv_price_add = holder.getView(R.id.item_goods_price_tv_1);
        TextView tv_old_price_add = holder.getView(R.id.item_goods_old_price_tv_1);
        TextView tv_rmb_add = holder.getView(R.id.tv_rmb_1);
        ImageView tv_vip_level_add = holder.getView(R.id.tv_vip_level_1);
        LinearLayout llyt_add_car = holder.getView(R.id.llyt_add_car);
        ImageView iv_add_car = holder.getView(R.id.iv_add_car);
        ImageView iv_video_icon = holder.getView(R.id.brandrefecture_goods_video_iv);
        View viewTop = holder.getView(R.id.view_top);
        RelativeLayout rlPrice = holder.getView(R.id.item_goods_price_ll_1);
        RelativeLayout itemHasPrice = holder.getView(R.id.item_goods_price_ll);

        // Each layout carries its own svip icon and price, so both are filled whatever mHasAddCar
        // is, though only one is visible.
        ImageView svipMvWithAddCar = holder.getView(R.id.svip_price_mv_with_add_car);
        ImageView svipMvWithoutAddCar = holder.getView(R.id.svip_price_mv_without_add_car);
        TextView svipTvWithAddCar = holder.getView(R.id.svip_price_tv_with_add_car);
        TextView svipTvWithoutAddCar = holder.getView(R.id.svip_price_tv_without_add_car);
        ImageLoaderHelper.getInstance().loadImage(AppSettings.getSvipIconUrl(), svipMvWithAddCar);
        ImageLoaderHelper.getInstance().loadImage(AppSettings.getSvipIconUrl(), svipMvWithoutAddCar);
        // With no svip label, the parsed svipPrice string is used; with a label, the member price
        // is used. A negative value skips setText, so the svip text keeps whatever the recycled
        // row showed before.
        double svipPrice = StringUtils.isEmpty(item.getSvipLabel())?NumberUtils.toDouble(item.getSvipPrice()):item.getMemberPrice();
        if (svipPrice >= 0) {
            svipTvWithAddCar.setText(PriceUtils.formatPrice(svipPrice, 9, 12));
            svipTvWithoutAddCar.setText(PriceUtils.formatPrice(svipPrice, 9, 12));
        }

        // A header takes an adapter position, so the threshold rises from 2 to 3 to keep the same
        // goods rows. For example, with one header, positions 1 and 2 are the first two goods and
        // get the top spacer.
        if (getHeaderLayoutCount() > 0) {
            viewTop.setVisibility(holder.getAdapterPosition() < 3 ? View.VISIBLE : View.GONE);
        } else {
            viewTop.setVisibility(holder.getAdapterPosition() < 2 ? View.VISIBLE : View.GONE);
        }

        String url = item.getPicUrl();
        // Asks ImageUrlUtils for a variant of the picture URL sized to 400.
        url = ImageUrlUtils.getSizedUrl(App.getContext(), url, 400);

        // The default drawable covers loading, failure and a null URL; dontAnimate avoids a fade
        // when a recycled row swaps images.
        Glide.with(mContext).load(url)
                .placeholder(R.drawable.ic_goods_default)
                .error(R.drawable.ic_goods_default)
                .fallback(R.drawable.ic_goods_default)
                .centerCrop()
                .dontAnimate()
                .into(ivGoods);

        double memberPrice = item.getMemberPrice();
        double marketPrice = item.getPrice();

        if (mHasAddCar) {
            // 显示带加购物车的布局
            llyt_not_add_car_style.setVisibility(View.GONE);
            rlyt_has_add_car.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags, so anti-aliasing has to be passed again along
            // with strike-through.
            tv_old_price_add.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            bindPrice(tv_rmb_add, tv_price_add, tv_old_price_add, tv_vip_level_add, memberPrice, marketPrice, item.getMemberPriceLabel(),item.getSvipLabel());

            // 显示购物车
            if (StringUtils.isEmpty(item.getMemberPriceLabel())) {
                // The cart icon appears only when there is no member price label. INVISIBLE rather
                // than GONE keeps its space in the layout.
                iv_add_car.setVisibility(View.VISIBLE);
                // The icon is red only for item status 0 that is not presale; sold-out, removed or
                // presale items get the gray icon.
                if (item.getItemStatus() == 0 && item.getIsPreSale() == 0) {
                    // 可点击添加购物车的图标
                    iv_add_car.setImageResource(R.drawable.ic_shopping_car_red);
                } else {
                    iv_add_car.setImageResource(R.drawable.ic_shopping_car_gray);
                }
            } else {
                // 不显示购物车
                iv_add_car.setVisibility(View.INVISIBLE);
            }

            // An svip label hides the ordinary price row in the cart layout.
            if (StringUtils.isEmpty(item.getSvipLabel())) {
                rlPrice.setVisibility(View.VISIBLE);
            } else {
                rlPrice.setVisibility(View.GONE);
            }

        } else {
            // 显示不带购物车的布局
            rlyt_has_add_car.setVisibility(View.GONE);
            llyt_not_add_car_style.setVisibility(View.VISIBLE);
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The same svip-label rule applies to the price row of the layout without a cart.
            if (StringUtils.isEmpty(item.getSvipLabel())) {
                itemHasPrice.setVisibility(View.VISIBLE);
            } else {
                itemHasPrice.setVisibility(View.GONE);
            }

            bindPrice(tv_rmb, tv_price, tv_old_price, tv_vip_level, memberPrice, marketPrice, item.getMemberPriceLabel(), item.getSvipLabel());
        }

        // FIT_XY is only ever set here and never switched back, so a recycled view keeps it once
        // applied.
        if (mFitImage || mCompact || mStyle == 5) {
            // 图片拉伸填充
            ivGoods.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Presale titles get their first four characters coloured. setSpan needs the text to be at
        // least four characters long.
        if (1 == item.getIsPreSale()) {
            setHighlight(tvTitle, "" + item.getTitle(), 0, 4);
        } else {
            StringUtils.setText(tvTitle, item.getTitle());
        }

        //商品已下架或售完
        if (item.getItemStatus()==1) {
            //下架
            ivGoodsState.setVisibility(View.VISIBLE);
            ivGoodsState.setImageResource(R.drawable.ic_yixiajia);
        } else if (item.getItemStatus()==2) {
            //售罄
            ivGoodsState.setVisibility(View.VISIBLE);
            ivGoodsState.setImageResource(R.drawable.ic_sale_out);
        }else {
            // Any status other than 1 or 2 hides the badge, and INVISIBLE keeps its space.
            ivGoodsState.setVisibility(View.INVISIBLE);
        }

        // The video icon needs all three conditions: the global setting, a non-empty icon URL and
        // item status 0.
        if (AppSettings.isShowVideoIcon() && !StringUtils.isEmpty(item.getVideoIconUrl()) && item.getItemStatus() == 0) {
            iv_video_icon.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance().loadImageWithPlaceholder(item.getVideoIconUrl(), R.drawable.ic_goods_video_default, iv_video_icon);
        } else {
            iv_video_icon.setVisibility(View.GONE);
        }

        // The discount figure and the reduce-price label are both handed to DiscountView, which
        // decides what to draw.
        discountView.setDiscount(item.getDiscount(), item.getReducePriceLabel());

        String pgTag = TradeConfig.getInstance().getTradeTypeOneIconUrl();
        String hsTag = TradeConfig.getInstance().getTradeTypeTwoIconUrl();
        // Trade types 1 and 2 each use their own configured icon and size. A type with an empty
        // icon URL falls through to hiding the flag, just like any other type.
        if (1 == item.getItemTradeType() && !StringUtils.isEmpty(pgTag)) {
            nationalFlagIv.setVisibility(View.VISIBLE);
            TradeConfig.getInstance().resizeTradeTypeOneIcon(nationalFlagIv.getLayoutParams());
            ImageLoaderHelper.getInstance().loadImageWithPlaceholder(pgTag, -1, nationalFlagIv);
        } else
        if (2 == item.getItemTradeType() && !StringUtils.isEmpty(hsTag)) {
            nationalFlagIv.setVisibility(View.VISIBLE);
            TradeConfig.getInstance().resizeTradeTypeTwoIcon(nationalFlagIv.getLayoutParams());
            ImageLoaderHelper.getInstance().loadImageWithPlaceholder(hsTag, -1, nationalFlagIv);

        } else {
            nationalFlagIv.setVisibility(View.GONE);
        }

        // Both ids are reported to the adapter's child-click listener, which tells them apart by
        // view id.
        holder.addOnClickListener(R.id.item_goods_rl);
        holder.addOnClickListener(R.id.llyt_add_car);
    }

    /**
     * 设置价格
     */
    private void bindPrice(TextView tvRmb, TextView tvPrice, TextView tvOldPrice, ImageView vipLevel, double memberPrice, double marketPrice, String memberPriceLabel, String svipLabel) {
        // A non-empty member price label replaces the numeric price entirely; only with no label
        // are the numbers shown, coloured by whether an svip label exists.
        if (StringUtils.isEmpty(memberPriceLabel)) {
            tvOldPrice.setVisibility(View.GONE);
            tvRmb.setVisibility(View.GONE);
            if (StringUtils.isEmpty(svipLabel)) {
                vipLevel.setVisibility(View.GONE);
                tvRmb.setTextColor(Color.parseColor("#E02E24"));
                tvPrice.setTextColor(Color.parseColor("#E02E24"));
            } else {
                vipLevel.setVisibility(View.VISIBLE);
                ImageLoaderHelper.getInstance().loadImage(TradeConfig.getInstance().getVipLevelIconUrl(), vipLevel);
                tvRmb.setTextColor(Color.parseColor("#8B6914"));
                tvPrice.setTextColor(Color.parseColor("#8B6914"));
            }

            // Example: memberPrice 0 with marketPrice 99 shows 99 as the main price and clears the
            // old price; memberPrice 80 shows 80 through PriceUtils instead.
            if (memberPrice > 0) {
                tvPrice.setText(PriceUtils.formatPrice(memberPrice, 11, 14));
                // The old price text is set only when it differs from the member price, and the
                // view stays GONE from the step above.
                if (memberPrice != marketPrice) {
                    tvOldPrice.setText("" + mPriceFormat.format(marketPrice));
                }
            } else {
                tvPrice.setText(mPriceFormat.format(marketPrice));
                tvOldPrice.setText("");
            } 
        } else {
            // In the label branch the label text takes the place of the price, with its own
            // colour, and the currency, VIP icon and old price are all hidden.
            tvRmb.setVisibility(View.GONE);
            vipLevel.setVisibility(View.GONE);
            tvPrice.setText(memberPriceLabel);
            tvPrice.setTextColor(Color.parseColor("#D84315"));
            tvOldPrice.setVisibility(View.GONE);
        }
    }


    /**
     * Colours characters start to end of the text and sets it on the view, which also gets
     * LinkMovementMethod.
     */
    private void setHighlight(TextView textView, String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start would take the colour and text
        // appended at the end would not.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1565C0")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}

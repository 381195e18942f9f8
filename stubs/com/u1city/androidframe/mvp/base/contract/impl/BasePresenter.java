// Stand-in: the outside framework's MVP presenter; no location service.
package com.u1city.androidframe.mvp.base.contract.impl;

import android.app.ProgressDialog;
import android.content.Context;

import com.u1city.androidframe.mvp.base.contract.BaseView;

public abstract class BasePresenter<V extends BaseView> {
    private final Context context;
    private final ProgressDialog loadingDialog;
    private V view;

    public BasePresenter(Context context) {
        this.context = context;
        loadingDialog = new ProgressDialog(context);
    }

    public void attachView(V view) { this.view = view; }

    public V getView() { return view; }

    public void showLoading() { loadingDialog.show(); }

    public void hideLoading() { loadingDialog.dismiss(); }

    public String getLongitude() { return context.getSharedPreferences("location", Context.MODE_PRIVATE).getString("longitude", ""); }

    public String getLatitude() { return context.getSharedPreferences("location", Context.MODE_PRIVATE).getString("latitude", ""); }

    public abstract void release();
}

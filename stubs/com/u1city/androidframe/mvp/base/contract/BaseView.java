// Stand-in: the outside framework's MVP view.
package com.u1city.androidframe.mvp.base.contract;

public interface BaseView {
    void showToast(String message);
}

// Stand-in: the outside list-adapter library's row holder.
package com.chad.library.adapter.base;

import android.view.View;

public class BaseViewHolder {
    private final View itemView;
    int position;

    public BaseViewHolder(View itemView) { this.itemView = itemView; }

    public <T extends View> T getView(int viewId) { return itemView.findViewById(viewId); }

    public int getAdapterPosition() { return position; }

    /**
     * Unlike the library, clicks are not passed to the adapter.
     */
    public void addOnClickListener(int viewId) { getView(viewId).setClickable(true); }
}

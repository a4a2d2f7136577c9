/*
 * Holds one grid tile's picture view and delete badge, found once in the inflated item_consult
 * layout so binding can reach them without repeated lookups.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zalsator.store.R;

public class ItemImageHolder extends RecyclerView.ViewHolder {
    private ImageView imageview_item;
    private ImageView iv_delete;

    public ItemImageHolder(Context context, View itemView) {
        super(itemView);
        imageview_item = (ImageView) itemView.findViewById(R.id.imageview_item);
        iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
    }

    public ImageView getImageview_item() {
        return imageview_item;
    }

    public ImageView getIv_delete() {
        return iv_delete;
    }
}

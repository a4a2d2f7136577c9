/*
 * Holds a row of three image and text pairs and exposes each view through a getter so an adapter
 * can fill and wire them. The constructor looks up all six views once with findViewById. Pairs are
 * matched by number, so imageView1 belongs with textView1, and so on.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.custom.R;

public class ThareHolder extends RecyclerView.ViewHolder {
    private ImageView imageView1,imageView2,imageView3;
    private TextView textView1,textView2,textView3;

    public ImageView getImageView1() {
        return imageView1;
    }

    public ImageView getImageView2() {
        return imageView2;
    }

    public ImageView getImageView3() {
        return imageView3;
    }

    public TextView getTextView1() {
        return textView1;
    }

    public TextView getTextView2() {
        return textView2;
    }

    public TextView getTextView3() {
        return textView3;
    }

    public ThareHolder(View itemView) {
        super(itemView);
        // The casts assume these ids refer to views of these types in the inflated layout. An id
        // that is not found leaves its field null.
        imageView1= (ImageView) itemView.findViewById(R.id.iv_item1);
        imageView2= (ImageView) itemView.findViewById(R.id.iv_item2);
        imageView3= (ImageView) itemView.findViewById(R.id.iv_item3);
        textView1= (TextView) itemView.findViewById(R.id.tv_item1);
        textView2= (TextView) itemView.findViewById(R.id.tv_item2);
        textView3= (TextView) itemView.findViewById(R.id.tv_item3);
    }
}

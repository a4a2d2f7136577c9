/*
 * Shows a product's QR code in the same popup layout as ShowQRCodeActivity, taking the image URL
 * and title from intent extras instead of the presenter's result.
 */
package com.zalsator.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.google.common.base.Strings;

/**1 显示商品的二维码，包含标题和图片
 * 2 使用url确定二维码和title
 */
public class ShowProdQRCodeActivity extends ShowQRCodeActivity{

    /**使用ShowQRCodeActivity布局来实现二维码的显示
     * 传递图片链接和二维码的title 让glide显示图片 并将title加入到展示区域，
     * 复用ShowQRCodeActivity中二维码显示及关闭按钮等
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);
        ButterKnife.bind(this);
        // Sizes the window again after this class sets its own content view.
        showAsPopup(this);

        if(getIntent()!=null) {
            String url = getIntent().getStringExtra(QRCODE_URL);
            // The image URL comes only from the QRCODE_URL extra.
            Glide.with(this).load(url).into(qrImageView);

            String title = getIntent().getStringExtra(QRCODE_TITLE);
            // An absent or empty title keeps the heading text from the layout.
            if (!Strings.isNullOrEmpty(title)){
                qrTitle.setText(title);
            }

        }

    }

    /** The product's code stays shown: the account's own code that ShowQRCodeActivity loads is not put over it. */
    @Override
    public void refreshData(String qrcodeUrl) {
    }
}

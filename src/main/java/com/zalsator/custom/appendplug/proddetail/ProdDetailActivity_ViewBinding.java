/*
 * Wires the product detail activity to its layout. The constructor finds each required view in the
 * source, casts it and stores it in the matching field of the target. It also hooks five clickable
 * views to the activity's handlers: store address, store phone, description page, add-to-cart and
 * buy-now. unbind() reverses this once by clearing every field, detaching the listeners and
 * dropping the target, so the activity and its views can be released after the screen is gone.
 */
package com.zalsator.custom.appendplug.proddetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalsator.custom.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

/**
 * Holds one activity instance at a time; the constructor sets it and unbind() clears it.
 */
public class ProdDetailActivity_ViewBinding<T extends ProdDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is also kept here, apart from the activity field, so unbind() can still
     * remove its listener after the activity's own field has been nulled.
     */
    private View view2131755315;

    private View view2131755318;

    private View view2131755380;

    private View view2131755371;

    private View view2131755372;

    /**
     * Every lookup is required: a missing id or a view of an incompatible class makes the finder
     * fail with the quoted field description. The layout must therefore contain all twenty views
     * before the activity can use them.
     */
    public ProdDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Scratch reference for the views that also get a click listener; each is found untyped
        // first and then cast for its field.
        View view;
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
        target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
        target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.prod_name = finder.findRequiredViewAsType(source, R.id.prod_name, "field 'prod_name'", TextView.class);
        target.prod_price = finder.findRequiredViewAsType(source, R.id.prod_price, "field 'prod_price'", TextView.class);
        target.prod_sale = finder.findRequiredViewAsType(source, R.id.prod_sale, "field 'prod_sale'", TextView.class);
        target.prod_info = finder.findRequiredViewAsType(source, R.id.prod_info, "field 'prod_info'", TextView.class);
        target.store_detail_name = finder.findRequiredViewAsType(source, R.id.store_detail_name, "field 'store_detail_name'", TextView.class);
        target.store_detail_lev = finder.findRequiredViewAsType(source, R.id.store_detail_lev, "field 'store_detail_lev'", ImageView.class);
        // The description names both the field and the handler, so a failed lookup reports which
        // click binding it broke.
        view = finder.findRequiredView(source, R.id.store_detail_addr_llyt, "field 'store_detail_addr_llyt' and method 'onClickAddr'");
        target.store_detail_addr_llyt = finder.castView(view, R.id.store_detail_addr_llyt, "field 'store_detail_addr_llyt'", LinearLayout.class);
        view2131755315 = view;
        // Debounced listener: a click that lands while another debounced click is still being
        // handled is dropped, so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddr();
            }
        });
        target.store_detail_addr = finder.findRequiredViewAsType(source, R.id.store_detail_addr, "field 'store_detail_addr'", TextView.class);
        view = finder.findRequiredView(source, R.id.store_detail_phone_llyt, "field 'store_detail_phone_llyt' and method 'onClickPhone'");
        target.store_detail_phone_llyt = finder.castView(view, R.id.store_detail_phone_llyt, "field 'store_detail_phone_llyt'", LinearLayout.class);
        view2131755318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhone();
            }
        });
        target.store_detail_phone = finder.findRequiredViewAsType(source, R.id.store_detail_phone, "field 'store_detail_phone'", TextView.class);
        view = finder.findRequiredView(source, R.id.prod_go_html, "field 'prod_go_html' and method 'goTOHtml'");
        target.prod_go_html = finder.castView(view, R.id.prod_go_html, "field 'prod_go_html'", RelativeLayout.class);
        view2131755380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTOHtml();
            }
        });
        target.sale_toast_relt = finder.findRequiredViewAsType(source, R.id.sale_toast_relt, "field 'sale_toast_relt'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.add_shop_cart, "field 'add_shop_cart' and method 'clickAddShopCart'");
        target.add_shop_cart = finder.castView(view, R.id.add_shop_cart, "field 'add_shop_cart'", TextView.class);
        view2131755371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAddShopCart();
            }
        });
        view = finder.findRequiredView(source, R.id.buy_it_now, "field 'buy_it_now' and method 'clickBuyItNow'");
        target.buy_it_now = finder.castView(view, R.id.buy_it_now, "field 'buy_it_now'", TextView.class);
        view2131755372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBuyItNow();
            }
        });
        target.prod_nestedscrollview = finder.findRequiredViewAsType(source, R.id.prod_nestedscrollview, "field 'prod_nestedscrollview'", NestedScrollView.class);
        target.prod_detail_indicate = finder.findRequiredViewAsType(source, R.id.prod_detail_indicate, "field 'prod_detail_indicate'", TextView.class);
        // The toolbar field is bound from the my_toolbar id, so the field name and the id differ
        // here.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Meant to be called once, after the activity no longer needs its views.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call ends here, because the first call nulls the target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared before listeners; this works because the listener views were captured
        // in their own fields.
        target.mSwipeRefreshLayout = null;
        target.no_data_layout = null;
        target.convenientBanner = null;
        target.prod_name = null;
        target.prod_price = null;
        target.prod_sale = null;
        target.prod_info = null;
        target.store_detail_name = null;
        target.store_detail_lev = null;
        target.store_detail_addr_llyt = null;
        target.store_detail_addr = null;
        target.store_detail_phone_llyt = null;
        target.store_detail_phone = null;
        target.prod_go_html = null;
        target.sale_toast_relt = null;
        target.add_shop_cart = null;
        target.buy_it_now = null;
        target.prod_nestedscrollview = null;
        target.prod_detail_indicate = null;
        target.toolbar = null;

        // Removing the listeners breaks the reference from each view back to the activity through
        // the anonymous listener classes.
        view2131755315.setOnClickListener(null);
        view2131755315 = null;
        view2131755318.setOnClickListener(null);
        view2131755318 = null;
        view2131755380.setOnClickListener(null);
        view2131755380 = null;
        view2131755371.setOnClickListener(null);
        view2131755371 = null;
        view2131755372.setOnClickListener(null);
        view2131755372 = null;

        // Clearing the target last marks this binding as used up, which the check at the top
        // relies on.
        this.target = null;
    }
}

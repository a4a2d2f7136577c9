package com.zalsator.custom.appendplug.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.proddetail.ProdDetailActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The steps a shopper takes on the cart, order and pay screens, shared by their tests. */
public final class Shopper {

    private Shopper() {
    }

    /** Opens a product's page and waits until it shows the product. */
    public static ProdDetailActivity product(String id, String name) {
        ProdDetailActivity page = Robolectric.buildActivity(ProdDetailActivity.class,
                new Intent().putExtra("bundleData", id)).setup().get();
        AppHost.waitFor(() -> AppHost.visibleTexts(page).contains(name));
        return page;
    }

    /** Opens a product's page and taps "add to cart", waiting for the answer. */
    public static void addToCart(String id, String name) {
        ProdDetailActivity page = product(id, name);
        tap(page.findViewById(R.id.add_shop_cart));
        AppHost.waitFor(() -> page.getString(R.string.prod_add_to_shop_car).equals(
                ShadowToast.getTextOfLatestToast()));
    }

    /** Switches to the cart tab and returns its list once it shows the text. */
    public static RecyclerView cart(Activity main, String shown) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        RecyclerView list = main.findViewById(R.id.recycle_view);
        AppHost.waitFor(() -> texts(main.getWindow().getDecorView()).contains(shown));
        return list;
    }

    /** The shown list row that holds the text, or the row below it when below is 1. */
    public static View row(RecyclerView list, String text, int below) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i + below);
            }
        }
        throw new AssertionError("no row with " + text + ": " + texts(list));
    }

    /** The shown texts under a view, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a view and lets the main thread run (the bound clicks ignore a second tap in the same frame). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field. */
    public static void type(View field, String text) {
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen the activity starts and creates it, as the system would. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = AppHost.nextStarted();
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("opened " + next + " instead of " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The dialog fragment shown under the tag, once its window is up. */
    public static DialogFragment dialog(FragmentActivity host, String tag) {
        FragmentManager fm = host.getSupportFragmentManager();
        return AppHost.waitFor(() -> {
            DialogFragment d = (DialogFragment) fm.findFragmentByTag(tag);
            return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
        });
    }

    /** From a product's page: "buy now", then submits the order with the default address; returns the pay screen. */
    public static Activity buyNow(String id, String name) {
        ProdDetailActivity page = product(id, name);
        tap(page.findViewById(R.id.buy_it_now));
        ConfirmOrderActivity confirm = open(page, ConfirmOrderActivity.class);
        return submit(confirm);
    }

    /** Submits the shown order once its address is there; returns the pay screen showing the amount. */
    public static Activity submit(ConfirmOrderActivity confirm) {
        AppHost.waitFor(() -> ((TextView) confirm.findViewById(R.id.tv_phone)).length() > 0);
        tap(confirm.findViewById(R.id.btn_commit));
        Activity pay = open(confirm, OrderPayInfoActivity.class);
        AppHost.waitFor(() -> texts(pay.findViewById(R.id.pay_type_list)).length() > 0);
        return pay;
    }
}

/*
 * Three tests cover product management for the logged-in store. The first expects three listed
 * products with name, price and shelf-state text. The second opens search from the toolbar, sends
 * a keyboard search, expects one match, then a name with no match and the empty view. The third
 * taps a product and checks that its QR code screen, once its progress view is gone, still holds
 * that product's code image in the image view. rows joins each row's three texts, and glideModel
 * reads the image request from the view's tag by reflection.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.qrcode.ShowProdQRCodeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManageProductTest {

    @Test
    public void listsTheStoresProductsWithPriceAndShelfState() {
        MerchantSession.logIn("13900000001");
        ManageProductActivity products = Robolectric.buildActivity(ManageProductActivity.class).setup().get();
        ListView list = products.findViewById(R.id.listview);
        // The wait is for three laid-out rows before their texts are read.
        AppHost.waitFor(() -> list.getChildCount() == 3);
        // Shelf-state texts come from string resources, so the expected rows follow whatever those
        // resources say.
        assertEquals(Arrays.asList("红富士苹果 5斤装 39.90 " + products.getString(R.string.prod_status_putaway),
                "海南香蕉 3斤 15.80 " + products.getString(R.string.prod_status_putaway),
                "鲜榨橙汁 500ml 12.00 " + products.getString(R.string.prod_status_sold_out)), rows(list));
    }

    @Test
    public void searchFromTheToolbarFindsProductsByName() {
        MerchantSession.logIn("13900000001");
        ManageProductActivity products = Robolectric.buildActivity(ManageProductActivity.class).setup().get();
        ((Toolbar) products.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // The search menu action starts the search screen, which is built from that intent.
        Intent next = shadowOf(products).getNextStartedActivity();
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class, next).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("香蕉");
        // onEditorAction with IME_ACTION_SEARCH stands for pressing the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = search.findViewById(R.id.listview);
        AppHost.waitFor(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("海南香蕉 3斤 15.80 " + search.getString(R.string.prod_status_putaway)), rows(list));

        // The second search reuses the same field with a name matching no product.
        input.setText("榴莲");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor(() -> search.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTappedProductShowsItsOwnQrCode() throws Exception {
        MerchantSession.logIn("13900000001");
        ManageProductActivity products = Robolectric.buildActivity(ManageProductActivity.class).setup().get();
        ListView list = products.findViewById(R.id.listview);
        AppHost.waitFor(() -> list.getChildCount() == 3);
        // Position 1 and id 1 pick the second row.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = shadowOf(products).getNextStartedActivity();
        ShowProdQRCodeActivity qr = Robolectric.buildActivity(ShowProdQRCodeActivity.class, next).setup().get();
        assertEquals("海南香蕉 3斤", ((TextView) qr.findViewById(R.id.tv_head)).getText().toString());
        // The screen's own-account code load finishes, and the product's code stays.
        AppHost.waitFor(() -> qr.findViewById(R.id.progress).getVisibility() == View.GONE);
        // The expected URL is built on the server's base URL, so it holds whatever address the
        // server was given for the run.
        assertEquals(AppHost.server().baseUrl() + "/qr/ZLS-P-2.png", glideModel(qr.findViewById(R.id.iv_qrcode)));
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row becomes name, price and state joined by single spaces.
            rows.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_price) + " " + text(row, R.id.tv_state));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What Glide was last asked to load into the view. */
    private static Object glideModel(View view) throws Exception {
        // Glide keeps its load request in the target view's tag.
        Object request = view.getTag();
        // Reading the private "model" field ties the test to that field's name; a different name
        // throws NoSuchFieldException, which fails the test.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}

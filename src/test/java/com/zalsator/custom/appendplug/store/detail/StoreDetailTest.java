/*
 * Checks a store's detail screen: its header details and the product rows its list binds, and the
 * toast when the image of a store without photos is tapped. The open method builds the screen with
 * the store id as its extra. It then waits until the adapter holds the header plus the given
 * number of product rows and the header's name view exists, so the tests read a settled screen. It
 * is public so it can be called from other tests.
 */
package com.zalsator.custom.appendplug.store.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.host.AppHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest {

    /** Opens a store's detail as a tapped store row does ("bundleData" = id) and waits for its products. */
    public static StoreDetailActivity open(String storeId, int products) {
        // Called only for its effect, before the screen makes its first request; its result is not
        // used.
        AppHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("bundleData", storeId);
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        // The adapter's first item is the store header, so store "1" with 3 products counts 4
        // items.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1 + products);
        // A full count does not mean the header is bound, so the wait also covers its name view.
        AppHost.waitFor(() -> list.findViewById(R.id.store_detail_name) != null);
        return detail;
    }

    @Test
    public void showsTheStoreAndItsProducts() {
        StoreDetailActivity detail = open("1", 3);
        List<String> texts = AppHost.visibleTexts(detail);
        // sold_num and img_num_unit are filled with "400" and 2, so the header must show the sales
        // and the photo count formatted by those strings.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("鲜果坊", "杭州市西湖区文三路100号",
                "0571-88000001", "每日新鲜水果，现切果盘。", detail.getString(R.string.sold_num, "400"),
                detail.getString(R.string.img_num_unit, 2))));
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        List<String> products = new ArrayList<>();
        // Starts at 1 to skip the header. Each row is created and bound straight from the adapter,
        // so rows that were never laid out are read too.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            products.add(((TextView) row.itemView.findViewById(R.id.recomend_item_name)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.recomend_item_price)).getText());
        }
        // Prices go through money_head_with_space; for example, "39.90" is placed into that string
        // for the apple row.
        assertEquals(Arrays.asList("红富士苹果 5斤装 " + detail.getString(R.string.money_head_with_space, "39.90"),
                "海南香蕉 3斤 " + detail.getString(R.string.money_head_with_space, "15.80"),
                "鲜榨橙汁 500ml " + detail.getString(R.string.money_head_with_space, "12.00")), products);
    }

    @Test
    public void aStoreWithoutPhotosSaysSo() {
        StoreDetailActivity detail = open("3", 2);
        // Store "3" has no photos, so tapping its image starts no screen and only shows a toast.
        detail.findViewById(R.id.store_detail_img).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(detail.getString(R.string.store_image_is_empty), ShadowToast.getTextOfLatestToast());
    }
}

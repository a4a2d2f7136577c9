/*
 * Opens the product search in two ways, from the classify tab's toolbar and by tapping the home
 * page's search text, then reads the results. The shared search helper is also used by
 * RecommendProdSearhActivityTest. It treats the typed keyword as the marker where the results
 * begin and returns every text after it on screen, which is either the result rows or the
 * empty-state text.
 */
package com.zalsator.custom.mainframe.homepage.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.custom.mainframe.classify.ClassifyFragment;
import com.zalsator.host.AppHost;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProdSearhActivityTest {

    @Test
    public void searchFromTheClassifyTabFindsProductsByName() {
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Makes the selected tab's fragment attach now, so the loop below can find it.
        main.getSupportFragmentManager().executePendingTransactions();
        // The search action sits on the classify fragment's own toolbar, not the activity's, so
        // the fragment is looked up among the attached ones.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ClassifyFragment) {
                ((ClassifyFragment) tab).getToolBar().getMenu().performIdentifierAction(R.id.action_search, 0);
            }
        }
        ProdSearhActivity search = (ProdSearhActivity) AppHost.openNext(main);

        assertEquals(Arrays.asList("红富士苹果 5斤装", "¥ 39.90", "Sold: 120"), search(search, "苹果"));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() {
        Activity main = AppHost.launch();
        AppHost.tap(main, "Search products");
        ProdSearhActivity search = (ProdSearhActivity) AppHost.openNext(main);

        assertEquals(Arrays.asList("Nothing here yet"), search(search, "tea"));
    }

    /** Types the keyword, presses the keyboard's search key and gives what the result list then shows. */
    static List<String> search(Activity screen, String keyword) {
        EditText input = screen.findViewById(R.id.et_search);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return AppHost.waitFor(() -> {
            List<String> texts = AppHost.visibleTexts(screen);
            int at = texts.indexOf(keyword);
            // Null until the keyword is on screen with at least one text after it. For example,
            // with the keyword at index 2 of 6 texts, the result is texts 3 to 5. If the keyword
            // is absent, indexOf gives −1 and the wait goes on.
            return at >= 0 && texts.size() > at + 1 ? texts.subList(at + 1, texts.size()) : null;
        });
    }
}

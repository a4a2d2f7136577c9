/*
 * Wires the fragment's ten icon, ten title and ten content views into three lists on the fragment,
 * and clears them again on unbind. The constructor looks each view up by id in source through the
 * Finder. Index 0 to 9 in each list follows the numbered ids, so an item's icon, title and
 * container share one index across the three lists. unbind nulls the lists and drops the target,
 * and it may run only once per binding.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.zalsator.custom.R;

public class ViewPagerFragment_ViewBinding<T extends ViewPagerFragment> implements Unbinder {
    /**
     * The bound fragment; it is set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    public ViewPagerFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Every lookup is required: findRequiredViewAsType throws when the id is missing from
        // source or the view is not an ImageView, so the layout must hold all ten iv_icon views.
        target.imageViewList = Utils.listOf(finder.findRequiredViewAsType(source, R.id.iv_icon0, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon1, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon2, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon3, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon4, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon5, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon6, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon7, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon8, "field 'imageViewList'", ImageView.class),
                finder.findRequiredViewAsType(source, R.id.iv_icon9, "field 'imageViewList'", ImageView.class));
        // Titles follow the same order as the icons, so textViewList.get(3) is the title that goes
        // with imageViewList.get(3).
        target.textViewList = Utils.listOf(finder.findRequiredViewAsType(source, R.id.tv_title0, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title3, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title4, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title5, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title6, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title7, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title8, "field 'textViewList'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_title9, "field 'textViewList'", TextView.class));
        // Containers use the same 0 to 9 order, which makes thirty required views in all across
        // the three lists.
        target.linearLayoutList = Utils.listOf(finder.findRequiredViewAsType(source, R.id.ll_content0, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content1, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content2, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content3, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content4, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content5, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content6, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content7, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content8, "field 'linearLayoutList'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.ll_content9, "field 'linearLayoutList'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the lists removes the fragment's references to these views so they can be
        // released along with the layout.
        target.imageViewList = null;
        target.textViewList = null;
        target.linearLayoutList = null;

        this.target = null;
    }
}

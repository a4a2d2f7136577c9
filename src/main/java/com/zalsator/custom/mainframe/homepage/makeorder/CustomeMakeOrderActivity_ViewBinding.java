/*
 * Looks up the activity's toolbar, input field and next button by id, assigns them to its fields,
 * and sends clicks on the button to goNextStep. unbind undoes all of this and may run only once.
 */
package com.zalsator.custom.mainframe.homepage.makeorder;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class CustomeMakeOrderActivity_ViewBinding<T extends CustomeMakeOrderActivity> implements Unbinder {
    protected T target;
    /**
     * Kept on its own so unbind can still remove the click listener after target.btn_next has been
     * cleared.
     */
    private View btnNextView;

    public CustomeMakeOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
        target.editText = finder.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
        // One required lookup serves both the field and the click method, so a missing button
        // fails the whole binding.
        View view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'goNextStep'");
        target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        btnNextView = view;
        // DebouncingOnClickListener drops clicks that come too soon after a handled one, which
        // limits duplicate lookups from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNextStep();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.editText = null;
        target.btn_next = null;
        // Removing the listener ends the anonymous listener's hold on target.
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        this.target = null;
    }
}

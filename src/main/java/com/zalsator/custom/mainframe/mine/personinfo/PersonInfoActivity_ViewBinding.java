/*
 * Butter Knife binding for PersonInfoActivity. The constructor looks up seven views by id and
 * stores them in the activity's fields. It then puts debounced click listeners on five row views,
 * which call setHead, setNickname, setRealName, setSex and setBirth. Those row views are kept in
 * private fields so unbind can detach their listeners. unbind nulls every field and can run only
 * once.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this row's click listener; the same holds for the four row
   * fields below.
   */
  private View headView;

  private View nicknameView;

  private View realNameView;

  private View sexView;

  private View birthView;

  public PersonInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_nick_name = finder.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_realname = finder.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_realname'", TextView.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birth = finder.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
    // The description names the method in the error that findRequiredView throws if the row id is
    // missing.
    view = finder.findRequiredView(source, R.id.rl_head, "method 'setHead'");
    headView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous one, so a fast double tap starts the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHead();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nickname, "method 'setNickname'");
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNickname();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_realname, "method 'setRealName'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRealName();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "method 'setSex'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_birth, "method 'setBirth'");
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.iv_head = null;
    target.tv_phone = null;
    target.tv_nick_name = null;
    target.tv_realname = null;
    target.tv_sex = null;
    target.tv_birth = null;

    // Removing the listeners drops the anonymous classes' reference to target, and nulling each
    // field releases the view.
    headView.setOnClickListener(null);
    headView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthView.setOnClickListener(null);
    birthView = null;

    this.target = null;
  }
}

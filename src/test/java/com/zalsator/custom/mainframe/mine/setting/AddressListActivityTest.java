/*
 * Exercises the address book reached from settings row 2: adding, making default, deleting,
 * editing through a three-wheel division picker, and refusing a new address that has no area. Each
 * edit screen is built from the intent the list started, then saved, and its result is handed back
 * to the list by hand; the list then reloads. Rows are read as the ListView's laid-out children. A
 * row counts as default when its set-default view is selected.
 */
package com.zalsator.custom.mainframe.mine.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.host.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Test
    public void addTwoAddressesMakeTheSecondDefaultAndDeleteTheFirst() {
        AppHost.server().reset();
        // This account shows one row after the first save, so it starts with no addresses.
        AppHost.logIn("13800000001", "abc12345");
        AddressListActivity list = openAddressList();
        save(list, newAddress(list), "李四", "13800000001", "中山路1号");
        AppHost.waitFor(() -> rows(list).size() == 1);
        save(list, newAddress(list), "李四", "13800000001", "解放路2号");
        AppHost.waitFor(() -> rows(list).size() == 2);
        // The area comes from confirming the picker without turning it; the new address is the
        // second row and is not default.
        assertEquals("浙江省 宁波市 鄞州区 解放路2号", text(rows(list).get(1), R.id.detail_addr));
        assertFalse(isDefault(rows(list).get(1)));

        rows(list).get(1).findViewById(R.id.tv_set_default).performClick();
        // Making the second row default clears the first, so only one row is default at a time.
        AppHost.waitFor(() -> isDefault(rows(list).get(1)));
        assertFalse(isDefault(rows(list).get(0)));

        rows(list).get(0).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting asks for confirmation; tv_right is the dialog's confirm button, shown once the
        // looper idles.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        AppHost.waitFor(() -> rows(list).size() == 1);
        assertEquals("浙江省 宁波市 鄞州区 解放路2号", text(rows(list).get(0), R.id.detail_addr));
        // After the first row is gone, the remaining address is still the default.
        assertTrue(isDefault(rows(list).get(0)));
    }

    @Test
    public void editAnAddressInTheDivisionPickerKeepsItDefault() {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        AddressListActivity list = openAddressList();
        // This account starts with one address, which is its default.
        AppHost.waitFor(() -> rows(list).size() == 1);
        rows(list).get(0).findViewById(R.id.tv_edit).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, request).setup().get();
        assertEquals("浙江省 杭州市 西湖区", text(edit.getWindow().getDecorView(), R.id.tv_set_add));

        List<NumberPicker> wheels = openPicker(edit);
        assertArrayEquals(new String[]{"北京市", "浙江省", "广东省"}, wheels.get(0).getDisplayedValues());
        // Turning the first wheel to index 2 refills the city wheel, and turning that wheel
        // refills the region wheel.
        turn(wheels.get(0), 2);
        assertArrayEquals(new String[]{"广州市", "深圳市"}, wheels.get(1).getDisplayedValues());
        turn(wheels.get(1), 1);
        assertArrayEquals(new String[]{"福田区", "南山区"}, wheels.get(2).getDisplayedValues());
        turn(wheels.get(2), 1);
        // Name and phone are passed as null, so only the street changes and the existing name and
        // phone are kept.
        save(list, request, edit, null, null, "深南大道1号");

        AppHost.waitFor(() -> text(rows(list).get(0), R.id.detail_addr).startsWith("广东省"));
        assertEquals("广东省 深圳市 南山区 深南大道1号", text(rows(list).get(0), R.id.detail_addr));
        // Editing the default address keeps it default.
        assertTrue(isDefault(rows(list).get(0)));
        rows(list).get(0).findViewById(R.id.tv_edit).performClick();
        // Opening the edit screen again exposes the saved AddressBean under EDIT_ADDRESS_PARAM;
        // its three ids must be those of the picked divisions.
        AddressBean saved = shadowOf(list).getNextStartedActivity().getParcelableExtra("EDIT_ADDRESS_PARAM");
        assertEquals("440000/440300/440305", saved.getProvince().getId() + "/" + saved.getCity().getId()
                + "/" + saved.getRegion().getId());
    }

    @Test
    public void aNewAddressNeedsAnAreaBeforeItIsSent() {
        AppHost.server().reset();
        AppHost.logIn("13800000001", "abc12345");
        AddressListActivity list = openAddressList();
        Intent request = newAddress(list);
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, request).setup().get();
        ((TextView) edit.findViewById(R.id.et_name)).setText("李四");
        ((TextView) edit.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) edit.findViewById(R.id.et_address)).setText("中山路1号");
        // With no area picked, saving shows the please_select_area toast and leaves the screen
        // open.
        edit.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(edit.getString(R.string.please_select_area), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    private static AddressListActivity openAddressList() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ListView) settings.findViewById(R.id.listview)).performItemClick(null, 2, 2);
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(AddressListActivity.class, next).setup().get();
    }

    private static Intent newAddress(AddressListActivity list) {
        list.findViewById(R.id.tv_add_addr).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Fills a new address, takes the area the picker offers first, saves and hands the result back. */
    private static void save(AddressListActivity list, Intent request, String name, String phone, String street) {
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, request).setup().get();
        // The picker must be opened here, because the shared save below confirms whatever dialog
        // was shown last.
        openPicker(edit);
        save(list, request, edit, name, phone, street);
    }

    private static void save(AddressListActivity list, Intent request, EditAddressActivity edit,
                             String name, String phone, String street) {
        // android.R.id.button1 is the positive button of an AlertDialog, so the picker must be the
        // latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null name keeps the name and phone the screen was opened with.
        if (name != null) {
            ((TextView) edit.findViewById(R.id.et_name)).setText(name);
            ((TextView) edit.findViewById(R.id.et_phone)).setText(phone);
        }
        ((TextView) edit.findViewById(R.id.et_address)).setText(street);
        edit.findViewById(R.id.btn_save).performClick();
        // Finishing is awaited, not assumed, before the result code and intent are handed back to
        // the list.
        AppHost.waitFor(edit::isFinishing);
        shadowOf(list).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** Taps the area once the divisions are read and returns the picker's three wheels. */
    private static List<NumberPicker> openPicker(EditAddressActivity edit) {
        Dialog picker = AppHost.waitFor(() -> {
            // The click is repeated on each try; a dialog that is missing or not showing yields
            // null, so waitFor tries again.
            edit.findViewById(R.id.tv_set_add).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() ? shown : null;
        });
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first in layout order, which the tests use as province, city
        // and region.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            // A NumberPicker is also a ViewGroup, so matching it first keeps its own children out
            // of the list.
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What a fling of the wheel does on the device: the value moves and the wheel reports it. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // NumberPicker.setValue does not call the change listener, so the listener is invoked by
        // hand with the old and new values.
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static List<View> rows(AddressListActivity list) {
        ListView view = list.findViewById(R.id.listview);
        List<View> out = new ArrayList<>();
        // Only laid-out rows are ListView children, so the list reflects what is on screen.
        for (int i = 0; i < view.getChildCount(); i++) {
            out.add(view.getChildAt(i));
        }
        return out;
    }

    private static boolean isDefault(View row) {
        return row.findViewById(R.id.tv_set_default).isSelected();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served): a dialog of three linked wheels (NumberPickers, items shown by their toString()); OK hands the chosen indexes to the select listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items = Collections.emptyList();
    private List<? extends List<? extends List<?>>> options3Items = Collections.emptyList();
    private boolean linkage;
    private String title;
    private final boolean[] cyclic = new boolean[3];
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<?> options1Items, ArrayList<? extends ArrayList<?>> options2Items,
                          ArrayList<? extends ArrayList<? extends ArrayList<?>>> options3Items,
                          boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[column] = newVal;
                    refreshFrom(column + 1);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Every column is filled here, so a null second or third list throws at show(), unlike the
        // library, which hides the wheel of a null list.
        refreshFrom(0);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (optionsSelectListener != null) {
                            optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2]);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void refreshFrom(int first) {
        for (int c = first; c < wheels.length; c++) {
            List<?> items = columnItems(c);
            selected[c] = Math.max(0, Math.min(selected[c], items.size() - 1));
            String[] labels = new String[Math.max(1, items.size())];
            labels[0] = "";
            for (int i = 0; i < items.size(); i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            NumberPicker wheel = wheels[c];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(selected[c]);
            wheel.setWrapSelectorWheel(cyclic[c]);
        }
    }

    private List<?> columnItems(int column) {
        int parent1 = linkage ? selected[0] : 0;
        int parent2 = linkage ? selected[1] : 0;
        if (column == 0) {
            return options1Items;
        }
        if (parent1 >= options2Items.size()) {
            return Collections.emptyList();
        }
        if (column == 1) {
            return options2Items.get(parent1);
        }
        List<? extends List<?>> level3 = options3Items.get(parent1);
        return parent2 < level3.size() ? level3.get(parent2) : Collections.emptyList();
    }
}

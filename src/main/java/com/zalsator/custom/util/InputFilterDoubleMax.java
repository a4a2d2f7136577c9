package com.zalsator.custom.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Accepts only input that is a number not above max with at most decimalDigits digits after the
 * point. An empty field is accepted.
 */
public class InputFilterDoubleMax implements InputFilter {

	private BigDecimal max;
	private int decimalDigits;

	public InputFilterDoubleMax(String max, int decimalDigits) {
		this.max = new BigDecimal(max);
		this.decimalDigits = decimalDigits;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		StringBuilder builder = new StringBuilder(dest);
		String inputStr = builder.replace(dstart, dend, source.subSequence(start, end).toString()).toString();
		if (inputStr.length() == 0) {
			return null;
		}
		int pointIndex = inputStr.indexOf('.');
		if (pointIndex >= 0 && inputStr.length() - pointIndex - 1 > decimalDigits) {
			return "";
		}
		try {
			BigDecimal input = new BigDecimal(inputStr);
			if (input.compareTo(max) <= 0) {
				return null;
			}
		} catch (NumberFormatException nfe) { }
		return "";
	}
}

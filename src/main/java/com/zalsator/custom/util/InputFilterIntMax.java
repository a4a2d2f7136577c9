/*
 * Rejects an edit unless the text it would produce parses as an int no greater than max.
 */
package com.zalsator.custom.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterIntMax implements InputFilter {
	
	private int max;
	
	public InputFilterIntMax(int max) {
		this.max = max;
	}
	
	public InputFilterIntMax(String max) {
		this.max = Integer.parseInt(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		try {
			StringBuffer buffer = new StringBuffer(dest);
			// Returning null keeps the edit and "" replaces the inserted text with nothing.
			// Example with max 100: typing 0 after 10 gives 100 and is kept, while typing 1 gives
			// 101 and is dropped.
			String inputStr = buffer.replace(dstart, dend, source.subSequence(start, end).toString()).toString();
			int input = Integer.parseInt(inputStr);
			if (input <= max) {
				return null;
			}
		} catch (NumberFormatException nfe) { }
		return "";
	}
}

/*
 * Text watcher that ignores the before and during callbacks and, after each edit, passes the
 * trimmed field text to the activity's suggestRegions.
 */
package com.ralmeto.android.weatherfree;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Proposes city names while the city or region field is typed.
 */
class RegionTextWatcher implements TextWatcher {

	final SearchSaveCityActivity activity;

	RegionTextWatcher(SearchSaveCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trimming makes " Paris " and "Paris" ask for the same suggestions; an all-blank field
		// passes "".
		activity.suggestRegions(s.toString().trim());
	}
}

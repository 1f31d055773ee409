/*
 * Shows the person screen for the logged user by handing that user's id to the inherited screen.
 */
package com.syvitra.myinfotel;

import android.os.Bundle;

import com.syvitra.myinfotel.model.Company;

/**
 * The profile screen of the logged user.
 */
public class MeActivity extends PersonActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate, so the "id" extra is already in the intent when the
		// superclass builds the screen.
		getIntent().putExtra("id", Company.get().getLogged().getId());
		super.onCreate(savedInstanceState);
	}

}

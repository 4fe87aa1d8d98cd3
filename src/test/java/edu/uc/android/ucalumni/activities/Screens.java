/*
 * Each helper acts through Robolectric shadows and then takes the started intent with
 * getNextStartedActivity, which removes it from the shadow's queue, so every call sees only the
 * intent of its own tap.
 */
package edu.uc.android.ucalumni.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Taps on the app's screens, shared by the tests
 */
final class Screens {

	// the intent that the home screen's button starts
	static Intent clickOnHome(HomeActivity home, int button) {
		home.findViewById(button).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	static String rowText(ListView list, int position, int label) {
		// Asks the adapter for a fresh row view, so rows not laid out on screen can be read too.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(label)).getText().toString();
	}

	// the intent that a tap on the row starts, null for none
	static Intent clickRow(ListView list, int position) {
		shadowOf(list).performItemClick(position);
		return shadowOf((Activity) list.getContext()).getNextStartedActivity();
	}
}

/*
 * Robolectric tests for MainActivity that check the fonts of its six text views, the call intent
 * started by its call button, the log written when no app can take that call, its options menu,
 * and the call states it logs under the tag "JDT" after the button is clicked.
 */
package com.cyledex.tel15881432;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance per test, so each test gets a freshly set-up activity.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	String logs() {
		// Each message is followed by a space, so three messages give "A B C ".
		String names = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JDT"))
			names += item.msg + " ";
		return names;
	}

	@Test
	public void start() {
		for (int id : new int[] { R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6 })
			assertEquals("fonts/GodoM.ttf", shadowOf(((TextView) activity.findViewById(id)).getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void call() {
		activity.findViewById(R.id.start02Btn).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, intent.getAction());
		assertEquals("tel:0000-0000", intent.getDataString());
	}

	@Test
	public void callWithoutApp() {
		// With activity checking on, starting an unresolvable intent throws, and the test expects
		// that exception to be logged rather than propagated.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.start02Btn).performClick();
		assertTrue(logs().startsWith("android.content.ActivityNotFoundException"));
	}

	@Test
	public void menu() {
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void callState() {
		activity.findViewById(R.id.start02Btn).performClick();
		ShadowTelephonyManager teleManager = shadowOf(activity.getSystemService(TelephonyManager.class));
		teleManager.setCallState(TelephonyManager.CALL_STATE_RINGING);
		teleManager.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		// 9 is outside the named call states; the log must show it as the bare number.
		teleManager.setCallState(9);
		// IDLE comes first, as the state reported before the three changes.
		assertEquals("IDLE RINGING OFFHOOK 9 ", logs());
	}
}

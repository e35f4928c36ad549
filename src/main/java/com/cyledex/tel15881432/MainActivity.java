/*
 * Shows a screen whose six text views use a font bundled in the app's assets and whose image
 * button places a phone call. Clicking the button runs call, which starts a direct-dial intent and
 * then registers an inner listener with the telephony service. That listener logs each call-state
 * change under the tag JDT, with known state codes turned into names.
 */
package com.cyledex.tel15881432;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class MainActivity extends Activity {
	/**
	 * Holds the listener from the latest call; each call replaces it with a new instance.
	 */
	ListenToPhoneState listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// 폰트 변경
		TextView fontTextView = findViewById(R.id.textView1);
		// The same asset font is loaded again for each of the six text views.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GodoM.ttf");
		fontTextView.setTypeface(typeface);
		
		fontTextView = findViewById(R.id.textView2);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/GodoM.ttf");
		fontTextView.setTypeface(typeface);
		
		fontTextView = findViewById(R.id.textView3);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/GodoM.ttf");
		fontTextView.setTypeface(typeface);
		
		fontTextView = findViewById(R.id.textView4);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/GodoM.ttf");
		fontTextView.setTypeface(typeface);
		
		fontTextView = findViewById(R.id.textView5);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/GodoM.ttf");
		fontTextView.setTypeface(typeface);
		
		fontTextView = findViewById(R.id.textView6);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/GodoM.ttf");
		fontTextView.setTypeface(typeface);
		
		ImageButton start02Btn = findViewById(R.id.start02Btn);
		start02Btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ☎
				call("tel:0000-0000");
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// tel_No 의 번호로 전화를 건다.
	public void call(String tel_No) {
		
		try {
			// ACTION_CALL dials at once instead of opening the dialer.
			Intent callintent = new Intent(Intent.ACTION_CALL);
            callintent.setData(Uri.parse(tel_No));
            // If this throws, control jumps to the catch and the listener below is never
            // registered.
            startActivity(callintent);
			
            // TelephonyManager 에 통화 상태 리스너를 등록
            // 이 부분 없이도 전화는 걸린다.
			TelephonyManager teleManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			listener = new ListenToPhoneState();
			// LISTEN_CALL_STATE makes the system call onCallStateChanged on idle, ringing and
			// off-hook changes.
			teleManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
		}catch(Exception e){
			// Failures are only logged; the user sees nothing.
			Log.e("JDT", e.toString());
		}
	}

	// TelephonyManager 용 Listener
	private class ListenToPhoneState extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			Log.i("JDT", StateName(state));
		}

		/**
		 * Any code other than the three known states falls back to its decimal text, so 7 becomes
		 * "7".
		 */
		public String StateName(int state) {
			String stateStr;

			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				stateStr = "IDLE";
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				stateStr = "RINGING";
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				stateStr = "OFFHOOK";
				break;
			default:
				stateStr = Integer.toString(state);
				break;
			}
			return stateStr;
		}
	}
}

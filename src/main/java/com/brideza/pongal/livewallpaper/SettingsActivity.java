/*
 * Runs the live wallpaper's settings screen. onCreate loads the preference XML and layout,
 * registers for preference changes and finds the five list preferences. It then writes a readable
 * summary for each one from its stored value, adds a large banner ad and starts an interstitial
 * load. When a listed key changes, onSharedPreferenceChanged sends the new value to the matching
 * summary setter, which maps the stored code to a string resource. The interstitial is shown from
 * its own load callback, and onPause and onBackPressed clear the reference so that a load
 * finishing afterwards is not shown.
 */
package com.brideza.pongal.livewallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SettingsActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	private static final int REQUEST_SET_LIVE_WALLPAPER = 0;
	ProgressDialog pDialog;

	private AdView adView;
	private ListPreference list4Icon;
	private ListPreference list4Amount;
	private ListPreference list4Speed;
	private ListPreference list4MovingDirection;
	private ListPreference list4Bg;
	
	AdRequest adRequest;

	/**
	 * Set in loadads and cleared in onPause and onBackPressed; showads acts only while this is
	 * non-null and loaded.
	 */
	private InterstitialAd mInterstitial = null;

	@Override
	protected void onPause() {
		super.onPause();
		mInterstitial = null;
		Log.e("on destroy", "on null ");
	}

	/**
	 * Builds a new interstitial from the resource ad unit id and requests it with the shared
	 * adRequest, so adRequest must be built before this runs. The listener calls showads as soon
	 * as loading finishes, so the ad appears without any user action.
	 */
	public void loadads() {
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.appintrestialid));
		mInterstitial.loadAd(adRequest);
		mInterstitial.setAdListener(new ToastAdListener(this) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Log.d(getClass().getName(), "add loaded!!!!");

				showads();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

				super.onAdFailedToLoad(errorCode);

			}

			@Override
			public void onAdClosed() {
				Log.v("jordannnnn", "add closed!!!!");
				super.onAdClosed();

			}

		});
	}

	/**
	 * Shows the interstitial only when it exists and has finished loading; otherwise it only logs.
	 * Any exception from the ad SDK is caught here, so the settings screen keeps running.
	 */
	public void showads() {

		try {

			Log.e("bhhhhhh", "showads");

			if (mInterstitial != null) {
				if (mInterstitial.isLoaded()) {
					Log.e("bhhhhhh", "isLoaded");
					mInterstitial.show();
				} else {
					Log.e("Check Jordan",
							"Ad is not loaded,Again you are requesting");
				}
			}

		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		mInterstitial = null;
		super.onBackPressed();
	}

	/**
	 * Opens the store listing for the given package id through the market scheme, and falls back
	 * to the web page of the same listing when starting that intent throws.
	 */
	public void searchonPlay(String name) {
		try {
			String url = "market://details?id=" + name;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		} catch (Exception e) {
			// No market app available, open the store page in a browser
			String url = "https://play.google.com/store/apps/details?id="
					+ name;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.wallpaper_setting);
		setContentView(R.layout.setting);
		getWindow().setBackgroundDrawableResource(R.drawable.pic1);
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Registering before any edit lets summaries follow later changes; onDestroy undoes this.
		pref.registerOnSharedPreferenceChangeListener(this);
		list4Amount = (ListPreference) findPreference("flower_amount");
		list4Speed = (ListPreference) findPreference("flower_falling_speed");
		list4MovingDirection = (ListPreference) findPreference("flower_moving_direction");
		list4Bg = (ListPreference) findPreference("backgrounds");
		list4Icon = (ListPreference) findPreference("flowers");
		// The defaults passed here match codes that the setters know, so a fresh install shows the
		// strings for speed "10" (flower_falling_speed_medium) and amount "20"
		// (flower_amount_normal).
		setFlowerFallingSpeedSummary(pref.getString("flower_falling_speed",
				"10"));
		setFlowerAmountSummary(pref.getString("flower_amount", "20"));
		setFlowerMovingDirectionSummary(pref.getString("flower_moving_direction",
				"0"));
		setBackgroundSummary(pref.getString("backgrounds", "0"));
		setFlowerSummary(pref.getString("flowers", "0"));
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.appbannerid));
		adView.setAdSize(AdSize.LARGE_BANNER);
		adView.setAdListener(new ToastAdListener(this));
		LinearLayout bannerLayout = findViewById(R.id.bannerads);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		bannerLayout.addView(adView, layoutParams);
		// The interstitial in loadads reuses this request, which is why loadads is called only
		// after it is built.
		adRequest = new AdRequest.Builder().addTestDevice(
				"B3EEABB8EE11C2BE770B684D95219ECB")
				.addTestDevice("DF6D28F05951B47FACD96309F6077BCA").addTestDevice("")
				.addTestDevice("").build();
		adView.loadAd(adRequest);
		loadads();
	}

	private void setFlowerSummary(String strNewFlower) {
		String strFlower = "";
		// "0" is handled by this first test, and the chain below tests "1" to "3" on its own, so
		// "0" keeps its label and any other value leaves the summary empty.
		if (strNewFlower.equals("0"))
			strFlower = getString(R.string.flower_list_0);
		if (strNewFlower.equals("1"))
			strFlower = getString(R.string.flower_list_1);
		else if (strNewFlower.equals("2"))
			strFlower = getString(R.string.flower_list_2);
		else if (strNewFlower.equals("3"))
			strFlower = getString(R.string.flower_list_3);
		list4Icon.setSummary(strFlower);
	}

	@Override
	protected void onDestroy() {

		PreferenceManager.getDefaultSharedPreferences(this)
				.unregisterOnSharedPreferenceChangeListener(this);
		// adView is created in onCreate, so it is non-null by the time the activity is destroyed.
		adView.destroy();

		super.onDestroy();
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {

		// Returning false leaves the click to the default preference handling.
		return false;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// The new value is read from the preference object rather than the SharedPreferences
		// argument; keys not listed below are ignored.
		if (key.equals("flowers")) {
			setFlowerSummary(list4Icon.getValue());

		}

		else if (key.equals("flower_amount")) {
			setFlowerAmountSummary(list4Amount.getValue());
		}

		else if (key.equals("flower_falling_speed")) {
			setFlowerFallingSpeedSummary(list4Speed.getValue());
		}

		else if (key.equals("flower_moving_direction")) {
			setFlowerMovingDirectionSummary(list4MovingDirection.getValue());
		}

		else if (key.equals("backgrounds")) {
			setBackgroundSummary(list4Bg.getValue());
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)

				&& event.getRepeatCount() == 0)

		{
            
		}

		return super.onKeyDown(keyCode, event);
	}



	/**
	 * Maps the amount code to its label: "00", "10", "20" and "30" give the off, few, normal and
	 * many strings, and any other code clears the summary.
	 */
	private void setFlowerAmountSummary(String strFlowerAmount) {
		String strNewFlowerAmount = "";
		if (strFlowerAmount.equals("00")) {
			strNewFlowerAmount = getString(R.string.flower_amount_0ff);
		} else if (strFlowerAmount.equals("30")) {
			strNewFlowerAmount = getString(R.string.flower_amount_many);
		} else if (strFlowerAmount.equals("20")) {
			strNewFlowerAmount = getString(R.string.flower_amount_normal);
		} else if (strFlowerAmount.equals("10")) {
			strNewFlowerAmount = getString(R.string.flower_amount_few);
		}
		list4Amount.setSummary(strNewFlowerAmount);
	}

	/**
	 * Maps the speed code to its label: "00" gives fast, "10" medium and "20" slow, so a higher
	 * code reads as slower. Any other code leaves the summary empty.
	 */
	private void setFlowerFallingSpeedSummary(String strSpeed) {
		String strNewSpeed = "";
		if (strSpeed.equals("00")) {
			strNewSpeed = getString(R.string.flower_falling_speed_fast);
		} else if (strSpeed.equals("10")) {
			strNewSpeed = getString(R.string.flower_falling_speed_medium);
		} else if (strSpeed.equals("20")) {
			strNewSpeed = getString(R.string.flower_falling_speed_slow);
		}
		list4Speed.setSummary(strNewSpeed);
	}

	/**
	 * Only "0" (bottom) and "1" (top) have labels; other codes blank the summary.
	 */
	private void setFlowerMovingDirectionSummary(String strDir) {
		String strNewDir = "";
		if (strDir.equals("0")) {
			strNewDir = getString(R.string.flower_moving_direction_bottom);
		} else if (strDir.equals("1")) {
			strNewDir = getString(R.string.flower_moving_direction_top);
		}
		list4MovingDirection.setSummary(strNewDir);
	}

	/**
	 * Codes are offset by one from the resource names: "0" gives background_list_1, and so on up
	 * to "4", which gives background_list_5.
	 */
	private void setBackgroundSummary(String strBg) {

		String strNewBackground = "";
		if (strBg.equals("0")) {
			strNewBackground = getString(R.string.background_list_1);
		} else if (strBg.equals("1")) {
			strNewBackground = getString(R.string.background_list_2);
		} else if (strBg.equals("2")) {
			strNewBackground = getString(R.string.background_list_3);
		} else if (strBg.equals("3")) {
			strNewBackground = getString(R.string.background_list_4);
		} else if (strBg.equals("4")) {
			strNewBackground = getString(R.string.background_list_5);
		}
		list4Bg.setSummary(strNewBackground);
	}
}

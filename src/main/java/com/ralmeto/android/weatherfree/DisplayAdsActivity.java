/*
 * Shows a screen of twelve banner ads and ties each banner to the activity lifecycle. onCreate
 * picks the window style from the full-screen preference, inflates the layout, then looks up every
 * banner and starts one request for each. The pause, resume and destroy callbacks then forward to
 * all twelve banners, so they rely on onCreate having assigned every field first.
 */
package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralmeto.android.weatherfree.util.Logger;

public class DisplayAdsActivity extends Activity{
	private static final String tag = "DisplayAdsActivity";
	static Logger        log = new Logger(tag);
    // The View with the BannerAd.
	private AdView adView1;
    private AdView adView2;
    private AdView adView3;
    private AdView adView4;
    private AdView adView5;
    private AdView adView6;
    private AdView adView7;
    private AdView adView8;
    private AdView adView9;
    private AdView adView10;
    private AdView adView11;
    private AdView adView12;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; if anything in this block throws,
        // the catch still inflates the same layout, only without the title bar change.
        try {
			final SharedPreferences currentSettings = PreferenceManager.getDefaultSharedPreferences(this);
			// The preference defaults to false, so without a stored value the normal windowed
			// layout is used.
			boolean fullScreenMode = currentSettings.getBoolean("pref_full_screen_mode", false);
	        if (fullScreenMode) {
	            requestWindowFeature(Window.FEATURE_NO_TITLE);
	            setContentView(R.layout.tab_ads);
	            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        } else {
	            setContentView(R.layout.tab_ads);
	        }
        }
        catch (Exception e) {
        	setContentView(R.layout.tab_ads);
        }
        // Look up the AdView as a resource and load a request.
        adView1 = (AdView) this.findViewById(R.id.adView1);
        // Each banner gets its own new request built with default options; the cast expects the
        // view with that id in the layout to be a banner.
        adView1.loadAd(new AdRequest.Builder().build());
        adView2 = (AdView) this.findViewById(R.id.adView2);
        adView2.loadAd(new AdRequest.Builder().build());
        adView3 = (AdView) this.findViewById(R.id.adView3);
        adView3.loadAd(new AdRequest.Builder().build());
        adView4 = (AdView) this.findViewById(R.id.adView4);
        adView4.loadAd(new AdRequest.Builder().build());
        adView5 = (AdView) this.findViewById(R.id.adView5);
        adView5.loadAd(new AdRequest.Builder().build());
        adView6 = (AdView) this.findViewById(R.id.adView6);
        adView6.loadAd(new AdRequest.Builder().build());
        adView7 = (AdView) this.findViewById(R.id.adView7);
        adView7.loadAd(new AdRequest.Builder().build());
        adView8 = (AdView) this.findViewById(R.id.adView8);
        adView8.loadAd(new AdRequest.Builder().build());
        adView9 = (AdView) this.findViewById(R.id.adView9);
        adView9.loadAd(new AdRequest.Builder().build());
        adView10 = (AdView) this.findViewById(R.id.adView10);
        adView10.loadAd(new AdRequest.Builder().build());
        adView11 = (AdView) this.findViewById(R.id.adView11);
        adView11.loadAd(new AdRequest.Builder().build());
        adView12 = (AdView) this.findViewById(R.id.adView12);
        adView12.loadAd(new AdRequest.Builder().build());
    }

    /** Called when leaving the activity */
	@Override
	  protected void onPause() {
	    // Banners are paused before the superclass call, the reverse of onResume, where they are
	    // resumed after it.
	    adView1.pause();
	    adView2.pause();
	    adView3.pause();
	    adView4.pause();
	    adView5.pause();
	    adView6.pause();
	    adView7.pause();
	    adView8.pause();
	    adView9.pause();
	    adView10.pause();
	    adView11.pause();
	    adView12.pause();
	    super.onPause();
	  }
	
	@Override
	  public void onResume() {
	    super.onResume();
	    adView1.resume();
	    adView2.resume();
	    adView3.resume();
	    adView4.resume();
	    adView5.resume();
	    adView6.resume();
	    adView7.resume();
	    adView8.resume();
	    adView9.resume();
	    adView10.resume();
	    adView11.resume();
	    adView12.resume();
	  }
	
	/** Called before the activity is destroyed */
	@Override
	  protected void onDestroy() {
	    // Every banner is destroyed before the superclass tears down the activity, so each
	    // releases what it holds while the activity still exists.
	    adView1.destroy();
	    adView2.destroy();
	    adView3.destroy();
	    adView4.destroy();
	    adView5.destroy();
	    adView6.destroy();
	    adView7.destroy();
	    adView8.destroy();
	    adView9.destroy();
	    adView10.destroy();
	    adView11.destroy();
	    adView12.destroy();
	    super.onDestroy();
	  }
}

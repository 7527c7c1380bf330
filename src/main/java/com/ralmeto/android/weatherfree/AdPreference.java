package com.ralmeto.android.weatherfree;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralmeto.android.weatherfree.util.Connectivity;

/**
 * The Class AdPreference.
 */
public class AdPreference extends Preference {
  
  /**
   * Instantiates a new ad preference.
   *
   * @param context the context
   */
  public AdPreference(Context context) {
    super(context);
  }
  
  /**
   * Instantiates a new ad preference.
   *
   * @param context the context
   * @param attrs the attrs
   */
  public AdPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  /**
   * Instantiates a new ad preference.
   *
   * @param context the context
   * @param attrs the attrs
   * @param defStyle the def style
   */
  public AdPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  @Override
  protected View onCreateView(ViewGroup parent) {

    // The default preference view is the ad's container, so the preference layout's root must be a
    // LinearLayout, or the cast below throws ClassCastException.
    View layout = super.onCreateView(parent);

    // Offline, no ad view is added and the row keeps its plain layout.
    if (Connectivity.isConnected(getContext())) {

  	  // This cast means the preference must be inflated with an Activity context; any other
  	  // context throws ClassCastException.
  	  AdView adView = new AdView((Activity) getContext());
  	  adView.setAdSize(AdSize.BANNER);
  	  adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
  	  ((LinearLayout) layout).addView(adView);
  	  AdRequest adRequest = new AdRequest.Builder().build();
  	  adView.loadAd(adRequest);
    }

    return layout;
  }
}

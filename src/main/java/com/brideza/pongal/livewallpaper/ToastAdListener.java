/*
 * Supplies an ad listener whose callbacks all do nothing. SettingsActivity passes it as is for the
 * banner, or subclasses it and overrides only the callbacks it needs.
 */
package com.brideza.pongal.livewallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
        mContext = context;
    }
    
    @Override
    public void onAdLoaded() {
       
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode) {
    
    }

    @Override
    public void onAdOpened() {
      
    }
    
    @Override
    public void onAdClosed() {
       
    }
    
    @Override
    public void onAdLeftApplication() {
      
    }
}

/*
 * Wraps the loading and showing of a single interstitial ad and forwards its events to one
 * AdListener. The expected order is setAdUnitId, makeAdRequest and setAdListener, then loadAd; a
 * successful load stores the ad, attaches the full-screen callbacks and marks it ready. Showing
 * clears the stored ad and the ready flag, so each loaded ad is shown at most once and another
 * loadAd is needed.
 */
package com.app.number2words.classes;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GoogleAds {

    Activity activity;
    private String adUnit="";
    private AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    private boolean adReady=false;

    private AdListener adListener;


    public GoogleAds(Activity activity){
        this.activity=activity;

    }

    public void setAdUnitId(String adUnit){
        this.adUnit=adUnit;
    }

    public void setAdListener(AdListener adListener){
        this.adListener=adListener;
    }


    public void makeAdRequest(){
        adRequest = new AdRequest.Builder().build();

    }


    public void loadAd(){

        // Every callback reports to adListener without a null check, so a listener must be set
        // before a load completes.
        InterstitialAd.load(activity,adUnit, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        // Callbacks are attached before adReady is set, so a ready ad always
                        // reports dismissal and show failures.
                        addFullScreenContentCallbacks();

                        adReady=true;
                        adListener.onAdLoaded();



                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // A failed load also drops any earlier ad, leaving nothing to show.
                        mInterstitialAd=null;
                        adReady=false;
                        adListener.onAdFailedToLoad();
                    }

                });

    }

    private void addFullScreenContentCallbacks(){

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                adListener.onAdDismissed();



            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

                // Called when fullscreen content failed to show.
                adListener.onAdFailedToShow(adError);


            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                mInterstitialAd = null;
                // Cleared as soon as the ad appears, so isAdReady turns false before dismissal.
                adReady=false;
                adListener.onAdShow();


            }
        });



    }

    public void show(){
        // Does nothing when no ad is held, and no listener event fires in that case.
        if(mInterstitialAd!=null){
            mInterstitialAd.show(activity);
        }
    }

    /**
     * A successful load sets this; it is cleared when the held ad shows or a load fails.
     */
    public boolean isAdReady() {
        return adReady;
    }



    public interface AdListener{
        void onAdLoaded();
        void onAdFailedToLoad();
        void onAdShow();
        void onAdDismissed();
        void onAdFailedToShow(AdError adError);

    }



}

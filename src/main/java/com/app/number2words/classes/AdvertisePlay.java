/*
 * Sets up one interstitial ad through GoogleAds and runs a caller-supplied action after the ad
 * flow ends. attachActivity must be called before create, which initializes the Mobile Ads SDK,
 * builds the request and starts the first load. showLoadedAds either shows the ready ad or runs
 * the action at once; after the ad is dismissed or fails to show, the listener preloads the next
 * ad and then runs the action.
 */
package com.app.number2words.classes;

import android.app.Activity;

import com.app.number2words.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdvertisePlay implements Advertise{


    /**
     * Static, so the ad and the Activity are shared by every AdvertisePlay instance; showLoadedAds
     * needs create to have run first.
     */
    static GoogleAds googleAds;


    static Activity activity;
    Action action;


    public interface Action{
        void onDoAction();

    }
    /**
     * The action runs after an ad is dismissed or fails to show, or at once when showLoadedAds
     * finds no ad ready.
     */
    public void setAction(Action action){
        this.action=action;
    }


    public static void attachActivity(Activity activity)
    {
        AdvertisePlay.activity=activity;
    }



    public void create(){

        initialize_google_ad();
    }





    private void initialize_google_ad(){


        // The completion callback is empty; loading starts below without waiting for it.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });




        // The unit id and request must be set before any loadAd, since loadAd passes both.
        googleAds=new GoogleAds(activity);
        googleAds.setAdUnitId(activity.getString(R.string.admob_interstitial_id));
        googleAds.makeAdRequest();

        googleAds.setAdListener(new GoogleAds.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdDismissed() {
                // Preload the next ad, then continue with the pending action
                googleAds.loadAd();

                if(action!=null){action.onDoAction();}

            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                googleAds.loadAd();

                if(action!=null){action.onDoAction();}
            }
        });


        googleAds.loadAd();

    }


    public void showLoadedAds(){
        if(googleAds.isAdReady()) {
            googleAds.show();
        }else {
            if(action!=null){action.onDoAction();}

        }
    }


}

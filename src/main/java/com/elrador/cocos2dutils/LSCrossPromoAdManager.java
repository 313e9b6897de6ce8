/*
 * Keeps one lazily created instance that native C++ code drives through the static cpp_ methods to
 * size, place, show and hide an AppLovin cross-promo MRec. initialize must run first: showAd and
 * hideAd do nothing while crossPromo is null. setFrame only stores a rectangle, and the next
 * showAd passes it on.
 */
package com.elrador.cocos2dutils;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.unity.crosspromo.AppLovinCrossPromo;
import com.elrador.cpp.AppActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

public class LSCrossPromoAdManager {

    private static LSCrossPromoAdManager instance;

    private AppLovinCrossPromo crossPromo = null;
    
	/**
	 * This is the frame from the last setFrame call, and it is zero until then. showAd reads these
	 * fields when it runs, so a later setFrame only takes effect on the next showAd.
	 */
	int x;
	int y;
	int width;
	int height;

    private LSCrossPromoAdManager() {
    	
    }

    public static LSCrossPromoAdManager getInstance() {
        if (instance == null) {
            instance = new LSCrossPromoAdManager();
        }
        return instance;
    }

    public int getAdWidth(){
        // Converts the SDK's cross-promo width from dp to pixels using the current context's
        // display density, so the caller gets screen pixels. getAdHeight does the same for the
        // height.
        return AppLovinSdkUtils.dpToPx(AppActivity.getContext(), AppLovinAdSize.CROSS_PROMO.getWidth());
    }

    public int getAdHeight(){
        return AppLovinSdkUtils.dpToPx(AppActivity.getContext(), AppLovinAdSize.CROSS_PROMO.getHeight());
    }

    public void initialize(){
    	Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
    	crossPromo = new AppLovinCrossPromo(activity);
    }

    public void setFrame(int x, int y, int width, int height){
    	this.x = x;
    	this.y = y;
    	this.width  = width;
    	this.height = height;
    }

    public void showAd(){
    	if(crossPromo != null){
    		crossPromo.showCrossPromoMRec(x, y, width, height, 0);
    	}
    }
    
    public void hideAd(){
    	if(crossPromo != null){
    		crossPromo.hideCrossPromoMRec();
    	}
    }

    // cpp -> java
    static public void cpp_initialize(){
        getInstance().initialize();
    }

    static public void cpp_setFrame(int x, int y, int width, int height){
        getInstance().setFrame(x, y, width, height);
    }

    static public void cpp_showAd(){
        getInstance().showAd();
    }

    static public void cpp_hideAd(){
        getInstance().hideAd();
    }

    static public int cpp_getAdWidth(){
        return getInstance().getAdWidth();
    }

    static public int cpp_getAdHeight(){
        return getInstance().getAdHeight();
    }
}

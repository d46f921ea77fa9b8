// Stand-in for the platform's ad service, which is not rebuilt here: it shows no ads and only
// logs each request.
package com.gartetec.ratgame.desktop;

import com.badlogic.gdx.Gdx;
import com.gartetec.ratgame.IActivityRequestHandler;

public class AdsStandIn implements IActivityRequestHandler {
    @Override
    public void showAds(boolean show) {
        Gdx.app.log("Ads", show ? "shown" : "hidden");
    }
}

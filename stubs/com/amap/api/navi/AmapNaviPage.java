// Stand-in for the AMap navigation SDK's AmapNaviPage: there is no map renderer, so a route request is
// only recorded.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviParams lastParams;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** Records the request instead of opening the route page. */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
    }

    /** Stand-in accessor: the last route request, or null. */
    public AmapNaviParams getLastParams() {
        return lastParams;
    }
}

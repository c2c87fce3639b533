// Stand-in for the AMap navigation SDK's AmapNaviParams: the end of a route request.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi end;

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.end = end;
    }

    public Poi getEnd() {
        return end;
    }
}

// Stand-in for the AMap navigation SDK's INaviInfoCallback: navigation events (none are sent here).
package com.amap.api.navi;

public interface INaviInfoCallback {
}

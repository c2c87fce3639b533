// Stand-in for the AMap navigation SDK's AmapPageType: which page the navigation UI opens on.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE
}

// Stand-in for the Baidu map SDK (not served): opens a driving route in the Baidu Map app through its "baidumap://map/direction" link; throws ActivityNotFoundException when no app handles it.
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public class BaiduMapRoutePlan {

    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        Uri uri = new Uri.Builder().scheme("baidumap").authority("map").path("direction")
                .appendQueryParameter("origin", place(option.startName, option.startPoint))
                .appendQueryParameter("destination", place(option.endName, option.endPoint))
                .appendQueryParameter("mode", "driving")
                .appendQueryParameter("coord_type", "bd09ll")
                .build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private static String place(String name, LatLng point) {
        String latlng = "latlng:" + point.latitude + "," + point.longitude;
        return name == null ? latlng : latlng + "|name:" + name;
    }
}

// Stand-in for the Baidu panorama SDK (not served): the street-view widget, a plain FrameLayout that keeps the requested position and settings.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramaView extends FrameLayout {

    public enum ImageDefinition {
        ImageDefinitionHigh
    }

    private double longitude;
    private double latitude;
    private boolean showTopoLink;
    private ImageDefinition imageDefinition;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowTopoLink(boolean show) {
        this.showTopoLink = show;
    }

    public void setPanorama(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public void setPanoramaImageLevel(ImageDefinition definition) {
        this.imageDefinition = definition;
    }

    public void destroy() {
        removeAllViews();
    }
}

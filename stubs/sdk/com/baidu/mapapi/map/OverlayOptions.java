// Stand-in for the Baidu map SDK (not served): base of the options an overlay is added to the map with.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}

// Stand-in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu map SDK (not served here): a
// change of zoom or of centre; the stand-in map draws nothing, so it holds neither.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}

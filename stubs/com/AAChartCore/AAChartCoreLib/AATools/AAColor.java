/*
 * Stand-in for the AAChartCore chart library: only the colour that ChartBuilder calls, as a
 * hex string. The library's WebView renderer is not rebuilt.
 */
package com.AAChartCore.AAChartCoreLib.AATools;

public class AAColor {

	public static String redColor() {
		return "#ff0000";
	}
}

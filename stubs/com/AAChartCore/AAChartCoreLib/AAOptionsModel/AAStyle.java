/*
 * Stand-in for the AAChartCore chart library: a plain model with only the members that
 * ChartBuilder calls. Each setter stores its value in the field of the same name. The
 * library's WebView renderer is not rebuilt.
 */
package com.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAStyle {

	public String color;

	public Float fontSize;

	public AAStyle color(String color) {
		this.color = color;
		return this;
	}

	public AAStyle fontSize(Float fontSize) {
		this.fontSize = fontSize;
		return this;
	}
}

/*
 * Stand-in for the AAChartCore chart library: a plain model with only the members that
 * ChartBuilder calls. Each setter stores its value in the field of the same name. The
 * library's WebView renderer is not rebuilt.
 */
package com.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AADataLabels {

	public Boolean enabled;

	public String format;

	public AAStyle style;

	public AADataLabels enabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public AADataLabels format(String format) {
		this.format = format;
		return this;
	}

	public AADataLabels style(AAStyle style) {
		this.style = style;
		return this;
	}
}

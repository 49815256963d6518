/*
 * Stand-in for the AAChartCore chart library: a plain model with only the members that
 * ChartBuilder calls. Each setter stores its value in the field of the same name. The
 * library's WebView renderer is not rebuilt.
 */
package com.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAPie {

	public String name;

	public Float size;

	public Object[] data;

	public AAPie name(String name) {
		this.name = name;
		return this;
	}

	public AAPie size(Float size) {
		this.size = size;
		return this;
	}

	public AAPie data(Object[] data) {
		this.data = data;
		return this;
	}
}

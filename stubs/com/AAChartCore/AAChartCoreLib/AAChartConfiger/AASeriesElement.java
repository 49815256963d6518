/*
 * Stand-in for the AAChartCore chart library: a plain model with only the members that
 * ChartBuilder calls. Each setter stores its value in the field of the same name. The
 * library's WebView renderer is not rebuilt.
 */
package com.AAChartCore.AAChartCoreLib.AAChartConfiger;

import com.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataLabels;

public class AASeriesElement {

	public String name;

	public Object[] data;

	public AADataLabels dataLabels;

	public AASeriesElement name(String name) {
		this.name = name;
		return this;
	}

	public AASeriesElement data(Object[] data) {
		this.data = data;
		return this;
	}

	public AASeriesElement dataLabels(AADataLabels dataLabels) {
		this.dataLabels = dataLabels;
		return this;
	}
}

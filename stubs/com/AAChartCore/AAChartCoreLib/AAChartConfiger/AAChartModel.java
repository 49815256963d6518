/*
 * Stand-in for the AAChartCore chart library: a plain model with only the members that
 * ChartBuilder calls. Each setter stores its value in the field of the same name. The
 * library's WebView renderer is not rebuilt.
 */
package com.AAChartCore.AAChartCoreLib.AAChartConfiger;

/**
 * Every field here starts null. The library's constructor fills in defaults such as the chart type
 * and the animation, so an unset field reads as null only with this stub.
 */
public class AAChartModel {

	public String chartType;

	public String title;

	public String backgroundColor;

	public Boolean dataLabelsEnabled;

	public Float yAxisGridLineWidth;

	public String yAxisTitle;

	public Object[] series;

	public String[] categories;

	public Boolean legendEnabled;

	public Boolean tooltipEnabled;

	public Boolean touchEventEnabled;

	public String[] colorsTheme;

	public String animationType;

	public Integer animationDuration;

	public String stacking;

	public String markerSymbolStyle;

	public Float markerRadius;

	public AAChartModel chartType(String chartType) {
		this.chartType = chartType;
		return this;
	}

	public AAChartModel title(String title) {
		this.title = title;
		return this;
	}

	public AAChartModel backgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
		return this;
	}

	public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
		this.dataLabelsEnabled = dataLabelsEnabled;
		return this;
	}

	public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
		this.yAxisGridLineWidth = yAxisGridLineWidth;
		return this;
	}

	public AAChartModel yAxisTitle(String yAxisTitle) {
		this.yAxisTitle = yAxisTitle;
		return this;
	}

	public AAChartModel series(Object[] series) {
		this.series = series;
		return this;
	}

	public AAChartModel categories(String[] categories) {
		this.categories = categories;
		return this;
	}

	public AAChartModel legendEnabled(Boolean legendEnabled) {
		this.legendEnabled = legendEnabled;
		return this;
	}

	public AAChartModel tooltipEnabled(Boolean tooltipEnabled) {
		this.tooltipEnabled = tooltipEnabled;
		return this;
	}

	public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
		this.touchEventEnabled = touchEventEnabled;
		return this;
	}

	public AAChartModel colorsTheme(String[] colorsTheme) {
		this.colorsTheme = colorsTheme;
		return this;
	}

	public AAChartModel animationType(String animationType) {
		this.animationType = animationType;
		return this;
	}

	public AAChartModel animationDuration(Integer animationDuration) {
		this.animationDuration = animationDuration;
		return this;
	}

	public AAChartModel stacking(String stacking) {
		this.stacking = stacking;
		return this;
	}

	public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
		this.markerSymbolStyle = markerSymbolStyle;
		return this;
	}

	public AAChartModel markerRadius(Float markerRadius) {
		this.markerRadius = markerRadius;
		return this;
	}
}

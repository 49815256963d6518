package com.velnorel.zhonghuo.utils.ui;

import com.AAChartCore.AAChartCoreLib.AAChartConfiger.AAChartModel;
import com.AAChartCore.AAChartCoreLib.AAChartConfiger.AASeriesElement;
import com.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.AAChartCore.AAChartCoreLib.AAOptionsModel.AAPie;
import com.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.AAChartCore.AAChartCoreLib.AATools.AAColor;
import com.velnorel.zhonghuo.model.crm.Content;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 图表的基本封装类
 * 
 */
public class ChartBuilder {

	/**
	 * 创建柱状图、条形图或折线图
	 * 
	 * @param objectType
	 *            图表类型
	 * @param dataItemList
	 *            数据项列表
	 * @param referenceObject
	 *            对象内容
	 * @param customText
	 *            自定义名字
	 * @return 图表模型
	 */
	public static AAChartModel createSeriesChart(String objectType,
			ArrayList<HashMap<String, Object>> dataItemList,
			Content referenceObject, String customText) {

		AAChartModel aaChartModel = new AAChartModel();
		List<String> categoryList = new ArrayList<String>();

		List<String> groupList = new ArrayList<String>();
		// Grouped types: categories are the distinct names and each distinct group becomes one
		// series, both in first-seen order. Example: items (A,x,1), (B,x,2), (A,y,3) give
		// categories [A,B], series x=[1,2] and y=[3,null].
		if ("GROUPED_BAR2".equals(objectType) || "STACKED_BAR2".equals(objectType) || "GROUPED_BAR".equals(objectType) || 
				"STACKED_BAR".equals(objectType) || "STACKED_LINE".equals(objectType)) {
			for (int i = 0; i < dataItemList.size(); i++) {
				HashMap<String, Object> dataItem = dataItemList.get(i);
				if (!groupList.contains(dataItem.get("group"))) {
					groupList.add((String) dataItem.get("group"));
				}
				if (!categoryList.contains(dataItem.get("name"))) {
					categoryList.add((String) dataItem.get("name"));
				}
			}
			AASeriesElement[] aaseries = new AASeriesElement[groupList.size()];
			int i = 0;
			for (String group : groupList) {
				// Each value goes to the slot of its item's name among the categories. Names the
				// group has no item for stay null.
				Object[] series = new Object[categoryList.size()];
				for (int j = 0; j < dataItemList.size(); j++) {
					if(group.equals(dataItemList.get(j).get("group"))){
						// If two items share both group and name, the later one overwrites the
						// earlier value in the same slot.
						series[categoryList.indexOf(dataItemList.get(j).get("name"))] = dataItemList.get(j).get("value");
					}
				}
				aaseries[i] = new AASeriesElement().name(group).data(series);
				i++;
			}
			// STACKED_LINE goes to the line builder; every other grouped type goes to
			// buildColumnChart, which adds stacking only for STACKED_BAR and STACKED_BAR2.
			if("STACKED_LINE".equals(objectType)){
				aaChartModel = buildLineChart(referenceObject, customText,
						categoryList.toArray(new String[categoryList.size()]),
						aaseries);
			} else{
				aaChartModel = buildColumnChart(objectType, referenceObject,
						customText,
						categoryList.toArray(new String[categoryList.size()]),
						aaseries);
			}
		}else{
			// 构建图形数据
			Object[] series = new Object[dataItemList.size()];
			// Single series: one value per item in list order, while the categories skip repeated
			// names. With names A, B, A the categories are [A,B] but the series holds three
			// values.
			for (int i = 0; i < dataItemList.size(); i++) {
				HashMap<String, Object> dataItem = dataItemList.get(i);
				if (!categoryList.contains(dataItem.get("name"))) {
					categoryList.add((String) dataItem.get("name"));
				}
				series[i] = dataItemList.get(i).get("value");
			}
			// 给数据序列的series添加数据
			AASeriesElement element = new AASeriesElement().name(customText).data(series);
			// 构建图形
			if ("LINE".equals(objectType)) {
				// Only "LINE" makes a line chart here; every other type, unknown ones included,
				// goes to the column builder.
				aaChartModel = buildLineChart(referenceObject, customText,
						categoryList.toArray(new String[categoryList.size()]),
						element);
			} else {
				aaChartModel = buildColumnChart(objectType, referenceObject,
						customText,
						categoryList.toArray(new String[categoryList.size()]),
						element);
			}
		}
		return aaChartModel;
	}

	/**
	 * 创建柱状图一类的图形
	 * 
	 * @param objectType
	 *            对象类型
	 * @param referenceObject
	 *            对象内容
	 * @param customText
	 *            自定义名字
	 * @param categories
	 *            分类名称列表
	 * @param dataList
	 *            数据序列
	 * @return
	 */
	private static AAChartModel buildColumnChart(String objectType,
			Content referenceObject, String customText, String[] categories,
			AASeriesElement... dataList) {
		// Only the three bar2 types change this to "bar"; BAR, ORDER and any other type keep
		// "column".
		String columnType = "column";
		// 条形图--bar
		if ("GROUPED_BAR2".equals(objectType)
				|| "STACKED_BAR2".equals(objectType)
				|| "BAR2".equals(objectType)) {
			columnType = "bar";
			// 柱状图--column
		} else if ("GROUPED_BAR".equals(objectType)
				|| "STACKED_BAR".equals(objectType)
				|| "BAR".equals(objectType)) {
			columnType = "column";
			// 订单--column
		} else if ("ORDER".equals(objectType)) {
			columnType = "column";
		}

		// referenceObject must not be null, since its name is read for the title.
		AAChartModel columnModel = new AAChartModel()
				.chartType(columnType)
				// 图表类型
				.title(referenceObject.getName())
				// 标题
				.dataLabelsEnabled(true)
				.yAxisGridLineWidth(0f)
				// y轴网格线宽度为0（即隐藏y轴网格线）
				.yAxisTitle(customText)
				// Y轴标题
				.series(dataList)
				// 设置数据列表
				.categories(
						categories)
				// 是否启用图例
				.legendEnabled(true)
				// 设置图表颜色数组
				.colorsTheme(
						new String[] { "#fe117c", "#ffc069", "#06caf4",
								"#7dffc0", "#1e90ff", "#EA007B", "#49C1B6",
								"#FDC20A", "#F78320", "#068E81", "#d11b5f",
								"#facd32", "#0c9674", "#ffffa0" })
				// 动画类型
				.animationType("easeOutCubic")
				// 动画时长
				.animationDuration(1200);
		// 是否是堆积的情况
		if ("STACKED_BAR2".equals(objectType)
				|| "STACKED_BAR".equals(objectType)) {
			// Stacking "normal" piles the series values into one column per category.
			columnModel.stacking("normal");
			// 堆叠类型
		}
		return columnModel;
	}

	/**
	 * 构建折线图--Line
	 * 
	 * @param referenceObject
	 *            对象内容
	 * @param customText
	 *            y轴标题
	 * @param categories
	 *            分类名称列表
	 * @param aaSeriesElements
	 *            数据序列
	 * @return
	 */
	private static AAChartModel buildLineChart(Content referenceObject,
			String customText, String[] categories,
			AASeriesElement... aaSeriesElements) {
		// Data point markers get radius 6 and data labels are on. No stacking is set here for
		// either caller, so grouped series are drawn as separate lines.
		AAChartModel lineModel = new AAChartModel()
				.chartType("line")
				// 图表类型
				.animationType("bounce")
				// 动画类型
				.title(referenceObject.getName()).dataLabelsEnabled(true)
				// 开启显示标签
				.yAxisTitle(customText)
				// y轴标题
				.markerSymbolStyle("normal").markerRadius(6f) // 设置折线连接点半径为6
				.categories(categories).series(aaSeriesElements);
		return lineModel;
	}

	/**
	 * 构建圆饼图--Pie
	 * 
	 * @param referenceObject
	 *            对象内容
	 * @param customText
	 *            数据名称
	 * @param dataItemList
	 *            数据项列表
	 * @return
	 */
	public static AAChartModel buildPieChart(Content referenceObject,
			String customText, ArrayList<HashMap<String, Object>> dataItemList) {
		// 构建饼图数据
		Object[][] data = new Object[dataItemList.size()][2];
		// Each item becomes a [name, value] pair in list order; a missing key leaves null in its
		// slot.
		for (int i = 0; i < dataItemList.size(); i++) {
			HashMap<String, Object> dataItem = dataItemList.get(i);
			data[i][0] = dataItem.get("name");
			data[i][1] = dataItem.get("value");
		}
		// 构建饼图模型
		AAChartModel pieModel = new AAChartModel()
				.chartType("pie").backgroundColor("#ffffff")
				.title(referenceObject.getName())
				// 开启饼图内显示数据标签
				.dataLabelsEnabled(true)
				// 默认启用提示框
				.tooltipEnabled(true)
				// 是否启用图例
				.legendEnabled(true)
				.touchEventEnabled(true)
				// 设置饼图大小及数据
				.series(new AAPie[] { new AAPie().size(160f).data(data)
								.name(customText) });
		return pieModel;
	}

	/**
	 * 构建漏斗图--Funnel
	 * 
	 * @param referenceObject
	 *            对象内容
	 * @param customText
	 *            数据名称
	 * @param dataItemList
	 *            数据项列表
	 * @return
	 */
	public static AAChartModel buildFunnelChart(Content referenceObject,
			String customText, ArrayList<HashMap<String, Object>> dataItemList) {
		// 构建漏斗图数据
		sortByValueDesc(dataItemList);// 倒序–值从高到低
		// sortByValueDesc reorders the caller's own list, so it stays sorted by value after this
		// method returns, and the funnel stages run from largest to smallest.
		Object[][] data = new Object[dataItemList.size()][2];
		// The label format below shows the name in bold, y with thousands separators and no
		// decimals, and the share with one decimal; for example, 12345 at a quarter of the total
		// gives "(12,345,25.0 %)".
		for (int i = 0; i < dataItemList.size(); i++) {
			HashMap<String, Object> dataItem = dataItemList.get(i);
			data[i][0] = dataItem.get("name");
			data[i][1] = dataItem.get("value");
		}
		// 初始化漏斗图模型
		AAChartModel funnelModel = new AAChartModel()
				.chartType("funnel").title(referenceObject.getName())
				// 开启漏斗图内显示数据标签
				.dataLabelsEnabled(true)
				// 默认启用提示框
				.tooltipEnabled(true)
				// 是否启用图例
				.legendEnabled(true)
				.touchEventEnabled(true)
				// 设置漏斗图数据及数据标签
				.series(new AASeriesElement[] { new AASeriesElement().data(data)
						.name(customText)
						.dataLabels(
								new AADataLabels().enabled(true)
										.format("<b>{point.name}</b><br/> ({point.y:,.0f},{point.percentage:.1f} %)")
										.style(new AAStyle()
												.color(AAColor.redColor())
												.fontSize(11f))) });
		return funnelModel;
	}

	/**
	 * 按照值的大小进行从大到小倒序排序
	 * 
	 * @param funnelDataItemList
	 *            待排序的数据项列表
	 * @return 排序后的列表
	 */
	private static ArrayList<HashMap<String, Object>> sortByValueDesc(
			ArrayList<HashMap<String, Object>> funnelDataItemList) {
		// Every "value" must be a Number; any other type throws ClassCastException and null throws
		// NullPointerException. For example, 5.0 vs 3.0 gives 2.0, which returns -1, so 5.0 sorts
		// first.
		// Collections.sort is stable, so equal values keep their input order.
		Collections.sort(funnelDataItemList,
				new Comparator<HashMap<String, Object>>() {
					@Override
					public int compare(HashMap<String, Object> itemOne,
							HashMap<String, Object> itemTwo) {
						double valueOne = ((Number) itemOne.get("value")).doubleValue();
						double valueTwo = ((Number) itemTwo.get("value")).doubleValue();
						// If either value is NaN, the difference is NaN, all three tests fail and
						// the last branch returns 0.
						double result = valueOne - valueTwo;
						if (result < 0) {
							return 1;
						} else if (result == 0) {
							return 0;
						} else if (result > 0) {
							return -1;
						} else {
							return 0;
						}
					}
				});
		// Returns the same list instance that was sorted; buildFunnelChart ignores the return
		// value.
		return funnelDataItemList;
	}
}

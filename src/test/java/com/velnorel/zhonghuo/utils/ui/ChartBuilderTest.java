/*
 * Tests ChartBuilder's series, pie and funnel builders against the stub chart models, whose public
 * fields let each assertion read back what the builder set. Input rows are maps with group, name
 * and value keys, and the Content name is expected as the chart title. A row's group decides its
 * series and its name decides its category, while the object type string picks the chart type and
 * the stacking.
 */
package com.velnorel.zhonghuo.utils.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.AAChartCore.AAChartCoreLib.AAChartConfiger.AAChartModel;
import com.AAChartCore.AAChartCoreLib.AAChartConfiger.AASeriesElement;
import com.AAChartCore.AAChartCoreLib.AAOptionsModel.AAPie;
import com.velnorel.zhonghuo.model.crm.Content;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class ChartBuilderTest {

	private static Content content() {
		Content content = new Content();
		content.setName("Sales");
		return content;
	}

	/**
	 * The double is autoboxed to Double, so expected arrays use literals such as 5.0 to compare
	 * equal.
	 */
	private static HashMap<String, Object> item(String group, String name, double value) {
		HashMap<String, Object> item = new HashMap<String, Object>();
		item.put("group", group);
		item.put("name", name);
		item.put("value", value);
		return item;
	}

	/** Two groups, g1 and g2, each with a value for the names x and y. */
	private static ArrayList<HashMap<String, Object>> groupedItems() {
		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		items.add(item("g1", "x", 1.0));
		items.add(item("g1", "y", 2.0));
		items.add(item("g2", "x", 3.0));
		items.add(item("g2", "y", 4.0));
		return items;
	}

	@Test
	public void singleSeriesChartHoldsEveryValueInOrder() {
		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		items.add(item(null, "Jan", 5.0));
		items.add(item(null, "Feb", 7.0));
		items.add(item(null, "Mar", 6.0));
		AAChartModel model = ChartBuilder.createSeriesChart("BAR", items, content(), "Amount");
		assertEquals("column", model.chartType);
		assertEquals("Sales", model.title);
		assertArrayEquals(new String[] { "Jan", "Feb", "Mar" }, model.categories);
		assertEquals(1, model.series.length);
		AASeriesElement series = (AASeriesElement) model.series[0];
		assertEquals("Amount", series.name);
		assertArrayEquals(new Object[] { 5.0, 7.0, 6.0 }, series.data);
	}

	@Test
	public void chartTypeAndStackingFollowTheObjectType() {
		// Each row holds the object type, the expected chart type and the expected stacking. For
		// example, STACKED_BAR2 gives bar with normal stacking and STACKED_LINE gives line with no
		// stacking. An unrecognised type falls back to column.
		String[][] cases = { { "BAR2", "bar", null }, { "GROUPED_BAR2", "bar", null },
				{ "STACKED_BAR2", "bar", "normal" }, { "BAR", "column", null },
				{ "GROUPED_BAR", "column", null }, { "STACKED_BAR", "column", "normal" },
				{ "ORDER", "column", null }, { "UNKNOWN", "column", null },
				{ "LINE", "line", null }, { "STACKED_LINE", "line", null } };
		for (String[] c : cases) {
			// A new list is built on each pass, so no case sees input left by an earlier one.
			AAChartModel model = ChartBuilder.createSeriesChart(c[0], groupedItems(), content(), "Amount");
			assertEquals(c[0], c[1], model.chartType);
			assertEquals(c[0], c[2], model.stacking);
			assertEquals(c[0], "Sales", model.title);
		}
	}

	@Test
	public void groupedChartHasOneSeriesPerGroupAndOneCategoryPerName() {
		ArrayList<HashMap<String, Object>> items = groupedItems();
		// This drops g2/x. Categories still come out as x then y, and g2 has only y=4.0, so its
		// data becomes null at the x position and 4.0 at y.
		items.remove(2); // g2 has no value for x
		AAChartModel model = ChartBuilder.createSeriesChart("GROUPED_BAR", items, content(), "Amount");
		assertArrayEquals(new String[] { "x", "y" }, model.categories);
		assertEquals(2, model.series.length);
		AASeriesElement first = (AASeriesElement) model.series[0];
		AASeriesElement second = (AASeriesElement) model.series[1];
		assertEquals("g1", first.name);
		assertArrayEquals(new Object[] { 1.0, 2.0 }, first.data);
		assertEquals("g2", second.name);
		// A group with no value for a category gets null, not zero.
		assertArrayEquals(new Object[] { null, 4.0 }, second.data);
	}

	@Test
	public void pieChartHasNameValueRowsInListOrder() {
		AAChartModel model = ChartBuilder.buildPieChart(content(), "Share", groupedItems());
		assertEquals("pie", model.chartType);
		assertEquals("Sales", model.title);
		AAPie pie = (AAPie) model.series[0];
		assertEquals("Share", pie.name);
		// Rows are not merged by name: x appears twice, once from each group, in input order.
		assertArrayEquals(new Object[][] { { "x", 1.0 }, { "y", 2.0 }, { "x", 3.0 }, { "y", 4.0 } }, pie.data);
	}

	@Test
	public void funnelChartSortsRowsLargestFirst() {
		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		items.add(item(null, "Lead", 3.0));
		items.add(item(null, "Deal", 9.0));
		items.add(item(null, "Won", 5.0));
		// Putting an Integer here checks that sorting compares mixed number types and that the row
		// keeps the Integer as it was given.
		items.get(0).put("value", 3); // a count
		AAChartModel model = ChartBuilder.buildFunnelChart(content(), "Stages", items);
		assertEquals("funnel", model.chartType);
		AASeriesElement series = (AASeriesElement) model.series[0];
		assertEquals("Stages", series.name);
		assertArrayEquals(new Object[][] { { "Deal", 9.0 }, { "Won", 5.0 }, { "Lead", 3 } }, series.data);
		// The input list itself is sorted in place, largest first: Deal moves to the front and
		// Lead to the end.
		assertEquals("Deal", items.get(0).get("name"));
		assertEquals("Lead", items.get(2).get("name"));
	}
}

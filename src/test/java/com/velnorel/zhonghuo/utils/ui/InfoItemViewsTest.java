/*
 * Robolectric tests of InfoItemViews. They cover building a label-and-value row from the app's
 * layout, with optional text sizes, and mapping approval type codes to names taken from string
 * resources.
 */
package com.velnorel.zhonghuo.utils.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.velnorel.zhonghuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoItemViewsTest {

	/**
	 * Robolectric's application context, so layouts and strings come from the app's own resources.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private TextView text(View row, int id) {
		// The generic return type casts to TextView; a view with that id of any other type would
		// throw ClassCastException.
		return row.findViewById(id);
	}

	@Test
	public void createInfoViewFillsLabelAndValue() {
		View row = InfoItemViews.createInfoView(context, "Owner", "Li Wei");
		assertEquals("Owner", text(row, R.id.rich_list_more_infomation_text_build_label_tv).getText().toString());
		assertEquals("Li Wei", text(row, R.id.rich_list_more_infomation_text_build_value_et).getText().toString());
	}

	@Test
	public void createInfoViewWithSizesAlsoSetsTextSizes() {
		View row = InfoItemViews.createInfoViewWithSizes(context, "Owner", "Li Wei", 12, 16);
		TextView label = text(row, R.id.rich_list_more_infomation_text_build_label_tv);
		TextView value = text(row, R.id.rich_list_more_infomation_text_build_value_et);
		assertEquals("Owner", label.getText().toString());
		assertEquals("Li Wei", value.getText().toString());
		// Sizes are passed in sp but read back in pixels, so they are compared with the converted
		// value within 0.01.
		assertEquals(sp(12), label.getTextSize(), 0.01f);
		assertEquals(sp(16), value.getTextSize(), 0.01f);
	}

	/**
	 * The pixel size that the given sp value converts to at the test display's metrics.
	 */
	private float sp(int size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				context.getResources().getDisplayMetrics());
	}

	@Test
	public void approvalCodesGiveTheirNames() {
		// These expected names assume the default English strings; codes 1, 2 and 7 are checked.
		assertEquals("General approval", InfoItemViews.getApprovalTypeName(context, 1));
		assertEquals("Leave approval", InfoItemViews.getApprovalTypeName(context, 2));
		assertEquals("Contract approval", InfoItemViews.getApprovalTypeName(context, 7));
	}

	@Test
	public void otherApprovalCodesGiveEmptyText() {
		// Codes 0 and 8, just outside the mapped range, give empty text rather than null or an
		// exception.
		assertEquals("", InfoItemViews.getApprovalTypeName(context, 0));
		assertEquals("", InfoItemViews.getApprovalTypeName(context, 8));
	}
}

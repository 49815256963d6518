/*
 * Builds label/value rows from one inflated layout, optionally with custom text sizes, and turns
 * approval type numbers into localized names. Each call inflates a fresh view, which the caller
 * must add to its own container.
 */
package com.velnorel.zhonghuo.utils.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velnorel.zhonghuo.R;
import com.velnorel.zhonghuo.utils.i18n.I18nUtils;

public class InfoItemViews {

	/**
	 * 生成标签对
	 * 
	 * @param context
	 * @param label
	 *            标签字段
	 * @param value
	 *            实际值
	 * @return 标签对View
	 */
	public static View createInfoView(Context context, String label,
			String value){
		// With a null parent, the root's layout attributes are not applied until the caller adds
		// the view to a parent.
		View infoView = LayoutInflater.from(context).inflate(
				R.layout.rich_list_more_infomation_text_build_layout, null);
		TextView labelTv = infoView
				.findViewById(R.id.rich_list_more_infomation_text_build_label_tv);
		TextView valueEt = infoView
				.findViewById(R.id.rich_list_more_infomation_text_build_value_et);
		labelTv.setText(label);
		valueEt.setText(value);
		return infoView;
	}

	public static View createInfoViewWithSizes(Context context, String label,
			String value, int labelSize, int valueSize) {

		View infoView = LayoutInflater.from(context).inflate(
				R.layout.rich_list_more_infomation_text_build_layout, null);
		TextView labelTv = infoView
				.findViewById(R.id.rich_list_more_infomation_text_build_label_tv);
		TextView valueEt = infoView
				.findViewById(R.id.rich_list_more_infomation_text_build_value_et);

		// setTextSize takes scaled pixels, so a labelSize of 14 means 14sp.
		labelTv.setTextSize(labelSize);
		valueEt.setTextSize(valueSize);
		labelTv.setText(label);
		valueEt.setText(value);

		return infoView;
	}

	public static String getApprovalTypeName(Context context,
			int approvalTypeNum) {
		// Numbers outside 1 to 7 fall through the switch and return this empty string.
		String approvalTypeName = "";
		switch (approvalTypeNum) {
		case 1:
			approvalTypeName = I18nUtils
					.getText("generalApproval");
			break;
		case 2:
			approvalTypeName = I18nUtils
					.getText("leaveApproval");
			break;
		case 3:
			approvalTypeName = I18nUtils
					.getText("overtimeApproval");
			break;
		case 4:
			approvalTypeName = I18nUtils
					.getText("businessTravelApproval");
			break;
		case 5:
			approvalTypeName = I18nUtils
					.getText("costApproval");
			break;
		case 6:
			approvalTypeName = I18nUtils
					.getText("quoteApproval");
			break;
		case 7:
			approvalTypeName = I18nUtils
					.getText("contractApproval");
			break;
		}
		return approvalTypeName;
	}
}

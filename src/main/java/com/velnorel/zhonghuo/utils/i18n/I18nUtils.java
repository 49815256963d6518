/*
 * Loads the i18n.messages bundle once, for the default locale, when the class initialises, and
 * serves every lookup from it.
 */
package com.velnorel.zhonghuo.utils.i18n;

import java.util.ResourceBundle;

/**
 * 国际化文本工具类，文本来自资源包 i18n/messages
 * 
 */
public class I18nUtils {

	private static final ResourceBundle bundle = ResourceBundle
			.getBundle("i18n.messages");

	/**
	 * 获取本地化文本
	 * 
	 * @param key
	 *            文本的键
	 * @return 本地化文本
	 */
	public static String getText(String key) {
		// A key missing from the bundle throws MissingResourceException instead of returning null.
		return bundle.getString(key);
	}
}

/*
 * Holds one mutable name through a plain getter and setter; it stays null until set.
 */
package com.velnorel.zhonghuo.model.crm;

/**
 * CRM 内容对象，其名称用作图表标题
 * 
 */
public class Content {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

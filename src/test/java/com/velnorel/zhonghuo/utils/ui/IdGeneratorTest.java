/*
 * Tests that IdGenerator.nextId counts up by one and wraps, setting its private static
 * AtomicInteger counter by reflection.
 */
package com.velnorel.zhonghuo.utils.ui;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class IdGeneratorTest {

	@Test
	public void idsRiseByOne() {
		int first = IdGenerator.nextId();
		assertEquals(first + 1, IdGenerator.nextId());
		assertEquals(first + 2, IdGenerator.nextId());
	}

	@Test
	public void idsWrapToOneAfterTheTop() throws Exception {
		Field field = IdGenerator.class.getDeclaredField("counter");
		field.setAccessible(true);
		AtomicInteger counter = (AtomicInteger) field.get(null);
		// Starting from 16777214, the calls return 16777214, then 16777215, then 1. The counter is
		// static, so this also changes what later tests in the JVM start from.
		counter.set(16777214);
		assertEquals(16777214, IdGenerator.nextId());
		assertEquals(16777215, IdGenerator.nextId());
		assertEquals(1, IdGenerator.nextId());
	}
}

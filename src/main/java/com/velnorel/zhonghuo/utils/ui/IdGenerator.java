/*
 * Hands out int IDs from one shared atomic counter starting at 1, wrapping back to 1 after
 * 16777215.
 */
package com.velnorel.zhonghuo.utils.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生成自增的int类型ID，超过16777215后从1重新开始
 * 
 */
public class IdGenerator {

	private static final AtomicInteger counter = new AtomicInteger(1);

	/**
	 * 获取当前计数器的值，并将计数器加1
	 * 
	 * @return 自增前的计数器的值
	 */
	public static int nextId() {

		while (true) {

			int current = counter.get();

			int next = current + 1;

			if (next > 16777215) {

				next = 1;

			}

			// A failed swap means another thread moved the counter first, so the loop rereads and
			// retries.
			if (counter.compareAndSet(current, next)) {

				return current;

			}
		}
	}

}

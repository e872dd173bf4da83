/*
 * Runs image tasks on a fixed pool of three threads.
 */
package com.zenronex.cache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 显示图片的线程池，页面 onStart 时创建，onStop 时结束
 */
public class ImageTaskExecutor {

	private static final int THREAD_COUNT = 3;

	private final ExecutorService mExecutor = Executors.newFixedThreadPool(THREAD_COUNT);

	public void addNewTask(ImageTask task) {
		if (!mExecutor.isShutdown()) {
			mExecutor.execute(task);
		}
	}

	/** 结束线程池，未执行的任务被丢弃 */
	public void terminateTaskThread() {
		// shutdownNow interrupts running tasks, and afterward addNewTask silently drops every new
		// task.
		mExecutor.shutdownNow();
	}
}

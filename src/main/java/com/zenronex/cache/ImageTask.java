/*
 * A Runnable whose run calls execute, so subclasses put their loading work in execute.
 */
package com.zenronex.cache;

/**
 * 在 ImageTaskExecutor 的线程中执行的图片加载任务
 */
public abstract class ImageTask implements Runnable {

	protected final String url;

	public ImageTask(String url) {
		this.url = url;
	}

	public abstract void execute();

	@Override
	public void run() {
		execute();
	}
}

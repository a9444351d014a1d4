/*
 * Runs background tasks on one eagerly created pool of exactly three threads with three queue
 * slots.
 */
package com.velderel.boaojinti.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
	private static final ThreadPoolManager manager = new ThreadPoolManager();// 饿汉式单例

	ThreadPoolExecutor executor;// 线程池管理类

	private ThreadPoolManager() { // 私有化构造方法
		BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(3);
		// Once three tasks run and three wait, CallerRunsPolicy executes the next one on the
		// caller's own thread, so addTask can then block its caller.
		executor = new ThreadPoolExecutor(3, 3, 1, TimeUnit.HOURS, queue,
				new ThreadPoolExecutor.CallerRunsPolicy());
	}

	public static ThreadPoolManager getInstance() {
		return manager;
	}

	private ExecutorService service;// 线程池
	/**
	 * 向线程池中添加任务
	 * @param runnable
	 */
	public void addTask(Runnable runnable){
		executor.execute(runnable);
	}
}

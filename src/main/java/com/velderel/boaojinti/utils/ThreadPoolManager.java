/*
 * Shares a single eagerly created pool of three threads through getInstance, and addTask hands
 * runnables to it. Up to three more tasks wait in the bounded queue. Once threads and queue are
 * full, the thread calling addTask runs the task itself, so that call does not return until the
 * task finishes.
 */
package com.velderel.boaojinti.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 单例模式创建线程池(一个线程池对象) 只有一个对象
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager manager = new ThreadPoolManager();
    private ExecutorService service;
    ThreadPoolExecutor executor;

    private ThreadPoolManager() {

        BlockingQueue queue = new ArrayBlockingQueue(3);
        // 阻塞式队列  最多三个任务

        // 核心线程三个     最大的线程3个

        // 队列满时由调用者所在线程执行任务
        executor = new ThreadPoolExecutor(3, 3, 1, TimeUnit.HOURS,
                queue, new ThreadPoolExecutor.CallerRunsPolicy());

    }

    public static ThreadPoolManager getInstance() {
        return manager;
    }

    public void addTask(Runnable runnable) {

        executor.execute(runnable);

    }


}

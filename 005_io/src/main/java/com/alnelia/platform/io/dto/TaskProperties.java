/*
 * Process-wide mutable settings: two thread counts, both starting at 1, and a sleep time of 5000.
 */
package com.alnelia.platform.io.dto;

public class TaskProperties {
	public static int threadNum = 1;// 线程开启数量
	
	public static int bigDataThreadNum = 1;// 线程开启数量
	
	public static long sleepTime = 5000l;
}

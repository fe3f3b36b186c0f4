package com.alnelia.platform.io.enumeration;

/**
 * Listed in lifecycle order, which ordinal() follows; add new states at the end.
 */
public enum TaskStatus {
	 /**
	  * 新建
	  */
	 New,
	 /**
	  * 排队
	  */
	 Wait,	    
	 /**
	  * 处理中
	  */
	 Process,
	 /**
	  * 执行结束
	  */
	 End,
	 /**
	  * 执行异常
	  */
	 Error;
}

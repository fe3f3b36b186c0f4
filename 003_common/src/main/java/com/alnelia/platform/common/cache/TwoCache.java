package com.alnelia.platform.common.cache;

/**
 * 二级缓存的读取和注入
 */
public interface TwoCache {
	/**
	 * Sets id, size, flush interval and eviction name in one call; the Redisson implementation
	 * reads the interval as milliseconds.
	 */
	void setParams(String id, Integer size, Long flushInterval, String eviction);

	String getId();

	void setId(String id);

	/**
	 * 放置一个对象
	 *
	 * @param key   the key
	 * @param value the value
	 */
	public void putObject(Object key, Object value);

	/**
	 * 根据key取一个对象
	 *
	 * @param key the key
	 * @return the object
	 */
	public Object getObject(Object key);

	/**
	 * 删除一个对象
	 *
	 * @param key the key
	 * @return the object
	 */
	public Object removeObject(Object key);

	/**
	 * 清空缓存
	 */
	public void clear();


	/**
	 * 根据前缀清空缓存
	 *
	 * @param prefix
	 */
	public void prefixClear(String prefix);
}

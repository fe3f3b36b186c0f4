package com.alnelia.platform.io.mapper;

import com.alnelia.platform.io.bean.TaskBean;
import com.alnelia.platform.io.bean.TaskVO;
import com.alnelia.platform.io.dto.TaskRequest;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * count and findTaskVO take the same request type, so one request can drive both a total and its
 * page of rows.
 */
@Mapper
public interface TaskMapper {

	/**
	 * 创建任务
	 *
	 * @param task
	 */
	void save(TaskBean task);

	/**
	 * 根据条件查询任务列表
	 */
	List<TaskBean> findTask(TaskRequest request);

	/**
	 * 更新任务状态
	 *  @param task
	 */
	void updateStatus(TaskBean task);

	/**
	 * 根据条件计算任务数量
	 * 
	 * @param request
	 */
	int count(TaskRequest request);

	/**
	 * 根据条件查询任务视图数据
	 * 
	 * @param request
	 */
	List<TaskVO> findTaskVO(TaskRequest request);

	/**
	 * 根据任务id 删除任务信息
	 * 
	 * @param id
	 */
	public void deleteById(Long id);

}

/*
 * MyBatis mapper for attachment records, with lookups by id, id list or task id, plus single and
 * batch save, update and delete. Methods that return a single AttachmentBean make MyBatis throw
 * when a query yields more than one row; getAttachmentBeanByTaskId returns all matches as a list.
 */
package com.alnelia.platform.io.mapper;

import com.alnelia.platform.io.bean.AttachmentBean;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AttachmentMapper {

    void batchSave(@Param("list") List<AttachmentBean> attachments);

    List<AttachmentBean> findAttachmentByIds(@Param("list") List<Integer> attachmentIds);

    AttachmentBean findAttachmentByTaskId(@Param("taskId") String taskId);

    AttachmentBean findReportByTaskId(@Param("taskId") String taskId);

    void save(AttachmentBean attachment);

    AttachmentBean findAttachmentById(@Param("id") Long id);

    void delete(@Param("id") Long id);

    List<AttachmentBean> getAttachmentBean();

    void updateAttachmentBean(AttachmentBean attachment);

    List<AttachmentBean> getAttachmentBeanByTaskId(@Param("taskId") String taskId);
}

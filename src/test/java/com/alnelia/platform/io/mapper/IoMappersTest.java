package com.alnelia.platform.io.mapper;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.io.bean.AttachmentBean;
import com.alnelia.platform.io.bean.ExportConfigBean;
import com.alnelia.platform.io.bean.TaskBean;
import com.alnelia.platform.io.bean.TaskVO;
import com.alnelia.platform.io.bean.TemplateBean;
import com.alnelia.platform.io.bean.TemplateDetailBean;
import com.alnelia.platform.io.dto.TaskRequest;
import com.alnelia.platform.io.enumeration.FieldTypeEnum;
import com.alnelia.platform.io.enumeration.TaskStatus;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/** The four mappers of 005 on the io_* tables that spring.sql.init creates from schema-io.sql. */
class IoMappersTest extends IntegrationTest {

    @Autowired
    private TaskMapper taskMapper;

    @Autowired
    private TemplateMapper templateMapper;

    @Autowired
    private AttachmentMapper attachmentMapper;

    @Autowired
    private ExportConfigMapper exportConfigMapper;

    @Autowired
    private JdbcTemplate jdbc;

    // one account per test run: every row this test writes carries it (or its task ids)
    private final String account = "io-" + UUID.randomUUID();

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM io_attachment WHERE task_id LIKE ?", account + "%");
        jdbc.update("DELETE FROM io_task WHERE account = ?", account);
        jdbc.update("DELETE FROM io_template_detail WHERE template_id IN (SELECT id FROM io_template WHERE template_name = ?)", account);
        jdbc.update("DELETE FROM io_template WHERE template_name = ?", account);
        jdbc.update("DELETE FROM io_export_config WHERE download_name = ?", account);
    }

    private TaskBean task(String suffix, String type) {
        TaskBean task = new TaskBean();
        task.setTaskId(account + suffix);
        task.setTaskName("导入" + suffix);
        task.setTaskType(type);
        task.setStatus(TaskStatus.New);
        task.setAccount(account);
        task.setCompanyId(7L);
        taskMapper.save(task);
        return task;
    }

    private static AttachmentBean attachment(String taskId, String name, String type) {
        AttachmentBean a = new AttachmentBean();
        a.setTaskId(taskId);
        a.setFileName(name);
        a.setFileUrl("/files/" + name);
        a.setFileSize(10L);
        a.setFileType(type);
        return a;
    }

    private static TaskRequest byAccount(String account) {
        TaskRequest request = new TaskRequest();
        request.setAccount(account);
        return request;
    }

    @Test
    void taskIsSavedFoundCountedUpdatedListedAndDeleted() {
        TaskBean task = task("-1", "import");
        assertThat(task.getId()).isNotNull();

        TaskRequest request = new TaskRequest();
        request.setTaskId(task.getTaskId());
        List<TaskBean> found = taskMapper.findTask(request);
        assertThat(found).extracting(TaskBean::getId, TaskBean::getStatus, TaskBean::getCompanyId)
            .containsExactly(tuple(task.getId(), TaskStatus.New, 7L));
        assertThat(found.get(0).getCreatedDate()).isNotNull();
        assertThat(taskMapper.count(request)).isEqualTo(1);

        task.setStatus(TaskStatus.End);
        task.setMessage("完成");
        taskMapper.updateStatus(task);
        request.setStatus(TaskStatus.End);
        assertThat(taskMapper.findTask(request)).extracting(TaskBean::getMessage).containsExactly("完成");

        attachmentMapper.save(attachment(task.getTaskId(), "in.xlsx", AttachmentBean.TYPE_ATTACHMENT));
        attachmentMapper.save(attachment(task.getTaskId(), "report.xlsx", AttachmentBean.TYPE_REPORT));
        List<TaskVO> view = taskMapper.findTaskVO(request);
        assertThat(view).extracting(TaskVO::getTaskId, TaskVO::getFileName, TaskVO::getReportName, TaskVO::getStatus)
            .containsExactly(tuple(task.getTaskId(), "in.xlsx", "report.xlsx", TaskStatus.End));

        taskMapper.deleteById(task.getId());
        assertThat(taskMapper.count(request)).isZero();
    }

    @Test
    void requestFiltersCombineAndPageTheViewNewestFirst() {
        TaskBean first = task("-a", "import");
        task("-b", "export");
        TaskBean third = task("-c", "import");

        TaskRequest request = byAccount(account);
        assertThat(taskMapper.count(request)).isEqualTo(3);
        request.setTaskType("import");
        assertThat(taskMapper.count(request)).isEqualTo(2);
        request.setStatus(TaskStatus.Error);
        assertThat(taskMapper.count(request)).isZero();

        TaskRequest page = byAccount(account);
        page.setSize(2);
        page.setPage(0);
        assertThat(taskMapper.findTaskVO(page)).hasSize(2).first().extracting(TaskVO::getId).isEqualTo(third.getId());
        page.setPage(1);
        assertThat(taskMapper.findTaskVO(page)).extracting(TaskVO::getId).containsExactly(first.getId());
        // a task with no files still has its view row
        assertThat(taskMapper.findTaskVO(page).get(0).getFileName()).isNull();
    }

    @Test
    void templateComesWithAllDetailsOrOnlyItsPlainColumns() {
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        jdbc.update(c -> {
            var ps = c.prepareStatement("INSERT INTO io_template (template_name, table_name, bean_name, start_row) VALUES (?,?,?,?)",
                new String[] {"id"});
            ps.setString(1, account);
            ps.setString(2, "t_brand");
            ps.setString(3, "com.alnelia.platform.common.dto.BrandVO");
            ps.setInt(4, 2);
            return ps;
        }, key);
        int id = key.getKey().intValue();
        String detail = "INSERT INTO io_template_detail (template_id, column_index, title, field_name, field_type, field_value) VALUES (?,?,?,?,?,?)";
        jdbc.update(detail, id, 1, "名称", "name", null, null);
        jdbc.update(detail, id, 0, "编号", "code", null, null);
        jdbc.update(detail, id, 2, "公司", "companyId", "UNIONKEY", null);
        jdbc.update(detail, id, 3, "来源", "source", "CONSTANTS", "import");

        TemplateBean all = templateMapper.findAll(id);
        assertThat(all.getStartRow()).isEqualTo(2);
        assertThat(all.getDetails()).extracting(TemplateDetailBean::getFieldName, TemplateDetailBean::getFieldType,
                TemplateDetailBean::getTemplateId)
            .containsExactly(tuple("code", null, id), tuple("name", null, id), tuple("companyId", FieldTypeEnum.UNIONKEY, id),
                tuple("source", FieldTypeEnum.CONSTANTS, id));
        assertThat(templateMapper.findAllJustBase(id).getDetails()).extracting(TemplateDetailBean::getFieldName)
            .containsExactly("code", "name");
        assertThat(templateMapper.findOne(id).getDetails()).isNull();
        assertThat(templateMapper.countByTemplateId(id)).isEqualTo(4);
        assertThat(templateMapper.count()).isPositive();

        jdbc.update("DELETE FROM io_template_detail WHERE template_id = ?", id);
        TemplateBean bare = templateMapper.findAll(id);
        assertThat(bare.getTemplateName()).isEqualTo(account);
        assertThat(bare.getDetails()).isEmpty();
    }

    @Test
    void attachmentsSavedInABatchAreFoundByIdsAndByTask() {
        String taskId = account + "-files";
        attachmentMapper.batchSave(Arrays.asList(attachment(taskId, "a.xlsx", AttachmentBean.TYPE_ATTACHMENT),
            attachment(taskId, "r.xlsx", AttachmentBean.TYPE_REPORT)));

        List<AttachmentBean> saved = attachmentMapper.getAttachmentBeanByTaskId(taskId);
        assertThat(saved).extracting(AttachmentBean::getFileName).containsExactly("a.xlsx", "r.xlsx");
        assertThat(saved.get(0).getCreatedDate()).isNotNull();
        List<Integer> ids = saved.stream().map(a -> a.getId().intValue()).collect(Collectors.toList());
        assertThat(attachmentMapper.findAttachmentByIds(ids)).extracting(AttachmentBean::getFileUrl)
            .containsExactly("/files/a.xlsx", "/files/r.xlsx");
        assertThat(attachmentMapper.findAttachmentByTaskId(taskId).getFileName()).isEqualTo("a.xlsx");
        assertThat(attachmentMapper.findReportByTaskId(taskId).getFileName()).isEqualTo("r.xlsx");

        AttachmentBean report = saved.get(1);
        report.setFileName("r2.xlsx");
        attachmentMapper.updateAttachmentBean(report);
        assertThat(attachmentMapper.findAttachmentById(report.getId()).getFileName()).isEqualTo("r2.xlsx");
        attachmentMapper.delete(report.getId());
        assertThat(attachmentMapper.findReportByTaskId(taskId)).isNull();
    }

    @Test
    void exportConfigIsFoundByItsDownloadName() {
        jdbc.update("INSERT INTO io_export_config (download_name, file_name, sheet_name, titles, fields) VALUES (?,?,?,?,?)",
            account, "品牌.xlsx", "品牌", "编号,名称", "code,name");

        ExportConfigBean config = exportConfigMapper.findExportConfig(account);
        assertThat(config.getFields()).isEqualTo("code,name");
        assertThat(config.getSheetName()).isEqualTo("品牌");
        assertThat(exportConfigMapper.findExportConfig(account + "-none")).isNull();
    }
}

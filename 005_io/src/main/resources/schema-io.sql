-- Tables of the import/export store (005_io mappers: TaskMapper, AttachmentMapper, TemplateMapper, ExportConfigMapper).
-- Applied by spring.sql.init (schema-locations: classpath:schema-io.sql); every statement can run again.

CREATE TABLE IF NOT EXISTS io_task (
    id            BIGINT       NOT NULL AUTO_INCREMENT,
    task_id       VARCHAR(64)  NOT NULL,
    task_name     VARCHAR(255) NULL,
    task_type     VARCHAR(20)  NULL,
    status        VARCHAR(20)  NULL,
    template_id   INT          NULL,
    company_id    BIGINT       NULL,
    account       VARCHAR(100) NULL,
    message       TEXT         NULL,
    created_date  DATETIME(3)  NULL,
    finished_date DATETIME(3)  NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_io_task_task_id (task_id),
    KEY idx_io_task_status (status)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS io_attachment (
    id           BIGINT        NOT NULL AUTO_INCREMENT,
    task_id      VARCHAR(64)   NULL,
    file_name    VARCHAR(255)  NULL,
    file_url     VARCHAR(1000) NULL,
    file_size    BIGINT        NULL,
    file_type    VARCHAR(20)   NULL,
    created_date DATETIME(3)   NULL,
    PRIMARY KEY (id),
    KEY idx_io_attachment_task_id (task_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS io_template (
    id            INT          NOT NULL AUTO_INCREMENT,
    template_name VARCHAR(255) NULL,
    table_name    VARCHAR(100) NULL,
    bean_name     VARCHAR(255) NULL,
    start_row     INT          NULL,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS io_template_detail (
    id           INT          NOT NULL AUTO_INCREMENT,
    template_id  INT          NOT NULL,
    column_index INT          NULL,
    title        VARCHAR(255) NULL,
    field_name   VARCHAR(100) NULL,
    field_type   VARCHAR(20)  NULL,
    field_value  VARCHAR(255) NULL,
    PRIMARY KEY (id),
    KEY idx_io_template_detail_template_id (template_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS io_export_config (
    id            BIGINT       NOT NULL AUTO_INCREMENT,
    download_name VARCHAR(100) NOT NULL,
    file_name     VARCHAR(255) NULL,
    sheet_name    VARCHAR(100) NULL,
    titles        TEXT         NULL,
    fields        TEXT         NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_io_export_config_download_name (download_name)
) DEFAULT CHARSET = utf8mb4;

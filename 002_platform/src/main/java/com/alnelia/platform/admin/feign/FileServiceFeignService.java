/*
 * Declares a Feign client for attachment and file endpoints of the "admin" service. Calls send
 * data as JSON bodies, path variables, request parameters, or a single multipart file part. The
 * nested configuration swaps in a form-capable encoder so the multipart upload can be encoded.
 * Both JSON and form encoding go through that one encoder bean, which hands non-form bodies on to
 * the standard Spring encoder.
 */
package com.alnelia.platform.admin.feign;

import com.alnelia.platform.common.dto.AttachmentBeanDTO;
import com.alnelia.platform.common.dto.ImageImportEntity;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.UploadFileInfoDTO;
import com.alnelia.platform.common.dto.UploadFileTaskInfo;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(name = "admin", contextId = "adminFileServiceFeignService", configuration = FileServiceFeignService.MultipartSupportConfig.class)
public interface FileServiceFeignService {

    /**
     * 获取附件详情
     * @param id
     * @return
     */
    @RequestMapping(value = "/api/getAttachmentBean/id/{id}", method = RequestMethod.GET)
    AttachmentBeanDTO getAttachmentById(@PathVariable("id") Long id);

    /**
     * 查询附件服务器地址
     *
     * @return
     */
    @RequestMapping(value = "/api/getAttachmentServer", method = RequestMethod.GET)
    String getServer();

    /**
     * 保存附件（json 字符串）
     *
     * @param imageImportEntity
     * @return
     */
    @RequestMapping(value = "/api/save-attachment-bean", method = RequestMethod.POST)
    ImageImportEntity saveAttachmentData(@RequestBody ImageImportEntity imageImportEntity);
    
    /**
     * 更新、保存任务表
     * 
     * @param uploadFileTaskInfo
     * @return
     */
    @RequestMapping(value = "/api/upload-file-task", method = RequestMethod.POST)
    UploadFileTaskInfo updateFileTaskInfo(UploadFileTaskInfo uploadFileTaskInfo);
    
    /**
     * 保存上传失败信息
     * 
     * @param uploadFileInfo
     */
    @RequestMapping(value = "/api/upload-file-error-info", method = RequestMethod.POST)
    void saveUploadFileInfo(List<UploadFileInfoDTO> uploadFileInfo);

    /**
     * 文件上传（不校验权限）
     *
     * @param file
     * @return
     */
    @PostMapping(value = "/api/uploadAttachmentFileNoToken",
            consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResultDTO uploadNoToken(@RequestPart(value = "file") MultipartFile file);

    /**
     * 下载流程的图片和文件上传到文件服务器
     *
     * @param bucket
     */
    @RequestMapping(value = "/api/download-activiti-file", method = RequestMethod.POST)
    void downloadActivitiFile(@RequestParam("bucket") String bucket);

    /**
     * 根据bucket获取单据流程信息列表
     *
     * @param bucket
     * @return
     */
    @RequestMapping(value = "/api/download-activiti-file-list", method = RequestMethod.POST)
    List<Map> downloadActivitiFileList(@RequestParam("bucket") String bucket);

    /**
     * 重新保存图片到标准族群
     * @param path
     * @return
     */
    @RequestMapping(value = "/api/attachment-sync-pictures", method = RequestMethod.POST)
    ImageImportEntity saveStardardPicture(@RequestBody Map<String,Object> path);

    // Support MultipartFile in feign client
    class MultipartSupportConfig {
        /**
         * ObjectFactory defers the lookup of the converters until the encoder actually needs them.
         */
        @Autowired
        private ObjectFactory<HttpMessageConverters> messageConverters;

        /**
         * The bean replaces the default encoder for this client only. Removing it would leave the
         * MultipartFile upload with no form encoding.
         */
        @Bean
        public Encoder feignFormEncoder() {
            // SpringFormEncoder writes form and multipart bodies itself and passes every other
            // body type to the wrapped SpringEncoder, so JSON bodies still go through the Spring
            // message converters.
            return new SpringFormEncoder(new SpringEncoder(messageConverters));
        }
    }
}

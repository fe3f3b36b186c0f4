/*
 * Declares HTTP calls to the b2b-admin service under /services/admin for attachments, upload task
 * records, stored Activiti engine files and picture sync. The nested MultipartSupportConfig
 * supplies this client's encoder, which sends MultipartFile parts as multipart form data and
 * passes other bodies to Spring's message converters.
 */
package com.alnelia.platform.common.feign;

import com.alnelia.platform.common.domain.ImageImportEntity;
import com.alnelia.platform.common.dto.AttachmentBeanDTO;
import com.alnelia.platform.common.dto.ImageImportEntityDTO;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(name = "b2b-admin", contextId = "fileServiceFeignService", path = "/services/admin", configuration = FileServiceFeignService.MultipartSupportConfig.class)
public interface FileServiceFeignService {

    /**
     * getAttachmentById
     *
     * @param id id
     * @return 返回com.qqt.platform.common.dto.AttachmentBeanDTO
     */
    @RequestMapping(value = "/api/getAttachmentBean/id/{id}", method = RequestMethod.GET)
    AttachmentBeanDTO getAttachmentById(@PathVariable(name = "id") Long id);

    /**
     * getServer
     *
     * @return 返回java.lang.String
     */
    @RequestMapping(value = "/api/getAttachmentServer", method = RequestMethod.GET)
    String getServer();

    /**
     * saveAttachmentData
     *
     * @param attachmentBeanDTO 入参
     * @return 返回com.qqt.platform.common.dto.ImageImportEntityDTO
     */
    @RequestMapping(value = "/api/save-attachment-bean", method = RequestMethod.POST)
    ImageImportEntityDTO saveAttachmentData(@RequestBody ImageImportEntityDTO attachmentBeanDTO);

    /**
     * With no annotation, the single parameter is encoded as the request body, the same as an
     * explicit RequestBody.
     */
    @RequestMapping(value = "/api/upload-file-task", method = RequestMethod.POST)
    UploadFileTaskInfo updateFileTaskInfo(UploadFileTaskInfo taskInfo);

    /**
     * Also sends its list as the body; the void return means the response content is discarded.
     */
    @RequestMapping(value = "/api/upload-file-error-info", method = RequestMethod.POST)
    void saveUploadFileInfo(List<UploadFileInfoDTO> taskInfo);

    /**
     * Applied through the configuration attribute of this client's FeignClient annotation, so its
     * encoder serves this client.
     */
    class MultipartSupportConfig {

        /**
         * An ObjectFactory is handed on so SpringEncoder fetches the HttpMessageConverters when it
         * encodes, not when this bean is created.
         */
        @Autowired
        private ObjectFactory<HttpMessageConverters> messageConverters;

        @Bean
        public Encoder feignFormEncoder() {
            // SpringFormEncoder handles multipart and form bodies itself and delegates any other
            // type to the wrapped SpringEncoder, so ordinary request bodies keep working on this
            // client.
            return new SpringFormEncoder(new SpringEncoder(messageConverters));
        }
    }

    /**
     * The file travels as a part named file, which the server endpoint reads under that name.
     */
    @PostMapping(value = "/api/uploadAttachmentFileNoToken", consumes = "multipart/form-data")
    ResultDTO uploadNoToken(@RequestPart("file") MultipartFile multipartFile);

    /**
     * 下载activiti引擎存储文件
     * @param bucket
     */
    @RequestMapping(value = "/api/download-activiti-file", method = RequestMethod.POST)
    void downloadActivitiFile(@RequestParam(value = "bucket") String bucket);

    /**
     * 下载activiti引擎存储文件列表
     * @param bucket
     */
    @RequestMapping(value = "/api/download-activiti-file-list", method = RequestMethod.POST)
    List<Map> downloadActivitiFileList(@RequestParam(value = "bucket") String bucket);

    /**
     * The free-form map is sent as the request body through the delegated Spring encoder.
     */
    @RequestMapping(value = "/api/attachment-sync-pictures", method = RequestMethod.POST)
    ImageImportEntity saveStardardPicture(@RequestBody Map<String, Object> params);
}

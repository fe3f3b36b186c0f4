/*
 * Declares a Feign client for the file service covering attachment lookup and saving, upload task
 * and error records, multipart upload, bucket-based file requests and picture sync. Spring builds
 * the implementation at runtime. Each call becomes an HTTP request, and the reply is decoded into
 * the declared return type. The nested configuration supplies the encoder for every method of this
 * client, so multipart and JSON bodies share one encoding path.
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
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * With no url set, the value is resolved as a service id through discovery, and the beans of the
 * configuration class apply to this client only.
 */
@FeignClient(value = "fileservice", configuration = FileServiceFeignService.MultipartSupportConfig.class)
public interface FileServiceFeignService {

    @RequestMapping(value = "/api/getAttachmentBean/id/{id}", method = RequestMethod.GET)
    AttachmentBeanDTO getAttachmentById(@PathVariable(name = "id") Long id);

    @RequestMapping(value = "/api/getAttachmentServer", method = RequestMethod.GET)
    String getServer();

    @RequestMapping(value = "/api/save-attachment-bean", method = RequestMethod.POST)
    ImageImportEntityDTO saveAttachmentData(@RequestBody ImageImportEntityDTO attachmentBeanDTO);  //保存attachmentbean数据

    /**
     * The parameter has no annotation, so Spring's Feign contract sends it as the request body.
     */
    @RequestMapping(value = "/api/upload-file-task", method = RequestMethod.POST)
    UploadFileTaskInfo updateFileTaskInfo(UploadFileTaskInfo info);

    /**
     * The list is sent as the body, and with a void return any reply body is dropped.
     */
    @RequestMapping(value = "/api/upload-file-error-info", method = RequestMethod.POST)
    void saveUploadFileInfo(List<UploadFileInfoDTO> infos);

    /**
     * The part name "file" must match the name the server reads, and the form encoder builds the
     * multipart body from the MultipartFile.
     */
    @PostMapping(value = "/api/uploadAttachmentFileNoToken", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResultDTO uploadNoToken(@RequestPart("file") MultipartFile file);

    /**
     * The method is POST, but bucket is sent as a query parameter, not in a body.
     */
    @RequestMapping(value = "/api/download-activiti-file", method = RequestMethod.POST)
    void downloadActivitiFile(@RequestParam(name = "bucket") String bucket);

    @RequestMapping(value = "/api/download-activiti-file-list", method = RequestMethod.POST)
    List<Map> downloadActivitiFileList(@RequestParam(name = "bucket") String bucket);

    @RequestMapping(value = "/api/attachment-sync-pictures", method = RequestMethod.POST)
    ImageImportEntity saveStardardPicture(@RequestBody Map<String, Object> map);

    class MultipartSupportConfig {
        @Autowired
        private ObjectFactory<HttpMessageConverters> messageConverters;

        @Bean
        public Encoder feignFormEncoder() {
            // SpringFormEncoder handles MultipartFile parameters and passes other bodies to the
            // wrapped SpringEncoder, which picks a message converter from the lazily fetched
            // HttpMessageConverters.
            return new SpringFormEncoder(new SpringEncoder(messageConverters));
        }
    }
}
